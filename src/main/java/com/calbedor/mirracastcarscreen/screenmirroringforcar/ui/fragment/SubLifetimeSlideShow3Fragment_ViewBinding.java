/*
 * Routes clicks on btnFreeTrial and btnPrivacyPolicy to the matching SubLifetimeSlideShow3Fragment
 * methods through debouncing listeners. unbind removes both listeners and nulls the stored views.
 * Construction must precede unbind, and unbind may run only once.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubLifetimeSlideShow3Fragment_ViewBinding implements Unbinder {
    public SubLifetimeSlideShow3Fragment target;
    public View viewBtnFreeTrial;
    public View viewBtnPrivacyPolicy;

    public SubLifetimeSlideShow3Fragment_ViewBinding(final SubLifetimeSlideShow3Fragment subLifetimeSlideShow3Fragment, View view) {
        this.target = subLifetimeSlideShow3Fragment;
        // Both lookups are required; if either id is absent from the layout, findRequiredView
        // throws and its message names the quoted method.
        View findRequiredView = Utils.findRequiredView(view, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
        this.viewBtnFreeTrial = findRequiredView;
        // The listener captures the constructor parameter, so it calls the fragment directly until
        // unbind removes it.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                subLifetimeSlideShow3Fragment.btnFreeTrialClicked();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
        this.viewBtnPrivacyPolicy = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                subLifetimeSlideShow3Fragment.btnPrivacyPolicyClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag: after the first unbind it is null, and a second call
        // throws.
        if (this.target != null) {
            this.target = null;
            // Both listeners are removed so neither view keeps the captured fragment alive.
            this.viewBtnFreeTrial.setOnClickListener(null);
            this.viewBtnFreeTrial = null;
            this.viewBtnPrivacyPolicy.setOnClickListener(null);
            this.viewBtnPrivacyPolicy = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
