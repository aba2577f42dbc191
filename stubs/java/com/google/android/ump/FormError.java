// Stand-in for the Google User Messaging Platform (com.google.android.ump:user-messaging-platform): own
// code written from the project's calls, not copied from the library.
package com.google.android.ump;

/** A consent error. The stand-in never reports one. */
public final class FormError {

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
