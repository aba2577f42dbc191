/*
 * Holds one purchase for NetworkDataSetting.submitOrderData, which serializes the private fields
 * with Gson. There are no getters because only that serialization reads them.
 */
package com.galtano.bqsdk.network.response;

/**
 * A purchase reported to the SDK back-end once per purchase token.
 */
public class OrderData {
    /**
     * Field names are the JSON keys. Fields left unset are null and are omitted under Gson's
     * default settings.
     */
    private String type;
    private String packageName;
    private String subProductPurchaseToken;
    private String advertisingId;
    private String appVersion;
    private String userPseudoId;

    public void setType(String type) {
        this.type = type;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSubProductPurchaseToken(String subProductPurchaseToken) {
        this.subProductPurchaseToken = subProductPurchaseToken;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setUserPseudoId(String userPseudoId) {
        this.userPseudoId = userPseudoId;
    }
}
