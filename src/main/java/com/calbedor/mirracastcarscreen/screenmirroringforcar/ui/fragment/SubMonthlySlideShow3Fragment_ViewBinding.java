/*
 * Routes clicks on btnFreeTrial and btnPrivacyPolicy to the matching SubMonthlySlideShow3Fragment
 * methods through debouncing listeners. unbind removes both listeners and nulls the stored views.
 * The constructor must run before unbind, and unbind is allowed only once.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubMonthlySlideShow3Fragment_ViewBinding implements Unbinder {
    public SubMonthlySlideShow3Fragment target;
    public View viewBtnFreeTrial;
    public View viewBtnPrivacyPolicy;

    public SubMonthlySlideShow3Fragment_ViewBinding(final SubMonthlySlideShow3Fragment subMonthlySlideShow3Fragment, View view) {
        this.target = subMonthlySlideShow3Fragment;
        // Each required lookup throws if its id is absent, and its message names the quoted
        // method, so the layout must contain both buttons.
        View findRequiredView = Utils.findRequiredView(view, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
        this.viewBtnFreeTrial = findRequiredView;
        // The listener captures the constructor parameter directly, so it calls the fragment until
        // unbind takes it off the view.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                subMonthlySlideShow3Fragment.btnFreeTrialClicked();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
        this.viewBtnPrivacyPolicy = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                subMonthlySlideShow3Fragment.btnPrivacyPolicyClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target works as the bound flag; once nulled, any further unbind throws below.
        if (this.target != null) {
            this.target = null;
            // Both listeners are cleared so neither view holds the captured fragment.
            this.viewBtnFreeTrial.setOnClickListener(null);
            this.viewBtnFreeTrial = null;
            this.viewBtnPrivacyPolicy.setOnClickListener(null);
            this.viewBtnPrivacyPolicy = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
