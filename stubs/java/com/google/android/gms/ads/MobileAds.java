// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): own code written from the
// project's calls, not copied from the library.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

/** Initialisation completes at once (on the main looper) with no mediation adapters. */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        // The adapter status map is always empty here, while the real SDK lists the adapters it
        // started.
        InitializationStatus status = Collections::emptyMap;
        StandInAds.post(() -> listener.onInitializationComplete(status));
    }
}
