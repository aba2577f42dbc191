/*
 * Each constant maps to one id string. getId, buttonId and getButtonName all return that same id,
 * so callers may use any of them.
 */
package analytics;

/**
 * Buttons whose presses are logged, by the id analytics gets.
 */
public enum ButtonEvent {
    BILLING_STANDARD_YEARLY_FREE_TRIAL("billing_standard_yearly_free_trial"),
    BILLING_STANDARD_MONTHLY("billing_standard_monthly"),
    BILLING_STANDARD_WEEKLY("billing_standard_weekly"),
    BILLING_STANDARD_LIFETIME("billing_standard_lifetime"),
    BILLING_12MONTH_BUY_NOW("billing_12month_buy_now"),
    SUPPORT_DEVICE("support_device"),
    GET_VIn("get_vin");

    /**
     * This is the string analytics records for the button; for example, BILLING_STANDARD_WEEKLY
     * gives "billing_standard_weekly".
     */
    private final String id;

    ButtonEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String buttonId() {
        return id;
    }

    public String getButtonName() {
        return id;
    }
}
