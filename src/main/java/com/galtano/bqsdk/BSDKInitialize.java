/*
 * Sets up the SDK at app start. init stores the Application and its context in static fields and
 * creates the ads manager. It then opens the Room settings database, gives its DAO to the
 * BSDKInstance singleton, and starts that instance's init with the remote-config defaults. Every
 * step of that start-up is passed on to the caller's listener. The billing client is added as a
 * process-lifecycle observer only when the product step succeeds.
 */
package com.galtano.bqsdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.Room;

import com.galtano.bqsdk.admob.v2.AdsManager;
import com.galtano.bqsdk.data.BSDKDatabase;
import com.galtano.bqsdk.interfaces.OnInitListener;

import org.json.JSONException;

import java.util.Map;

/**
 * Start-up of the SDK from the app's Application: the app context and the build it runs in, the
 * remote-config key suffix, the back-end address, the ads manager, the settings database, remote
 * config, and the billing client once the product lists are known.
 */
public class BSDKInitialize {
    /**
     * Holds the application context, never an activity; it stays null until init runs.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static Application application;
    /**
     * init does not set these four fields. buildType is read by initDatabase during init, so a
     * value assigned after init is not seen there.
     */
    public static String flavor = "";
    public static String buildType = "";
    public static String sunfix = "";
    public static String serverUrl = "";
    /**
     * init never assigns this field, so it stays null unless set from outside this class.
     */
    public static Map<String, Object> remoteConfig;

    /**
     * Runs BSDKInstance.init with the app's remote-config defaults (a JSON object of key to
     * value). The caller's listener hears every step; the billing client starts after the
     * product step.
     */
    public static void init(Application app, String remoteConfigDefaults, OnInitListener listener) throws JSONException {
        application = app;
        // The context is taken first because the Room builder below needs it.
        context = app.getApplicationContext();
        // The ads manager follows the app's activities from the first one on.
        AdsManager.Companion.getInstance();
        BSDKInstance sdk = BSDKInstance.getInstance();
        // Each init call builds a new database object. allowMainThreadQueries lets the DAO run
        // queries on the main thread without Room throwing IllegalStateException.
        sdk.bgSDKDatabase = Room.databaseBuilder(context, BSDKDatabase.class, "bq_sdk_database")
                .allowMainThreadQueries()
                .build();
        sdk.settingDao = sdk.bgSDKDatabase.settingDao();
        // This runs after the DAO is set and before sdk.init starts the remote steps.
        sdk.initDatabase(buildType);
        sdk.init(new OnInitListener() {
            @Override
            public void onInitRemoteConfigSuccess() {
                listener.onInitRemoteConfigSuccess();
            }

            @Override
            public void onInitListProductSuccess() {
                // The billing client follows the process lifecycle only from here on. After a
                // product error it is never added, and the caller hears only
                // onInitListProductError.
                ProcessLifecycleOwner.get().getLifecycle().addObserver(sdk.getNewBillingClientLifecycle());
                // The observer is added before the caller is told, so billing is already observing
                // when onInitListProductSuccess reaches the app.
                listener.onInitListProductSuccess();
            }

            @Override
            public void onInitListProductError(String message) {
                listener.onInitListProductError(message);
            }

            @Override
            public void onInitListIAPStoreSuccess() {
                listener.onInitListIAPStoreSuccess();
            }

            @Override
            public void onInitListIAPStoreError(String message) {
                listener.onInitListIAPStoreError(message);
            }

            @Override
            public void onInitAppAttrSuccess() {
                listener.onInitAppAttrSuccess();
            }

            @Override
            public void onInitAppAttrError(String message) {
                listener.onInitAppAttrError(message);
            }
        }, remoteConfigDefaults);
    }
}
