/*
 * Each constant carries the screen key that AdHelper passes to the SDK when it looks up that
 * placement's native ad.
 */
package ads;

/**
 * Native ad placements, by their screen key in the remote-config native list.
 */
public enum AdPlacement {
    LANGUAGE("language"),
    HOW_TO_CONNECT("how_to_use"),
    HOME("home");

    private final String screen;

    AdPlacement(String screen) {
        this.screen = screen;
    }

    public String getScreen() {
        return screen;
    }
}
