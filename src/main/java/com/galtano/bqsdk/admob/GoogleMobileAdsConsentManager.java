package com.galtano.bqsdk.admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/** The Google Mobile Ads SDK provides the User Messaging Platform (Google's IAB Certified consent
 * management platform) as one solution to capture consent for users in GDPR impacted countries.
 This is an example and you can choose another consent management platform to capture consent.
 */
public final class GoogleMobileAdsConsentManager {
    /**
     * Lazy singleton. It keeps the Context from the first call and ignores the Context passed on
     * later calls.
     */
    private static GoogleMobileAdsConsentManager instance;
    private final ConsentInformation consentInformation;


    private GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }
        return instance;
    }

    /**
     * Reflects the last stored consent state. It can be true before gatherConsent finishes if
     * consent was obtained in an earlier session.
     */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public void gatherConsent(
            Activity activity,
            OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        // Debug settings force EEA geography and testing on every request, so the consent form
        // flow runs regardless of the device's real location.
        ConsentDebugSettings consentDebugSettings = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .setForceTesting(true).build();
        ConsentRequestParameters params =
                new ConsentRequestParameters.Builder().setConsentDebugSettings(consentDebugSettings).build();
        // The listener is invoked exactly once on either path. It gets null or a form error after
        // the form step, or the request error if the info update fails.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            activity, (loadAndShowError) -> { onConsentGatheringCompleteListener.consentGatheringComplete(loadAndShowError);
                            });
                },
                onConsentGatheringCompleteListener::consentGatheringComplete);
    }

    /**
     * When this is true, the app should offer an entry point that calls showPrivacyOptionsForm.
     */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener);
    }

    /** Interface definition for a callback to be invoked when consent gathering is complete. */
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError formError);
    }
}
