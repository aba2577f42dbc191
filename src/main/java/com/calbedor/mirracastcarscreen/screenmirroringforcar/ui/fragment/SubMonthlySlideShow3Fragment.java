/*
 * Shows one purchase slide with a free-trial subscription button and a privacy-policy link.
 * onCreateView inflates the layout, binds clicks and fills the description and terms with the
 * stored free-trial price. After a ripple completes, the trial button logs analytics, records
 * itself in the shared static subscriptionCase and asks the navigator to buy the free-trial SKU.
 * The policy button opens a link taken from resources. onCreateView must run first, because the
 * other methods read binding.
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

import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.SubMonthlySlideShow3Binding;
import callback.SubscriptionPurchaseListener;
import analytics.Analytics;
import helper.DialogHelper;

public class SubMonthlySlideShow3Fragment extends Fragment {

    /**
     * Set only via the one-argument constructor; otherwise null, and btnFreeTrialClicked calls it
     * without checking.
     */
    public SubscriptionPurchaseListener navigator;

    public SubMonthlySlideShow3Binding binding;

    public SubMonthlySlideShow3Fragment() {}

    public SubMonthlySlideShow3Fragment(SubscriptionPurchaseListener navigator) {
        this.navigator = navigator;
    }

    public static SubMonthlySlideShow3Fragment newInstance(SubscriptionPurchaseListener navigator) {
        return new SubMonthlySlideShow3Fragment(navigator);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SubMonthlySlideShow3Binding.inflate(getLayoutInflater());
        // Binds the generated _ViewBinding, which forwards btnFreeTrial and btnPrivacyPolicy
        // clicks to the methods below.
        ButterKnife.bind(this, binding.getRoot());
        setDescriptions();
        return (binding.getRoot());
    }

    @OnClick
    public void btnFreeTrialClicked() {
        // A click re-installs the ripple-complete listener; logging and the purchase run only
        // inside it.
        binding.btnFreeTrial.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("cc_ads_click_free_trial");
            Analytics.logButtonClick("sub_splash_page", "screen", "btn_free_trial_sub");
            // Written to shared static state before the purchase request so the result can be tied
            // to the trial button.
            PageMultiDexApplication.subscriptionCase = "btn_free_trial_sub";
            Analytics.logPurchaseClick(PageMultiDexApplication.freeTrialSkuId);
            // The SKU is read from the static field when the ripple completes, after
            // logPurchaseClick has been recorded for it.
            navigator.purchaseSubscription(PageMultiDexApplication.freeTrialSkuId);
        });
    }

    @OnClick
    public void btnPrivacyPolicyClicked() {
        // getContext() is evaluated when the ripple completes, so the fragment must still be
        // attached then for the link to open.
        binding.btnPrivacyPolicy.setOnRippleCompleteListener(rippleView -> DialogHelper.openPrivacyPolicy(getContext(), getString(R.string.link_policy)));
    }

    public final void setDescriptions() {
        DialogHelper.startMoveAnimation(binding.styledView);

        // "####" in the texts is the placeholder for the price
        String GLOBAL_FREE_TRIAL_DESC_2 = getString(R.string.free_trial_desc_2);
        // If the resource string is empty, tvDescription keeps the text set in the layout.
        if (!GLOBAL_FREE_TRIAL_DESC_2.equals("")) {
            // Every "####" is replaced with the free-trial price, which must be non-null. For
            // example, 0.99 turns "Start for ####" into "Start for 0.99".
            String sub = GLOBAL_FREE_TRIAL_DESC_2.replace("####", PageMultiDexApplication.getDataStore().getFreeTrialPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvDescription.setText(Html.fromHtml(sub, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvDescription.setText(Html.fromHtml(sub));
            }
        }

        // The terms text follows the same steps with the same free-trial price, so both texts
        // quote one amount.
        String GLOBAL_TERMS_DESC = getString(R.string.subscription_terms);
        if (!GLOBAL_TERMS_DESC.equals("")) {
            String subscriptionTermsDesc = GLOBAL_TERMS_DESC.replace("####", PageMultiDexApplication.getDataStore().getFreeTrialPrice());
            // API 24 and above use compact HTML mode; below that the single-argument fromHtml is
            // used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvSubscriptionTerms.setText(Html.fromHtml(subscriptionTermsDesc, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvSubscriptionTerms.setText(Html.fromHtml(subscriptionTermsDesc));
            }
        }
    }
}
