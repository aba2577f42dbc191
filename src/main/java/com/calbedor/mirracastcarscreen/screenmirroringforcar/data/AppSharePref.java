/*
 * Persists a few app flags and counters in one private SharedPreferences file, with a typed getter
 * and setter pair per key. A shared instance comes from getInstance, which builds it on the first
 * call from whatever Context is passed. The public constructor also allows extra instances over
 * the same file. Every setter writes through the single Editor held by the object and then calls
 * apply, so the disk write is queued in the background while reads through pref see the new value
 * at once.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.data;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharePref {
    /**
     * Created on the first getInstance call; every later call returns this object and ignores the
     * Context it is given.
     */
    private static AppSharePref instance;
    private final SharedPreferences pref;
    /**
     * One editor is reused by every setter, and each put is followed by apply, so edits never wait
     * across calls.
     */
    private final SharedPreferences.Editor editor;

    public AppSharePref(Context context) {
        // All keys below share this one file name; changing it would leave values written under
        // the old name out of reach of this class.
        pref = context.getSharedPreferences("sc-for-car-new", Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public static AppSharePref getInstance(Context context) {
        if (instance == null) {
            instance = new AppSharePref(context);
        }
        return instance;
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true while the key has never been written, so a fresh install reads as a
        // first launch until false is stored.
        return pref.getBoolean("isFirstTimeLaunch", true);
    }

    public void setFirstTimeLaunch(boolean isFirstTimeLaunch) {
        editor.putBoolean("isFirstTimeLaunch", isFirstTimeLaunch);
        editor.apply();
    }

    public boolean isShowNotification() {
        return pref.getBoolean("isShowNotification", true);
    }

    public void setShowNotification(boolean isShowNotification) {
        editor.putBoolean("isShowNotification", isShowNotification);
        editor.apply();
    }

    public boolean isFirstTimeSync() {
        return pref.getBoolean("isFirstTimeSync", true);
    }

    public void setFirstTimeSync(boolean isFirstTimeSync) {
        editor.putBoolean("isFirstTimeSync", isFirstTimeSync);
        editor.apply();
    }

    public void setTimeFlashSaleRemaining(long timeSplashSaleRemaining) {
        // The getter reads this same key string, so any rename has to change both places together
        // or stored values are lost.
        editor.putLong("timeSplashSaleRemaining", timeSplashSaleRemaining);
        editor.apply();
    }

    public long getTimeFlashSaleRemaining() {
        // Returns 0 when no value has been stored yet.
        return pref.getLong("timeSplashSaleRemaining", 0);
    }

    public void setVinCheckCount(int vinCheckCount) {
        // Stores the exact value given, so a caller that wants to count must read
        // getVinCheckCount, add to it and pass the result back.
        editor.putInt("vinCheckCount", vinCheckCount);
        editor.apply();
    }

    public int getVinCheckCount() {
        return pref.getInt("vinCheckCount", 0);
    }

    public void setFirstReviewApp(boolean isFirstReviewApp) {
        editor.putBoolean("isFirstReviewApp", isFirstReviewApp);
        editor.apply();
    }

    public boolean isFirstReviewApp() {
        return pref.getBoolean("isFirstReviewApp", true);
    }

    public void setRatingAppIndex(int ratingAppIndex) {
        editor.putInt("ratingAppIndex", ratingAppIndex);
        editor.apply();
    }

    public int getRatingAppIndex() {
        return pref.getInt("ratingAppIndex", 0);
    }

    public void setUpdatedApp(boolean isUpdatedApp) {
        editor.putBoolean("isUpdatedApp", isUpdatedApp);
        editor.apply();
    }
}
