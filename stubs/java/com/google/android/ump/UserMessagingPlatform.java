// Stand-in for the Google User Messaging Platform (com.google.android.ump:user-messaging-platform): own
// code written from the project's calls, not copied from the library.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Consent entry point. No form is ever required or shown: both form calls answer "dismissed with
 * no error" (posted to the main looper).
 */
public final class UserMessagingPlatform {

    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    /** One consent state for the whole process, as with the library. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation.post(() -> listener.onConsentFormDismissed(null));
    }

    public static void showPrivacyOptionsForm(Activity activity,
                                              ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation.post(() -> listener.onConsentFormDismissed(null));
    }
}
