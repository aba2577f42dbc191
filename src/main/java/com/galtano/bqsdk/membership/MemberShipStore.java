/*
 * Holds two mutable counters and converts a whole map of them to and from JSON with Gson; a new
 * instance starts both counts at 0.
 */
package com.galtano.bqsdk.membership;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Free and reward uses counted for one feature key; the map of all keys is kept as JSON in the
 * preference "bq_iap_config".
 */
public class MemberShipStore {
    /**
     * Gson writes these private fields by name, e.g.
     * {"k":{"freeNumberUseCount":2,"freeRewardNumberCount":1}}. Renaming either field makes stored
     * counts read back as 0.
     */
    private int freeNumberUseCount;
    private int freeRewardNumberCount;

    public static String convertHashToJsonString(HashMap<String, MemberShipStore> stores) {
        return new Gson().toJson(stores);
    }

    public static HashMap<String, MemberShipStore> convertJsonStringToHash(String json) {
        // Null, an empty string and the JSON literal null all give a new empty map, so callers
        // never get null.
        HashMap<String, MemberShipStore> stores = json == null || json.isEmpty() ? null
                : new Gson().fromJson(json, new TypeToken<HashMap<String, MemberShipStore>>() { }.getType());
        return stores != null ? stores : new HashMap<>();
    }

    public int getFreeNumberUseCount() {
        return freeNumberUseCount;
    }

    public void setFreeNumberUseCount(int freeNumberUseCount) {
        this.freeNumberUseCount = freeNumberUseCount;
    }

    public int getFreeRewardNumberCount() {
        return freeRewardNumberCount;
    }

    public void setFreeRewardNumberCount(int freeRewardNumberCount) {
        this.freeRewardNumberCount = freeRewardNumberCount;
    }

    @Override
    public String toString() {
        return "MemberShipStore{freeNumberUseCount=" + freeNumberUseCount + ", freeRewardNumberCount=" + freeRewardNumberCount + "}";
    }
}
