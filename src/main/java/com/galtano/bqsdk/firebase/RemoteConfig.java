/*
 * Static shortcuts to Remote Config values. A key with no value gives "" from getString and 0 from
 * getLong, unlike FirebaseUtils.getString, which gives null.
 */
package com.galtano.bqsdk.firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Single remote-config values by key.
 */
public class RemoteConfig {
    public static String getString(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    public static long getLong(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }
}
