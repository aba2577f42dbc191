/*
 * Shows one purchase slide for the lifetime purchase. onCreateView inflates the layout, binds
 * clicks and fills the description with the stored lifetime price. When the btnLifetime ripple
 * completes, the fragment logs analytics, records the button in the shared static subscriptionCase
 * and calls purchaseLifetime on the navigator. binding is set in onCreateView, so that must run
 * before setDescription or the click method.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.PageMultiDexApplication;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.SubMonthlySlideShow2Binding;
import callback.LifetimePurchaseListener;
import analytics.Analytics;
import helper.DialogHelper;

public class SubMonthlySlideShow2Fragment extends Fragment {

    /**
     * Assigned only by the one-argument constructor; the no-argument constructor leaves it null,
     * and the click handler uses it without a check.
     */
    public LifetimePurchaseListener navigator;

    public SubMonthlySlideShow2Binding binding;

    public SubMonthlySlideShow2Fragment() {}

    public SubMonthlySlideShow2Fragment(LifetimePurchaseListener navigator) {
        this.navigator = navigator;
    }

    public static SubMonthlySlideShow2Fragment newInstance(LifetimePurchaseListener navigator) {
        return new SubMonthlySlideShow2Fragment(navigator);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SubMonthlySlideShow2Binding.inflate(getLayoutInflater());
        // Hooks up the generated _ViewBinding, which routes btnLifetime clicks to
        // btnLifetimeClicked.
        ButterKnife.bind(this, binding.getRoot());
        setDescription();
        return (binding.getRoot());
    }

    @OnClick
    public void btnLifetimeClicked() {
        // The ripple-complete listener is re-registered on every click; the purchase sequence
        // lives inside it.
        binding.btnLifetime.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("cc_ads_click_lifetime");
            Analytics.logButtonClick("sub_splash_page", "screen", "btn_lifetime_sub");
            // Recorded in shared static state before purchaseLifetime runs, so code reading it
            // later knows which button triggered the purchase.
            PageMultiDexApplication.subscriptionCase = "btn_lifetime_sub";
            Analytics.logPurchaseClick(PageMultiDexApplication.lifetimeSkuId);
            navigator.purchaseLifetime();
        });
    }

    public final void setDescription() {
        DialogHelper.startMoveAnimation(binding.styledView);

        // "####" in the text is the placeholder for the price
        String GLOBAL_LIFETIME_SLIDE_SHOW_MSG = getString(R.string.lifetime_slide_show_desc);
        // An empty resource string leaves tvDescription with the layout's text.
        if (!GLOBAL_LIFETIME_SLIDE_SHOW_MSG.equals("")) {
            // replace swaps every "####" for the lifetime price, which must be non-null. For
            // example, 9.99 gives "Own it for 9.99" from "Own it for ####".
            String sub = GLOBAL_LIFETIME_SLIDE_SHOW_MSG.replace("####", PageMultiDexApplication.getDataStore().getLifetimePrice());
            // API 24 and newer use compact HTML mode; older versions only have the one-argument
            // fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvDescription.setText(Html.fromHtml(sub, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvDescription.setText(Html.fromHtml(sub));
            }
        }
    }
}
