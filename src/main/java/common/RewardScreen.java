/*
 * Gives each constant the lowercase key used in remote config; getName returns that key, not the
 * constant's own name.
 */
package common;

/**
 * Features whose premium gate can offer a rewarded ad, by their reward_screen value in remote config.
 */
public enum RewardScreen {
    Mirror("mirror"),
    CarSync("car_sync"),
    VinCheck("vin_check");

    private final String name;

    RewardScreen(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
