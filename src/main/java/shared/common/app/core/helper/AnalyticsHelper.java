/*
 * A static wrapper around one FirebaseAnalytics instance. init must run before setUserProperty or
 * logEvent, because both of them call through the field that init sets.
 */
package shared.common.app.core.helper;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The older generation's Firebase Analytics events and user properties.
 */
public class AnalyticsHelper {
    /**
     * Stays null until init runs.
     */
    private static FirebaseAnalytics analytics;

    public static void init(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public static void setUserProperty(String name, String value) {
        analytics.setUserProperty(name, value);
    }

    public static void logEvent(String name, Bundle params) {
        analytics.logEvent(name, params);
    }
}
