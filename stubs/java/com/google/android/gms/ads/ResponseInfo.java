// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): own code written from the
// project's calls, not copied from the library.
package com.google.android.gms.ads;

import android.os.Bundle;

/** Who served an ad; the stand-in's filled ads name the AdMob adapter and carry no extras. */
public final class ResponseInfo {

    private final String mediationAdapterClassName;
    /**
     * Always empty here, whereas real responses may carry extras.
     */
    private final Bundle responseExtras = new Bundle();

    ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }

    public Bundle getResponseExtras() {
        return responseExtras;
    }
}
