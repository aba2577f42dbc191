/*
 * SERVER starts once, in the static initializer, and every HostApp instance in the test JVM shares
 * it. onCreate sets the device id and the base URLs before super.onCreate, so App's start-up
 * requests already reach SERVER. After App has set its own SDK address, onCreate replaces that as
 * well.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar;

import android.provider.Settings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.data.remote.RemoteClient;
import com.galtano.bqsdk.BSDKInitialize;

import java.io.IOException;
import java.io.UncheckedIOException;

import lannetor.LanneTor;
import standin.StandInServer;

/**
 * The app under Robolectric (robolectric.properties): first gives the process what a device has
 * before the Application starts and Robolectric does not, an ANDROID_ID, and points the app's web
 * addresses at the local stand-in server (one for the test JVM), then starts App.
 */
public class HostApp extends App {
    /**
     * Public so that tests can read its URL and set its answers.
     */
    public static final StandInServer SERVER;

    static {
        try {
            // Port 0 lets the operating system pick a free port, so parallel test JVMs cannot
            // collide.
            SERVER = StandInServer.start(0);
        } catch (IOException e) {
            // A failed start aborts class initialisation, so every test that runs with this
            // application fails at start-up.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void onCreate() {
        // A fixed id, so every run sees the same device.
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        RemoteClient.baseUrl = SERVER.url();
        // LanneTor's requests go under the api/ path of the same server.
        LanneTor.INSTANCE.setBaseUrl(SERVER.url() + "api/");
        super.onCreate();
        // App sets the SDK's back-end address from its resource; the SDK's requests run off the main thread.
        BSDKInitialize.serverUrl = SERVER.url() + "bqsdk/";
    }
}
