/*
 * A Room entity where each row holds one subscription record, and inserting with primaryKey 0 lets
 * Room assign a fresh id. The boxed Boolean and Long columns can store null, which stays distinct
 * from false or zero.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One subscription as the store and the server report it (table "subscriptions").
 */
@Entity(tableName = "subscriptions")
public class SubscriptionStatus {
    @PrimaryKey(autoGenerate = true)
    public int primaryKey;
    public String subscriptionStatusJson;
    public boolean subAlreadyOwned;
    public boolean isLocalPurchase;
    public String sku;
    public String purchaseToken;
    public Boolean isEntitlementActive;
    public Boolean willRenew;
    public Long activeUntilMillisec;
    public Boolean isFreeTrial;
    public Boolean isGracePeriod;
    public Boolean isAccountHold;
}
