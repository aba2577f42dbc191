/*
 * The implementer starts the purchase of the subscription whose product id it is given.
 */
package callback;

/**
 * Buys a subscription for a paywall slide.
 */
public interface SubscriptionPurchaseListener {
    void purchaseSubscription(String productId);
}
