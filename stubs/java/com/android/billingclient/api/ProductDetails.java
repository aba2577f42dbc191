// Stand-in for Google Play Billing (com.android.billingclient:billing), which needs the Play Store that no
// machine here has. Own code, written from the callers in this repository (see StandInBilling).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * Store listing of one product, built from an entry of {@code billing-catalogue.json}: a subscription has
 * offers made of pricing phases; a one-time product has a one-time offer.
 */
public final class ProductDetails {

    /**
     * Unlike the library's ProductDetails, this class has no getName, getTitle or getDescription.
     */
    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    private ProductDetails(String productId, String productType, List<SubscriptionOfferDetails> subscriptionOfferDetails,
                           OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails) {
        this.productId = productId;
        this.productType = productType;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
        this.oneTimePurchaseOfferDetails = oneTimePurchaseOfferDetails;
    }

    /** Builds the details from one catalogue entry. */
    static ProductDetails fromCatalogue(JSONObject entry) throws JSONException {
        String productId = entry.getString("productId");
        String type = entry.getString("type");
        String currency = entry.optString("currency", "USD");

        if (BillingClient.ProductType.SUBS.equals(type)) {
            JSONArray offers = entry.getJSONArray("offers");
            List<SubscriptionOfferDetails> offerList = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                JSONObject offer = offers.getJSONObject(i);
                String basePlanId = offer.getString("basePlanId");
                String offerId = offer.isNull("offerId") ? null : offer.optString("offerId", null);
                JSONArray phases = offer.getJSONArray("phases");
                List<PricingPhase> phaseList = new ArrayList<>();
                for (int p = 0; p < phases.length(); p++) {
                    JSONObject phase = phases.getJSONObject(p);
                    long micros = phase.getLong("priceMicros");
                    phaseList.add(new PricingPhase(formatPrice(micros, currency), micros, currency));
                }
                if (phaseList.isEmpty()) {
                    throw new JSONException("offer " + basePlanId + "/" + offerId + " of " + productId
                            + " has no pricing phases");
                }
                offerList.add(new SubscriptionOfferDetails(offerToken(productId, basePlanId, offerId),
                        new PricingPhases(phaseList)));
            }
            if (offerList.isEmpty()) {
                throw new JSONException("subscription " + productId + " has no offers");
            }
            return new ProductDetails(productId, type, Collections.unmodifiableList(offerList), null);
        }
        if (BillingClient.ProductType.INAPP.equals(type)) {
            long micros = entry.getLong("priceMicros");
            return new ProductDetails(productId, type, null,
                    new OneTimePurchaseOfferDetails(formatPrice(micros, currency), micros, currency));
        }
        throw new JSONException("product " + productId + " has unknown type " + type);
    }

    /** Store-style price text: "Free" for zero, else the amount with the currency's symbol, e.g. "$29.99". */
    static String formatPrice(long priceMicros, String currencyCode) {
        if (priceMicros == 0) {
            return "Free";
        }
        // The library's formatted prices come from Google Play, localized for the user, while here
        // every price uses US formatting: 29,990,000 micros in USD gives "$29.99".
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        Currency currency = Currency.getInstance(currencyCode);
        format.setCurrency(currency);
        format.setMinimumFractionDigits(Math.max(0, currency.getDefaultFractionDigits()));
        format.setMaximumFractionDigits(Math.max(0, currency.getDefaultFractionDigits()));
        return format.format(priceMicros / 1_000_000d);
    }

    /**
     * The library's offer tokens are opaque strings from Google Play, while here the token is the
     * URL-safe Base64 of productId/basePlanId/offerId, so equal ids always give equal tokens.
     */
    private static String offerToken(String productId, String basePlanId, String offerId) {
        String plain = productId + "/" + basePlanId + "/" + (offerId == null ? "" : offerId);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
    }

    boolean hasOfferToken(String token) {
        if (subscriptionOfferDetails == null || token == null) {
            return false;
        }
        for (SubscriptionOfferDetails offer : subscriptionOfferDetails) {
            if (offer.getOfferToken().equals(token)) {
                return true;
            }
        }
        return false;
    }

    public String getProductId() {
        return productId;
    }

    /** {@link BillingClient.ProductType#SUBS} or {@link BillingClient.ProductType#INAPP}. */
    public String getProductType() {
        return productType;
    }

    /** The offers of a subscription (developer offers first, the base plan last); null for one-time products. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    /** The price of a one-time product; null for subscriptions. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    /** One subscription offer: a base plan, or a developer offer on it (for example a free trial). */
    public static final class SubscriptionOfferDetails {
        /**
         * The library's offers also have getBasePlanId, getOfferId and getOfferTags, which this
         * stub lacks.
         */
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    /** The phases of an offer in the order they are charged. */
    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = Collections.unmodifiableList(pricingPhaseList);
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        /**
         * The library's phases also have getBillingPeriod, getBillingCycleCount and
         * getRecurrenceMode, which this stub lacks.
         */
        private final String formattedPrice;
        private final long priceMicros;
        private final String priceCurrencyCode;

        PricingPhase(String formattedPrice, long priceMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceMicros = priceMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        /**
         * The library names this getter getPriceAmountMicros.
         */
        public long getPriceMicros() {
            return priceMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(String formattedPrice, long priceMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceMicros = priceMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        /**
         * The library names this getter getPriceAmountMicros.
         */
        public long getPriceMicros() {
            return priceMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
