package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import e.b.b_2;
import e.b.c_2;

public class SubSplashXmasActivity_ViewBinding implements Unbinder {
  public SubSplashXmasActivity target;

  public View btnCloseView;

  public View btnSubscribeNowView;

  public View btnPrivacyPolicyView;

  public SubSplashXmasActivity_ViewBinding(final SubSplashXmasActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.a(source, R.id.btnClose, "method 'btnCloseClicked'");
    btnCloseView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.btnCloseClicked();
      }
    });
    view = c_2.a(source, R.id.btnSubscribeNow, "method 'btnSubscribeNowClicked'");
    btnSubscribeNowView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.btnSubscribeNowClicked();
      }
    });
    view = c_2.a(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
    btnPrivacyPolicyView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.btnPrivacyPolicyClicked();
      }
    });
  }
}
