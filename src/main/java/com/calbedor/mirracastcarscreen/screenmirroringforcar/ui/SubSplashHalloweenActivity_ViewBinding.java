package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import e.b.b_2;
import e.b.c_2;

public class SubSplashHalloweenActivity_ViewBinding implements Unbinder {

    public SubSplashHalloweenActivity target;

   public View viewClose;

   public View viewSubscribeNow;

   public View viewPrivacyPolicy;

    public SubSplashHalloweenActivity_ViewBinding(SubSplashHalloweenActivity target, View view) {
        this.target = target;
       View findRequiredView = c_2.a(view, R.id.btnClose, "method 'btnCloseClicked'");
        this.viewClose = findRequiredView;
        findRequiredView.setOnClickListener(new b_2() {
           @Override
            public void a(View view) {
                target.btnCloseClicked();
            }
        });
       View findRequiredView2 = c_2.a(view, R.id.btnSubscribeNow, "method 'btnSubscribeNowClicked'");
        this.viewSubscribeNow = findRequiredView2;
        findRequiredView2.setOnClickListener(new b_2() {
           @Override
            public void a(View view) {
                target.btnSubscribeNowClicked();
            }
        });
       View findRequiredView3 = c_2.a(view, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
        this.viewPrivacyPolicy = findRequiredView3;
        findRequiredView3.setOnClickListener(new b_2() {
           @Override
            public void a(View view) {
                target.btnPrivacyPolicyClicked();
            }
        });
    }

    @Override
    public void unbind() {
       SubSplashHalloweenActivity subSplashHalloweenActivity = this.target;
        if (subSplashHalloweenActivity != null) {
            this.target = null;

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
