/*
 * Wraps the User Messaging Platform consent state. gatherConsent refreshes the consent information
 * for an activity, shows the consent form when ads cannot yet be requested, and reports the
 * outcome through two callbacks. canRequestAds and isPrivacyOptionsRequired read the cached
 * ConsentInformation, so their answers reflect the latest completed update.
 */
package com.galtano.bqsdk.admob.v2

import android.app.Activity
import android.content.Context
import android.util.Log

import com.galtano.bqsdk.firebase.FirebaseUtils
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentManager(context: Context) {
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun canRequestAds(): Boolean {
        return consentInformation.canRequestAds()
    }

    /**
     * onConsentGathered receives whether ads may be requested, and onConsentFormCompleted receives
     * true. onConsentFormCompleted is called first on every path except a null activity, where
     * only onConsentGathered(false) runs.
     */
    fun gatherConsent(activity: Activity?, onConsentGathered: (Boolean) -> Unit, onConsentFormCompleted: (Boolean) -> Unit) {
        if (activity == null) {
            Log.e(TAG, "Activity is null, cannot gather consent.")
            onConsentGathered.invoke(false)
            return
        }
        val params = ConsentRequestParameters.Builder().build()

        consentInformation.requestConsentInfoUpdate(
            activity,
            params, {
                // Consent information update succeeded.
                if (consentInformation.canRequestAds()) {
                    // No need to show consent form, user may have already given consent.
                    onConsentFormCompleted.invoke(true)
                    onConsentGathered.invoke(true)
                } else {
                    // Load and show the consent form if required.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        activity
                    ) { formError: FormError? ->
                        onConsentFormCompleted.invoke(true)
                        // The form may not appear when it is not required. In either case
                        // canRequestAds is read again after the form closes, and this Firebase
                        // event is logged on every completion, with or without an error.
                        FirebaseUtils.getInstance().logEvent("bqsdk_consent_form_error")
                        if (formError != null) {
                            Log.e(TAG, "Consent form error: ${formError.message}")
                            onConsentGathered.invoke(canRequestAds())
                        } else {
                            Log.d(TAG, "Consent form loaded and shown successfully")
                            onConsentGathered.invoke(canRequestAds())
                        }
                    }
                }
            },
            { requestConsentError ->
                // Consent information update failed.
                onConsentFormCompleted.invoke(true)
                if (requestConsentError != null) {
                    Log.e(
                        TAG,
                        "Consent request error: ${requestConsentError.message} ${requestConsentError.errorCode}"
                    )
                }
                // Even after a failed update, the result falls back to whatever consent state is
                // already stored on the device.
                onConsentGathered.invoke(canRequestAds())
            })
    }

    /**
     * Only REQUIRED yields true; any other status, including the unknown status before an update,
     * yields false.
     */
    fun isPrivacyOptionsRequired(): Boolean {
        return consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }

    fun showPrivacyOptionsForm(activity: Activity, onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    companion object {
        private const val TAG = "BQConsentManager"
    }
}
