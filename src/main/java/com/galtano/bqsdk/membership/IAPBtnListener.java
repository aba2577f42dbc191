/*
 * Callbacks for the two outcomes of the premium gate.
 */
package com.galtano.bqsdk.membership;

/**
 * Answer of the premium gate: failedBackListener lets the action go ahead.
 */
public interface IAPBtnListener {
    void failedBackListener();

    void onFailedShowReward();
}
