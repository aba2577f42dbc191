/*
 * A single call with no arguments; the implementer starts the purchase of the lifetime product.
 */
package callback;

/**
 * Buys the lifetime product for a paywall slide.
 */
public interface LifetimePurchaseListener {
    void purchaseLifetime();
}
