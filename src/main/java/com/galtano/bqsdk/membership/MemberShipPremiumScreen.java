/*
 * Gson data class for one "premium_screen" entry; getPremiumScreenData returns the first entry
 * whose key matches.
 */
package com.galtano.bqsdk.membership;

import com.google.gson.annotations.SerializedName;

/**
 * Which layout style a paywall screen uses.
 */
public class MemberShipPremiumScreen {
    @SerializedName("key")
    private String key = "";
    /**
     * Free text; nothing here checks it against a set of known styles.
     */
    @SerializedName("screen_style")
    private String screenStyle = "";

    public String getKey() {
        return key;
    }

    public String getScreenStyle() {
        return screenStyle;
    }
}
