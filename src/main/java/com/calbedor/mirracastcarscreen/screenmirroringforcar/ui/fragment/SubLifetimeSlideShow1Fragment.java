/*
 * Shows one slide of a purchase screen that offers a lifetime purchase. onCreateView inflates the
 * layout, binds click handling and fills the description with the stored lifetime price. When the
 * button's ripple completes, the fragment logs analytics events, records the chosen button in the
 * shared static subscriptionCase and asks the navigator to buy. onCreateView must run before
 * setDescription or the click method, because both read binding.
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

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.SubLifetimeSlideShow1Binding;
import callback.LifetimePurchaseListener;
import analytics.Analytics;
import helper.DialogHelper;

public class SubLifetimeSlideShow1Fragment extends Fragment {

    /**
     * Set only by the one-argument constructor; the no-argument one leaves it null, and the click
     * handler calls it without a check.
     */
    public LifetimePurchaseListener navigator;

    public SubLifetimeSlideShow1Binding binding;

    public SubLifetimeSlideShow1Fragment() {}

    public SubLifetimeSlideShow1Fragment(LifetimePurchaseListener navigator) {
        this.navigator = navigator;
    }

    public static SubLifetimeSlideShow1Fragment newInstance(LifetimePurchaseListener navigator) {
        return new SubLifetimeSlideShow1Fragment(navigator);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SubLifetimeSlideShow1Binding.inflate(getLayoutInflater());
        // Attaches the matching _ViewBinding class, which routes clicks on btnLifetime to
        // btnLifetimeClicked.
        ButterKnife.bind(this, binding.getRoot());
        setDescription();
        return (binding.getRoot());
    }

    @OnClick
    public void btnLifetimeClicked() {
        // Each click installs the ripple-complete listener again. The logging and purchase steps
        // run inside that listener, not directly in this method.
        binding.btnLifetime.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("cc_ads_click_lifetime");
            Analytics.logButtonClick("sub_splash_page", "screen", "btn_lifetime_sub");
            // Written before the purchase starts, so any code that reads this static field
            // afterwards sees which button began it.
            PageMultiDexApplication.subscriptionCase = "btn_lifetime_sub";
            Analytics.logPurchaseClick(PageMultiDexApplication.lifetimeSkuId);
            navigator.purchaseLifetime();
        });
    }

    public final void setDescription() {
        DialogHelper.startMoveAnimation(binding.styledView);

        // "####" in the text is the placeholder for the price
        String GLOBAL_LIFETIME_SLIDE_SHOW_MSG = getString(R.string.lifetime_slide_show_desc);
        // An empty resource string skips the update and leaves the layout's own text in
        // tvDescription.
        if (!GLOBAL_LIFETIME_SLIDE_SHOW_MSG.equals("")) {
            // replace swaps every occurrence and needs a non-null price. For example, a price of
            // 4.99 turns "Pay #### once" into "Pay 4.99 once".
            String sub = GLOBAL_LIFETIME_SLIDE_SHOW_MSG.replace("####", PageMultiDexApplication.getDataStore().getLifetimePrice());
            // API 24 and above use the flags form of fromHtml with compact spacing; older releases
            // only offer the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvDescription.setText(Html.fromHtml(sub, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvDescription.setText(Html.fromHtml(sub));
            }
        }
    }
}
