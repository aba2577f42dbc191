/*
 * Starts Google Play purchase flows and reads display prices for products whose ProductDetails a
 * NewBillingClientLifecycle has already loaded into two maps of LiveData, one for subscriptions
 * and one for one-time products. Every method reads those maps and the purchase-result LiveData
 * directly from the shared lifecycle object and caches nothing, so each result reflects what the
 * lifecycle holds at the moment of the call. The purchase methods check the product entry step by
 * step, build BillingFlowParams and hand them to the lifecycle to launch. The price getters walk
 * the same chain and return a fixed fallback value when any link is missing.
 */
package com.galtano.bqsdk.billing;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galtano.bqsdk.membership.MemberShipResponse;
import com.galtano.bqsdk.membership.PremiumPackageResponse;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

public class NewBillingRepository {
    /**
     * Shared instance, created by the first getInstance call; volatile so the unlocked null check
     * in getInstance sees a fully built object.
     */
    private static volatile NewBillingRepository INSTANCE;
    private NewBillingClientLifecycle billingClientLifecycle;

    public NewBillingRepository(NewBillingClientLifecycle billingClientLifecycle){
        this.billingClientLifecycle = billingClientLifecycle;
    }

    /**
     * Double-checked locking: only the first call builds the instance, and later calls return it
     * and ignore their argument, so the lifecycle passed first is the one every caller shares.
     */
    public static NewBillingRepository getInstance(NewBillingClientLifecycle billingClientLifecycle) {
        if (INSTANCE == null) {
            synchronized (NewBillingRepository.class) {
                if (INSTANCE == null){
                    INSTANCE = new NewBillingRepository(billingClientLifecycle);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Tells the caller that a subscription purchase could not be started, passing back the product
     * id that was asked for.
     */
    public interface BillingClickCallback{
        void onBillingClickError(String productId);
    }

    /**
     * Each guard below stops before launching and, if a callback was given, reports the product
     * id: unknown id, null map entry, no ProductDetails loaded yet, null offer list or empty offer
     * list.
     */
    public void subscribeBilling(Activity activity, String productId, BillingClickCallback callback){
        if(!billingClientLifecycle.subscriptionProductDetailsMap.containsKey(productId)){
            if(callback != null) callback.onBillingClickError(productId);
            return;
        }
        // containsKey alone does not rule out a null value, so the entry itself is checked before
        // getValue() is called on it.
        if(billingClientLifecycle.subscriptionProductDetailsMap.get(productId) == null){
            if(callback != null) callback.onBillingClickError(productId);
            return;
        }

        // getValue() reads only the current value, which stays null until the lifecycle has posted
        // details for this id.
        ProductDetails productDetailsInfo = billingClientLifecycle
                .subscriptionProductDetailsMap.get(productId).getValue();

        if(productDetailsInfo == null){
            if(callback != null) callback.onBillingClickError(productId);
            return;
        }


        if(productDetailsInfo.getSubscriptionOfferDetails() == null){
            if(callback != null) callback.onBillingClickError(productId);
            return;
        }

        if(productDetailsInfo.getSubscriptionOfferDetails().isEmpty()){
            if(callback != null) callback.onBillingClickError(productId);
            return;
        }


        // Play Billing needs an offer token for a subscription; only the offer at index 0 is ever
        // bought here, even when several are listed.
        String offerToken = productDetailsInfo.getSubscriptionOfferDetails().get(0).getOfferToken();

        List<BillingFlowParams.ProductDetailsParams> productList = new ArrayList<>();
        productList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetailsInfo)
                        .setOfferToken(offerToken)
                        .build());

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productList)
                .build();

        // Nothing is returned, so whether the flow actually opened is not reported to the caller
        // by this method.
        billingClientLifecycle.launchBillingFlow(activity, billingFlowParams);
    }

    /**
     * Same as subscribeBilling with no callback, so a failed check returns silently.
     */
    public void subscribe(Activity activity, String productId){
       subscribeBilling(activity, productId, null);
    }

    /**
     * Mirrors subscribeBilling for one-time products but returns silently on every failure and
     * sets no offer token, because one-time products take none.
     */
    public void buyInAppProduct(Activity activity, String productId){

        if(!billingClientLifecycle.inAppProductDetailsMap.containsKey(productId))
            return;

        if(billingClientLifecycle.inAppProductDetailsMap.get(productId) == null)
            return;

        ProductDetails productDetailsInfo = billingClientLifecycle
                .inAppProductDetailsMap.get(productId).getValue();

        if(productDetailsInfo == null)
            return;

        List<BillingFlowParams.ProductDetailsParams> productList = new ArrayList<>();
        productList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetailsInfo)
                        .build());

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productList)
                .build();

        billingClientLifecycle.launchBillingFlow(activity, billingFlowParams);



    }


    /**
     * Hands out the lifecycle's own purchase-result LiveData, so observers see values posted here
     * by setBillingPurchaseResultResponse as well as by the lifecycle.
     */
    public LiveData<Boolean> getBillingPurchaseResultResponse() {
        return billingClientLifecycle.billingPurchaseResultResponse;
    }


    /**
     * For an unknown id this returns a new, empty MutableLiveData that is not stored in the map,
     * so observing it never yields a value, even if details for that id load later.
     */
    public LiveData<ProductDetails> getSubscriptionProductDetailsLiveData(String productId) {
        if(billingClientLifecycle.subscriptionProductDetailsMap.containsKey(productId))
            return  billingClientLifecycle.subscriptionProductDetailsMap.get(productId);
        else return new MutableLiveData<>();
    }

    /**
     * Formatted price of the first pricing phase of the first offer (index 0), or null when any
     * link is missing. With offers [A, B] this reads A while the original-price getters read B;
     * with a single offer both read the same offer.
     */
    public String getSubscriptionProductDetailsOfferPrice(String productId) {
        if(billingClientLifecycle.subscriptionProductDetailsMap.containsKey(productId))
            if(billingClientLifecycle.subscriptionProductDetailsMap.get(productId) != null){
                ProductDetails productDetails = billingClientLifecycle.subscriptionProductDetailsMap.
                        get(productId).getValue();
                if(productDetails != null)
                    if(productDetails.getSubscriptionOfferDetails() != null)
                        if(productDetails.getSubscriptionOfferDetails().size() >= 1)
                            if(productDetails.getSubscriptionOfferDetails().get(0)!=null)
                                if(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList()!= null)
                                    if(!productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().isEmpty())
                                        return productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();

            }

        return null;
    }

    /**
     * Follows the same path as the offer price but returns micros, which is the price times
     * 1,000,000 (4.99 becomes 4990000). It returns 0 when nothing is found.
     */
    public long getSubscriptionProductDetailsOfferPriceMicros(String productId) {
        if(billingClientLifecycle.subscriptionProductDetailsMap.containsKey(productId))
            if(billingClientLifecycle.subscriptionProductDetailsMap.get(productId) != null){
                ProductDetails productDetails = billingClientLifecycle.subscriptionProductDetailsMap.
                        get(productId).getValue();
                if(productDetails != null)
                    if(productDetails.getSubscriptionOfferDetails() != null)
                        if(productDetails.getSubscriptionOfferDetails().size() >= 1)
                            if(productDetails.getSubscriptionOfferDetails().get(0)!=null)
                                if(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList()!= null)
                                    if(!productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().isEmpty())
                                        return productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceMicros();

            }

        return 0;
    }

    /**
     * Reads the first pricing phase of the last offer (index size - 1). If the entry, details,
     * offers or that phase list are missing, it falls back to the price MemberShipResponse holds
     * for the same id, and it returns null only when that lookup also returns null.
     */
    public String getSubscriptionProductDetailsOriginalPrice(String productId) {
        Log.e("NewBilling","Member ship response 1");
        if(billingClientLifecycle.subscriptionProductDetailsMap.containsKey(productId))
            if(billingClientLifecycle.subscriptionProductDetailsMap.get(productId) != null){
                ProductDetails productDetails = billingClientLifecycle.subscriptionProductDetailsMap.
                        get(productId).getValue();
                if(productDetails != null)
                    if(productDetails.getSubscriptionOfferDetails() != null)
                        if(productDetails.getSubscriptionOfferDetails().size() >= 1) {
                            // With one offer, size - 1 is 0, so this reads the same offer that the
                            // offer-price getters use.
                            if(productDetails.getSubscriptionOfferDetails().get(productDetails.getSubscriptionOfferDetails().size() - 1)!=null)
                                if(productDetails.getSubscriptionOfferDetails().get(productDetails.getSubscriptionOfferDetails().size() - 1).getPricingPhases().getPricingPhaseList()!= null)
                                    if(!productDetails.getSubscriptionOfferDetails().get(productDetails.getSubscriptionOfferDetails().size() - 1).getPricingPhases().getPricingPhaseList().isEmpty())
                                        return productDetails.getSubscriptionOfferDetails().get(productDetails.getSubscriptionOfferDetails().size() - 1)
                                                .getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();

                            Log.e("NewBilling","Member ship response 1");
                        }
            }

        // Reached whenever the Play Billing path above did not return, including the case where
        // the last offer exists but its phase list is empty.
        PremiumPackageResponse premiumPackageResponse
                = MemberShipResponse.getInstance().getPriceProductId(productId);
        if(premiumPackageResponse != null){
            Log.d("NewBilling","Member ship response" + premiumPackageResponse.getSkuPrice());
            return premiumPackageResponse.getSkuPrice();
        }else return null;
    }

    /**
     * Currency of the last offer's first phase. It returns "USD" when anything is missing, so a
     * caller cannot tell a real USD price from a missing one.
     */
    public String getSubscriptionProductDetailsOriginalPriceCurrencyCode(String productId) {
        if(billingClientLifecycle.subscriptionProductDetailsMap.containsKey(productId))
            if(billingClientLifecycle.subscriptionProductDetailsMap.get(productId) != null){
                ProductDetails productDetails = billingClientLifecycle.subscriptionProductDetailsMap.
                        get(productId).getValue();
                if(productDetails != null)
                    if(productDetails.getSubscriptionOfferDetails() != null)
                        if(productDetails.getSubscriptionOfferDetails().size() >= 1)
                            if(productDetails.getSubscriptionOfferDetails().get(productDetails.getSubscriptionOfferDetails().size() - 1)!=null)
                                if(productDetails.getSubscriptionOfferDetails().get(productDetails.getSubscriptionOfferDetails().size() - 1).getPricingPhases().getPricingPhaseList()!= null)
                                    if(!productDetails.getSubscriptionOfferDetails().get(productDetails.getSubscriptionOfferDetails().size() - 1).getPricingPhases().getPricingPhaseList().isEmpty())
                                        return productDetails.getSubscriptionOfferDetails().get(productDetails.getSubscriptionOfferDetails().size() - 1)
                                                .getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();

            }

        return "USD";
    }

    /**
     * Micros of the last offer's first phase. The fallback here is 1, while the offer-micros
     * getter falls back to 0, so the two give different values for the same missing product.
     */
    public long getSubscriptionProductDetailsOriginalPriceMicros(String productId) {
        if(billingClientLifecycle.subscriptionProductDetailsMap.containsKey(productId))
            if(billingClientLifecycle.subscriptionProductDetailsMap.get(productId) != null){
                ProductDetails productDetails = billingClientLifecycle.subscriptionProductDetailsMap.
                        get(productId).getValue();
                if(productDetails != null)
                    if(productDetails.getSubscriptionOfferDetails() != null)
                        if(productDetails.getSubscriptionOfferDetails().size() >= 1)
                            if(productDetails.getSubscriptionOfferDetails().get(productDetails.getSubscriptionOfferDetails().size() - 1)!=null)
                                if(productDetails.getSubscriptionOfferDetails().get(productDetails.getSubscriptionOfferDetails().size() - 1).getPricingPhases().getPricingPhaseList()!= null)
                                    if(!productDetails.getSubscriptionOfferDetails().get(productDetails.getSubscriptionOfferDetails().size() - 1).getPricingPhases().getPricingPhaseList().isEmpty())
                                        return productDetails.getSubscriptionOfferDetails().get(productDetails.getSubscriptionOfferDetails().size() - 1)
                                               .getPricingPhases().getPricingPhaseList().get(0).getPriceMicros();

            }

        return 1;
    }

    /**
     * As with the subscription variant, an unknown id gets a fresh MutableLiveData that is not
     * stored and never receives a value.
     */
    public LiveData<ProductDetails> getInAppProductDetailsLiveData(String productId) {
        if(billingClientLifecycle.inAppProductDetailsMap.containsKey(productId))
            return  billingClientLifecycle.inAppProductDetailsMap.get(productId);
        else return new MutableLiveData<>();
    }

    /**
     * Formatted price from the one-time offer details, or null when the id, its details or its
     * one-time offer is missing.
     */
    public String getInAppProductDetailsPrice(String productId) {
        if(billingClientLifecycle.inAppProductDetailsMap.containsKey(productId))
            if(billingClientLifecycle.inAppProductDetailsMap.get(productId) != null){
                ProductDetails productDetails = billingClientLifecycle.inAppProductDetailsMap.
                        get(productId).getValue();
                if(productDetails != null)
                        if(productDetails.getOneTimePurchaseOfferDetails() != null)
                            return productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
            }

        return null;
    }

    /**
     * One-time price in micros (price times 1,000,000), or 0 when it is not found.
     */
    public long getInAppProductDetailsPriceMicros(String productId) {
        if(billingClientLifecycle.inAppProductDetailsMap.containsKey(productId))
            if(billingClientLifecycle.inAppProductDetailsMap.get(productId) != null){
                ProductDetails productDetails = billingClientLifecycle.inAppProductDetailsMap.
                        get(productId).getValue();
                if(productDetails != null)
                    if(productDetails.getOneTimePurchaseOfferDetails() != null)
                        return productDetails.getOneTimePurchaseOfferDetails().getPriceMicros();
            }

        return 0;
    }

    /**
     * Falls back to "USD" when the price is missing, like the subscription currency getter.
     */
    public String getInAppProductDetailsCurrencyCode(String productId) {
        if(billingClientLifecycle.inAppProductDetailsMap.containsKey(productId))
            if(billingClientLifecycle.inAppProductDetailsMap.get(productId) != null){
                ProductDetails productDetails = billingClientLifecycle.inAppProductDetailsMap.
                        get(productId).getValue();
                if(productDetails != null)
                    if(productDetails.getOneTimePurchaseOfferDetails() != null)
                        return productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
            }

        return "USD";
    }

    /**
     * postValue lets this run on any thread. The value reaches observers later on the main thread,
     * and several posts made before that delivery collapse into the last one.
     */
    public void setBillingPurchaseResultResponse(boolean billingPurchaseResultResponse){
        billingClientLifecycle.billingPurchaseResultResponse.postValue(billingPurchaseResultResponse);
    }
}
