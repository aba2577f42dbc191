/*
 * Connects the three buttons of SubSplashHalloweenActivity to its click methods and later
 * disconnects them. The constructor finds btnClose, btnSubscribeNow and btnPrivacyPolicy under the
 * given root view, keeps each one, and gives it a debouncing listener that calls the matching
 * target method. unbind removes those listeners and drops every reference.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubSplashHalloweenActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind; a second unbind sees null and throws IllegalStateException.
     */
    public SubSplashHalloweenActivity target;

   public View viewClose;

   public View viewSubscribeNow;

   public View viewPrivacyPolicy;

    public SubSplashHalloweenActivity_ViewBinding(SubSplashHalloweenActivity target, View view) {
        this.target = target;
       // Each view is required; the description names the bound method for the error raised when
       // the view is absent from the layout.
       View findRequiredView = Utils.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'");
        this.viewClose = findRequiredView;
        // DebouncingOnClickListener filters clicks that come in rapid succession before calling
        // the target.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
           @Override
            public void doClick(View view) {
                target.btnCloseClicked();
            }
        });
       View findRequiredView2 = Utils.findRequiredView(view, R.id.btnSubscribeNow, "method 'btnSubscribeNowClicked'");
        this.viewSubscribeNow = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
           @Override
            public void doClick(View view) {
                target.btnSubscribeNowClicked();
            }
        });
       View findRequiredView3 = Utils.findRequiredView(view, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
        this.viewPrivacyPolicy = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
           @Override
            public void doClick(View view) {
                target.btnPrivacyPolicyClicked();
            }
        });
    }

    @Override
    public void unbind() {
       SubSplashHalloweenActivity subSplashHalloweenActivity = this.target;
        if (subSplashHalloweenActivity != null) {
            this.target = null;

            // Clearing the listener stops later clicks on this view from reaching the released
            // target.
            this.viewClose.setOnClickListener(null);

            this.viewClose = null;

            this.viewSubscribeNow.setOnClickListener(null);

            this.viewSubscribeNow = null;

            this.viewPrivacyPolicy.setOnClickListener(null);

            this.viewPrivacyPolicy = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
