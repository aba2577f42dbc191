/*
 * The callback only logs a debug line; it reads and changes no config values, so the application
 * goes straight on to read the fetched values.
 */
package shared.common.app.core.helper;

import android.util.Log;

/**
 * Called by PageMultiDexApplication when a remote-config fetch has succeeded, before the fetched
 * values are read.
 */
public class ConfigHelper {
    public static void onConfigFetched() {
        Log.d("ConfigHelper", "remote config fetched");
    }
}
