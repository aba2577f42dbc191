/*
 * Keeps the SDK's persistent settings in one private SharedPreferences file named "bq_sdk", behind
 * a lazily created process-wide instance. Scalar values are read with fixed defaults and written
 * through a single shared editor that commits synchronously after each put. Two keys hold JSON: a
 * flat string map for the IAP buyer config, and a per-product MemberShipStore map whose counters
 * are updated by parsing the whole document, changing one entry and writing it all back.
 * isVipMember also honours the "test_always_vip" flag written by the settings screen.
 */
package com.galtano.bqsdk.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.galtano.bqsdk.membership.MemberShipStore;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class SharePreferenceManager {
    @SuppressLint("StaticFieldLeak")
    private static SharePreferenceManager instance = null;
    /**
     * Read side of the store; getPref also hands it out raw to code that reads or edits keys
     * directly, such as the test flags.
     */
    private final SharedPreferences pref;
    /**
     * Created once and shared by every setter and by getEditor(), so uncommitted puts made through
     * getEditor() are written by the next setter's commit().
     */
    private final SharedPreferences.Editor editor;
    private final String TAG = "BQSharePerf";
    private static final String IS_FIRST_RUN_APP = "IS_FIRST_RUN_APP";
    private static final String IS_SHOW_NOTIFICATION = "IS_SHOW_NOTIFICATION";
    private static final String IS_VIP_ACCOUNT = "IS_VIP_ACCOUNT";
    private static final String IS_FIRST_GO_HOME = "IS_FIRST_GO_HOME";
    private static final String IS_DISABLE_OPEN_ADS = "IS_DISABLE_OPEN_ADS";
    private static final String COUNT_SHOW_OPEN_ADS = "COUNT_SHOW_OPEN_ADS";

    @SuppressLint("CommitPrefEdits")
    private SharePreferenceManager(Context context) {
        // 0 is the value of Context.MODE_PRIVATE.
        int PRIVATE_MODE = 0;
        String PREFER_NAME = "bq_sdk";
        pref = context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }


    public SharedPreferences getPref() {
        return pref;
    }

    /**
     * Only the first call's context is used to open the file; later arguments are ignored once the
     * instance exists.
     */
    public static SharePreferenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new SharePreferenceManager(context);
        }
        return instance;
    }

    /**
     * Defaults to true, so a fresh install counts as a first run until setFirstRunApp(false) is
     * called.
     */
    public boolean isFirstRunApp() {
        return pref.getBoolean(IS_FIRST_RUN_APP, true);
    }


    /**
     * The string getters here return an empty string, not null, when the key was never written.
     */
    public String getUserId() {
        return pref.getString("app_user_id", "");
    }

    public void setUserId(String value) {
        editor.putString("app_user_id", value);
        // commit() writes to disk synchronously on the calling thread and returns a success flag
        // that these setters ignore.
        editor.commit();
    }


    public String getAppPackage() {
        return pref.getString("package_name", "");
    }

    public void setAppPackage(String value) {
        editor.putString("package_name", value);
        editor.commit();
    }

    public String getInternAdsKey() {
        return pref.getString("bq_intern_key", "");
    }

    public void setInternAdsKey(String value) {
        editor.putString("bq_intern_key", value);
        editor.commit();
    }

    public String getAppReferalUrl() {
        return pref.getString("bq_app_setting_referal_url", "");
    }

    public void setAppReferalUrl(String value) {
        editor.putString("bq_app_setting_referal_url", value);
        editor.commit();
    }

    public String getAppVersion() {
        return pref.getString("version_name", "");
    }

    public void setAppVersion(String value) {
        editor.putString("version_name", value);
        editor.commit();
    }

    public String getAppSettingCountryCode() {
        return pref.getString("bq_app_setting_country_code", "");
    }

    public void setAppSettingCountryCode(String value) {
        editor.putString("bq_app_setting_country_code", value);
        editor.commit();
    }

    public String getAppSettingCountryName() {
        return pref.getString("bq_app_setting_country_name", "");
    }

    public void setAppSettingCountryName(String value) {
        editor.putString("bq_app_setting_country_name", value);
        editor.commit();
    }

    public boolean getIsLimitedAdsTracking() {
        return pref.getBoolean("is_limit_ad_tracking_enabled", false);

    }

    public void setIsLimitedAdsTracking(boolean value) {
        editor.putBoolean("is_limit_ad_tracking_enabled", value);
        editor.commit();
    }


    /**
     * Changes made through this editor reach disk only when the caller, or any later setter,
     * commits.
     */
    public SharedPreferences.Editor getEditor() {
        return editor;
    }


    public void setFirstRunApp(boolean isFirstRunApp) {
        editor.putBoolean(IS_FIRST_RUN_APP, isFirstRunApp);
        editor.commit();
    }

    public boolean isShowNotification() {
        return pref.getBoolean(IS_SHOW_NOTIFICATION, true);
    }

    public void setShowNotification(boolean isShowNotification) {
        editor.putBoolean(IS_SHOW_NOTIFICATION, isShowNotification);
        editor.commit();
    }

    /**
     * The test flag wins: with "test_always_vip" true this returns true even if setVipMember
     * stored false.
     */
    public boolean isVipMember() {
        boolean testAlwaysVip = pref.getBoolean("test_always_vip", false);

        if (testAlwaysVip) {
            return true;
        }

        return pref.getBoolean(IS_VIP_ACCOUNT, false);

    }

    public void setVipMember(boolean isVipMember) {
        editor.putBoolean(IS_VIP_ACCOUNT, isVipMember);
        editor.commit();
    }


    public boolean isFirstGoHome() {
        return pref.getBoolean(IS_FIRST_GO_HOME, true);
    }

    public void setFirstGoHome(boolean isFirstGoHome) {
        editor.putBoolean(IS_FIRST_GO_HOME, isFirstGoHome);
        editor.commit();
    }


    public String getGoogleAdsId() {
        return pref.getString("google_ads_id", "");
    }

    public void setGoogleAdsId(String value) {
        editor.putString("google_ads_id", value);
        editor.commit();
    }


    public int getDarkMode() {
        // -1 signals that no dark mode has been stored yet.
        return pref.getInt("bq_dark_mode", -1);

    }

    public void setDarkMode(int value) {
        editor.putInt("bq_dark_mode", value);
        editor.commit();
    }

    /**
     * Boxed from a primitive read, so the result is never null.
     */
    public Boolean getIsShowNotificationButton() {
        return pref.getBoolean("bq_app_is_show_notification", false);
    }

    public void setIsShowNotificationButton(boolean value) {
        Log.d(TAG, "Set Show Notification:" + value);
        editor.putBoolean("bq_app_is_show_notification", value);
        editor.commit();
    }

    public int getShowDialogRate() {
        return pref.getInt("bq_show_rate", 0);
    }

    public void setShowDialogRate(int value) {
        editor.putInt("bq_show_rate", value);
        editor.commit();
    }

    public int getFullNativeShow() {
        return pref.getInt("bq_full_native_show", 0);
    }

    public void setFullNativeShow(int value) {
        editor.putInt("bq_full_native_show", value);
        editor.commit();
    }


    public boolean getDisableOpenAds() {
        return pref.getBoolean(IS_DISABLE_OPEN_ADS, false);
    }


    public int getCountShowOpenAds() {
        return pref.getInt(COUNT_SHOW_OPEN_ADS, 0);
    }

    public void setCountShowOpenAds(int number) {
        editor.putInt(COUNT_SHOW_OPEN_ADS, number);
        editor.commit();
    }

    /**
     * Returns null both when the key is missing or empty and when the stored text is not valid
     * JSON, so callers must check for null before use.
     */
    public HashMap<String, String> getIapBuyerConfig() {
        try {
            String dataGet = pref.getString("bq_iap_buyer", "");
            if (!dataGet.isEmpty()) {
                // Example: stored text {"sku":"1"} yields a map with key "sku" and value "1".
                return jsonToHappenMap(dataGet);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public void setIapBuyerConfig(HashMap<String, String> values) {
        String dataValue = hashMapToJson(values);
        if (dataValue != null) {
            editor.putString("bq_iap_buyer", dataValue);
            editor.commit();
        }

    }


    /**
     * The whole "bq_iap_config" document is parsed on each call; a missing product, any exception
     * while parsing, or a null map from the parser (which throws on get) all give 0.
     */
    public int getFreeRewardNumberCount(String productID) {
        try {
            String dataGet = pref.getString("bq_iap_config", "");
            HashMap<String, MemberShipStore> memberShipStoreHashMap = MemberShipStore.convertJsonStringToHash(dataGet);
            MemberShipStore memberShipStore = memberShipStoreHashMap.get(productID);
            if (memberShipStore != null) {
                return memberShipStore.getFreeRewardNumberCount();
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same lookup as getFreeRewardNumberCount, but returns the use counter.
     */
    public int getFreeNumberUseCount(String productID) {
        try {
            String dataGet = pref.getString("bq_iap_config", "");
            HashMap<String, MemberShipStore> memberShipStoreHashMap = MemberShipStore.convertJsonStringToHash(dataGet);
            MemberShipStore memberShipStore = memberShipStoreHashMap.get(productID);
            if (memberShipStore != null) {
                return memberShipStore.getFreeNumberUseCount();
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Increments rather than taking a value: it reads the product's use counter, adds one and
     * writes the whole map back; an unknown product leaves storage untouched.
     */
    public void setFreeNumberUseCount(String productID) {
        try {
            String dataGet = pref.getString("bq_iap_config", "");
            HashMap<String, MemberShipStore> memberShipStoreHashMap = MemberShipStore.convertJsonStringToHash(dataGet);
            MemberShipStore memberShipStore = memberShipStoreHashMap.get(productID);
            if (memberShipStore != null) {
                // Example: a stored count of 2 becomes 3, and the full map is re-serialised with
                // only this entry changed.
                memberShipStore.setFreeNumberUseCount(memberShipStore.getFreeNumberUseCount() + 1);
                memberShipStoreHashMap.put(productID, memberShipStore);
                editor.putString("bq_iap_config", MemberShipStore.convertHashToJsonString(memberShipStoreHashMap));
                Log.d("BQShare", "Data");
                editor.commit();
            }
        } catch (Exception e) {
            Log.d("BQShare", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Same read-increment-write cycle as setFreeNumberUseCount, applied to the reward counter.
     */
    public void setFreeRewardNumberCount(String productID) {
        try {
            String dataGet = pref.getString("bq_iap_config", "");
            Log.d(TAG, "Get Data" + dataGet);
            HashMap<String, MemberShipStore> memberShipStoreHashMap = MemberShipStore.convertJsonStringToHash(dataGet);
            MemberShipStore memberShipStore = memberShipStoreHashMap.get(productID);
            if (memberShipStore != null) {
                Log.d(TAG, "memberShipStore" + memberShipStore.toString());
                memberShipStore.setFreeRewardNumberCount(memberShipStore.getFreeRewardNumberCount() + 1);
                memberShipStoreHashMap.put(productID, memberShipStore);
                editor.putString("bq_iap_config", MemberShipStore.convertHashToJsonString(memberShipStoreHashMap));
                editor.commit();
            }
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Serialises the map as one JSON object, e.g. a map {a=1} becomes {"a":"1"}.
     */
    public String hashMapToJson(HashMap<String, String> hashMap) {
        JSONObject jsonObject = new JSONObject(hashMap);
        return jsonObject.toString();
    }

    /**
     * Returns null instead of throwing when the text is not a JSON object, which is what makes
     * getIapBuyerConfig return null for corrupt data.
     */
    public HashMap<String, String> jsonToHappenMap(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            HashMap<String, String> resultMap = new HashMap<>();

            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString coerces non-string values to text, so a stored number 5 comes back as
                // "5".
                String value = jsonObject.getString(key);
                resultMap.put(key, value);
            }
            return resultMap;
        } catch (Exception e) {
            return null;
        }
    }


    public String getDeviceId() {
        return pref.getString("DEVICE_ID", "");
    }

    public void setDeviceId(String value) {
        Log.d(TAG, "Set Device ID:" + value);
        editor.putString("DEVICE_ID", value);
        editor.commit();
    }

    public String getFirebaseId() {
        return pref.getString("firebase_token", "");
    }

    public void setFirebaseId(String value) {
        editor.putString("firebase_token", value);
        editor.commit();
    }

    public String getFid() {
        return pref.getString("firebase_id", "");
    }

    public void setFid(String value) {
        editor.putString("firebase_id", value);
        editor.commit();
    }
}
