/*
 * Reads its sections from Remote Config and parses them with Gson on every call, caching nothing.
 * section fetches and parses one key, list turns an array into typed objects, and iapPart picks
 * one member out of the IAP object. Each lookup scans the list and returns the first exact match
 * on key, screen or sku_value. Missing keys, empty values and malformed JSON give an empty list or
 * a null result.
 */
package com.galtano.bqsdk.membership;

import com.galtano.bqsdk.BSDKInitialize;
import com.galtano.bqsdk.constants.BConstants;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The SDK's model of its remote-config JSON: the value of key "&lt;section&gt;_&lt;sunfix&gt;" for the
 * sections bq_splash_config (an object), bq_intern_config and bq_native_config (lists of
 * placements by screen) and bq_iap_config (an object with "premium" products, "iap" feature gates
 * and "premium_screen" paywall styles). Read afresh on each call, so fetched values take effect.
 */
public class MemberShipResponse {
    /**
     * Created lazily on the first getInstance. It holds only the Gson instance, so every call sees
     * the current config.
     */
    private static MemberShipResponse instance;
    private final Gson gson = new Gson();

    public static MemberShipResponse getInstance() {
        if (instance == null) {
            instance = new MemberShipResponse();
        }
        return instance;
    }

    private JsonElement section(String name) {
        // The key joins section and sunfix with "_": section "bq_iap_config" with a sunfix of "b"
        // reads "bq_iap_config_b".
        String json = FirebaseRemoteConfig.getInstance().getString(name + "_" + BSDKInitialize.sunfix);
        try {
            return json.isEmpty() ? null : JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private <T> List<T> list(JsonElement element, Type type) {
        // Anything other than a JSON array, including null, an object or a number, gives an empty
        // mutable list.
        List<T> items = element == null || !element.isJsonArray() ? null : gson.fromJson(element, type);
        return items != null ? items : new ArrayList<>();
    }

    private JsonElement iapPart(String configKey, String part) {
        JsonElement config = section(configKey);
        // JsonObject.get returns null for an absent member, so a config without "premium" or "iap"
        // yields an empty list.
        return config != null && config.isJsonObject() ? ((JsonObject) config).get(part) : null;
    }

    /**
     * Never null: without a usable config every flag is off, so the splash goes straight on.
     */
    public SplashFlowResponse getSplashFollow() {
        JsonElement config = section(BConstants.SPLASH_CONFIG);
        SplashFlowResponse splashFlow = config != null && config.isJsonObject() ? gson.fromJson(config, SplashFlowResponse.class) : null;
        return splashFlow != null ? splashFlow : new SplashFlowResponse();
    }

    public List<PremiumPackageResponse> getPremium() {
        return list(iapPart(BConstants.IAP_CONFIG, "premium"), new TypeToken<List<PremiumPackageResponse>>() { }.getType());
    }

    public List<MemberShipIAPResponse> getMemberShipIAPResponse(String configKey) {
        // configKey names the section, so a caller can read an IAP config other than
        // BConstants.IAP_CONFIG. The result is a list, possibly empty.
        return list(iapPart(configKey, "iap"), new TypeToken<List<MemberShipIAPResponse>>() { }.getType());
    }

    /**
     * A zero count for every feature key of the list.
     */
    public HashMap<String, MemberShipStore> initialIAPStore(List<MemberShipIAPResponse> iapResponses) {
        // Duplicate keys collapse into one entry, and a null list gives an empty map. Each new
        // MemberShipStore starts at 0 free uses and 0 reward uses.
        HashMap<String, MemberShipStore> stores = new HashMap<>();
        if (iapResponses != null) {
            for (MemberShipIAPResponse response : iapResponses) {
                stores.put(response.getKey(), new MemberShipStore());
            }
        }
        return stores;
    }

    public MemberShipIAPResponse getIAPResponse(String configKey, String featureKey) {
        // Parses the config again on each call. The first match wins, and the result is null when
        // no entry has that key.
        for (MemberShipIAPResponse response : getMemberShipIAPResponse(configKey)) {
            if (response.getKey().equals(featureKey)) {
                return response;
            }
        }
        return null;
    }

    /**
     * True when some feature offers reward uses, so screens need the reward dialog.
     */
    public boolean checkRewardCase() {
        // Always checks BConstants.IAP_CONFIG, whatever section callers pass to getIAPResponse.
        for (MemberShipIAPResponse response : getMemberShipIAPResponse(BConstants.IAP_CONFIG)) {
            if (response.getIsAddRewardNumber() > 0) {
                return true;
            }
        }
        return false;
    }

    public MemberShipInternAdsResponse getInternAdsResponse(String screen) {
        // Null when the screen has no entry, or when the section is missing or not a list.
        List<MemberShipInternAdsResponse> responses = list(section(BConstants.INTERN_CONFIG), new TypeToken<List<MemberShipInternAdsResponse>>() { }.getType());
        for (MemberShipInternAdsResponse response : responses) {
            if (response.getScreen().equals(screen)) {
                return response;
            }
        }
        return null;
    }

    public MemberShipInternAdsResponse getMemberShipInternAdsResponse(String screen) {
        // Reaches the same lookup as getInternAdsResponse.
        return getInternAdsResponse(screen);
    }

    public MemberShipNativeAdsResponse getNativeAdsResponse(String configKey, String screen) {
        // configKey is the section name before the sunfix is added, so different native sections
        // share this lookup.
        List<MemberShipNativeAdsResponse> responses = list(section(configKey), new TypeToken<List<MemberShipNativeAdsResponse>>() { }.getType());
        for (MemberShipNativeAdsResponse response : responses) {
            if (response.getScreen().equals(screen)) {
                return response;
            }
        }
        return null;
    }

    public NativeStyle getNativeType(String style) {
        // Matching is exact: "mid_2" gives MID2, while null, "", "big" or "Mid" all fall to the
        // default BIG.
        switch (style == null ? "" : style) {
            case "lag_2":
                return NativeStyle.BIG2;
            case "lag_3":
                return NativeStyle.BIG3;
            case "small":
                return NativeStyle.SMALL;
            case "small_2":
                return NativeStyle.SMALL2;
            case "mid":
                return NativeStyle.MID;
            case "mid_2":
                return NativeStyle.MID2;
            case "full_screen":
                return NativeStyle.FULL_SCREEN;
            case "onboarding":
                return NativeStyle.ONBOARDING;
            default:
                return NativeStyle.BIG;
        }
    }

    /**
     * The product id sold under a paywall slot key, "" when the config has none.
     */
    public String getPackageID(String key) {
        // Returns the sku_value of the first entry with that key. For example, an entry
        // {"key":"k","sku_value":"p"} makes getPackageID("k") return "p".
        for (PremiumPackageResponse response : getPremium()) {
            if (response.getKey().equals(key)) {
                return response.getSkuValue();
            }
        }
        return "";
    }

    /**
     * The reverse of getPackageID: finds the entry by sku_value, or returns null when no entry
     * sells that product.
     */
    public PremiumPackageResponse getPriceProductId(String productId) {
        for (PremiumPackageResponse response : getPremium()) {
            if (response.getSkuValue().equals(productId)) {
                return response;
            }
        }
        return null;
    }

    public MemberShipPremiumScreen getPremiumScreenData(String key) {
        // Read from the "premium_screen" member of BConstants.IAP_CONFIG.
        List<MemberShipPremiumScreen> screens = list(iapPart(BConstants.IAP_CONFIG, "premium_screen"), new TypeToken<List<MemberShipPremiumScreen>>() { }.getType());
        for (MemberShipPremiumScreen screen : screens) {
            if (screen.getKey().equals(key)) {
                return screen;
            }
        }
        return null;
    }
}
