/*
 * Shows one purchase slide that offers the monthly subscription. onCreateView inflates the layout,
 * binds click handling and fills the description with the stored monthly price. When the
 * btnMonthly ripple completes, the fragment logs analytics, records the chosen button in the
 * shared static subscriptionCase and asks the navigator to buy the monthly SKU. Because binding is
 * read by every other method, onCreateView must come first.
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

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.SubLifetimeSlideShow2Binding;
import callback.SubscriptionPurchaseListener;
import analytics.Analytics;
import helper.DialogHelper;

public class SubLifetimeSlideShow2Fragment extends Fragment {

    /**
     * Set only through the one-argument constructor or newInstance; with the no-argument
     * constructor it stays null, and the click handler uses it unchecked.
     */
    public SubscriptionPurchaseListener navigator;

    public SubLifetimeSlideShow2Binding binding;

    public SubLifetimeSlideShow2Fragment() {}

    public SubLifetimeSlideShow2Fragment(SubscriptionPurchaseListener navigator) {
        this.navigator = navigator;
    }

    public static SubLifetimeSlideShow2Fragment newInstance(SubscriptionPurchaseListener navigator) {
        return new SubLifetimeSlideShow2Fragment(navigator);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SubLifetimeSlideShow2Binding.inflate(getLayoutInflater());
        // Binds the generated _ViewBinding, which sends clicks on btnMonthly to btnMonthlyClicked.
        ButterKnife.bind(this, binding.getRoot());
        setDescription();
        return (binding.getRoot());
    }

    @OnClick
    public void btnMonthlyClicked() {
        // Every click sets the ripple-complete listener anew; analytics and the purchase call
        // happen only inside it.
        binding.btnMonthly.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("cc_ads_click_monthly");
            Analytics.logButtonClick("sub_splash_page", "screen", "btn_monthly_sub");
            // Records the originating button in shared static state before the purchase request,
            // so later readers can tell which slide started it.
            PageMultiDexApplication.subscriptionCase = "btn_monthly_sub";
            // The SKU id is read from the static field when the ripple completes, so it must be
            // set by then. Here the purchase request is issued before logPurchaseClick.
            navigator.purchaseSubscription(PageMultiDexApplication.monthlySkuId);
            Analytics.logPurchaseClick(PageMultiDexApplication.monthlySkuId);
        });
    }

    public final void setDescription() {
        DialogHelper.startMoveAnimation(binding.styledView);

        // "####" in the text is the placeholder for the price
        String GLOBAL_MONTHLY_SLIDE_SHOW_MSG = getString(R.string.monthly_slide_show_desc);
        // When the resource string is empty, tvDescription keeps whatever text the layout gave it.
        if (!GLOBAL_MONTHLY_SLIDE_SHOW_MSG.equals("")) {
            // Every "####" is replaced, and the price must be non-null. For example, 2.99 turns
            // "Only #### a month" into "Only 2.99 a month".
            String sub = GLOBAL_MONTHLY_SLIDE_SHOW_MSG.replace("####", PageMultiDexApplication.getDataStore().getMonthlyPrice());
            // From API 24 the flags overload with compact mode is used; earlier versions fall back
            // to the single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvDescription.setText(Html.fromHtml(sub, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvDescription.setText(Html.fromHtml(sub));
            }
        }
    }
}
