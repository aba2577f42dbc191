/*
 * Startup runs in a fixed order. First the parent's onCreate, the static instance and the
 * preferences. Then the language manager and the drive module. Last come the SDK's static settings
 * and its init, which gets the JSON defaults and a listener that only logs. Two private readers
 * load defaults: one reads a raw JSON resource as text, the other flattens an XML resource of key
 * and value tags into a map.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar;

import android.content.res.XmlResourceParser;
import android.util.Log;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.data.AppSharePref;
import com.galtano.bqsdk.BSDKInitialize;
import com.galtano.bqsdk.interfaces.OnInitListener;
import com.galtano.bqsdk.manager.AppLanguageManager;
import com.galtano.bqsdk.share.SharePreferenceManager;
import com.galtano.gps.Gps;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application: sets up the older generation (PageMultiDexApplication), then the in-house
 * SDK (remote config with the defaults in res/raw/remote_config_defaults.json, settings database,
 * billing, analytics) and the language manager, starts the drive-tracking module (Koin), and
 * gives screens the VIP flag and the app's preferences.
 */
public class App extends PageMultiDexApplication {
    private static final String TAG = "App";
    private static App instance;
    private AppSharePref sharePref;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, instance is null, so getSharePref and isVip must not be called
        // before onCreate.
        instance = this;
        sharePref = AppSharePref.getInstance(this);
        AppLanguageManager.INSTANCE.init(this);
        Gps.start(this);
        BSDKInitialize.sunfix = "screen_mirroring";
        BSDKInitialize.flavor = "prod";
        BSDKInitialize.buildType = "release";
        BSDKInitialize.serverUrl = getString(R.string.bq_server_url);
        // The SDK's defaults replace those PageMultiDexApplication has set, so they carry the older
        // generation's defaults too.
        BSDKInitialize.remoteConfig = readOlderRemoteConfigDefaults();
        try {
            // init takes the raw JSON text. A JSONException from it becomes an
            // IllegalStateException, so a bad defaults file stops the app at startup instead of
            // running without defaults.
            BSDKInitialize.init(this, readRemoteConfigDefaults(), new OnInitListener() {
                @Override
                public void onInitRemoteConfigSuccess() {
                    // The listener only logs. Success stages go out at debug level; errors go out
                    // at error level with the SDK's message. Nothing here retries or waits on
                    // these stages.
                    Log.d(TAG, "remote config ready");
                }

                @Override
                public void onInitListProductSuccess() {
                    Log.d(TAG, "product lists ready");
                }

                @Override
                public void onInitListProductError(String message) {
                    Log.e(TAG, "product lists: " + message);
                }

                @Override
                public void onInitListIAPStoreSuccess() {
                    Log.d(TAG, "feature gates ready");
                }

                @Override
                public void onInitListIAPStoreError(String message) {
                    Log.e(TAG, "feature gates: " + message);
                }

                @Override
                public void onInitAppAttrSuccess() {
                    Log.d(TAG, "install attribution sent");
                }

                @Override
                public void onInitAppAttrError(String message) {
                    Log.e(TAG, "install attribution: " + message);
                }
            });
        } catch (JSONException e) {
            throw new IllegalStateException("res/raw/remote_config_defaults.json is not a JSON object", e);
        }
    }

    private String readRemoteConfigDefaults() {
        try (InputStream in = getResources().openRawResource(R.raw.remote_config_defaults)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> readOlderRemoteConfigDefaults() {
        Map<String, Object> defaults = new HashMap<>();
        try (XmlResourceParser xml = getResources().getXml(R.xml.remote_config_defaults)) {
            // Holds the most recently seen key, and each value tag is stored under it. The XML
            // must therefore give each key before its value; for example, key a, value 1, key b,
            // value 2 gives {a=1, b=2}.
            String key = null;
            // next() walks every parser event until END_DOCUMENT. Only START_TAG events named key
            // or value do anything; other tags and text are skipped.
            for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG && xml.getName().equals("key")) {
                    // nextText reads the tag's text and leaves the parser on its end tag, so the
                    // loop's next() carries on after that tag.
                    key = xml.nextText();
                } else if (event == XmlPullParser.START_TAG && xml.getName().equals("value")) {
                    // A later value for the same key overwrites the earlier one in the HashMap.
                    defaults.put(key, xml.nextText());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e);
        }
        return defaults;
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * The SDK's VIP state, set from the user's purchases.
     */
    public static boolean isVip() {
        // Read from the SDK's preferences on every call, so it reflects the latest stored state.
        return SharePreferenceManager.getInstance(instance).isVipMember();
    }

    public static AppSharePref getSharePref() {
        return instance.sharePref;
    }
}
