/*
 * Shows one purchase slide for the monthly subscription. onCreateView inflates the layout, wires
 * click handling and fills the description with the stored monthly price. After the btnMonthly
 * ripple completes, the fragment logs analytics, records the chosen button in the shared static
 * subscriptionCase and asks the navigator to buy the monthly SKU. onCreateView must run before the
 * other methods, which all read binding.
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

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.SubMonthlySlideShow1Binding;
import callback.SubscriptionPurchaseListener;
import analytics.Analytics;
import helper.DialogHelper;

public class SubMonthlySlideShow1Fragment extends Fragment {

    /**
     * Only the one-argument constructor assigns it; with the no-argument constructor it is null,
     * and the click handler calls it unchecked.
     */
    public SubscriptionPurchaseListener navigator;

    public SubMonthlySlideShow1Binding binding;

    public SubMonthlySlideShow1Fragment() {}

    public SubMonthlySlideShow1Fragment(SubscriptionPurchaseListener navigator) {
        this.navigator = navigator;
    }

    public static SubMonthlySlideShow1Fragment newInstance(SubscriptionPurchaseListener navigator) {
        return new SubMonthlySlideShow1Fragment(navigator);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SubMonthlySlideShow1Binding.inflate(getLayoutInflater());
        // Binds the generated _ViewBinding so clicks on btnMonthly reach btnMonthlyClicked.
        ButterKnife.bind(this, binding.getRoot());
        setDescription();
        return (binding.getRoot());
    }

    @OnClick
    public void btnMonthlyClicked() {
        // A click only sets the ripple-complete listener again; the steps inside run when that
        // listener fires.
        binding.btnMonthly.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("cc_ads_click_monthly");
            // Here the purchase click is logged before the button event and before the purchase
            // request.
            Analytics.logPurchaseClick(PageMultiDexApplication.monthlySkuId);
            Analytics.logButtonClick("sub_splash_page", "screen", "btn_monthly_sub");
            // Set in shared static state before the purchase call so later code can see which
            // button started it.
            PageMultiDexApplication.subscriptionCase = "btn_monthly_sub";
            navigator.purchaseSubscription(PageMultiDexApplication.monthlySkuId);
        });
    }

    public final void setDescription() {
        DialogHelper.startMoveAnimation(binding.styledView);

        // "####" in the text is the placeholder for the price
        String GLOBAL_MONTHLY_SLIDE_SHOW_MSG = getString(R.string.monthly_slide_show_desc);
        // An empty resource string leaves the description exactly as the layout defines it.
        if (!GLOBAL_MONTHLY_SLIDE_SHOW_MSG.equals("")) {
            // All "####" occurrences take the monthly price, which must be non-null. For example,
            // 2.99 makes "#### per month" read "2.99 per month".
            String sub = GLOBAL_MONTHLY_SLIDE_SHOW_MSG.replace("####", PageMultiDexApplication.getDataStore().getMonthlyPrice());
            // Devices on API 24 or later get compact HTML mode; older ones use the deprecated
            // one-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvDescription.setText(Html.fromHtml(sub, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvDescription.setText(Html.fromHtml(sub));
            }
        }
    }
}
