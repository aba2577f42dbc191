/*
 * Gson data class for one entry of the interstitial list; MemberShipResponse.getInternAdsResponse
 * returns the first entry whose screen matches.
 */
package com.galtano.bqsdk.membership;

import com.google.gson.annotations.SerializedName;

/**
 * Whether a screen shows an interstitial; time_show 0 means no interval applies.
 */
public class MemberShipInternAdsResponse {
    /**
     * Compared with String.equals, so "Home" and "home" are different screens.
     */
    @SerializedName("screen")
    private String screen = "";
    @SerializedName("is_show")
    private boolean isShow;
    @SerializedName("time_show")
    private long timeShow;

    public String getScreen() {
        return screen;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public long getTimeShow() {
        return timeShow;
    }

    @Override
    public String toString() {
        return "MemberShipInternAdsResponse{screen=" + screen + ", isShow=" + isShow + ", timeShow=" + timeShow + "}";
    }
}
