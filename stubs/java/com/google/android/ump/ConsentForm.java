// Stand-in for the Google User Messaging Platform (com.google.android.ump:user-messaging-platform): own
// code written from the project's calls, not copied from the library.
package com.google.android.ump;

/** A consent form; the stand-in never shows one, callers only use its dismissal listener. */
public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
