/*
 * Each constant names one screen transition by its interstitial key. getValue, getEventName and
 * eventName all return that key unchanged; for example, COMPASS_TO_HOME gives "compass_to_home".
 */
package analytics;

/**
 * Screen moves that may show an interstitial, by their key in the remote-config interstitial list.
 */
public enum InternAdEvent {
    GUIDE_TO_BACK("guide_to_back"),
    BROWER_TO_BACK("browser_to_back"),
    GAME_TO_HOME("game_to_home"),
    COMPASS_TO_HOME("compass_to_home"),
    HOW_TO_USE_TO_HOME("how_to_use_to_home"),
    VINCHECK_TO_HOME("vincheck_to_home");

    private final String value;

    InternAdEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getEventName() {
        return value;
    }

    public String eventName() {
        return value;
    }
}
