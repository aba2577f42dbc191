/*
 * Each constant holds one key string, returned unchanged by getValue, getName and functionName.
 * For example, CONNECT gives "connect".
 */
package analytics;

/**
 * Features behind the premium gate, by their key in the remote-config feature list.
 */
public enum ButtonName {
    PREMIUM_BUTTON("premium_button"),
    CONNECT("connect"),
    VIN_CHECK("vin_check");

    private final String value;

    ButtonName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return value;
    }

    public String functionName() {
        return value;
    }
}
