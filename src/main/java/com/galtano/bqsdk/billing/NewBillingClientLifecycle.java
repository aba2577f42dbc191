/*
 * Wraps a Play Billing client in a lifecycle observer. It connects when its owner is created,
 * loads product details and existing purchases once setup succeeds, and publishes them through
 * LiveData. Product details flow from the query methods into onProductDetailsResponse, then into
 * one LiveData per product id given at construction. Purchases, whether queried or delivered by
 * onPurchasesUpdated, go through processPurchases. That method skips a list equal to the last one,
 * then on a worker thread acknowledges, consumes consumables, records and reports each purchase
 * token once, and stores the VIP flag. onCreate must run before anything else touches
 * billingClient, since it is the only place the client is built.
 */
package com.galtano.bqsdk.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.galtano.bqsdk.BSDKInstance;
import com.galtano.bqsdk.admob.v2.AdsManager;
import com.galtano.bqsdk.firebase.FirebaseUtils;
import com.galtano.bqsdk.network.NetworkDataSetting;
import com.galtano.bqsdk.network.response.OrderData;
import com.galtano.bqsdk.share.SharePreferenceManager;
import com.galtano.bqsdk.utils.UtilsThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Acts as its own connection, purchase-update, purchase-query and product-details listener, so
 * every asynchronous result from the billing client comes back through one of the overridden
 * callbacks below.
 */
public class NewBillingClientLifecycle implements DefaultLifecycleObserver, BillingClientStateListener, PurchasesResponseListener, ProductDetailsResponseListener, PurchasesUpdatedListener {

    private final String TAG = "NewBillingClientLifecycle";
    private BillingClient billingClient;


    /**
     * The constructor fills this map with one LiveData per subscription id, and nothing in this
     * class adds keys later, so details for any other id are dropped in postProductDetails.
     */
    public HashMap<String, MutableLiveData<ProductDetails>> subscriptionProductDetailsMap = new HashMap<String, MutableLiveData<ProductDetails>>();
    public HashMap<String, MutableLiveData<ProductDetails>> inAppProductDetailsMap = new HashMap<String, MutableLiveData<ProductDetails>>();
    /**
     * Starts false and is posted true only after processPurchases handles a list that came from
     * onPurchasesUpdated, not from a purchase query.
     */
    public MutableLiveData<Boolean> billingPurchaseResultResponse = new MutableLiveData<>(false);
    /**
     * Bound to the main looper, so delayed reconnect attempts run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private final long RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L;
    /**
     * Current reconnect delay: it starts at one second and doubles after each scheduled retry, up
     * to the fifteen-minute cap below.
     */
    private long reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;
    private final long RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15L * 60L * 1000L;

    private final int MAX_RETRY_ATTEMPT = 3;
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * half-built instance.
     */
    private static volatile NewBillingClientLifecycle INSTANCE = null;

    private Context applicationContext;
    private Set<String> listOfSubscriptionProducts;
    private Set<String> listOfInAppProducts;
    private Set<String> listOfConsumableProducts;
    /**
     * Holds only the most recent list passed to processPurchases, whether it came from the
     * subscription query, the in-app query or a purchase update.
     */
    private List<Purchase> cachedPurchasesList = null;
    /**
     * Set to true for any processed purchase and never set back to false in this class, so the
     * stored VIP flag stays true once any purchase has been seen.
     */
    boolean isPremiumUser = false;
    /**
     * processPurchases does its acknowledging, consuming and reporting on this pool, which is
     * sized to the CPU count, so the billing callbacks return quickly.
     */
    ExecutorService executorService = Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors());

    /**
     * Keeps the three sets by reference and gives every subscription and in-app id an empty
     * LiveData, so observers can subscribe before any details arrive. Consumable ids get no
     * LiveData; they only decide which purchases are consumed.
     */
    public NewBillingClientLifecycle(Context applicationContext,
                                      Set<String> listOfSubscriptionProducts,
                                      Set<String> listOfInAppProducts,
                                      Set<String> listOfConsumableProducts) {

        this.applicationContext = applicationContext;
        this.listOfSubscriptionProducts = listOfSubscriptionProducts;
        this.listOfInAppProducts = listOfInAppProducts;
        this.listOfConsumableProducts = listOfConsumableProducts;

        listOfSubscriptionProducts.forEach(productId -> subscriptionProductDetailsMap.put(productId, new MutableLiveData<ProductDetails>()));
        listOfInAppProducts.forEach(productId -> inAppProductDetailsMap.put(productId, new MutableLiveData<ProductDetails>()));

    }


    /**
     * Acknowledges the purchase with the given purchase token.
     */
    private void acknowledgePurchase(String purchaseToken) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        // The result callback is empty, so a failed acknowledgement is neither logged nor retried
        // here.
        billingClient.acknowledgePurchase(params, billingResult -> {});

    }


    private void consumePurchase(Purchase purchase) {
        // Repeats the consumable check made in processPurchases: nothing is consumed unless at
        // least one of the purchase's product ids is in the consumable set.
        if (getCommonElements(purchase.getProducts(), listOfConsumableProducts).isEmpty()) return;

        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        billingClient.consumeAsync(consumeParams,
                (billingResult, purchaseToken) -> {
                    // 0 is the library's OK code, meaning the token is spent and the consumable
                    // can be bought again.
                    if (billingResult.getResponseCode() == 0) {
                        Log.i(TAG, "Consume success - productID: " + purchase.getProducts());
                    } else {
                        Log.d(TAG, "consumePurchase: BillingResponse " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                    }
                });
    }

    /**
     * Builds the intersection by walking the list and testing set membership, so duplicates
     * collapse. Example: ["a","b","a"] with {"a","c"} gives {"a"}, and an empty list gives an
     * empty set.
     */
    public static Set<String> getCommonElements(List<String> list1, Set<String> list2) {
        Set<String> commonElements = new HashSet<>();
        for (String item : list1) {
            if (list2.contains(item)) {
                commonElements.add(item);
            }
        }
        return commonElements;
    }

    /**
     * Get Instance for Billing lifecycle
     */
    public static NewBillingClientLifecycle getInstance(Context applicationContext,
                                                        Set<String> listOfSubscriptionProducts,
                                                        Set<String> listOfInAppProducts,
                                                        Set<String> listOfConsumableProducts) {

        // The first call builds the instance and later calls return it unchanged, ignoring their
        // arguments; the lock is taken only while INSTANCE is still null.
        if (INSTANCE == null) {
            synchronized (NewBillingClientLifecycle.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NewBillingClientLifecycle(applicationContext,
                            listOfSubscriptionProducts,  listOfInAppProducts, listOfConsumableProducts);
                }
            }
        }

        return INSTANCE;
    }

     /**
      * Static accessor used inside the anonymous Runnable in processPurchases to reach the stored
      * context.
      */
     public static Context getApplicationContext(NewBillingClientLifecycle newBillingClientLifecycle){
        return newBillingClientLifecycle.applicationContext;
    }

    /**
     * Stops at the first id found in the set. Returns false for an empty list.
     */
    private boolean hasCommonElement(List<String> list1, Set<String> list2) {

        for (String element : list1) {
            if (list2.contains(element)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true if the new Purchase list is equal to the previously cached purchase list.
     */
    private boolean isUnchangedPurchaseList(final List<Purchase> purchasesList) {

        // List.equals compares the size and then each element in order using Purchase.equals. The
        // cache starts as null, so the first list is always treated as changed and stored.
        if (purchasesList.equals(cachedPurchasesList)) {
            return true;
        } else {
            cachedPurchasesList = purchasesList;
            return false;
        }
    }

    /**
     * Updates the variety of [MutableLiveData] with new [ProductDetails]
     *
     * @param productDetailsList new list of [ProductDetails] queried from Play Billing
     */
    private void postProductDetails(List<ProductDetails> productDetailsList) {
        // Routes each result by its product type string, "inapp" or "subs". postValue lets this
        // run off the main thread, and any other type is ignored.
        productDetailsList.forEach(productDetails -> {
            Log.d(TAG, productDetails.getProductType());
            switch (productDetails.getProductType()) {
                case "inapp":
                    // An id missing from the map has no LiveData to post to, so its details are
                    // skipped.
                    if (inAppProductDetailsMap.get(productDetails.getProductId()) != null) {
                        inAppProductDetailsMap.get(productDetails.getProductId()).postValue(productDetails);
                    }
                    break;
                case "subs":
                    if (subscriptionProductDetailsMap.get(productDetails.getProductId()) != null) {
                        subscriptionProductDetailsMap.get(productDetails.getProductId()).postValue(productDetails);
                    }
                    break;
            }
        });
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        Log.d(TAG, "ON_CREATE");
        // Create a new BillingClient in onCreate().
        // Since the BillingClient can only be used once, we need to create a new instance
        // after ending the previous connection to the Google Play Store in onDestroy().


        billingClient = BillingClient.newBuilder(applicationContext)
                .setListener(this)
                .enablePendingPurchases()
                .build();

        if (!billingClient.isReady()) {
            Log.d(TAG, "BillingClient: Start connection...");
            billingClient.startConnection(this);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Log.d(TAG, "ON_DESTROY");
        // Ends the connection only when it is ready. This relies on onCreate having already set
        // billingClient.
        if (billingClient.isReady()) {
            Log.d(TAG, "BillingClient can only be used once -- closing connection");
            // BillingClient can only be used once.
            // After calling endConnection(), we must create a new BillingClient.
            billingClient.endConnection();
        }
    }
    /**
     * Returns the library's response code for the launch itself. The purchase outcome arrives
     * later in onPurchasesUpdated. A client that is not ready is only logged, and the launch is
     * still attempted.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!billingClient.isReady()) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready");
        }

        BillingResult billingResult = billingClient.launchBillingFlow(activity, params);
        int responseCode = billingResult.getResponseCode();
        Log.d(TAG, "launchBillingFlow: BillingResponse " + responseCode + " " + billingResult.getDebugMessage());
        return responseCode;
    }




    /**
     * In order to make purchases, you need the [ProductDetails] for the item or subscription.
     * This is an asynchronous call that will receive a result in [onProductDetailsResponse].
     *
     */
    private void queryInAppProductDetails() {
        Log.d(TAG, "queryInAppProductDetails");
        // Collects every in-app id into one request. When the set is empty no query is sent, so no
        // in-app details ever arrive.
        QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();

        List<QueryProductDetailsParams.Product> productLists = new ArrayList<>();
        for (String product : listOfInAppProducts) {
            productLists.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product)
                    .setProductType("inapp")
                    .build());
        }

        if (!listOfInAppProducts.isEmpty()) {
            params.setProductList(productLists);
            billingClient.queryProductDetailsAsync(params.build(), this);
        }

    }

    /**
     * Queries the in-app [Purchase] objects; the result arrives in [onQueryPurchasesResponse].
     */
    private void queryInAppProductPurchases() {
        // If the client is not ready, a connection is started. When that connection succeeds,
        // onBillingSetupFinished queries both purchase types again.
        if (!billingClient.isReady()) {
            Log.e(TAG, "querySubscriptionPurchases: BillingClient is not ready");
            billingClient.startConnection(this);
        }
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType("inapp")
                .build(), this);
    }

    /**
     * In order to make purchases, you need the [ProductDetails] for the item or subscription.
     * This is an asynchronous call that will receive a result in [onProductDetailsResponse].
     *
     */
    private void querySubscriptionProductDetails() {
        Log.d(TAG, "querySubscriptionProductDetails");
        // With no subscription ids configured, no request is built and no subscription details are
        // ever posted.
        if(listOfSubscriptionProducts.size() == 0) return;
        QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();

        List<QueryProductDetailsParams.Product> productLists = new ArrayList<>();
        Log.d(TAG, "query sub size: " + listOfSubscriptionProducts.size());
        for (String product : listOfSubscriptionProducts) {
            productLists.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product)
                    .setProductType("subs")
                    .build());
        }
        if (!listOfSubscriptionProducts.isEmpty()) {
            params.setProductList(productLists);
            billingClient.queryProductDetailsAsync(params.build(), this);
        }

    }

    /**
     * Queries the subscription [Purchase] objects; the result arrives in [onQueryPurchasesResponse].
     */
    private void querySubscriptionPurchases() {
        // Same readiness handling as the in-app purchase query. Both queries report to
        // onQueryPurchasesResponse, and that response never posts billingPurchaseResultResponse.
        if (!billingClient.isReady()) {
            Log.e(TAG, "querySubscriptionPurchases: BillingClient is not ready");
            billingClient.startConnection(this);
        }
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType("subs")
                .build(), this);
    }

    /**
     * Re-establishes the connection to Google Play after the billing service disconnected.
     */
    private void retryBillingServiceConnectionWithExponentialBackoff() {

        // When the app fails to connect to the billing client, the app can retry the connection.
        // We use a Handler to postDelayed based on progressive increasing reconnectMilliseconds
        // delays.

        handler.postDelayed(() -> billingClient.startConnection(NewBillingClientLifecycle.this),
                reconnectMilliseconds);
        // Each call schedules a retry with the current delay and then doubles it. The delays run 1
        // s, 2 s, 4 s and so on up to 512 s, then 1024 s is capped to 900 s and stays there.
        reconnectMilliseconds = Math.min(reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS);
    }

    private void logAcknowledgementStatus(List<Purchase> purchasesList) {
        int ack_yes = 0;
        int ack_no = 0;
        // Counts each purchase in the list as either acknowledged or not, so the two totals always
        // add up to the list size.
        for (Purchase purchase : purchasesList) {
            if (purchase.isAcknowledged()) {
                ack_yes++;
            } else {
                ack_no++;
            }
        }
        Log.d(TAG, "logAcknowledgementStatus: acknowledged= " + ack_yes + "unacknowledged=" + ack_no);
    }

    /**
     * Ack all found purchases including new purchases.
     * Consume consumable products.
     */
    private void processPurchases(List<Purchase> purchasesList, boolean formNotificationResultObserver) {
        // A null list, which onPurchasesUpdated passes when the OK response carries no purchases,
        // ends processing here and changes nothing.
        if (purchasesList == null) return;
        Log.d(TAG, "processPurchases: " + purchasesList.size() + " purchase(s)");

        // Skipping an unchanged list avoids acknowledging and reporting the same purchases twice
        // when a query repeats. Because only the last list is cached, results that alternate
        // between subscriptions and in-app items each count as changed.
        if (isUnchangedPurchaseList(purchasesList)) {
            Log.d(TAG, "processPurchases: Purchase list has not changed");
            return;
        }

        // Everything below runs on the executor, so it finishes after this method returns and
        // after the caller's callback has completed.
        executorService.submit(() -> {
            for (Purchase purchase : purchasesList) {
                // Every purchase in the list gets an acknowledge call, whatever its current
                // acknowledgement state.
                acknowledgePurchase(purchase.getPurchaseToken());
                if(hasCommonElement(purchase.getProducts(),listOfConsumableProducts)) {
                    consumePurchase(purchase);
                }

                // Any purchase in the list, consumable or not, sets the VIP flag.
                isPremiumUser = true;
                    UtilsThread.runInBackground(new Runnable() {
                        @Override
                        public void run() {
                            // Defaults to a one-time purchase and is switched to a subscription
                            // when the purchase is auto-renewing. The same label is both logged
                            // and stored as the order type.
                            String gStatic = "ONE_TIME";
                            String orderId = purchase.getPurchaseToken();
                            OrderData orderData = new OrderData();
                            // Only the first product id is reported, and a purchase with no
                            // products reports an empty id.
                            String productId =  !purchase.getProducts().isEmpty() ? purchase.getProducts().get(0) : "";

                            String currentScreenClass =  AdsManager.Companion.getInstance().getScreenActive();
                            // The stored map is keyed by purchase token and records which tokens
                            // have already been logged and submitted, so each token is reported
                            // once across runs.
                            HashMap<String, String> iapPurchasePref =   SharePreferenceManager.getInstance(getApplicationContext(NewBillingClientLifecycle.this)).getIapBuyerConfig() ;
                            if(iapPurchasePref != null) {
                                // A token already in the map has been reported, so nothing more is
                                // done for it.
                                if(iapPurchasePref.get(purchase.getPurchaseToken()) == null) {
                                    if (purchase.isAutoRenewing()) {
                                        gStatic = "SUBSCRIPTION";
                                        orderData.setType("SUBSCRIPTION");
                                    } else {
                                        orderData.setType("ONE_TIME");

                                    }
                                    FirebaseUtils.getInstance().logPurchase(gStatic,purchase.getOrderId(),productId,orderId,currentScreenClass);
                                    orderData.setPackageName(SharePreferenceManager.getInstance(getApplicationContext(NewBillingClientLifecycle.this)).getAppPackage());
                                    orderData.setSubProductPurchaseToken(purchase.getPurchaseToken());
                                    orderData.setAdvertisingId(SharePreferenceManager.getInstance(getApplicationContext(NewBillingClientLifecycle.this)).getGoogleAdsId());
                                    orderData.setAppVersion(SharePreferenceManager.getInstance(getApplicationContext(NewBillingClientLifecycle.this)).getAppVersion());
                                    orderData.setUserPseudoId(SharePreferenceManager.getInstance(getApplicationContext(NewBillingClientLifecycle.this)).getFid());
                                    NetworkDataSetting.getInstance(getApplicationContext(NewBillingClientLifecycle.this)).submitOrderData(orderData);
                                    // The token is marked only after the order is submitted, and
                                    // the whole map is written back so earlier tokens are kept.
                                    iapPurchasePref.put(purchase.getPurchaseToken(),"true");
                                    SharePreferenceManager.getInstance(getApplicationContext(NewBillingClientLifecycle.this)).setIapBuyerConfig(iapPurchasePref);
                                }
                            }else{
                                // No map has been stored yet, so this branch does the same logging
                                // and submission as above but saves a new map holding just this
                                // token.
                                HashMap<String, String> iapPurchaseTempMap = new HashMap<>();
                                iapPurchaseTempMap.put(purchase.getPurchaseToken(),"true");

                                if (purchase.isAutoRenewing()) {
                                    gStatic = "SUBSCRIPTION";
                                    orderData.setType("SUBSCRIPTION");
                                } else {
                                    orderData.setType("ONE_TIME");

                                }
                                FirebaseUtils.getInstance().logPurchase(gStatic,purchase.getOrderId(),productId,orderId,currentScreenClass);
                                orderData.setPackageName(SharePreferenceManager.getInstance(getApplicationContext(NewBillingClientLifecycle.this)).getAppPackage());
                                orderData.setSubProductPurchaseToken(purchase.getPurchaseToken());
                                orderData.setAdvertisingId(SharePreferenceManager.getInstance(getApplicationContext(NewBillingClientLifecycle.this)).getGoogleAdsId());
                                orderData.setAppVersion(SharePreferenceManager.getInstance(getApplicationContext(NewBillingClientLifecycle.this)).getAppVersion());
                                orderData.setUserPseudoId(SharePreferenceManager.getInstance(getApplicationContext(NewBillingClientLifecycle.this)).getFid());
                                NetworkDataSetting.getInstance(getApplicationContext(NewBillingClientLifecycle.this)).submitOrderData(orderData);
                                SharePreferenceManager.getInstance(getApplicationContext(NewBillingClientLifecycle.this)).setIapBuyerConfig(iapPurchaseTempMap);
                            }
                        }
                    });



            }
            // Runs once after the loop. With an empty list the current value of isPremiumUser is
            // stored, and that value stays true if any earlier list had purchases.
            BSDKInstance.getInstance().getPrefManager().setVipMember(isPremiumUser);
            // Only lists from onPurchasesUpdated pass true here, so observers hear about purchases
            // the user just made, not ones restored by a query.
            if(formNotificationResultObserver)
                billingPurchaseResultResponse.postValue(true);
            logAcknowledgementStatus(purchasesList);

        });
    }

    /**
     * Called by the Billing Library when new purchases are detected.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        Log.d(TAG, "onPurchasesUpdated: " + responseCode + " " + billingResult.getDebugMessage());
        // 0 is OK, with any purchases processed and observers notified. 1, 7 and 5 are only
        // logged, and all other codes are ignored.
        switch (responseCode) {
            case 0:
                if (purchases == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list");
                    processPurchases(null, false);
                } else {
                    processPurchases(purchases, true);
                }
                break;
            case 1:
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase");
                break;
            case 7:
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item");
                break;
            case 5:
                Log.e(TAG, "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The product ID must match and the APK you " +
                        "are using must be signed with release keys."
                );
                break;
        }
    }

    /**
     * Called by the Billing Library when the on-device billing client (Google Play app) has been
     * disconnected.
     */

    @Override
    public void onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected");
        // Reconnection is driven only from here; the delay grows with every disconnect.
        retryBillingServiceConnectionWithExponentialBackoff();
    }

    /**
     * Called by the Billing Library when the connection setup finished; on success queries
     * product details and purchases.
     */
    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        Log.d(TAG, "onBillingSetupFinished: " + responseCode + " " + billingResult.getDebugMessage());
        // Only a 0 (OK) setup runs the four queries. Their results come back through
        // onProductDetailsResponse and onQueryPurchasesResponse, in no fixed order.
        if (responseCode == 0) {
            querySubscriptionProductDetails();
            queryInAppProductDetails();
            querySubscriptionPurchases();
            queryInAppProductPurchases();
        }
    }

    /**
     * Called by the Billing Library when Products are fetched.
     */
    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productList) {

        Log.d(TAG, "onProductDetailsResponse");
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();

        Log.d(TAG, "onProductDetailsResponse -- responseCode: " + responseCode + " --debugMessage: " + debugMessage);

        // Only 0 passes the list on. The listed codes are logged as warnings and any other code as
        // errors, and none of them changes the posted details.
        switch (billingResult.getResponseCode()) {
            case 0:
                Log.d(TAG, "onProductDetailsResponse List: " + productList.size());
                processProductDetails(productList);
                break;
            case -2:
            case 1:
            case 4:
            case 8:
                Log.w(TAG, "onProductDetailsResponse - Unexpected error: " + responseCode + " " + debugMessage);
                break;
            default:
                Log.e(TAG, "onProductDetailsResponse: " + responseCode + " " + debugMessage);
                Log.e(TAG, "onProductDetailsResponse: " + responseCode);
                Log.e(TAG, "onProductDetailsResponse: " + debugMessage);
        }
    }


    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        // Passes the list on whatever the response code, with notification off. A failed query
        // therefore goes through the same unchanged-list check as a successful one.
        processPurchases(list, false);

    }

    /**
     * Posts the queried product details.
     *
     * @param productDetailsList new list of [ProductDetails] queried from Play Billing
     */
    private void processProductDetails(List<ProductDetails> productDetailsList) {
        // Used only in the log message below. It is the number of subscription ids, even when the
        // response is for in-app products.
        int expectedProductDetailsCount = listOfSubscriptionProducts.size();

        if (productDetailsList.isEmpty()) {
            Log.e(TAG, "processProductDetails: "
                    + "Expected " + expectedProductDetailsCount + "Found null ProductDetails. "
                    + "Check to see if the products you requested are correctly published "
                    + "in the Google Play Console."
            );
            // Posting an empty list changes no LiveData, so observers keep whatever details they
            // already had.
            postProductDetails(new ArrayList<>());
        } else {
            postProductDetails(productDetailsList);
        }
    }


}
