/*
 * Keeps every value in one private SharedPreferences file behind a single process-wide instance.
 * Getters read with a fixed default (0, false, "", or true for first_install). Setters write with
 * apply, so a read straight after a write already sees the new value while the disk write finishes
 * later.
 */
package shared.common.app.core.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;

/**
 * The older generation's stored state (PageMultiDexApplication.getDataStore()): the purchase flags,
 * the per-SKU purchase-attempt counters, the open-ad count, the sale end time, analytics user
 * properties, and the product prices the billing lifecycles store as the store answers them.
 * Where the older screens name one value in several forms, the other forms point at one member.
 */
public class AppPreferences {
    /**
     * Created by the first getInstance call and then kept for the whole process.
     */
    private static AppPreferences instance;
    private final SharedPreferences prefs;

    private AppPreferences(Context context) {
        prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Being synchronized stops two threads from each building an instance on their first call.
     * Keeping the application context means the static field never holds on to an Activity.
     */
    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * A missing key reads as 0, so every counter starts at zero with no setup.
     */
    private int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    /**
     * Each put opens its own editor and apply. Two puts in a row are two separate changes, which
     * is why setProductPrices writes its pair through one editor.
     */
    private void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    private void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    // ---------------------------------------------------------------- purchases

    /** The premium flag: set on a purchase, and by the billing screens from the user's purchases. */
    public void saveFlag(boolean purchased) {
        putBoolean("purchased", purchased);
    }

    public boolean isPurchased() {
        // Reads false until saveFlag(true) has run.
        return prefs.getBoolean("purchased", false);
    }

    /** A one-time (lifetime) product is owned; kept when the subscriptions lapse. */
    public void setLifetimePurchased(boolean purchased) {
        putBoolean("lifetime_purchased", purchased);
    }

    public boolean isLifetimePurchased() {
        return prefs.getBoolean("lifetime_purchased", false);
    }

    /**
     * Answers from the lifetime flag alone: the "purchased" key that saveFlag writes has no effect
     * on it, or on isPremium, isPremiumStored or isVip.
     */
    public boolean hasPurchased() {
        return isLifetimePurchased();
    }

    public boolean isPremium() {
        return isLifetimePurchased();
    }

    public boolean isPremiumStored() {
        return isLifetimePurchased();
    }

    public boolean isVip() {
        return isLifetimePurchased();
    }

    // ---------------------------------------------------------------- purchase attempts per SKU

    public int getWeeklySkuCount() { return getInt("weekly_sku_count"); }
    /**
     * Each counter owns its own key, and nothing here increments. A change is a get followed by a
     * set, two separate steps with no lock between them. An example key name is
     * "weekly_sku_count".
     */
    public void setWeeklySkuCount(int count) { putInt("weekly_sku_count", count); }
    public int getWeeklySaleOffSkuCount() { return getInt("weekly_sale_off_sku_count"); }
    public void setWeeklySaleOffSkuCount(int count) { putInt("weekly_sale_off_sku_count", count); }
    public int getWeeklyNotificationSkuCount() { return getInt("weekly_notification_sku_count"); }
    public void setWeeklyNotificationSkuCount(int count) { putInt("weekly_notification_sku_count", count); }
    public int getMonthlySkuCount() { return getInt("monthly_sku_count"); }
    public void setMonthlySkuCount(int count) { putInt("monthly_sku_count", count); }
    public int getMonthlySaleOffSkuCount() { return getInt("monthly_sale_off_sku_count"); }
    public void setMonthlySaleOffSkuCount(int count) { putInt("monthly_sale_off_sku_count", count); }
    public int getMonthlyNotificationSkuCount() { return getInt("monthly_notification_sku_count"); }
    public void setMonthlyNotificationSkuCount(int count) { putInt("monthly_notification_sku_count", count); }
    public int getYearlySkuCount() { return getInt("yearly_sku_count"); }
    public void setYearlySkuCount(int count) { putInt("yearly_sku_count", count); }
    public int getYearlySaleOffSkuCount() { return getInt("yearly_sale_off_sku_count"); }
    public void setYearlySaleOffSkuCount(int count) { putInt("yearly_sale_off_sku_count", count); }
    public int getFreeTrialSkuCount() { return getInt("free_trial_sku_count"); }
    public void setFreeTrialSkuCount(int count) { putInt("free_trial_sku_count", count); }
    public int getFreeTrialSaleOffSkuCount() { return getInt("free_trial_sale_off_sku_count"); }
    public void setFreeTrialSaleOffSkuCount(int count) { putInt("free_trial_sale_off_sku_count", count); }
    public int getLifetimeSkuCount() { return getInt("lifetime_sku_count"); }
    public void setLifetimeSkuCount(int count) { putInt("lifetime_sku_count", count); }
    public int getLifetimeSaleOffSkuCount() { return getInt("lifetime_sale_off_sku_count"); }
    public void setLifetimeSaleOffSkuCount(int count) { putInt("lifetime_sale_off_sku_count", count); }

    // ---------------------------------------------------------------- app version, ads, analytics

    public long getVersionCode() {
        // Reads 0 until setVersionCode has stored a version.
        return prefs.getLong("version_code", 0);
    }

    public void setVersionCode(long versionCode) {
        putLong("version_code", versionCode);
    }

    public void setVersionChecked(boolean checked) {
        putBoolean("version_checked", checked);
    }

    /** App-open ads shown (counted on impression); AppOpenManager and the start-up gate read it. */
    public int getOpenAdShowCount() {
        // Uses the shared getInt, so the count starts at 0 on a fresh install.
        return getInt("open_ad_show_count");
    }

    public void setOpenAdShowCount(int count) {
        putInt("open_ad_show_count", count);
    }

    public int getFullScreenAdsCount() {
        return getInt("full_screen_ads_count");
    }

    /** Whether leaving a billing screen shows an interstitial first (splash case 5). */
    public boolean isCloseAdEnabled() {
        // With no stored value this reads false, and no interstitial is shown on leaving.
        return prefs.getBoolean("close_ad_enabled", false);
    }

    /**
     * Reads the same close_ad_enabled key.
     */
    public boolean isExitAdEnabled() {
        return isCloseAdEnabled();
    }

    public String getSplashCaseProperty() {
        // Reads "" until setSplashCaseProperty stores a value; the function case property below
        // behaves the same way.
        return prefs.getString("splash_case_property", "");
    }

    public void setSplashCaseProperty(String value) {
        putString("splash_case_property", value);
    }

    public String getFunctionCaseProperty() {
        return prefs.getString("function_case_property", "");
    }

    public void setFunctionCaseProperty(String value) {
        putString("function_case_property", value);
    }

    public String getCountryCode() {
        // Reads "" until a country is stored. PageMultiDexApplicationTest polls this value until
        // it becomes non-empty.
        return prefs.getString("country_code", "");
    }

    public void setCountryCode(String countryCode) {
        putString("country_code", countryCode);
    }

    public boolean isFirstInstall() {
        // Defaults to true, so a fresh install reads true until setFirstInstall(false). The
        // start-up test expects that to happen once the country lookup has stored its code.
        return prefs.getBoolean("first_install", true);
    }

    public void setFirstInstall(boolean firstInstall) {
        putBoolean("first_install", firstInstall);
    }

    // ---------------------------------------------------------------- billing screens

    /** A subscription screen is showing; the screens clear it when they close. */
    public void setSubSplashShowing(boolean showing) {
        // The key is sub_screen_showing, and the three setters below write this same key, so the
        // last call from any of them decides its value.
        putBoolean("sub_screen_showing", showing);
    }

    public void setSubScreenOpened(boolean showing) {
        setSubSplashShowing(showing);
    }

    public void setSubscriptionScreenShown(boolean showing) {
        setSubSplashShowing(showing);
    }

    public void setSubNotificationShowing(boolean showing) {
        setSubSplashShowing(showing);
    }

    /** End of the running sale (ms since the epoch); the sale screens start a new one once it has passed. */
    public long getSaleOffEndTime() {
        // The default 0 counts as a time long past. Example: with no stored value, 0 is earlier
        // than now, so the sale screens treat the sale as over and start a new one.
        return prefs.getLong("sale_off_end_time", 0);
    }

    public void setSaleOffEndTime(long time) {
        putLong("sale_off_end_time", time);
    }

    /**
     * Reads and writes the same sale_off_end_time key, as do the discount end-time pair below.
     */
    public long getDiscountDeadline() {
        return getSaleOffEndTime();
    }

    public void setDiscountDeadline(long time) {
        setSaleOffEndTime(time);
    }

    public long getDiscountEndTime() {
        return getSaleOffEndTime();
    }

    public void setDiscountEndTime(long time) {
        setSaleOffEndTime(time);
    }

    // ---------------------------------------------------------------- prices

    /**
     * Stored by the billing lifecycles from the store's answer: the price the product's offer charges
     * (after any free days) and its regular price. Both stay "" until the store has answered.
     */
    public void setProductPrices(String productId, String price, String originalPrice) {
        // One editor writes both keys so the pair lands in a single apply. Keys are the product id
        // with a prefix; for example, id "p1" gives "price_p1" and "original_price_p1".
        prefs.edit().putString("price_" + productId, price).putString("original_price_" + productId, originalPrice).apply();
    }

    /**
     * Reads "" when nothing has been stored under that id.
     */
    private String price(String productId) {
        return prefs.getString("price_" + productId, "");
    }

    private String originalPrice(String productId) {
        return prefs.getString("original_price_" + productId, "");
    }

    /**
     * Each price getter pairs a SKU id field of PageMultiDexApplication with price or
     * originalPrice. The field is read at call time, so if an id changes, the getter reads the
     * prices stored under the new id. Two fields that hold the same id share the same keys.
     */
    public String getWeeklyPrice() {
        return price(PageMultiDexApplication.weeklySkuId);
    }

    public String getMonthlyPrice() {
        return price(PageMultiDexApplication.monthlySkuId);
    }

    public String getSaleMonthlyPrice() {
        return price(PageMultiDexApplication.monthlySaleOffSkuId);
    }

    /**
     * The regular price of the monthly sale product, paired with getSaleMonthlyPrice.
     */
    public String getOldMonthlyPrice() {
        return originalPrice(PageMultiDexApplication.monthlySaleOffSkuId);
    }

    public String getYearlyPrice() {
        return price(PageMultiDexApplication.yearlySkuId);
    }

    /**
     * getBuyNowPrice and getOldPrice both read the yearly notification product: its offer price
     * and its regular price.
     */
    public String getBuyNowPrice() {
        return price(PageMultiDexApplication.yearlyNotificationSkuId);
    }

    public String getOldPrice() {
        return originalPrice(PageMultiDexApplication.yearlyNotificationSkuId);
    }

    public String getFreeTrialPrice() {
        return price(PageMultiDexApplication.freeTrialSkuId);
    }

    public String getTrialPrice() {
        return getFreeTrialPrice();
    }

    /**
     * getSalePrice and getOriginalPrice read the free-trial sale product's offer price and regular
     * price.
     */
    public String getSalePrice() {
        return price(PageMultiDexApplication.freeTrialSaleOffSkuId);
    }

    public String getOriginalPrice() {
        return originalPrice(PageMultiDexApplication.freeTrialSaleOffSkuId);
    }

    public String getSubscriptionPrice() {
        return price(PageMultiDexApplication.freeTrialNotificationSkuId);
    }

    public String getLifetimePrice() {
        return price(PageMultiDexApplication.lifetimeSkuId);
    }
}
