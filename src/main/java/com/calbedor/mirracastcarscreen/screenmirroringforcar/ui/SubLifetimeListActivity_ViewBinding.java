package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import e.b.b_2;
import e.b.c_2;

public class SubLifetimeListActivity_ViewBinding implements Unbinder {
  public SubLifetimeListActivity target;

  public View btnCloseView;

  public View btnFreeTrialView;

  public View btnMonthlyView;

  public View btnLifetimeView;

  public View btnPrivacyPolicyView;

  public SubLifetimeListActivity_ViewBinding(final SubLifetimeListActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.a(source, R.id.btnClose, "method 'btnCloseClicked'");
    btnCloseView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.btnCloseClicked();
      }
    });
    view = c_2.a(source, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
    btnFreeTrialView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.btnFreeTrialClicked();
      }
    });
    view = c_2.a(source, R.id.btnMonthly, "method 'btnMonthlyClicked'");
    btnMonthlyView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.btnMonthlyClicked();
      }
    });
    view = c_2.a(source, R.id.btnLifetime, "method 'btnLifetimeClicked'");
    btnLifetimeView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.btnLifetimeClicked();
      }
    });
    view = c_2.a(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
    btnPrivacyPolicyView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.btnPrivacyPolicyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    target = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnFreeTrialView.setOnClickListener(null);
    btnFreeTrialView = null;
    btnMonthlyView.setOnClickListener(null);
    btnMonthlyView = null;
    btnLifetimeView.setOnClickListener(null);
    btnLifetimeView = null;
    btnPrivacyPolicyView.setOnClickListener(null);
    btnPrivacyPolicyView = null;
  }
}
