/*
 * Stores and applies the SDK night-mode setting through SharePreferenceManager. Loading only reads
 * the stored value, so the caller must still apply it.
 */
package com.galtano.bqsdk.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.galtano.bqsdk.share.SharePreferenceManager;

/**
 * The night mode chosen in the SDK settings (an AppCompatDelegate.MODE_NIGHT_* value), kept in
 * the SDK preferences.
 */
public class DarkModeManager {
    public static int loadDarkModePreference(Context context) {
        return SharePreferenceManager.getInstance(context).getDarkMode();
    }

    public static void setDarkMode(Context context, int mode) {
        SharePreferenceManager.getInstance(context).setDarkMode(mode);
        // Saved first, then applied to every AppCompat activity of the process.
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
