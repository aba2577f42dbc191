/*
 * A lazy singleton that passes the app-open ad switch on to the ads manager; it keeps no state of
 * its own.
 */
package com.galtano.bqsdk.admob;

import com.galtano.bqsdk.admob.v2.AdsManager;

/**
 * Turns the app-open ad on or off for the next return to the app; the ads manager keeps the flag.
 */
public class AppOpenAdManager {
    private static AppOpenAdManager instance;

    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            instance = new AppOpenAdManager();
        }
        return instance;
    }

    public void setShouldShowAd(boolean shouldShowAd) {
        // The flag is stored in AdsManager, so callers through this class and through the manager
        // see the same value.
        AdsManager.Companion.getInstance().setShouldShowOpenAds(shouldShowAd);
    }
}
