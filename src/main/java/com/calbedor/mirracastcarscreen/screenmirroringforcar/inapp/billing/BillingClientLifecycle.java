package com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The older generation's Play Billing client for the subscriptions: connects, stores the prices
 * of the app's products in the data store, keeps the products' details and the user's purchases
 * as LiveData, and launches purchase flows. A completed purchase sets the premium flag and is
 * broadcast in the app as ACTION_SUCCESSFUL_PURCHASE, which the billing screens receive.
 */
public class BillingClientLifecycle implements DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {
    public static final String ACTION_SUCCESSFUL_PURCHASE = "ACTION_SUCCESSFUL_PURCHASE";
    private static volatile BillingClientLifecycle instance;

    private final Application app;
    private final String productType;
    private BillingClient billingClient;

    /** The user's purchases: those owned at connection, then each completed purchase flow. */
    public final MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>();
    public final MutableLiveData<List<Purchase>> purchaseLiveData = purchases;
    /** Details of the app's products by product id, as the store answers them. */
    public final MutableLiveData<Map<String, ProductDetails>> productsWithProductDetails = new MutableLiveData<>(new HashMap<>());

    protected BillingClientLifecycle(Application app, String productType) {
        this.app = app;
        this.productType = productType;
        connect();
    }

    public static BillingClientLifecycle getInstance(Application app) {
        if (instance == null) {
            synchronized (BillingClientLifecycle.class) {
                if (instance == null) {
                    instance = new BillingClientLifecycle(app, BillingClient.ProductType.SUBS);
                }
            }
        }
        return instance;
    }

    /** The product ids of this client's type, as remote config has set them. */
    protected List<String> productIds() {
        return Arrays.asList(PageMultiDexApplication.weeklySkuId, PageMultiDexApplication.weeklySaleOffSkuId,
                PageMultiDexApplication.weeklyNotificationSkuId, PageMultiDexApplication.monthlySkuId,
                PageMultiDexApplication.monthlySaleOffSkuId, PageMultiDexApplication.monthlyNotificationSkuId,
                PageMultiDexApplication.yearlySkuId, PageMultiDexApplication.yearlySaleOffSkuId,
                PageMultiDexApplication.yearlyNotificationSkuId, PageMultiDexApplication.freeTrialSkuId,
                PageMultiDexApplication.freeTrialSaleOffSkuId, PageMultiDexApplication.freeTrialNotificationSkuId);
    }

    private void connect() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build();
        }
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
        }
    }

    /** A screen that observes this client makes sure it is connected. */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        connect();
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            queryProductDetails();
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                    (result, owned) -> {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            purchases.setValue(owned);
                        }
                    });
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    private void queryProductDetails() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : new LinkedHashSet<>(productIds())) {
            if (productId != null && !productId.isEmpty()) {
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build());
            }
        }
        if (products.isEmpty()) {
            return;
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, detailsList) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        return;
                    }
                    Map<String, ProductDetails> byId = new HashMap<>(productsWithProductDetails.getValue());
                    for (ProductDetails details : detailsList) {
                        byId.put(details.getProductId(), details);
                        storePrices(details);
                    }
                    productsWithProductDetails.setValue(byId);
                });
    }

    /**
     * The price is what the product's first offer charges once any free days are over; the
     * original price is the regular price of its base plan (the last phase of its last offer).
     */
    private void storePrices(ProductDetails details) {
        String price;
        String originalPrice;
        if (details.getOneTimePurchaseOfferDetails() != null) {
            price = originalPrice = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
        } else {
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            if (offers == null || offers.isEmpty()) {
                return;
            }
            List<ProductDetails.PricingPhase> first = offers.get(0).getPricingPhases().getPricingPhaseList();
            List<ProductDetails.PricingPhase> base = offers.get(offers.size() - 1).getPricingPhases().getPricingPhaseList();
            ProductDetails.PricingPhase charged = first.get(first.size() - 1);
            for (ProductDetails.PricingPhase phase : first) {
                if (phase.getPriceMicros() > 0) {
                    charged = phase;
                    break;
                }
            }
            price = charged.getFormattedPrice();
            originalPrice = base.get(base.size() - 1).getFormattedPrice();
        }
        PageMultiDexApplication.getDataStore().setProductPrices(details.getProductId(), price, originalPrice);
    }

    /** Opens the store's purchase sheet for the product (a subscription with its first offer). */
    public void launchBillingFlow(Activity activity, ProductDetails productDetails) {
        BillingFlowParams.ProductDetailsParams.Builder item = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails);
        if (productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
            item.setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(item.build())).build());
    }

    public void startBillingFlow(Activity activity, ProductDetails productDetails) {
        launchBillingFlow(activity, productDetails);
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
            return;
        }
        purchases.setValue(list);
        for (Purchase purchase : list) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> { });
            }
            PageMultiDexApplication.saveDataStoreFlag(true);
            app.sendBroadcast(new Intent(ACTION_SUCCESSFUL_PURCHASE).setPackage(app.getPackageName()));
        }
    }
}
