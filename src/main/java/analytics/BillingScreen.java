/*
 * Each constant carries three strings: the screen name and class passed to the analytics
 * screen-view and button-click calls, and a remote-config key. Only the paywall constants fill the
 * key.
 */
package analytics;

/**
 * Screens as analytics names them (screen name and class), with the remote-config key of the
 * paywall screens.
 */
public enum BillingScreen {
    HOME("home", "MainActivity", ""),
    VIN_CHECK("vin_check", "VinCheckActivity", ""),
    CAR_SYNC("car_sync", "GuidelineActivity", ""),
    HOW_TO_USE("how_to_use", "ActivityHowToUse", ""),
    SUPPORTED_DEVICES("supported_devices", "CarSupportedActivity", ""),
    BILLING_STANDARD("billing_standard", "BillingStandardActivity", "billing_standard_default"),
    BILLING_FREE_TRIAL_DEFAULT("billing_free_trial_default", "SubFreeTrialDefaultActivity", "billing_free_trial_default"),
    BILLING_SUBSCRIPTION_NOTIFICATION_BUY_NOW("billing_subscription_notification_buy_now", "SubNotificationBuyNow2Activity", "billing_subscripiton_notification_buy_now");

    private final String screenName;
    private final String screenClass;
    /**
     * Only the three BILLING_ constants set a key here; the other screens hold an empty string.
     */
    private final String screenKey;

    BillingScreen(String screenName, String screenClass, String screenKey) {
        this.screenName = screenName;
        this.screenClass = screenClass;
        this.screenKey = screenKey;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getScreenClass() {
        return screenClass;
    }

    public String getScreenKey() {
        return screenKey;
    }

    /**
     * screenName() and screenClass() return the same fields as the getters, so callers may use
     * either form.
     */
    public String screenName() {
        return screenName;
    }

    public String screenClass() {
        return screenClass;
    }
}
