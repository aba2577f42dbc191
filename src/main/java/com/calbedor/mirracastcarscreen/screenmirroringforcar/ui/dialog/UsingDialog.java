/*
 * Shows a cancelable, untitled dialog with an auto-cycling carousel of three slide layouts, a row
 * of dot indicators, and buttons to close it or open the supported-devices screen. onCreate
 * inflates the layout, binds the views with ButterKnife, fills the slide list and builds one dot
 * per slide. From then on the page listener calls updateDots so the active dot follows the
 * carousel. Both buttons act only once their ripple completes. The supported-devices path may
 * first show an interstitial when ads are enabled; the failure and dismissal callbacks and the
 * no-ads branch each end by starting the activity and dismissing the dialog.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.model.SlideItem;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.CarSupportedActivity;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.adapter.SlideAdapter;
import com.galtano.bqsdk.admob.v2.AdCallback;
import com.galtano.bqsdk.admob.v2.AdsManager;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import analytics.Analytics;
import utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class UsingDialog extends Dialog {

    @BindView(R.id.sliderView)
    public SliderView sliderView;
    /**
     * Filled by addDots with one ImageView per slide; updateDots reads its children by index and
     * treats child i as the dot for slide i.
     */
    @BindView(R.id.pointLayout)
    public LinearLayout pointLayout;
    @BindView(R.id.btnSupported)
    public RippleView btnSupported;
    @BindView(R.id.btnClose)
    public RippleView btnClose;

    /**
     * The hosting activity: it is the context for the dot views and the interstitial, and
     * CarSupportedActivity is launched through it rather than through the dialog's context.
     */
    public final Activity activity;

    /**
     * Null until onCreate fills it, and both updateDots and addDots iterate over it, so calling
     * either before onCreate throws NullPointerException.
     */
    public List<SlideItem> slides;

    public UsingDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
    }

    /**
     * Called from the debounced click listener that UsingDialog_ViewBinding attaches to btnClose.
     */
    @OnClick(R.id.btnClose)
    public void btnCloseClicked() {
        // Dismiss once the ripple animation has finished
        btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                dismiss();
            }
        });
    }

    /**
     * Same ripple-then-act pattern as btnCloseClicked: the work runs in onComplete, after the
     * ripple ends.
     */
    @OnClick(R.id.btnSupported)
    public void btnSupportedClicked() {
        btnSupported.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Logged on every completed click, whether or not an ad is shown afterwards.
                Analytics.logEvent("click_btn_supported_devices");
                // With ads disabled the else branch goes straight to the supported-devices screen.
                if (PageMultiDexApplication.isAdsEnabled()) {
                    AdsManager.Companion.getInstance().showInterstitialAd(activity, new AdCallback() {
                        // Loading and showing need no action here; navigation waits for a failure
                        // or for the dismissal.
                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdFailedToLoad(String error) {
                            // A load failure takes the same path as a show failure, so the user
                            // still reaches the supported-devices screen.
                            onAdFailedToShowFullScreenContent(error);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }

                        @Override
                        public void onUserEarnedReward() {
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(String error) {
                            // No ad was shown, so navigate at once and close the dialog.
                            startCarSupportedActivity();
                            dismiss();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Records the screens the interstitial sat between, main to
                            // supported_device, under the show_inters event.
                            Bundle bundle = new Bundle();
                            bundle.putString("display_from", "main");
                            bundle.putString("display_to", "supported_device");
                            Analytics.logEvent("show_inters", bundle);
                            // The SDK's interstitial loader loads the next one itself once this one is dismissed.
                            startCarSupportedActivity();
                            dismiss();
                        }
                    });
                } else {
                    startCarSupportedActivity();
                    dismiss();
                }
            }
        });
    }

    /**
     * Sets the dot at pos active and every other dot inactive. The loop bound comes from slides,
     * not from the container, and null children are skipped. With three slides, pos 1 gives
     * inactive, active, inactive; a pos outside 0 to 2 leaves all three inactive.
     */
    public final void updateDots(int pos) {
        for (int i = 0; i < slides.size(); i++) {
            ImageView dot = (ImageView) pointLayout.getChildAt(i);
            if (dot != null) {
                if (i == pos) {
                    dot.setImageResource(R.drawable.ic_dot_active);
                } else {
                    dot.setImageResource(R.drawable.ic_dot_inactive);
                }
            }
        }
    }

    /**
     * Appends one 6dp square dot per slide with 4dp margins on the left and right, so each dot
     * takes about 14dp of width, then activates the first. It appends without clearing, so it
     * belongs right after a fresh inflate, as in onCreate.
     */
    public final void addDots() {
        for (int i = 0; i < slides.size(); i++) {
            ImageView imgDot = new ImageView(activity);
            imgDot.setImageResource(R.drawable.ic_dot_inactive);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(6, activity), DisplayUtils.dpToPx(6, activity));
            layoutParams.setMargins(DisplayUtils.dpToPx(4, activity), 0, DisplayUtils.dpToPx(4, activity), 0);
            pointLayout.addView(imgDot, layoutParams);
        }
        updateDots(0);
    }

    /**
     * The dialog's context only builds the intent; the launch itself goes through the hosting
     * activity.
     */
    public final void startCarSupportedActivity() {
        Intent intent = new Intent(getContext(), CarSupportedActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.dialog_using, null);
        setContentView(view);
        // Back key and outside taps may dismiss this dialog, unlike WatchAdsDialog.
        setCancelable(true);
        // Fills the @BindView fields and wires the click handlers through UsingDialog_ViewBinding;
        // every field access below depends on this call.
        ButterKnife.bind(this, view);
        SlideAdapter sliderAdapter = new SlideAdapter(getContext());

        sliderView.setSliderAdapter(sliderAdapter);
        sliderView.setIndicatorAnimation(IndicatorAnimationType.NONE);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        // Once started, the carousel moves every 4 seconds and reverses direction at each end
        // instead of wrapping.
        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        sliderView.setScrollTimeInSec(4);
        sliderView.setIndicatorVisibility(true);
        sliderView.setIndicatorEnabled(false);
        sliderView.startAutoCycle();

        // Three layout-resource slides; this count sets how many dots addDots creates.
        slides = new ArrayList<>();
        slides.add(new SlideItem(R.layout.slide_dialog_using_01));
        slides.add(new SlideItem(R.layout.slide_dialog_using_02));
        slides.add(new SlideItem(R.layout.slide_dialog_using_03));

        // addDots must follow the filling of slides, since it reads slides.size().
        sliderAdapter.setItems(slides);
        addDots();

        // Keep the dot indicator in sync with the current slide
        sliderView.setCurrentPageListener(new SliderView.OnSliderPageListener() {
            @Override
            public void onSliderPageChanged(int pos) {
                updateDots(pos);
            }
        });
    }
}
