// Stand-in for Google Play Billing (com.android.billingclient:billing), which needs the Play Store that no
// machine here has. Own code, written from the callers in this repository.
//
// The client connects at once (on the main thread, like the library's callbacks), describes the products of
// the catalogue in StandInBilling, and answers "unpaid": no purchases, and every purchase flow ends
// USER_CANCELED, unless a test's own call to StandInBilling.setPurchaseForTests has put a purchase of the
// product in the store.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    /** Response codes of {@link BillingResult#getResponseCode()}. */
    public @interface BillingResponseCode {
        /**
         * The library also defines codes such as BILLING_UNAVAILABLE (3), ITEM_ALREADY_OWNED (7)
         * and NETWORK_ERROR (12), which this stub neither defines nor returns.
         */
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_NOT_OWNED = 8;
    }

    /** Product types. */
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private enum State { DISCONNECTED, CONNECTING, CONNECTED, CLOSED }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile State state = State.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    // ---------------------------------------------------------------- connection

    public boolean isReady() {
        return state == State.CONNECTED;
    }

    /** Reports the set-up result to the listener on the main thread; a fresh client connects with OK. */
    public void startConnection(BillingClientStateListener listener) {
        switch (state) {
            case CONNECTED:
                post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
                return;
            case CONNECTING:
                post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                        "Client is already in the process of connecting to billing service.")));
                return;
            case CLOSED:
                post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                        "Client was already closed and can't be reused. Please create another instance.")));
                return;
            default:
                state = State.CONNECTING;
                post(() -> {
                    if (state != State.CONNECTING) {
                        return; // ended before the connection came up
                    }
                    state = State.CONNECTED;
                    listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
                });
        }
    }

    /** Closes the client for good; a new client must be built to connect again. */
    public void endConnection() {
        state = State.CLOSED;
    }

    // ---------------------------------------------------------------- queries

    /** Answers the details of the requested products that the catalogue lists with the requested type. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        BillingResult outcome = result(BillingResponseCode.OK, "");
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            JSONObject entry = StandInBilling.catalogueEntry(product.getProductId());
            if (entry == null || !product.getProductType().equals(entry.optString("type"))) {
                continue; // the store answers only the products it knows
            }
            try {
                found.add(ProductDetails.fromCatalogue(entry));
            } catch (JSONException e) {
                outcome = result(BillingResponseCode.ERROR,
                        "Bad catalogue entry for " + product.getProductId() + ": " + e.getMessage());
                found.clear();
                break;
            }
        }
        BillingResult answer = outcome;
        List<ProductDetails> details = Collections.unmodifiableList(found);
        post(() -> listener.onProductDetailsResponse(answer, details));
    }

    /** Answers the owned purchases of the type: none, unless a test set one. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!isReady()) {
            post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> owned = Collections.unmodifiableList(StandInBilling.purchasesOfType(params.getProductType()));
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    // ---------------------------------------------------------------- purchase flow

    /**
     * Checks the request and "shows" the purchase screen: the returned result says whether the flow started,
     * and its outcome goes to the PurchasesUpdatedListener on the main thread: USER_CANCELED, or OK with the
     * test's purchase when StandInBilling holds one for the product.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity argument is never used, while the library launches its purchase screen from
        // it.
        if (!isReady()) {
            return disconnected();
        }
        BillingFlowParams.ProductDetailsParams item = params.getProductDetailsParamsList().get(0);
        ProductDetails details = item.getProductDetails();
        if (StandInBilling.catalogueEntry(details.getProductId()) == null) {
            return result(BillingResponseCode.ITEM_UNAVAILABLE,
                    "Product " + details.getProductId() + " is not available for purchase.");
        }
        if (ProductType.SUBS.equals(details.getProductType()) && !details.hasOfferToken(item.getOfferToken())) {
            return result(BillingResponseCode.DEVELOPER_ERROR,
                    "Offer token " + item.getOfferToken() + " does not belong to " + details.getProductId() + ".");
        }
        Purchase purchase = StandInBilling.purchaseOf(details.getProductId());
        if (purchase == null) {
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "User canceled the purchase flow."), null));
        } else {
            List<Purchase> bought = Collections.singletonList(purchase);
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought));
        }
        return result(BillingResponseCode.OK, "");
    }

    /** OK for an owned, completed purchase (which then counts as acknowledged); ITEM_NOT_OWNED otherwise. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult answer;
        if (!isReady()) {
            answer = disconnected();
        } else {
            Purchase purchase = StandInBilling.purchaseWithToken(params.getPurchaseToken());
            if (purchase == null) {
                answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
            } else if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                answer = result(BillingResponseCode.DEVELOPER_ERROR, "A pending purchase cannot be acknowledged.");
            } else {
                StandInBilling.acknowledge(purchase);
                answer = result(BillingResponseCode.OK, "");
            }
        }
        post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    /** OK for an owned, completed purchase, which is then no longer owned; ITEM_NOT_OWNED otherwise. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        BillingResult answer;
        String token = params.getPurchaseToken();
        if (!isReady()) {
            answer = disconnected();
        } else {
            Purchase purchase = StandInBilling.purchaseWithToken(token);
            if (purchase == null) {
                answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
            } else if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                answer = result(BillingResponseCode.DEVELOPER_ERROR, "A pending purchase cannot be consumed.");
            } else {
                StandInBilling.consume(purchase);
                answer = result(BillingResponseCode.OK, "");
            }
        }
        post(() -> listener.onConsumeResponse(answer, token));
    }

    // ---------------------------------------------------------------- internals

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.of(code, message);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases of one-time products must be supported, as in the library. */
        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        /**
         * The context is only checked and never kept, while the library binds to the Play Store
         * service with it.
         */
        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(listener);
        }
    }
}
