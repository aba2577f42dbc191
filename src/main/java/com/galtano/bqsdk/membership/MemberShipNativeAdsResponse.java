/*
 * Gson data class for one entry of a native section list. MemberShipResponse.getNativeAdsResponse
 * picks the first entry whose screen matches exactly.
 */
package com.galtano.bqsdk.membership;

import com.google.gson.annotations.SerializedName;

/**
 * A native ad placement of one screen; auto_refresh and time_reload are in seconds.
 */
public class MemberShipNativeAdsResponse {
    @SerializedName("screen")
    private String screen = "";
    @SerializedName("ad_unit_id")
    private String adUnitId = "";
    /**
     * Mapped by MemberShipResponse.getNativeType: "small_2" gives SMALL2, and an unknown or empty
     * value gives BIG.
     */
    @SerializedName("style")
    private String style = "";
    /**
     * An int, while time_reload is a long; both read 0 when their keys are absent.
     */
    @SerializedName("auto_refresh")
    private int autoRefresh;
    @SerializedName("time_reload")
    private long timeReload;
    @SerializedName("is_show")
    private boolean show;

    public String getScreen() {
        return screen;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getStyle() {
        return style;
    }

    public int getAutoRefresh() {
        return autoRefresh;
    }

    public long getTimeReload() {
        return timeReload;
    }

    public boolean isShow() {
        return show;
    }

    @Override
    public String toString() {
        return "MemberShipNativeAdsResponse{screen=" + screen + ", adUnitId=" + adUnitId + ", style=" + style
                + ", autoRefresh=" + autoRefresh + ", timeReload=" + timeReload + ", show=" + show + "}";
    }
}
