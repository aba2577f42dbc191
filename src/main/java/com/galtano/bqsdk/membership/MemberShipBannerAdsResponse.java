/*
 * Gson data class for a banner placement. Keys missing from the JSON keep the field defaults:
 * hidden, with an empty style and an empty unit id.
 */
package com.galtano.bqsdk.membership;

import com.google.gson.annotations.SerializedName;

/**
 * A banner placement; style is "collapsible", "inline" or "inline_<max height>".
 */
public class MemberShipBannerAdsResponse {
    @SerializedName("is_show")
    private boolean show;
    @SerializedName("style")
    private String style = "";
    @SerializedName("ad_unit_id")
    private String adUnitId = "";

    public boolean isShow() {
        return show;
    }

    public String getStyle() {
        return style;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
