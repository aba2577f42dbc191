/*
 * Callbacks for whether a reward could be shown or not.
 */
package com.galtano.bqsdk.membership;

public interface MemberShipRewardListener {
    void onShowReward();

    void onFailedShowReward();
}
