/*
 * Gson data class for one entry of the "iap" list. MemberShipResponse matches entries by key, and
 * MemberShipStore keeps its use counts under the same key. Fields absent from the JSON stay "", 0
 * or false.
 */
package com.galtano.bqsdk.membership;

import com.google.gson.annotations.SerializedName;

/**
 * The premium gate of one feature: free uses, reward uses, and the screens to show after them.
 */
public class MemberShipIAPResponse {
    @SerializedName("key")
    private String key = "";
    @SerializedName("free_number_use")
    private int freeNumberUse;
    /**
     * An int, not a flag: MemberShipResponse.checkRewardCase treats any value above 0 as offering
     * reward uses. So 2 and 1 both count, while 0 or a negative value does not.
     */
    @SerializedName("is_add_reward_number")
    private int isAddRewardNumber;
    @SerializedName("billing_screen")
    private String billingScreen = "";
    @SerializedName("reward_screen")
    private String rewardScreen = "";
    @SerializedName("only_show_sub")
    private boolean onlyShowSub;

    public String getKey() {
        return key;
    }

    public int getFreeNumberUse() {
        return freeNumberUse;
    }

    public int getIsAddRewardNumber() {
        return isAddRewardNumber;
    }

    public String getBillingScreen() {
        return billingScreen;
    }

    public String getRewardScreen() {
        return rewardScreen;
    }

    public boolean isOnlyShowSub() {
        return onlyShowSub;
    }

    /**
     * Lists every field, for debug logs.
     */
    @Override
    public String toString() {
        return "MemberShipIAPResponse{key=" + key + ", freeNumberUse=" + freeNumberUse + ", isAddRewardNumber="
                + isAddRewardNumber + ", billingScreen=" + billingScreen + ", rewardScreen=" + rewardScreen
                + ", onlyShowSub=" + onlyShowSub + "}";
    }
}
