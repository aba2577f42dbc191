package utils;

import android.content.Context;

/**
 * Screen size conversions.
 */
public class DisplayUtils {
    /**
     * Rounds to the nearest pixel: at density 1.5, 10 dp gives 15 and 3 dp gives 4.5, which rounds
     * to 5.
     */
    public static int dpToPx(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
