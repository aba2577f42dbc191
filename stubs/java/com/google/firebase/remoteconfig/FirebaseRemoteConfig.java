// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config),
// which the registry does not serve. Own code, written from the callers in this repository.
// It keeps the defaults given with setDefaultsAsync (an XML resource parsed for real, or a map);
// a fetch completes successfully without any server values, so every getter reads the defaults.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    /** What the getters answer for a key without a value. */
    private static final String DEFAULT_VALUE_FOR_STRING = "";
    private static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> defaults = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    /**
     * Works even when no default FirebaseApp is set up, unlike the library, which throws
     * IllegalStateException then; here only setDefaultsAsync(int) needs that app.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    // ---------------------------------------------------------------- defaults and settings

    /**
     * Replaces the defaults with the entries of an XML resource of the form
     * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}, read with the
     * resources of the default FirebaseApp's application context.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        Map<String, String> parsed;
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            parsed = parseDefaults(parser);
        } catch (XmlPullParserException | IOException e) {
            // A parse or read failure fails the task and keeps the old defaults; Firebase instead
            // logs it and sets whatever entries were read before the error.
            return Tasks.forException(e);
        }
        defaults = Collections.unmodifiableMap(parsed);
        return Tasks.forResult(null);
    }

    /** Replaces the defaults with the map's entries; values are kept as text (byte arrays as UTF-8). */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        Map<String, String> copy = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            Object value = entry.getValue();
            if (entry.getKey() == null || value == null) {
                continue;
            }
            copy.put(entry.getKey(), value instanceof byte[]
                    ? new String((byte[]) value, StandardCharsets.UTF_8)
                    : String.valueOf(value));
        }
        defaults = Collections.unmodifiableMap(copy);
        return Tasks.forResult(null);
    }

    /** The settings only concern fetching from the server, which the stand-in never does. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
        return Tasks.forResult(null);
    }

    // ---------------------------------------------------------------- fetching

    /** Completes successfully; there is no server, so nothing new is activated (result false). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    // ---------------------------------------------------------------- getters

    public String getString(String key) {
        String text = valueOf(key);
        return text == null ? DEFAULT_VALUE_FOR_STRING : text;
    }

    /** The value as a whole number; the default for a missing value or one that is not a whole number. */
    public long getLong(String key) {
        String text = valueOf(key);
        if (text == null) {
            return DEFAULT_VALUE_FOR_LONG;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    // ---------------------------------------------------------------- internals

    /** The default set for the key, or null when there is none. */
    private String valueOf(String key) {
        return key == null ? null : defaults.get(key);
    }

    /** Reads {@code entry} elements; an entry without a key is skipped, a missing value counts as "". */
    private static Map<String, String> parseDefaults(XmlPullParser parser)
            throws XmlPullParserException, IOException {
        Map<String, String> result = new HashMap<>();
        String element = null;
        String key = null;
        StringBuilder value = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                element = parser.getName();
                if ("entry".equals(element)) {
                    key = null;
                    value = null;
                } else if ("key".equals(element)) {
                    key = "";
                } else if ("value".equals(element)) {
                    value = new StringBuilder();
                }
            } else if (event == XmlPullParser.TEXT && element != null) {
                if ("key".equals(element)) {
                    key = key + parser.getText();
                } else if ("value".equals(element) && value != null) {
                    value.append(parser.getText());
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("entry".equals(parser.getName()) && key != null && !key.trim().isEmpty()) {
                    // An entry whose value tag is missing or holds no text is kept here with "",
                    // whereas Firebase's parser skips such an entry.
                    result.put(key.trim(), value == null ? "" : value.toString());
                }
                element = null;
            }
        }
        return result;
    }
}
