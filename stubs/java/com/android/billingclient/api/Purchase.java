// Stand-in for Google Play Billing (com.android.billingclient:billing), which needs the Play Store that no
// machine here has. Own code, written from the callers in this repository (see StandInBilling).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A purchase, read from its JSON record (keys {@code orderId}, {@code productIds} or {@code productId},
 * {@code purchaseTime}, {@code purchaseState} (0 purchased, 4 pending), {@code purchaseToken}, {@code autoRenewing},
 * {@code acknowledged}). The stand-in only creates purchases through
 * {@link StandInBilling#setPurchaseForTests}.
 */
public class Purchase {

    /** State of a purchase. */
    public @interface PurchaseState {
        /**
         * The library also defines UNSPECIFIED_STATE (0), which this stub lacks.
         */
        int PURCHASED = 1;
        int PENDING = 2;
    }

    /** Value of the JSON {@code purchaseState} field for a pending purchase. */
    static final int JSON_STATE_PENDING = 4;
    /** Value of the JSON {@code purchaseState} field for a completed purchase. */
    static final int JSON_STATE_PURCHASED = 0;

    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    /**
     * Unlike the library's Purchase, this class has no getQuantity, getPackageName or
     * getAccountIdentifiers.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getOrderId() {
        String orderId = json.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return Collections.unmodifiableList(products);
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    /** {@link PurchaseState#PENDING} for a JSON state of 4, else {@link PurchaseState#PURCHASED}. */
    public int getPurchaseState() {
        return json.optInt("purchaseState", JSON_STATE_PURCHASED) == JSON_STATE_PENDING
                ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public boolean isAutoRenewing() {
        return json.optBoolean("autoRenewing");
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Purchase)) {
            return false;
        }
        Purchase other = (Purchase) o;
        return originalJson.equals(other.originalJson)
                && (signature == null ? other.signature == null : signature.equals(other.signature));
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }
}
