/*
 * Turns a millisecond span into hours, minutes and seconds; formatTime gives the same text.
 */
package utils;

import java.util.Locale;

/**
 * Countdown texts "HH:mm:ss".
 */
public class TimeFormatter {
    public static String formatCountdown(long millis) {
        // Truncates to whole seconds and never wraps hours. Example: 90061500 ms gives 90061 s,
        // which shows as "25:01:01". Locale.US keeps the digits ASCII.
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String formatTime(long millis) {
        return formatCountdown(millis);
    }
}
