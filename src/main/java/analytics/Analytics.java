/*
 * Static wrappers over the SDK's FirebaseUtils singleton for plain events, events with parameters,
 * screen views and button clicks. The one-parameter helpers build a Bundle and send it through the
 * two-argument logEvent.
 */
package analytics;

import android.os.Bundle;

import com.galtano.bqsdk.firebase.FirebaseUtils;

/**
 * The older screens' analytics events, sent through the SDK's FirebaseUtils.
 */
public class Analytics {
    public static void logEvent(String event) {
        FirebaseUtils.getInstance().logEvent(event);
    }

    public static void logEvent(String event, Bundle params) {
        FirebaseUtils.getInstance().logEvent(event, params);
    }

    public static void logScreenView(String screen, String screenClass) {
        FirebaseUtils.getInstance().logEventScreenView(screen, screenClass);
    }

    public static void logButtonClick(String screen, String screenClass, String button) {
        FirebaseUtils.getInstance().logEventSelectButton(screen, screenClass, button);
    }

    /** The event with one string parameter, e.g. ("cc_open_subscription_splash_activity", "style", "free_trial_focus_list"). */
    public static void logEventWithParam(String event, String key, String value) {
        // A fresh Bundle is made on each call, so no parameter from an earlier event is carried
        // over.
        Bundle params = new Bundle();
        params.putString(key, value);
        logEvent(event, params);
    }

    /** A buy button pressed for the product. */
    public static void logPurchaseClick(String productId) {
        // The event name and key are fixed; only the product id changes from call to call.
        logEventWithParam("cc_purchase_click", "product_id", productId);
    }
}
