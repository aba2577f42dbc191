package com.calbedor.mirracastcarscreen.screenmirroringforcar;

import android.provider.Settings;

/**
 * The app under Robolectric (robolectric.properties): first gives the process what a device has
 * before the Application starts and Robolectric does not, an ANDROID_ID, then starts App.
 */
public class HostApp extends App {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        super.onCreate();
    }
}
