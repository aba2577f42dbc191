/*
 * Reads a button's paywall id straight from Firebase Remote Config. A key with no value returns
 * Remote Config's static default rather than null.
 */
package billing;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Which paywall a button opens, by its remote-config key (e.g. "button_premium_home").
 */
public class BillingScreenResolver {
    public static String getBillingScreen(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }
}
