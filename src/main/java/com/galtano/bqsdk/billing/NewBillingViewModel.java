/*
 * A thin ViewModel that forwards purchase requests and price lookups to the NewBillingRepository
 * held by BSDKInstance, exposing the repository's getters under shorter names. Apart from that
 * reference it holds no state, so every result, including the fallback values and the unstored
 * empty LiveData for unknown ids, is exactly what the repository returns.
 */
package com.galtano.bqsdk.billing;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.galtano.bqsdk.BSDKInstance;

import com.android.billingclient.api.ProductDetails;

public class NewBillingViewModel extends ViewModel {
    /**
     * Fetched once when the ViewModel is constructed, so BSDKInstance has to provide the
     * repository by then; a null here fails on the first forwarded call.
     */
    NewBillingRepository billingRepository = BSDKInstance.getInstance().getNewBillingRepository();

    /**
     * A failure to start is silent here; the three-argument overload reports the product id that
     * could not be bought.
     */
    public void subscribe(Activity activity, String productId){
        billingRepository.subscribe(activity, productId);
    }

    public void subscribe(Activity activity, String productId, NewBillingRepository.BillingClickCallback callback){
        billingRepository.subscribeBilling(activity, productId, callback);
    }

    public void buyInAppProduct(Activity activity, String productId){
        billingRepository.buyInAppProduct(activity, productId);
    }
    public LiveData<Boolean> getBillingPurchaseResultResponse() {
        return billingRepository.getBillingPurchaseResultResponse();
    }

    public LiveData<ProductDetails> getSubscriptionProductDetailsLiveData(String productId) {
        return billingRepository.getSubscriptionProductDetailsLiveData(productId);
    }

    public String getSubscriptionOriginalPrice(String productId) {
        return billingRepository.getSubscriptionProductDetailsOriginalPrice(productId);
    }

    public long getSubscriptionOriginalPriceMicros(String productId) {
        return billingRepository.getSubscriptionProductDetailsOriginalPriceMicros(productId);
    }

    public String getSubscriptionOriginalPriceCurrencyCode(String productId) {
        return billingRepository.getSubscriptionProductDetailsOriginalPriceCurrencyCode(productId);
    }

    public String getSubscriptionOfferPrice(String productId) {
        return billingRepository.getSubscriptionProductDetailsOfferPrice(productId);
    }

    public long getSubscriptionOfferPriceMicros(String productId) {
        return billingRepository.getSubscriptionProductDetailsOfferPriceMicros(productId);
    }

    public LiveData<ProductDetails> getInAppProductDetailsLiveData(String productId) {
        return billingRepository.getInAppProductDetailsLiveData(productId);
    }

    public String getInAppPrice(String productId) {
        return billingRepository.getInAppProductDetailsPrice(productId);
    }

    public long getInAppPriceMicros(String productId) {
        return billingRepository.getInAppProductDetailsPriceMicros(productId);
    }

    public String getInAppCurrencyCode(String productId) {
        return billingRepository.getInAppProductDetailsCurrencyCode(productId);
    }

    /**
     * Posts to the repository's shared result LiveData, so every observer of
     * getBillingPurchaseResultResponse, on any screen, receives this value.
     */
    public void setBillingPurchaseResultResponse(boolean billingPurchaseResultResponse){
        billingRepository.setBillingPurchaseResultResponse(billingPurchaseResultResponse);
    }
}
