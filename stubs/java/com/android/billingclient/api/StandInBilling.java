// Stand-in for Google Play Billing (com.android.billingclient:billing), which needs the Play Store that no
// machine here has. Own code, written from the callers in this repository.
//
// This class is the stand-in's own part (no such class exists in Play Billing): the product catalogue read
// from the class-path resource /billing-catalogue.json, and the store of purchases. The store is empty, so the
// stand-in answers "unpaid" (no purchases; purchase flows end USER_CANCELED), until a test's own call to
// setPurchaseForTests puts a purchase in it. Nothing else fills it; reset() empties it again.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StandInBilling {

    /** Class-path resource with the products the stand-in store sells. */
    static final String CATALOGUE_RESOURCE = "/billing-catalogue.json";

    private static Map<String, JSONObject> catalogue;
    /** Purchases owned by the user, by product id; empty unless a test set one. */
    private static final Map<String, Purchase> purchases = new LinkedHashMap<>();
    private static int orders;

    private StandInBilling() {
    }

    /**
     * For tests only: the user owns {@code productId} (a product of the catalogue) from now on.
     * queryPurchasesAsync then returns the purchase, and launchBillingFlow for that product reports it as OK
     * to the PurchasesUpdatedListener. Calling again for the same product replaces its purchase.
     *
     * @param purchaseState {@link Purchase.PurchaseState#PURCHASED} or {@link Purchase.PurchaseState#PENDING}
     * @param acknowledged  whether the purchase counts as acknowledged already
     */
    public static synchronized void setPurchaseForTests(String productId, int purchaseState, boolean acknowledged) {
        JSONObject product = catalogueEntry(productId);
        if (product == null) {
            throw new IllegalArgumentException("Product " + productId + " is not in " + CATALOGUE_RESOURCE);
        }
        int jsonState;
        if (purchaseState == Purchase.PurchaseState.PURCHASED) {
            jsonState = Purchase.JSON_STATE_PURCHASED;
        } else if (purchaseState == Purchase.PurchaseState.PENDING) {
            jsonState = Purchase.JSON_STATE_PENDING;
        } else {
            throw new IllegalArgumentException("purchaseState must be PURCHASED or PENDING, not " + purchaseState);
        }
        try {
            orders++;
            JSONObject json = new JSONObject()
                    .put("orderId", String.format("GPA.0000-0000-0000-%05d", orders))
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", jsonState)
                    .put("purchaseToken", "standin." + UUID.randomUUID())
                    .put("autoRenewing", BillingClient.ProductType.SUBS.equals(product.getString("type")))
                    .put("acknowledged", acknowledged);
            // The signature is an empty string, whereas purchases from Google Play carry a
            // signature over their original JSON that apps can check against their public key.
            purchases.put(productId, new Purchase(json.toString(), ""));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Back to "unpaid": no purchases. */
    public static synchronized void reset() {
        purchases.clear();
    }

    // ---------------------------------------------------------------- used by BillingClient

    /** The catalogue entry of the product, or null when the catalogue does not list it. */
    static synchronized JSONObject catalogueEntry(String productId) {
        return loadCatalogue().get(productId);
    }

    static synchronized Purchase purchaseOf(String productId) {
        return purchases.get(productId);
    }

    /** Owned purchases whose product has the given type. */
    static synchronized List<Purchase> purchasesOfType(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (Map.Entry<String, Purchase> entry : purchases.entrySet()) {
            JSONObject product = catalogueEntry(entry.getKey());
            if (product != null && productType.equals(product.optString("type"))) {
                result.add(entry.getValue());
            }
        }
        return result;
    }

    static synchronized Purchase purchaseWithToken(String purchaseToken) {
        for (Purchase purchase : purchases.values()) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    /** Replaces the purchase by its acknowledged copy. */
    static synchronized void acknowledge(Purchase purchase) {
        try {
            // Acknowledging only rewrites the stored copy in this process's memory, which reset()
            // or the end of the process drops; Google Play keeps an acknowledgement on its
            // servers.
            JSONObject json = new JSONObject(purchase.getOriginalJson()).put("acknowledged", true);
            Purchase acknowledged = new Purchase(json.toString(), purchase.getSignature());
            for (String productId : purchase.getProducts()) {
                purchases.put(productId, acknowledged);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A consumed purchase is no longer owned, so the product can be bought again. */
    static synchronized void consume(Purchase purchase) {
        // Consuming, like acknowledging, changes only this in-memory store, so no server ever
        // learns of it.
        for (String productId : purchase.getProducts()) {
            purchases.remove(productId);
        }
    }

    private static Map<String, JSONObject> loadCatalogue() {
        // The catalogue is read once and kept for the rest of the process; reset() clears
        // purchases but does not reload it.
        if (catalogue != null) {
            return catalogue;
        }
        try (InputStream in = StandInBilling.class.getResourceAsStream(CATALOGUE_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(CATALOGUE_RESOURCE + " is not on the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            JSONArray products = new JSONObject(bytes.toString(StandardCharsets.UTF_8.name()))
                    .getJSONArray("products");
            Map<String, JSONObject> byId = new LinkedHashMap<>();
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                byId.put(product.getString("productId"), product);
            }
            catalogue = Collections.unmodifiableMap(byId);
            return catalogue;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + CATALOGUE_RESOURCE, e);
        }
    }
}
