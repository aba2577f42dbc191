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
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    /** No value under the key: the getters answer the static defaults above. */
    public static final int VALUE_SOURCE_STATIC = 0;
    /** The value comes from the defaults set with setDefaultsAsync. */
    public static final int VALUE_SOURCE_DEFAULT = 1;
    /** The value comes from the server (never, in this stand-in). */
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final Set<String> TRUE_WORDS = Set.of("1", "true", "t", "yes", "y", "on");
    private static final Set<String> FALSE_WORDS = Set.of("0", "false", "f", "no", "n", "off", "");

    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> defaults = Collections.emptyMap();
    private volatile FirebaseRemoteConfigSettings settings =
            new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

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

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
        settings = configSettings;
        return Tasks.forResult(null);
    }

    // ---------------------------------------------------------------- fetching

    /** Completes successfully; there is no server, so nothing new is activated (result false). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** Completes successfully without fetching anything. */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Completes successfully; no fetched values exist to activate (result false). */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    // ---------------------------------------------------------------- getters

    public String getString(String key) {
        return valueOf(key).asString();
    }

    public long getLong(String key) {
        Value value = valueOf(key);
        try {
            return value.asLong();
        } catch (IllegalArgumentException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public double getDouble(String key) {
        Value value = valueOf(key);
        try {
            return value.asDouble();
        } catch (IllegalArgumentException e) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }

    public boolean getBoolean(String key) {
        Value value = valueOf(key);
        try {
            return value.asBoolean();
        } catch (IllegalArgumentException e) {
            return DEFAULT_VALUE_FOR_BOOLEAN;
        }
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return valueOf(key);
    }

    // ---------------------------------------------------------------- internals

    private Value valueOf(String key) {
        String text = key == null ? null : defaults.get(key);
        return text == null ? new Value(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC)
                : new Value(text, VALUE_SOURCE_DEFAULT);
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
                    result.put(key.trim(), value == null ? "" : value.toString());
                }
                element = null;
            }
        }
        return result;
    }

    /** A value read from the defaults (or the static default when the key is absent). */
    private static final class Value implements FirebaseRemoteConfigValue {
        private final String text;
        private final int source;

        Value(String text, int source) {
            this.text = text;
            this.source = source;
        }

        @Override
        public long asLong() {
            if (source == VALUE_SOURCE_STATIC) {
                return DEFAULT_VALUE_FOR_LONG;
            }
            try {
                return Long.parseLong(text.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + text + "] cannot be converted to a long.", e);
            }
        }

        @Override
        public double asDouble() {
            if (source == VALUE_SOURCE_STATIC) {
                return DEFAULT_VALUE_FOR_DOUBLE;
            }
            try {
                return Double.parseDouble(text.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + text + "] cannot be converted to a double.", e);
            }
        }

        @Override
        public String asString() {
            return text;
        }

        @Override
        public byte[] asByteArray() {
            return text.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public boolean asBoolean() {
            if (source == VALUE_SOURCE_STATIC) {
                return DEFAULT_VALUE_FOR_BOOLEAN;
            }
            String word = text.trim().toLowerCase(Locale.ROOT);
            if (TRUE_WORDS.contains(word)) {
                return true;
            }
            if (FALSE_WORDS.contains(word)) {
                return false;
            }
            throw new IllegalArgumentException("[Value: " + text + "] cannot be interpreted as a boolean.");
        }

        @Override
        public int getSource() {
            return source;
        }
    }
}
