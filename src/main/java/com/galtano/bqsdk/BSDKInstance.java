/*
 * Holds the process-wide SDK state and drives startup. It loads Firebase Remote Config defaults
 * and fetches and activates remote values. When the fetch completes, it sorts premium packages
 * into subscription, in-app and consumable product sets and stores the IAP membership config in
 * shared preferences. init prepares the preference manager and starts the config fetch, then
 * starts the network and app-info steps without waiting for that fetch; each stage reports through
 * the same OnInitListener. Billing helpers are built from the three product sets, and a settings
 * map mirrors Setting rows from the DAO for typed lookups.
 */
package com.galtano.bqsdk;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import com.galtano.bqsdk.billing.NewBillingClientLifecycle;
import com.galtano.bqsdk.billing.NewBillingRepository;
import com.galtano.bqsdk.constants.BConstants;
import com.galtano.bqsdk.data.BSDKDatabase;
import com.galtano.bqsdk.data.Setting;
import com.galtano.bqsdk.data.SettingDao;
import com.galtano.bqsdk.firebase.FirebaseUtils;
import com.galtano.bqsdk.interfaces.OnInitListener;
import com.galtano.bqsdk.logger.BQLogger;
import com.galtano.bqsdk.membership.MemberShipResponse;
import com.galtano.bqsdk.membership.MemberShipStore;
import com.galtano.bqsdk.membership.PremiumPackageResponse;
import com.galtano.bqsdk.network.NetworkDataSetting;
import com.galtano.bqsdk.share.SharePreferenceManager;
import com.galtano.bqsdk.utils.AppInfoUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BSDKInstance {
    public static BSDKInstance instance;
    public BSDKDatabase bgSDKDatabase;
    public SettingDao settingDao;
    public SharePreferenceManager sharePreferenceManager;
    private String TAG = "BSDKInstance";
    /**
     * Cache of setting values keyed by map name, filled by pareSetting and setSettingBoolean;
     * values may be String, Float, Integer or Boolean, depending on which column of the row was
     * set.
     */
    Map<String, Object> settingMap;
    /**
     * Product ids filled by initIAPPackage from the premium package list; being sets, a repeated
     * run adds nothing for ids already present.
     */
    public Set<String> listOfSubscriptionProducts = new HashSet<>();
    public Set<String> listOfInAppProducts = new HashSet<>();
    public Set<String> listOfConsumableProducts = new HashSet<>();
    public String screenName = "";
    private boolean isAdsManagerInitialized = false;
    /**
     * Set to true only after the String overload of intFirebaseConfig finishes its fetch, or
     * through the setter.
     */
    private boolean firebaseSdkInit = false;

    /**
     * Lazily creates the shared instance on first call; later calls return the same object.
     */
    public static BSDKInstance getInstance() {
        if (instance == null) {
            instance = new BSDKInstance();
        }
        return instance;
    }

    /**
     * Uses an XML resource for defaults. Unlike the String overload, it neither logs config values
     * nor sets the Firebase init flag when the fetch completes.
     */
    public void intFirebaseConfig(@XmlRes int defar, OnInitListener onInitListener) {
        Log.d(TAG, "Remote Config Init");
        FirebaseApp.initializeApp(BSDKInitialize.context);
        FirebaseUtils.getInstance().setContextFa(BSDKInitialize.application);

        // Minimum fetch interval: with 3600, a second fetch within an hour is served from cache;
        // the "dev" flavor drops it to 0 so every fetch reaches the server.
        long cacheExpiration = 3600; // 1 hour in seconds.

        if (BSDKInitialize.flavor.equals("dev")) {
            cacheExpiration = 0;
        }

        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setDefaultsAsync(defar);
        mFirebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(cacheExpiration).build());
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            @SuppressLint({"CheckResult", "HardwareIds"})
            public void onComplete(@NonNull Task<Boolean> task) {
                // The task result is not checked, so these steps and the success callback run
                // after both successful and failed fetches, using whatever values are active or
                // the defaults. Packages are sorted before the store is built, and remote config
                // success is reported last.
                initIAPPackage(onInitListener);
                initIAPStore(onInitListener);
                onInitListener.onInitRemoteConfigSuccess();
            }
        });
    }

    /**
     * Builds the defaults from a JSON string. This throws JSONException before anything is fetched
     * if the string is not a JSON object.
     */
    public void intFirebaseConfig(String defar, OnInitListener onInitListener) throws JSONException {
        Log.d(TAG, "Remote Config Init");
        FirebaseApp.initializeApp(BSDKInitialize.context);
        FirebaseUtils.getInstance().setContextFa(BSDKInitialize.application);

        long cacheExpiration = 3600; // 1 hour in seconds.

        if (BSDKInitialize.flavor.equals("dev")) {
            Log.d(TAG, "Remote Config set duration = 0");
            cacheExpiration = 0;
        }

        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Map<String, Object> bDF = jsonToMap(new JSONObject(defar));
        // Forced into the defaults after parsing, so it replaces any value for this key in the
        // JSON, but an entry in BSDKInitialize.remoteConfig can still override it.
        bDF.put("bq_backup_show_intern_splash", "true");

        // Entries from BSDKInitialize.remoteConfig win over the JSON: with JSON {"a":"1"} and
        // remoteConfig {"a":"2"}, the default for "a" becomes "2".
        if (BSDKInitialize.remoteConfig != null) {
            for (String key : BSDKInitialize.remoteConfig.keySet()) {
                // Overwrite existing keys or add new keys
                bDF.put(key, BSDKInitialize.remoteConfig.get(key));
            }
        }
        mFirebaseRemoteConfig.setDefaultsAsync(bDF);
        mFirebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(cacheExpiration).build());
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            @SuppressLint({"CheckResult", "HardwareIds"})
            public void onComplete(@NonNull Task<Boolean> task) {
                // Logs the activated values before any listener callback, then sets the init flag
                // just before reporting remote config success.
                BSDKInstance.this.logRemoteConfigValues();
                initIAPPackage(onInitListener);
                initIAPStore(onInitListener);
                setFirebaseSdkInit(true);
                onInitListener.onInitRemoteConfigSuccess();
            }
        });
    }

    /**
     * Only creates the empty settings map; database, DAO and preference fields stay null until
     * assigned elsewhere.
     */
    public BSDKInstance() {
        this.settingMap = new HashMap();
        Log.d(TAG, "Context Init : " + (BSDKInitialize.context != null ? "true" : "false"));
    }

    /**
     * Shallow copy of the top-level keys only: nested objects and arrays stay as org.json
     * JSONObject and JSONArray values in the map.
     */
    private Map<String, Object> jsonToMap(JSONObject json) throws JSONException {
        Map<String, Object> retMap = new HashMap<>();
        Iterator<String> keysItr = json.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value2 = json.get(key);
            retMap.put(key, value2);
        }
        return retMap;
    }

    /**
     * Each key is the base name plus BSDKInitialize.sunfix; for example, a suffix of "x" reads
     * "bq_splash_config_x". Missing keys come back as the Remote Config empty-string default.
     */
    private void logRemoteConfigValues() {
        String bq_splash_config = FirebaseRemoteConfig.getInstance().getString("bq_splash_config_" + BSDKInitialize.sunfix);
        String bq_native_config = FirebaseRemoteConfig.getInstance().getString("bq_native_config_" + BSDKInitialize.sunfix);
        String bq_banner_config = FirebaseRemoteConfig.getInstance().getString("bq_banner_config_" + BSDKInitialize.sunfix);
        String bq_intern_config = FirebaseRemoteConfig.getInstance().getString("bq_intern_config_" + BSDKInitialize.sunfix);
        String bq_iap_config = FirebaseRemoteConfig.getInstance().getString("bq_iap_config_" + BSDKInitialize.sunfix);

        BQLogger.logDebug("RemoteConfig", "bq_splash_config: " + bq_splash_config);
        BQLogger.logDebug("RemoteConfig", "bq_native_config: " + bq_native_config);
        BQLogger.logDebug("RemoteConfig", "bq_banner_config: " + bq_banner_config);
        BQLogger.logDebug("RemoteConfig", "bq_intern_config: " + bq_intern_config);
        BQLogger.logDebug("RemoteConfig", "bq_iap_config: " + bq_iap_config);
    }

    public Set<String> getListOfConsumableProducts() {
        return this.listOfConsumableProducts;
    }

    public Set<String> getListOfInAppProducts() {
        return this.listOfInAppProducts;
    }

    public Set<String> getListOfSubscriptionProducts() {
        return this.listOfSubscriptionProducts;
    }

    /**
     * Passes the current set objects, so the sets must already be populated (or replaced through
     * the setters) before this is first called.
     */
    public NewBillingClientLifecycle getNewBillingClientLifecycle() {
        return NewBillingClientLifecycle.getInstance(BSDKInitialize.context, this.listOfSubscriptionProducts, this.listOfInAppProducts, this.listOfConsumableProducts);
    }

    public NewBillingRepository getNewBillingRepository() {
        return NewBillingRepository.getInstance(getNewBillingClientLifecycle());
    }

    public SharePreferenceManager getPrefManager() {
        return this.sharePreferenceManager;
    }

    public String getScreenName() {
        return this.screenName;
    }

    public void init(OnInitListener onInitListener, String initValue) throws JSONException {
        // Must come before the fetch, because initIAPStore reads getPrefManager() inside the fetch
        // callback and would fail on a null manager.
        this.sharePreferenceManager = SharePreferenceManager.getInstance(BSDKInitialize.context);
        intFirebaseConfig(initValue, onInitListener);
        // Both steps start right after the fetch is requested, so their callbacks may arrive
        // before or after the remote config callbacks.
        initNetworkSetting(onInitListener);
        initAutoConfig(onInitListener);
    }

    /**
     * Stores app info only when no package name has been saved yet, so it runs once per install
     * unless the preference is cleared.
     */
    public void initAutoConfig(OnInitListener onInitListener) {
        SharePreferenceManager preferenceManager = SharePreferenceManager.getInstance(BSDKInitialize.context);
        if (preferenceManager.getAppPackage().isEmpty()) {
            AppInfoUtil.INSTANCE.storeAppInfo(BSDKInitialize.context, onInitListener);
        }
    }

    /**
     * settingDao must be assigned before this call. The "debug" flavor first runs insertAll with
     * no arguments, then every flavor loads the map.
     */
    public void initDatabase(String flavor) {
        if (flavor.equals("debug")) {
            this.settingDao.insertAll();
        }
        pareSetting();
    }

    /**
     * Always ends in exactly one listener call: success when sorting finishes, including when the
     * package list is null, or error with the exception message.
     */
    public void initIAPPackage(OnInitListener onInitListener) {
        try {
            List<PremiumPackageResponse> basicPremiumPackageResponseList = MemberShipResponse.getInstance().getPremium();
            if (basicPremiumPackageResponseList != null) {
                Log.d(TAG, "initIAPPackage :" + basicPremiumPackageResponseList.size());

                for (PremiumPackageResponse premiumPackageResponse : basicPremiumPackageResponseList) {
                    // Types match exactly and case-sensitively: "subscription" and "iap" get their
                    // own sets, and any other type, including an unknown one, is treated as
                    // consumable. A null sku type throws and is reported as a product error.
                    if (premiumPackageResponse.getSkuType().equals("subscription")) {
                        this.listOfSubscriptionProducts.add(premiumPackageResponse.getSkuValue());
                        Log.d(TAG, "Add sku" + premiumPackageResponse.getSkuValue());
                    } else if (premiumPackageResponse.getSkuType().equals("iap")) {
                        this.listOfInAppProducts.add(premiumPackageResponse.getSkuValue());
                    } else {
                        this.listOfConsumableProducts.add(premiumPackageResponse.getSkuValue());
                    }
                }
            }
            Log.d("BGSDK", "Init  Product Success");
            onInitListener.onInitListProductSuccess();
        } catch (Exception e) {
            onInitListener.onInitListProductError(e.getLocalizedMessage());
            Log.d("BGSDK", "Init  Product Error");
            Log.d("BGSDK", e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * A null membership list reports a store error but is still passed to initialIAPStore, so the
     * listener may then also receive success or a second error from the catch.
     */
    public void initIAPStore(OnInitListener onInitListener) {
        try {
            List basicMemberShiIAPResponseList = MemberShipResponse.getInstance().getMemberShipIAPResponse(BConstants.IAP_CONFIG);
            if (basicMemberShiIAPResponseList != null) {
                Log.d(TAG, "Init IAP Store:" + basicMemberShiIAPResponseList.size());
            } else {
                Log.d(TAG, "Init IAPStore error");
                onInitListener.onInitListIAPStoreError("Member ship list size zero");
            }

            HashMap<String, MemberShipStore> basicMemberShipStoreHashMap = MemberShipResponse.getInstance().initialIAPStore(basicMemberShiIAPResponseList);

            // Written only when the preference is empty, so the first stored config is kept across
            // later inits until the preference is cleared.
            if (getPrefManager().getPref().getString("bq_iap_config", "").isEmpty()) {
                getPrefManager().getEditor().putString("bq_iap_config", MemberShipStore.convertHashToJsonString(basicMemberShipStoreHashMap)).apply();
            }
            onInitListener.onInitListIAPStoreSuccess();
        } catch (Exception e) {
            Log.d("Error", "Init IAP Store" + e.getLocalizedMessage());
            onInitListener.onInitListIAPStoreError(e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    public void initNetworkSetting(OnInitListener onInitListener) {
        NetworkDataSetting.getInstance(BSDKInitialize.context).countrySetting(onInitListener);
    }

    public boolean isAdsManagerInitialized() {
        return isAdsManagerInitialized;
    }

    public boolean isFirebaseSdkInit() {
        return firebaseSdkInit;
    }

    /**
     * Each row contributes one value, checked in order string, float, int, boolean: a row with
     * both a string and an int keeps the string, and a row with all four null is skipped. A later
     * row with the same map name overwrites an earlier one.
     */
    public void pareSetting() {
        List<Setting> allSetting = this.settingDao.getAll();
        if (!allSetting.isEmpty()) {
            for (Setting setting : allSetting) {
                if (setting.getValueString() != null) {
                    this.settingMap.put(setting.getMapName(), setting.getValueString());
                } else if (setting.getValueFloat() != null) {
                    this.settingMap.put(setting.getMapName(), setting.getValueFloat());
                } else if (setting.getValueInt() != null) {
                    this.settingMap.put(setting.getMapName(), setting.getValueInt());
                } else if (setting.getValueBoolean() != null) {
                    this.settingMap.put(setting.getMapName(), setting.getValueBoolean());
                }
            }
        }
    }

    public void setAdsManagerInitialized(boolean adsManagerInitialized) {
        isAdsManagerInitialized = adsManagerInitialized;
    }

    public void setFirebaseSdkInit(boolean firebaseSdkInit) {
        this.firebaseSdkInit = firebaseSdkInit;
    }

    /**
     * Replaces the set reference rather than copying into it, so the caller's set becomes the one
     * later read by the billing helpers.
     */
    public void setListOfConsumableProducts(Set<String> set) {
        this.listOfConsumableProducts = set;
    }

    public void setListOfInAppProducts(Set<String> set) {
        this.listOfInAppProducts = set;
    }

    public void setListOfSubscriptionProducts(Set<String> set) {
        this.listOfSubscriptionProducts = set;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setSettingBoolean(String s, Boolean aBoolean) {
        // A key keeps its row: the old one is replaced under the same id, a new key gets the next id.
        Setting old = this.settingDao.findByKey(s);
        if (old != null) {
            this.settingDao.delete(old);
        }
        // Example: with three rows stored and a new key, the row gets id 4. The map is updated
        // only after the insert, so a failing DAO call leaves the cache unchanged.
        Setting setting = new Setting(old != null ? old.getId() : this.settingDao.getAll().size() + 1, s, null, null, null, aBoolean);
        this.settingDao.insertAll(setting);
        this.settingMap.put(s, aBoolean);
    }

    /**
     * Returns false for a missing key, a null value, or a value of another type. For example, a
     * setting stored as the string "true" through pareSetting still yields false.
     */
    public Boolean getSettingBoolean(String s) {
        if (!this.settingMap.containsKey(s) || this.settingMap.get(s) == null) {
            return false;
        }
        return this.settingMap.get(s) instanceof Boolean ? (Boolean) this.settingMap.get(s) : false;
    }
}
