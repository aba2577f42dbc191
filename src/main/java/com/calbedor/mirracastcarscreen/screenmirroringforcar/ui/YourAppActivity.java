/*
 * Maps each shortcut button to one package name and hands it to openApp, which starts the app's
 * launcher activity or falls back to its store page. onResume sets up the shared header menu again
 * each time the screen returns.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivityYourAppBinding;

/**
 * Apps: shortcuts that open other apps; an app that is not installed opens its store page.
 */
public class YourAppActivity extends BaseActivity {
    private ActivityYourAppBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYourAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Package names must match exactly; a mistyped one is treated like an app that is not
        // installed.
        binding.youtubeButton.setOnClickListener(v -> openApp("com.google.android.youtube"));
        binding.spotifyButton.setOnClickListener(v -> openApp("com.spotify.music"));
        binding.googleMapButton.setOnClickListener(v -> openApp("com.google.android.apps.maps"));
        binding.googleMeetButton.setOnClickListener(v -> openApp("com.google.android.apps.tachyon"));
        binding.facebookButton.setOnClickListener(v -> openApp("com.facebook.katana"));
        binding.tiktokButton.setOnClickListener(v -> openApp("com.zhiliaoapp.musically"));
        binding.telegramButton.setOnClickListener(v -> openApp("org.telegram.messenger"));
        binding.whatappsButton.setOnClickListener(v -> openApp("com.whatsapp"));
        binding.zaloButton.setOnClickListener(v -> openApp("com.zing.zalo"));
    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuButton(binding.headerLayout);
    }

    /** Opens the app's launcher screen, or its Play Store page when the app is not installed. */
    private void openApp(String packageName) {
        // getLaunchIntentForPackage returns null when the package is missing or has no launcher
        // activity, which selects the store branch.
        Intent launch = getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            startActivity(launch);
        } else {
            // ACTION_VIEW on the web store address lets whichever installed app handles that
            // address open it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
