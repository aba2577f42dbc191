package com.calbedor.mirracastcarscreen.screenmirroringforcar;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.data.entity.Country;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.data.remote.RemoteClient;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.data.repository.CountryRepository;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.help.AppOpenManager;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingClientLifecycle;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.billing.BillingInAppClientLifecycle;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.inapp.data.disk.AppDatabase;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import shared.common.app.core.helper.RewardAdHelper;
import shared.common.app.core.helper.ConfigHelper;
import shared.common.app.core.helper.AnalyticsHelper;
import shared.common.app.core.helper.AppPreferences;
import shared.common.app.core.subscription.AdManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This {@link PageMultiDexApplication} class is used to manage the app's state over the whole lifecycle of the application.
 */
public class PageMultiDexApplication extends MultiDexApplication {

    public static Context appContext;
    public static Boolean remoteConfigFetchedInitial;
    public static String fullScreenAdsIds = "5,10,15,20";
    public static String weeklySkuId = "weekly_subscription_screen_mirroring_for_car";
    public static String weeklySaleOffSkuId = "weekly_subscription_screen_mirroring_for_car";
    public static String weeklyNotificationSkuId = "weekly_subscription_screen_mirroring_for_car";
    public static String monthlySkuId = "monthly_subscription_screen_mirroring_for_car";
    public static String monthlySaleOffSkuId = "sale_off_monthly_subs_new";
    public static String monthlyNotificationSkuId = "sale_off_monthly_subs_new";
    public static String yearlySkuId = "sale_off_buy_now_subs_new";
    public static String yearlySaleOffSkuId = "sale_off_buy_now_subs_new";
    public static String yearlyNotificationSkuId = "sale_off_buy_now_subs_new";
    public static String freeTrialSkuId = "free_trial_subscription_screen_mirroring_for_car";
    public static String freeTrialSaleOffSkuId = "sale_off_free_trial_subs_new";
    public static String freeTrialNotificationSkuId = "sale_off_free_trial_subs_new";
    public static String lifetimeSkuId = "lifetime_production_new";
    public static String lifetimeSaleOffSkuId = "lifetime_production_new";
    public static String oldSkuIds = "sale_off_buy_now_subs_new,weekly_subscription_screen_mirroring_for_car,monthly_subscription_screen_mirroring_for_car," +
            "free_trial_subscription_screen_mirroring_for_car,monthly_subscription_screen_mirroring_for_car_m_new," +
            "free_trial_subscription_screen_mirroring_for_car_new,monthly_subscription_screen_mirroring_for_car_new,free_trial_subscription_screen_mirroring_for_car_99," +
            "weekly_subscription_screen_mirroring_for_car_new,sale_off_free_trial_subs_new,sale_off_monthly_subs_new,origin_monthly_subs_new,weekly_subs_new,monthly_subs_new,free_trial_subs_new";
    public static String currentSkuId = "free_trial_subscription_screen_mirroring_for_car";
    public static Boolean remoteConfigFetched = false;
    public static String subSplashPage = "sub_splash_page";
    public static String subscriptionCase = "";
    public static String splashPage = "splash_page";
    public static String successValue = "success";
    public static String interstitialAdId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static long interstitialFrequency = 30000;// Default value
    public static String nativeAdId = "YOUR_NATIVE_MAIN_AD_UNIT_ID";
    public static String nativeAdSupportedDeviceId = "YOUR_NATIVE_SUPPORTED_DEVICE_AD_UNIT_ID";
    public static String openAdId = "YOUR_APP_OPEN_AD_UNIT_ID";
    public static long openAdLimit = 10;// Default value
    public static String rewardedAdId = "YOUR_REWARDED_AD_UNIT_ID";
    public static boolean adsEnabled = true;
    public static AppPreferences dataStore;
    public static BillingClientLifecycle billingClientLifecycle;
    public static BillingInAppClientLifecycle billingInAppClientLifecycle;

    static {
        remoteConfigFetchedInitial = remoteConfigFetched = false;
    }

    /**
     * The branches are tested in order and the first matching id wins. Several defaults share one
     * id (weekly, weekly sale-off and weekly notification are all the same string), so only the
     * first counter of such a group is ever incremented while the ids stay equal. Remote config
     * can change which ids collide.
     */
    public static void incrementCurrentSkuCount() {
        if (currentSkuId.equals(weeklySkuId)) {
            getDataStore().setWeeklySkuCount(getDataStore().getWeeklySkuCount() + 1);
        } else if (currentSkuId.equals(weeklySaleOffSkuId)) {
            getDataStore().setWeeklySaleOffSkuCount(getDataStore().getWeeklySaleOffSkuCount() + 1);
        } else if (currentSkuId.equals(weeklyNotificationSkuId)) {
            getDataStore().setWeeklyNotificationSkuCount(getDataStore().getWeeklyNotificationSkuCount() + 1);
        } else if (currentSkuId.equals(monthlySkuId)) {
            getDataStore().setMonthlySkuCount(getDataStore().getMonthlySkuCount() + 1);
        } else if (currentSkuId.equals(monthlySaleOffSkuId)) {
            getDataStore().setMonthlySaleOffSkuCount(getDataStore().getMonthlySaleOffSkuCount() + 1);
        } else if (currentSkuId.equals(monthlyNotificationSkuId)) {
            getDataStore().setMonthlyNotificationSkuCount(getDataStore().getMonthlyNotificationSkuCount() + 1);
        } else if (currentSkuId.equals(yearlySkuId)) {
            getDataStore().setYearlySkuCount(getDataStore().getYearlySkuCount() + 1);
        } else if (currentSkuId.equals(yearlySaleOffSkuId)) {
            getDataStore().setYearlySaleOffSkuCount(getDataStore().getYearlySaleOffSkuCount() + 1);
        } else if (currentSkuId.equals(freeTrialSkuId)) {
            getDataStore().setFreeTrialSkuCount(getDataStore().getFreeTrialSkuCount() + 1);
        } else if (currentSkuId.equals(freeTrialSaleOffSkuId)) {
            getDataStore().setFreeTrialSaleOffSkuCount(getDataStore().getFreeTrialSaleOffSkuCount() + 1);
        } else if (currentSkuId.equals(lifetimeSkuId)) {
            getDataStore().setLifetimeSkuCount(getDataStore().getLifetimeSkuCount() + 1);
        } else if (currentSkuId.equals(lifetimeSaleOffSkuId)) {
            getDataStore().setLifetimeSaleOffSkuCount(getDataStore().getLifetimeSaleOffSkuCount() + 1);
        }

    }

    public static void setAdsEnabled(boolean value) {
        adsEnabled = value;
    }

    public static void setBillingVisible(boolean value) {
        setAdsEnabled(value);
    }

    public static void setActivityClosed(boolean value) {
        setAdsEnabled(value);
    }

    public static void setBillingScreenClosed(boolean value) {
        setAdsEnabled(value);
    }

    public static void saveDataStoreFlag(boolean boolVal) {
        dataStore.saveFlag(boolVal);
    }

    public static void setPremium(boolean value) {
        saveDataStoreFlag(value);
    }

    public static void setVip(boolean value) {
        saveDataStoreFlag(value);
    }

    /**
     * Return the application context
     */
    public static Context getAppContext() {
        return PageMultiDexApplication.appContext;
    }

    /**
     * Returns the value for the given key from the JSON in "BIG_INTERN_CASE". A missing or null
     * key, or a string that is not valid JSON, gives "yes".
     */
    public static String getInternCaseValue(String subCaseKey) {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_INTERN_CASE"));
            if(!jsonObject.isNull(subCaseKey)) {
                return jsonObject.getString(subCaseKey);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "yes";
    }

    public static String getRemoteConfigString(String subCaseKey) {
        return getInternCaseValue(subCaseKey);
    }

    /**
     * Reads "number_trial_function" under the given function key of
     * "BIG_SUBSCRIPTION_FUNCTION_CASE". A missing key, a non-integer or bad JSON falls back to 3.
     */
    public static int getTrialFunctionCount(String functionKey) {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));
            if(!jsonObject.isNull(functionKey)) {
                JSONObject jsonObjectSub = new JSONObject(jsonObject.getJSONObject(functionKey).toString());
                if(!jsonObjectSub.isNull("number_trial_function")) {
                    return jsonObjectSub.getInt("number_trial_function");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 3;
    }

    /**
     * Same lookup as getTrialFunctionCount but for "number_hybrid_reward", also falling back to 3.
     */
    public static int getHybridRewardCount(String functionKey) {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));
            if(!jsonObject.isNull(functionKey)) {
                JSONObject jsonObjectSub = new JSONObject(jsonObject.getJSONObject(functionKey).toString());
                if(!jsonObjectSub.isNull("number_hybrid_reward")) {
                    return jsonObjectSub.getInt("number_hybrid_reward");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 3;
    }

    /**
     * Reads the counter picked by the same first-match order as incrementCurrentSkuCount, so both
     * always touch the same counter for a given id. An id matching no field returns 1, not 0.
     * Notification ids for yearly and free trial have no counter, so they fall through to a later
     * match or to 1.
     */
    public static int getCurrentSkuCount() {

        if (currentSkuId.equals(weeklySkuId)) {
            return getDataStore().getWeeklySkuCount();
        } else if (currentSkuId.equals(weeklySaleOffSkuId)) {
            return getDataStore().getWeeklySaleOffSkuCount();
        } else if (currentSkuId.equals(weeklyNotificationSkuId)) {
            return getDataStore().getWeeklyNotificationSkuCount();
        } else if (currentSkuId.equals(monthlySkuId)) {
            return getDataStore().getMonthlySkuCount();
        } else if (currentSkuId.equals(monthlySaleOffSkuId)) {
            return getDataStore().getMonthlySaleOffSkuCount();
        } else if (currentSkuId.equals(monthlyNotificationSkuId)) {
            return getDataStore().getMonthlyNotificationSkuCount();
        } else if (currentSkuId.equals(yearlySkuId)) {
            return getDataStore().getYearlySkuCount();
        } else if (currentSkuId.equals(yearlySaleOffSkuId)) {
            return getDataStore().getYearlySaleOffSkuCount();
        } else if (currentSkuId.equals(freeTrialSkuId)) {
            return getDataStore().getFreeTrialSkuCount();
        } else if (currentSkuId.equals(freeTrialSaleOffSkuId)) {
            return getDataStore().getFreeTrialSaleOffSkuCount();
        } else if (currentSkuId.equals(lifetimeSkuId)) {
            return getDataStore().getLifetimeSkuCount();
        } else if (currentSkuId.equals(lifetimeSaleOffSkuId)) {
            return getDataStore().getLifetimeSaleOffSkuCount();
        }

        return 1;
    }


    /**
     * Returns the value for the key in "BIG_OPEN_ADS_SHOW", or "yes" when the key is absent or the
     * JSON cannot be parsed.
     */
    public static String getOpenAdsShowValue(String subCaseKey) {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_OPEN_ADS_SHOW"));
            if(!jsonObject.isNull(subCaseKey)) {
                return jsonObject.getString(subCaseKey);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "yes";
    }

    public static AppPreferences getDataStore() {
        return dataStore;
    }

    public static AppPreferences getPrefs() {
        return dataStore;
    }

    public static AppPreferences getAppPrefs() {
        return dataStore;
    }

    /**
     * Splash case from "BIG_SUBSCRIPTION_SPLASH_CASE", defaulting to 3. With the default,
     * isSubscriptionSplashEnabled is true for users who have not purchased.
     */
    public static int getSplashCase() {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_SPLASH_CASE"));
            if(!jsonObject.isNull("case")) {
                return jsonObject.getInt("case");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 3;
    }

    public static String getSplashSubscriptionPage() {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_SPLASH_CASE"));
            if(!jsonObject.isNull("subscription_page")) {
                return jsonObject.getString("subscription_page");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "subscription_splash";
    }

    public static String getSplashSubscriptionStyle() {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_SPLASH_CASE"));
            if(!jsonObject.isNull("subscription_style")) {
                return jsonObject.getString("subscription_style");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "sub_splash_free_trial_default";
    }

    /**
     * Each function key holds its own object with "case", "subscription_page" and
     * "subscription_style". These getters parse the whole remote string on every call and return
     * their own defaults when any level is missing.
     */
    public static String getFunctionCase(String functionKey) {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));
            if(!jsonObject.isNull(functionKey)) {
                JSONObject jsonObjectSub = new JSONObject(jsonObject.getJSONObject(functionKey).toString());
                if(!jsonObjectSub.isNull("case")) {
                    return jsonObjectSub.getString("case");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "hybrid";
    }

    public static String getFunctionSubscriptionPage(String functionKey) {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));
            if(!jsonObject.isNull(functionKey)) {
                JSONObject jsonObjectSub = new JSONObject(jsonObject.getJSONObject(functionKey).toString());
                if(!jsonObjectSub.isNull("subscription_page")) {
                    return jsonObjectSub.getString("subscription_page");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "subscription_splash";
    }

    public static String getFunctionSubscriptionStyle(String functionKey) {
        try {
            JSONObject jsonObject = new JSONObject(FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_FUNCTION_CASE"));
            if(!jsonObject.isNull(functionKey)) {
                JSONObject jsonObjectSub = new JSONObject(jsonObject.getJSONObject(functionKey).toString());
                if(!jsonObjectSub.isNull("subscription_style")) {
                    return jsonObjectSub.getString("subscription_style");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "free_trial_focus_list";
    }

    public static boolean isAdsEnabled() {
        return adsEnabled;
    }

    /**
     * True only when the stored full screen count equals one of the comma separated numbers, for
     * example "5,10,15,20" with count 10. A blank entry, a space or any non-number makes parseInt
     * throw, and the whole check then returns false, even if an earlier entry would have matched.
     */
    public static boolean isFullScreenAdsCase() {
        try {
            String[] fullScreenAdsValue = fullScreenAdsIds.split(",");
            for (String value : fullScreenAdsValue) {
                if (Integer.parseInt(value) == getDataStore().getFullScreenAdsCount()) {
                    return true;
                }
            }
            return false;
        } catch (Exception ex) {
            return false;
        }

    }

    public static boolean shouldShowAds() {
        return !isPurchased() && RewardAdHelper.getInstance().isAdsEnabled();
    }

    public static boolean isSubscriptionSplashEnabled() {
        // Only splash cases 2 and 3 show the subscription splash. The case is read from remote
        // config twice here, which parses the JSON twice.
        return !isPurchased() && (getSplashCase() == 2 || getSplashCase() == 3);
    }

    public static boolean isPurchased() {
        return dataStore.isPurchased();
    }

    /**
     * Each digest byte is masked to 0 to 255 and padded to two hex digits, so the result is always
     * 32 lowercase characters, for example byte 0x0A becomes "0a". The string bytes use the
     * platform default charset. An empty string is returned only when MD5 is unavailable.
     */
    public final String md5Hex(String message) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());
            byte[] digest = md.digest();
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                String h = Integer.toHexString(0xFF & digest[i]);
                while (h.length() < 2) h = "0" + h;
                hex.append(h);
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The result is the uppercase MD5 of the Android ID. The value is not stored; onCreate calls
     * this only for its side effects.
     */
    public String getDeviceIdHash() {
        String macAddress = md5Hex(Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID)).toUpperCase();

        return macAddress;
    }

    /**
     * Created lazily on first use and kept in a static field, so every caller shares one instance.
     */
    public BillingClientLifecycle getBillingClientLifecycle() {
        if (billingClientLifecycle == null) {
            billingClientLifecycle = BillingClientLifecycle.getInstance(this);
        }
        return billingClientLifecycle;
    }

    public BillingClientLifecycle getBillingClient() {
        return getBillingClientLifecycle();
    }

    public BillingClientLifecycle getBillingLifecycle() {
        return getBillingClientLifecycle();
    }

    public BillingInAppClientLifecycle getBillingInAppClientLifecycle() {
        if (billingInAppClientLifecycle == null) {
            billingInAppClientLifecycle = BillingInAppClientLifecycle.getInstance(this);
        }
        return billingInAppClientLifecycle;
    }

    /**
     * Return the instance of {@link AppDatabase}
     */
    public AppDatabase getAppDatabase() {
        return AppDatabase.getInstance(this);
    }

    public final AdManager adManager = new AdManager();

    /**
     * Return the instance of the ad repository built from the {@link AdManager}
     * and the {@link AppDatabase}
     */
    public shared.common.app.core.subscription.data.local.AdRepository createAdRepository() {
        return shared.common.app.core.subscription.data.local.AdRepository.getInstance(adManager, getAppDatabase());
    }

    /**
     * Return the repository that combines the ad repository, the ad loader repository
     * and the billing client
     */
    public shared.common.app.core.subscription.data.PurchaseRepository createPurchaseRepository() {
        return shared.common.app.core.subscription.data.PurchaseRepository.getInstance(createAdRepository(), createAdLoaderRepository(), getBillingClientLifecycle());
    }

    /**
     * Return the shared remote ad source instance
     */
    public shared.common.app.core.subscription.data.remote.source.RemoteAdSource createRemoteAdSource() {
        return shared.common.app.core.subscription.data.remote.source.RemoteAdSourceImpl.getInstance();
    }

    /**
     * The data store must be set before initFirebase, because the fetch callback and the static
     * getters read it through getDataStore.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        appContext = getApplicationContext();

        dataStore = AppPreferences.getInstance(appContext);
        // The billing lifecycles connect now, so the store's prices are stored before a billing
        // screen reads them.
        getBillingClientLifecycle();
        getBillingInAppClientLifecycle();

        getDeviceIdHash();

        /**
         * Initial Firebase
         */
        initFirebase();
    }

    /**
     * Return the instance of the ad loader repository built from the {@link AdManager}
     * and the remote ad source
     */
    public shared.common.app.core.subscription.data.remote.AdLoaderRepository createAdLoaderRepository() {
        return shared.common.app.core.subscription.data.remote.AdLoaderRepository.getInstance(adManager, createRemoteAdSource());
    }

    public final void initFirebase() {
        FirebaseApp.initializeApp(this);
        AnalyticsHelper.init(appContext);

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A 60 second minimum interval lets repeated fetches reach the server instead of being
        // served from the cache.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(60).build();

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        /**
         * Fetch the {@link FirebaseRemoteConfig} values and update the product ids
         * and ad settings with them
         */
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // On a failed fetch none of the static ids, ad settings or flags are updated, so
                // the built-in defaults above stay in use and remoteConfigFetched stays false.
                if (task.isSuccessful()) {
                    new StringBuilder().append("Remote config fetch success: ").append(task.toString());
                    ConfigHelper.onConfigFetched();

                    // From here on the statics take remote values. A key missing from both remote
                    // config and the defaults file yields an empty string or 0, which then
                    // replaces the built-in default.
                    remoteConfigFetched = true;
                    fullScreenAdsIds = FirebaseRemoteConfig.getInstance().getString("BIG_RC_ADS_FULL_SCREEN");
                    weeklySkuId = FirebaseRemoteConfig.getInstance().getString("BIG_WEEKLY_SKU");
                    weeklySaleOffSkuId = FirebaseRemoteConfig.getInstance().getString("BIG_WEEKLY_SALE_OFF_SKU");
                    weeklyNotificationSkuId = FirebaseRemoteConfig.getInstance().getString("BIG_WEEKLY_NOTIFICATION_SKU");
                    monthlySkuId = FirebaseRemoteConfig.getInstance().getString("BIG_MONTHLY_SKU");
                    monthlySaleOffSkuId = FirebaseRemoteConfig.getInstance().getString("BIG_MONTHLY_SALE_OFF_SKU");
                    monthlyNotificationSkuId = FirebaseRemoteConfig.getInstance().getString("BIG_MONTHLY_NOTIFICATION_SKU");
                    yearlySkuId = FirebaseRemoteConfig.getInstance().getString("BIG_YEARLY_SKU");
                    yearlySaleOffSkuId = FirebaseRemoteConfig.getInstance().getString("BIG_YEARLY_SALE_OFF_SKU");
                    yearlyNotificationSkuId = FirebaseRemoteConfig.getInstance().getString("BIG_YEARLY_NOTIFICATION_SKU");
                    freeTrialSkuId = FirebaseRemoteConfig.getInstance().getString("BIG_FREE_TRIAL_SKU");
                    freeTrialSaleOffSkuId = FirebaseRemoteConfig.getInstance().getString("BIG_FREE_TRIAL_SALE_OFF_SKU");
                    freeTrialNotificationSkuId = FirebaseRemoteConfig.getInstance().getString("BIG_FREE_TRIAL_NOTIFICATION_SKU");
                    lifetimeSkuId = FirebaseRemoteConfig.getInstance().getString("BIG_LIFETIME_SKU");
                    lifetimeSaleOffSkuId = FirebaseRemoteConfig.getInstance().getString("BIG_LIFETIME_SALE_OFF_SKU");
                    oldSkuIds = FirebaseRemoteConfig.getInstance().getString("BIG_SUBSCRIPTION_OLD_SKU");
                    interstitialAdId = FirebaseRemoteConfig.getInstance().getString("BIG_INTERN_ADS_ID");
                    interstitialFrequency = FirebaseRemoteConfig.getInstance().getLong("BIG_INTERN_FREQUENCY");
                    nativeAdId = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_MAIN_ID");
                    nativeAdSupportedDeviceId = FirebaseRemoteConfig.getInstance().getString("BIG_NATIVE_ADS_SUPPORTED_DEVICE_ID");
                    openAdId = FirebaseRemoteConfig.getInstance().getString("BIG_OPEN_ADS_ID");
                    openAdLimit = FirebaseRemoteConfig.getInstance().getLong("BIG_OPEN_ADS_LIMIT");
                    rewardedAdId = FirebaseRemoteConfig.getInstance().getString("BIG_REWARDED_ADS_ID");

                    long bigVersionCode = FirebaseRemoteConfig.getInstance().getLong("BIG_VERSION_CODE");
                    // A remote version code only counts when above 35 and different from the
                    // stored one; then the version check is reset so it runs again for the new
                    // code. An unchanged value leaves the stored flag alone, so the check is not
                    // repeated on every fetch.
                    if(bigVersionCode > 35 && bigVersionCode != getDataStore().getVersionCode()) {
                        getDataStore().setVersionChecked(false);
                        getDataStore().setVersionCode(bigVersionCode);
                    }

                    // The limit is read again from remote config rather than from openAdLimit,
                    // though both hold the same key after this fetch. The manager is created only
                    // for users who have not purchased and whose open ad count is still below the
                    // limit.
                    if (!isPurchased() && getDataStore().getOpenAdShowCount() < FirebaseRemoteConfig.getInstance().getLong("BIG_OPEN_ADS_LIMIT")) {
                        new AppOpenManager(PageMultiDexApplication.this);
                    }

                    if (FirebaseRemoteConfig.getInstance().getString("BIG_REWARD_CASE").equals("preload")) {
                        RewardAdHelper.getInstance().preload(PageMultiDexApplication.getAppContext());
                    }

                    // The user property is written only when the stored value differs from the
                    // current case, so analytics gets one update per change rather than one per
                    // launch. Checking for an empty string first is covered by the inequality test
                    // as well.
                    if(getDataStore().getSplashCaseProperty().equals("") || !getDataStore().getSplashCaseProperty().equals("case_" + getSplashCase())) {
                        getDataStore().setSplashCaseProperty("case_" + getSplashCase());
                        AnalyticsHelper.setUserProperty("cc_property_splash_case", ("case_" + getSplashCase()));
                    }

                    // The function case for "btn_connect" falls back to "hybrid" when remote
                    // config has no entry, so that value is what gets stored and reported then.
                    if(getDataStore().getFunctionCaseProperty().equals("") || !getDataStore().getFunctionCaseProperty().equals(getFunctionCase("btn_connect"))) {
                        getDataStore().setFunctionCaseProperty(getFunctionCase("btn_connect"));
                        AnalyticsHelper.setUserProperty("cc_property_function_case", (getFunctionCase("btn_connect")));
                    }

                    // Country lookup runs on a background scheduler and delivers on the main
                    // thread. Errors are swallowed, so a failed lookup leaves the country code and
                    // the first install flag unchanged and the install event is tried again on a
                    // later launch.
                    CountryRepository.getInstance(RemoteClient.getInstance().getCountryService())
                            .getCountryObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(PageMultiDexApplication.this::handleCountry, t -> {});

                    FirebaseMessaging.getInstance().getToken()
                                    .addOnCompleteListener(new OnCompleteListener<String>() {
                                        @Override
                                        public void onComplete(Task<String> task) {
                                            if (!task.isSuccessful()) {
                                                return;
                                            }

                                            // Get new FCM registration token
                                            String token = task.getResult();

                                        }
                                    });

                }
            }
        });
    }

    /**
     * The install event is logged only once, on the first successful country lookup, because the
     * first install flag is cleared before logging.
     */
    private void handleCountry(Country country) throws Exception {
        getDataStore().setCountryCode(country.getCountryCode());
        if(getDataStore().isFirstInstall()) {
            getDataStore().setFirstInstall(false);
            Bundle bundle = new Bundle();
            bundle.putString("country_code", country.getCountryCode());
            bundle.putString("device_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            AnalyticsHelper.logEvent("installer", bundle);
        }
    }
}
