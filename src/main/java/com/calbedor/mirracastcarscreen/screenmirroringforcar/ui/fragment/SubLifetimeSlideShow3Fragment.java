/*
 * Shows one purchase slide that offers the free-trial subscription and a privacy-policy link.
 * onCreateView inflates the layout, binds clicks and fills two texts with the stored free-trial
 * price. After a ripple completes, the trial button logs analytics, records itself in the shared
 * static subscriptionCase and asks the navigator to buy the free-trial SKU. The policy button
 * opens a link read from resources. onCreateView must run first, since every other method reads
 * binding.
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

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.SubLifetimeSlideShow3Binding;
import callback.SubscriptionPurchaseListener;
import analytics.Analytics;
import helper.DialogHelper;

public class SubLifetimeSlideShow3Fragment extends Fragment {

    /**
     * Assigned only by the one-argument constructor; the no-argument constructor leaves it null,
     * and btnFreeTrialClicked calls it without a check.
     */
    public SubscriptionPurchaseListener navigator;

    public SubLifetimeSlideShow3Binding binding;

    public SubLifetimeSlideShow3Fragment() {}

    public SubLifetimeSlideShow3Fragment(SubscriptionPurchaseListener navigator) {
        this.navigator = navigator;
    }

    public static SubLifetimeSlideShow3Fragment newInstance(SubscriptionPurchaseListener navigator) {
        return new SubLifetimeSlideShow3Fragment(navigator);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SubLifetimeSlideShow3Binding.inflate(getLayoutInflater());
        // Connects the generated _ViewBinding, which sends clicks on btnFreeTrial and
        // btnPrivacyPolicy to the two methods below.
        ButterKnife.bind(this, binding.getRoot());
        setDescriptions();
        return (binding.getRoot());
    }

    @OnClick
    public void btnFreeTrialClicked() {
        // Each click re-registers the ripple-complete listener, and the purchase flow runs inside
        // it.
        binding.btnFreeTrial.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("cc_ads_click_free_trial");
            Analytics.logButtonClick("sub_splash_page", "screen", "btn_free_trial_sub");
            // Stored in shared static state ahead of the purchase call, so the outcome can be
            // matched to the trial button.
            PageMultiDexApplication.subscriptionCase = "btn_free_trial_sub";
            navigator.purchaseSubscription(PageMultiDexApplication.freeTrialSkuId);
            Analytics.logPurchaseClick(PageMultiDexApplication.freeTrialSkuId);
        });
    }

    @OnClick
    public void btnPrivacyPolicyClicked() {
        // getContext() is read when the ripple completes, so the fragment must still be attached
        // at that moment for the link to open.
        binding.btnPrivacyPolicy.setOnRippleCompleteListener(rippleView -> DialogHelper.openPrivacyPolicy(getContext(), getString(R.string.link_policy)));
    }

    public final void setDescriptions() {
        DialogHelper.startMoveAnimation(binding.styledView);

        // "####" in the texts is the placeholder for the price
        String GLOBAL_FREE_TRIAL_DESC_2 = getString(R.string.free_trial_desc_2);
        // Skipped when the resource string is empty, leaving the layout text in tvDescription.
        if (!GLOBAL_FREE_TRIAL_DESC_2.equals("")) {
            // Every "####" becomes the free-trial price, which must be non-null. For example, 0.99
            // turns "Try for ####" into "Try for 0.99".
            String sub = GLOBAL_FREE_TRIAL_DESC_2.replace("####", PageMultiDexApplication.getDataStore().getFreeTrialPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvDescription.setText(Html.fromHtml(sub, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvDescription.setText(Html.fromHtml(sub));
            }
        }

        // The terms text is filled the same way and also uses the free-trial price, so both texts
        // show the same amount.
        String GLOBAL_TERMS_DESC = getString(R.string.subscription_terms);
        if (!GLOBAL_TERMS_DESC.equals("")) {
            String subscriptionTermsDesc = GLOBAL_TERMS_DESC.replace("####", PageMultiDexApplication.getDataStore().getFreeTrialPrice());
            // API 24 and later use compact HTML mode; older versions use the single-argument
            // fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvSubscriptionTerms.setText(Html.fromHtml(subscriptionTermsDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvSubscriptionTerms.setText(Html.fromHtml(subscriptionTermsDesc));
            }
        }
    }
}
