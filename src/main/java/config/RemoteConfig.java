/*
 * Static accessors over the Firebase Remote Config singleton: plain strings, and Booleans nested
 * in a string that holds a JSON object.
 */
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remote-config values read by the older screens.
 */
public class RemoteConfig {
    /** The value, or "" when remote config has none. */
    public static String getString(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    /** A flag inside the JSON object held by group, e.g. ("splash_flow", "show_intern_after_sub"); false when missing. */
    public static boolean getBoolean(String group, String key) {
        try {
            // A value that does not parse as a JSON object throws JSONException, which is answered
            // with false; optBoolean also gives false for a missing key.
            return new JSONObject(getString(group)).optBoolean(key);
        } catch (JSONException e) {
            return false;
        }
    }
}
