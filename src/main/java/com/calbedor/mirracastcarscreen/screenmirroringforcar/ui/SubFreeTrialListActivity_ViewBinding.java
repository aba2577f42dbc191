/*
 * Connects five buttons in the activity's layout to the activity's click methods. The constructor
 * looks up each view by id, keeps it, and attaches a debouncing listener that calls the matching
 * method on the target. unbind removes those listeners and drops all references. It may be called
 * once; a second call throws because target is already null.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public class SubFreeTrialListActivity_ViewBinding implements Unbinder {
  public SubFreeTrialListActivity target;

  public View viewBtnClose;

  public View viewBtnFreeTrial;

  public View viewBtnMonthly;

  public View viewBtnLifetime;

  public View viewBtnPrivacyPolicy;

  public SubFreeTrialListActivity_ViewBinding(final SubFreeTrialListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the description string names
    // the method for that error message.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    viewBtnClose = view;
    // DebouncingOnClickListener ignores more clicks until its reset has been posted on the main
    // thread, so a fast double tap calls btnCloseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
    viewBtnFreeTrial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnFreeTrialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMonthly, "method 'btnMonthlyClicked'");
    viewBtnMonthly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnMonthlyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLifetime, "method 'btnLifetimeClicked'");
    viewBtnLifetime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnLifetimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
    viewBtnPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnPrivacyPolicyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind has already run; clearing it first makes any later call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener ensures a click after unbinding cannot reach the activity.
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnFreeTrial.setOnClickListener(null);
    viewBtnFreeTrial = null;
    viewBtnMonthly.setOnClickListener(null);
    viewBtnMonthly = null;
    viewBtnLifetime.setOnClickListener(null);
    viewBtnLifetime = null;
    viewBtnPrivacyPolicy.setOnClickListener(null);
    viewBtnPrivacyPolicy = null;
  }
}
