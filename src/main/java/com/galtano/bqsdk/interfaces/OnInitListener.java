/*
 * Callbacks for each start-up step: remote config reports success only, and every other step
 * reports success or an error with a message.
 */
package com.galtano.bqsdk.interfaces;

/**
 * Steps of the SDK start-up that BSDKInstance.init reports on.
 */
public interface OnInitListener {
    void onInitRemoteConfigSuccess();

    void onInitListProductSuccess();

    void onInitListProductError(String message);

    void onInitListIAPStoreSuccess();

    void onInitListIAPStoreError(String message);

    void onInitAppAttrSuccess();

    void onInitAppAttrError(String message);
}
