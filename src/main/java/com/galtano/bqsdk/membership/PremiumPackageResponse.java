/*
 * Gson data class for one "premium" entry; MemberShipResponse looks it up by key or by sku_value.
 */
package com.galtano.bqsdk.membership;

import com.google.gson.annotations.SerializedName;

/**
 * A product the app sells under a paywall slot key: sku_type "subscription", "iap" or anything
 * else for a consumable.
 */
public class PremiumPackageResponse {
    @SerializedName("key")
    private String key = "";
    @SerializedName("sku_type")
    private String skuType = "";
    /**
     * The product id that getPackageID returns and getPriceProductId matches.
     */
    @SerializedName("sku_value")
    private String skuValue = "";
    /**
     * Kept as the configured text; nothing here parses it into a number.
     */
    @SerializedName("sku_price")
    private String skuPrice = "";

    public String getKey() {
        return key;
    }

    public String getSkuType() {
        return skuType;
    }

    public String getSkuValue() {
        return skuValue;
    }

    public String getSkuPrice() {
        return skuPrice;
    }
}
