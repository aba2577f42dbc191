/*
 * Shared static strings: one flow writes them and event logging reads them later, so each keeps
 * the last value written.
 */
package com.galtano.bqsdk.firebase;

/**
 * What the current reward prompt and purchase were started from; read when their events are logged.
 */
public class DataEvents {
    public static String rewardScreen = "";
    public static String rewardType = "";
    public static String rewardButton = "";
    public static String LOG_EVENT_PURCHASE_SCREEN = "";
    /**
     * FirebaseUtils.logPurchase sends this value as "from".
     */
    public static String LOG_EVENT_PURCHASE_FROM = "";
    public static String LOG_EVENT_PURCHASE_BUTTON_ID = "";

    public enum RewardType {
        /**
         * getLabel gives the lowercase text, e.g. "prompt" for Prompt.
         */
        Impression("impression"),
        Prompt("prompt");

        private final String label;

        RewardType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}
