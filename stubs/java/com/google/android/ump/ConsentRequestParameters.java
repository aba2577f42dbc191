// Stand-in for the Google User Messaging Platform (com.google.android.ump:user-messaging-platform): own
// code written from the project's calls, not copied from the library.
package com.google.android.ump;

/** Parameters of a consent update; the builder takes the debug settings, the stand-in ignores them. */
public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static final class Builder {

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
