/*
 * Carries install and device details that NetworkDataSetting.submitAppInfo turns into JSON with
 * Gson. It has setters only, because Gson reads the private fields directly by reflection.
 */
package com.galtano.bqsdk.network.response;

/**
 * Install attribution of this device, reported to the SDK back-end on the first run.
 */
public class AppInfoAtrr {
    /**
     * Each field name is its JSON key as sent, so renaming a field renames the key. A field never
     * set stays null, and Gson by default leaves it out of the output.
     */
    private String appVersion;
    private String installReferral;
    private String advertisingId;
    private String country;
    private String userId;
    private String packageName;
    private String deviceModel;
    private String screenResolution;
    private String firebaseMsgToken;
    private String firebaseRefreshToken;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setInstallReferral(String installReferral) {
        this.installReferral = installReferral;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public void setFirebaseMsgToken(String firebaseMsgToken) {
        this.firebaseMsgToken = firebaseMsgToken;
    }

    public void setFirebaseRefreshToken(String firebaseRefreshToken) {
        this.firebaseRefreshToken = firebaseRefreshToken;
    }
}
