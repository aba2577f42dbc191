/*
 * Wraps FirebaseAnalytics behind a lazily created singleton. Each public log method packs its
 * arguments into a Bundle under fixed parameter names and hands it to log. log writes the event to
 * logcat and, once setContextFa has run, to Analytics as well. getString reads Remote Config
 * directly and does not use the analytics field.
 */
package com.galtano.bqsdk.firebase;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The SDK's analytics events (Firebase Analytics) and its read of single remote-config values.
 */
public class FirebaseUtils {
    private static final String TAG = "FirebaseUtils";
    private static FirebaseUtils instance;
    /**
     * Null until setContextFa runs. log checks it, so events sent earlier reach logcat only and
     * are not queued.
     */
    private FirebaseAnalytics analytics;

    public static FirebaseUtils getInstance() {
        if (instance == null) {
            instance = new FirebaseUtils();
        }
        return instance;
    }

    public void setContextFa(Application application) {
        // FirebaseAnalytics.getInstance returns one object per process, so a second call changes
        // nothing.
        analytics = FirebaseAnalytics.getInstance(application);
    }

    public void logEvent(String name) {
        log(name, new Bundle());
    }

    public void logEvent(String name, Bundle params) {
        log(name, params);
    }

    public void logAdLoads(String adUnitId, String adType, String status, String message, String code, String screen) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", adUnitId);
        bundle.putString("ad_type", adType);
        bundle.putString("status", status);
        bundle.putString("message", message);
        // Every value goes in as a string, code included, and a null argument is stored as null.
        bundle.putString("code", code);
        bundle.putString("screen", screen);
        log("bq_ad_load", bundle);
    }

    public void logAdRevenueAdmobMediation(String adType, long valueMicros, String adUnitId, String adNetwork, String screen, String abTestName, String abTestVariant) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_type", adType);
        // Converts micros to whole currency units: 2_500_000 micros gives 2.5 and 1_500 gives
        // 0.0015. The currency is always "USD".
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, valueMicros / 1_000_000.0);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        bundle.putString("ad_unit_id", adUnitId);
        bundle.putString("ad_network", adNetwork);
        bundle.putString("screen", screen);
        bundle.putString("ab_test_name", abTestName);
        bundle.putString("ab_test_variant", abTestVariant);
        // Logged under the predefined ad_impression event name rather than a custom one.
        log(FirebaseAnalytics.Event.AD_IMPRESSION, bundle);
    }

    public void logEventRewardedAds(String screen, String type, String button, String label) {
        Bundle bundle = new Bundle();
        bundle.putString("screen", screen);
        bundle.putString("type", type);
        bundle.putString("button", button);
        bundle.putString("label", label);
        log("bq_rewarded_ads", bundle);
    }

    public void logEventScreenView(String screenName, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        log(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public void logEventSelectButton(String screenName, String screenClass, String button) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        bundle.putString("button", button);
        log("bq_select_button", bundle);
    }

    public void logPurchase(String type, String orderId, String productId, String token, String screen) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
        bundle.putString("token", token);
        bundle.putString("screen", screen);
        // The only parameter taken from shared state. DataEvents.LOG_EVENT_PURCHASE_FROM must be
        // set before this call, or "from" is empty.
        bundle.putString("from", DataEvents.LOG_EVENT_PURCHASE_FROM);
        log(FirebaseAnalytics.Event.PURCHASE, bundle);
    }

    /**
     * A remote-config value, or null when the config has none.
     */
    public String getString(String key) {
        String value = FirebaseRemoteConfig.getInstance().getString(key);
        // A key set to an empty string and a key with no value both give null, so callers cannot
        // tell them apart.
        return value.isEmpty() ? null : value;
    }

    private void log(String name, Bundle bundle) {
        // For these freshly built bundles, toString lists the keys and values, so logcat shows the
        // whole event even while analytics is unset.
        Log.d(TAG, name + " " + bundle);
        if (analytics != null) {
            analytics.logEvent(name, bundle);
        }
    }
}
