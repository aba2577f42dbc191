/*
 * Connects five buttons in a settings layout to matching click methods on a SettingFragment, and
 * later disconnects them. The constructor looks up each button in the given root view and stores
 * it in a field. It then installs a debouncing listener that calls one fragment method. unbind
 * removes those listeners and nulls the fields. Construction must happen first, and unbind may run
 * only once, because target also serves as the flag that bindings are live.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind tests it to tell whether the bindings are
     * still in place.
     */
    public SettingFragment target;
    /**
     * Each view field keeps the found button so unbind can remove its listener without searching
     * the layout again.
     */
    public View viewBtnClose;
    public View viewBtnPremium;
    public View viewBtnAppReview;
    public View viewBtnPrivacyPolicy;
    public View viewBtnShareApp;

    /**
     * Every lookup here is required: a missing id makes findRequiredView throw, and the quoted
     * description names the method in that error. The layout passed in must therefore contain all
     * five buttons.
     */
    public SettingFragment_ViewBinding(final SettingFragment settingFragment, View view) {
        this.target = settingFragment;
        View findRequiredView = Utils.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'");
        this.viewBtnClose = findRequiredView;
        // The anonymous listener captures the settingFragment parameter itself, not the target
        // field, so clicks reach the fragment as long as the listener stays on the view.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingFragment.btnCloseClicked();
            }
        });
        View findRequiredView1 = Utils.findRequiredView(view, R.id.btnPremium, "method 'btnPremiumClicked'");
        this.viewBtnPremium = findRequiredView1;
        findRequiredView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingFragment.btnPremiumClicked();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
        this.viewBtnPrivacyPolicy = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingFragment.btnPrivacyPolicyClicked();
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.btnAppReview, "method 'btnAppReviewClicked'");
        this.viewBtnAppReview = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingFragment.btnAppReviewClicked();
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.btnShareApp, "method 'btnShareAppClicked'");
        this.viewBtnShareApp = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingFragment.btnShareAppClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and falls through to the exception below, so
        // callers must unbind exactly once.
        if (this.target != null) {
            this.target = null;
            // Removing each listener detaches the anonymous class, and the fragment it captured,
            // from the view before the field is cleared.
            this.viewBtnClose.setOnClickListener(null);
            this.viewBtnClose = null;
            this.viewBtnPremium.setOnClickListener(null);
            this.viewBtnPremium = null;
            this.viewBtnPrivacyPolicy.setOnClickListener(null);
            this.viewBtnPrivacyPolicy = null;
            this.viewBtnAppReview.setOnClickListener(null);
            this.viewBtnAppReview = null;
            this.viewBtnShareApp.setOnClickListener(null);
            this.viewBtnShareApp = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
