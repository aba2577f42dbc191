/*
 * Shows a cancelable dialog with an auto-cycling slider of three guideline layouts, a row of dot
 * images that follows the current slide, and two buttons: close, and one that opens
 * CarSupportedActivity, possibly after an interstitial ad. onCreate builds the view, fills the
 * slide list, adds one dot per slide and then highlights dot 0, and the slider's page listener
 * keeps the highlight in step. Both button handlers act only once their ripple animation
 * completes.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.CarSupportedActivity;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.DialogGuidelineBinding;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.model.SlideItem;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.adapter.SlideAdapter;
import com.galtano.bqsdk.admob.v2.AdsManager;
import com.galtano.bqsdk.admob.v2.FullScreenContentListener;

import analytics.Analytics;
import utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class GuidelineDialog extends Dialog {
    /**
     * Used to build the dot views, show the ad and start the next screen; the Dialog's own context
     * is used for the Intent and the adapter.
     */
    private final Activity activity;
    /**
     * Null until onCreate fills it; highlightDot and addDotIndicators read its size, so neither
     * may run before that.
     */
    private List<SlideItem> slides;
    DialogGuidelineBinding binding;

    public GuidelineDialog(Activity context) {
        super(context, R.style.DialogTheme);
        this.activity = context;
    }

    /**
     * Sets the dot at position to the active drawable and every other dot to inactive; for
     * position 1 of three slides the row reads inactive, active, inactive. Indexes with no child
     * are skipped, and the cast expects the container's children from index 0 to be the ImageViews
     * that addDotIndicators added.
     */
    private void highlightDot(int position) {
        for (int i = 0; i < slides.size(); i++) {
            ImageView dot = (ImageView) binding.layoutDots.getChildAt(i);
            if (dot != null) {
                if (i == position) {
                    dot.setImageResource(R.drawable.ic_dot_active); // تغییر به نقطه فعال
                } else {
                    dot.setImageResource(R.drawable.ic_dot_inactive); // حالت غیرفعال
                }
            }
        }
    }

    /**
     * Appends one dot per slide, 6.0 by 6.0 with 4.0 side margins, each value passed through
     * DisplayUtils.dpToPx with the activity. Every call appends, so it runs once, from onCreate.
     */
    private void addDotIndicators() {
        for (int i = 0; i < slides.size(); i++) {
            // ایجاد ImageView برای هر نقطه
            ImageView dot = new ImageView(activity);
            dot.setImageResource(R.drawable.ic_dot_inactive); // تصویر پیش‌فرض نقطه غیر فعال

            // تعریف LayoutParams برای نقطه
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DisplayUtils.dpToPx(6.0f, activity), DisplayUtils.dpToPx(6.0f, activity)); // اندازه نقطه

            int marginHorizontal = DisplayUtils.dpToPx(4.0f, activity);
            params.setMargins(marginHorizontal, 0, marginHorizontal, 0);

            // افزودن نقطه به LinearLayout
            binding.layoutDots.addView(dot, params);
        }

    }

    @OnClick()
    public void btnCloseClicked() {
        // The click only installs a ripple-complete listener on btnClose; the dismissal itself
        // happens when that ripple finishes.
        binding.btnClose.setOnRippleCompleteListener(rippleView -> dismiss());
    }


    @OnClick()
    public void btnSupportedClicked() {
        binding.btnSupported.setOnRippleCompleteListener(rippleView -> {
            Analytics.logButtonClick("guideline_page", "dialog", "btn_supported_device");
            // The interstitial is shown only when ads are enabled and the case value for this
            // route equals "yes"; otherwise the next screen opens at once.
            if (PageMultiDexApplication.shouldShowAds() && PageMultiDexApplication.getInternCaseValue("home_page_to_supported_devices_page").equals("yes")) {
                AdsManager.Companion.getInstance().showInterstitialAd(activity, new FullScreenContentListener() {
                    @Override
                    public void onNavigateToNextScreen() {
                        // Runs once the ad flow hands control back, so the next screen opens and
                        // the dialog closes in the same order as the no-ad branch.
                        startCarSupportedActivity();
                        dismiss();
                    }
                }, true);
            } else {
                startCarSupportedActivity();
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogGuidelineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        // Bound after setContentView so that the button ids resolve inside the inflated root.
        ButterKnife.bind(this, binding.getRoot());

        Analytics.logScreenView("guideline_page", "dialog");

        SlideAdapter adapter = new SlideAdapter(getContext());
        binding.imageSlider.setSliderAdapter(adapter);
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.NONE);
        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        // The slider's page delay is the 4 seconds set below, and auto-cycling starts before the
        // items are set.
        binding.imageSlider.setAutoCycleDirection(2);
        binding.imageSlider.setScrollTimeInSec(4); //set scroll delay in seconds :
        binding.imageSlider.setIndicatorVisibility(true);
        binding.imageSlider.setIndicatorEnabled(false);
        binding.imageSlider.startAutoCycle();


        // The same list goes to the adapter and to the dot code, so there is exactly one dot per
        // slide.
        slides = new ArrayList<>();
        slides.add(new SlideItem(R.layout.slide_dialog_guideline_01));
        slides.add(new SlideItem(R.layout.slide_dialog_guideline_02));
        slides.add(new SlideItem(R.layout.slide_dialog_guideline_03));
        adapter.setItems(slides);


        addDotIndicators();
        highlightDot(0);

        // Every page change the slider reports, including auto-cycled ones, moves the active dot
        // to that position.
        binding.imageSlider.setCurrentPageListener(position -> highlightDot(position));

    }


    private void startCarSupportedActivity() {
        // Starts from the activity kept at construction rather than from the dialog.
        activity.startActivity(new Intent(getContext(), CarSupportedActivity.class));
    }

}
