/*
 * Shows a three-page swipeable guide with a page indicator, a link to the supported-car list and,
 * for non-VIP users, a native ad. The on-screen back arrow calls exitPage directly. The system
 * back action asks a non-VIP user to confirm in an ExitDialog and simply finishes for a VIP user.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.howtouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import com.galtano.bqsdk.membership.MemberShipNativeAdsResponse;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.App;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivityHowToUseBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.BaseActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.CarSupportedActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog.ExitDialog;

import ads.AdHelper;
import ads.AdPlacement;
import analytics.ButtonEvent;
import analytics.InternAdEvent;

public class ActivityHowToUse extends BaseActivity {
    private static String TAG = "SCForScar";
    private ActivityHowToUseBinding binding;

    /**
     * Shared exit path for the back arrow and the dialog's exit choice; it only reports the
     * how-to-use-to-home event through handInternFis.
     */
    private void exitPage() {
        handInternFis(InternAdEvent.HOW_TO_USE_TO_HOME.getEventName());
    }

    /**
     * Static wrapper that runs exitPage on the given activity; the dialog's onExit calls it with
     * this screen.
     */
    public static void confirmExit(ActivityHowToUse view) {
        view.exitPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHowToUseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);
        binding.indicator.setViewPager(binding.viewPager);

        // Registering the indicator's observer keeps its dots in step with the adapter's item set,
        // which here is always three pages.
        adapter.registerAdapterDataObserver(binding.indicator.getAdapterDataObserver());

        binding.ivBack.setOnClickListener(v -> {
            exitPage();
        });

        binding.rippleSupportPrinter.setOnClickListener(v -> {
            pushEventButton(ButtonEvent.SUPPORT_DEVICE);
            startActivity(new Intent(ActivityHowToUse.this, CarSupportedActivity.class));
        });

        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        // The flags are applied once in onCreate; the sticky immersive flag lets the bars reappear
        // briefly on a swipe and then hide again by themselves.
        decorView.setSystemUiVisibility(uiOptions);

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // For non-VIP users, choosing stay does nothing and leaves the user on this page,
                // while exit runs the same path as the back arrow.
                if(!App.isVip()) {
                    final ExitDialog exitDialog = new ExitDialog(ActivityHowToUse.this, new ExitDialog.ExitCallback() {
                        @Override
                        public void onStay() {
                        }

                        @Override
                        public void onExit() {
                            confirmExit(ActivityHowToUse.this);
                        }
                    });
                    exitDialog.show();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // VIP status is checked on each resume, so a change takes effect the next time the screen
        // comes to the front. When no native ad is available, the container is made visible but
        // nothing fills it here.
        if(App.isVip()) {
            binding.adViewContainer.setVisibility(View.GONE);
        } else {
            binding.adViewContainer.setVisibility(View.VISIBLE);
            MemberShipNativeAdsResponse nativeAdsResponse = AdHelper.getNativeAds(AdPlacement.HOW_TO_CONNECT);
            if(nativeAdsResponse != null) {
                showNativeAdsWithAdChoice(binding.adViewContainer, binding.nativeAdsView, nativeAdsResponse);
            }
        }

    }
}
