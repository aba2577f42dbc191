/*
 * Gson data class read by MemberShipResponse.getSplashFollow. Fields absent from the JSON keep
 * their defaults of false, 0 or "", and the all-default instance that getSplashFollow builds
 * without a config has every flag off. An explicit JSON null leaves a String field null instead of
 * "".
 */
package com.galtano.bqsdk.membership;

import com.google.gson.annotations.SerializedName;

/**
 * The splash flow and ad units from remote config (bq_splash_config). splash_time_max is in ms,
 * intern_time_fre in seconds.
 */
public class SplashFlowResponse {
    @SerializedName("is_show_ad")
    private boolean showAd;
    /**
     * Free text from the config; nothing here checks it against a set of values.
     */
    @SerializedName("ad_type")
    private String adType = "";
    /**
     * An int of milliseconds, so 5000 is five seconds; 0 when the key is absent.
     */
    @SerializedName("splash_time_max")
    private int splashTimeMax;
    @SerializedName("is_show_language")
    private boolean showLanguage;
    @SerializedName("is_show_onboarding")
    private boolean showOnboarding;
    @SerializedName("is_show_subscription_before_onboarding")
    private boolean showSubscriptionBeforeOnboarding;
    @SerializedName("is_show_sub")
    private boolean showSub;
    /**
     * Same key name as in MemberShipIAPResponse, but this value comes from the splash config.
     */
    @SerializedName("billing_screen")
    private String billingScreen = "";
    @SerializedName("full_native_case")
    private int fullNativeCase;
    @SerializedName("full_native_ads_id")
    private String fullNativeAdsId = "";
    @SerializedName("full_native_ads_limit_by_day")
    private int fullNativeAdsLimitByDay;
    @SerializedName("open_ads_unit_id")
    private String openAdsUnitId = "";
    /**
     * The field ends in ID and so does its getter, getInternAdsUnitID, unlike the other unit id
     * getters.
     */
    @SerializedName("intern_ads_unit_id")
    private String internAdsUnitID = "";
    @SerializedName("reward_ads_unit_id")
    private String rewardAdsUnitId = "";
    /**
     * In seconds, unlike splash_time_max: 30 means 30 000 ms.
     */
    @SerializedName("intern_time_fre")
    private int internTimeFre;

    public boolean isShowAd() {
        return showAd;
    }

    public String getAdType() {
        return adType;
    }

    public int getSplashTimeMax() {
        return splashTimeMax;
    }

    public boolean isShowLanguage() {
        return showLanguage;
    }

    public boolean isShowOnboarding() {
        return showOnboarding;
    }

    public boolean isShowSubscriptionBeforeOnboarding() {
        return showSubscriptionBeforeOnboarding;
    }

    public boolean isShowSub() {
        return showSub;
    }

    public String getBillingScreen() {
        return billingScreen;
    }

    public int getFullNativeCase() {
        return fullNativeCase;
    }

    public String getFullNativeAdsId() {
        return fullNativeAdsId;
    }

    public int getFullNativeAdsLimitByDay() {
        return fullNativeAdsLimitByDay;
    }

    public String getOpenAdsUnitId() {
        return openAdsUnitId;
    }

    public String getInternAdsUnitID() {
        return internAdsUnitID;
    }

    public String getRewardAdsUnitId() {
        return rewardAdsUnitId;
    }

    public int getInternTimeFre() {
        return internTimeFre;
    }

    /**
     * Leaves out the open, intern and reward unit ids and the two full_native_ads_* values, so
     * logs from it do not show them.
     */
    @Override
    public String toString() {
        return "SplashFlowResponse{showAd=" + showAd + ", adType=" + adType + ", splashTimeMax=" + splashTimeMax
                + ", showLanguage=" + showLanguage + ", showOnboarding=" + showOnboarding
                + ", showSubscriptionBeforeOnboarding=" + showSubscriptionBeforeOnboarding + ", showSub=" + showSub
                + ", billingScreen=" + billingScreen + ", fullNativeCase=" + fullNativeCase
                + ", internTimeFre=" + internTimeFre + "}";
    }
}
