/*
 * Holds the four remote-config section names. For example, with a sunfix of "car" the IAP section
 * key would be "bq_iap_config_car".
 */
package com.galtano.bqsdk.constants;

/**
 * Names of the remote-config sections the SDK reads; the key in remote config is the name plus
 * "_" and BSDKInitialize.sunfix.
 */
public class BConstants {
    public static final String IAP_CONFIG = "bq_iap_config";
    public static final String NATIVE_CONFIG = "bq_native_config";
    public static final String INTERN_CONFIG = "bq_intern_config";
    public static final String SPLASH_CONFIG = "bq_splash_config";
}
