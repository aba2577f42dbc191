/*
 * Wires the five buttons on the free-trial subscription screen (close, free trial, monthly, weekly
 * and privacy policy) to handlers on SubFreeTrialDefaultActivity. Each view is found by id and
 * stored in a field, and it gets a debouncing listener that calls the matching activity method.
 * unbind clears the target, then each listener and field, so the layout no longer reaches the
 * activity.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubFreeTrialDefaultActivity_ViewBinding implements Unbinder {
  public SubFreeTrialDefaultActivity target;

  public View btnCloseView;

  public View btnFreeTrialView;

  public View btnMonthlyView;

  public View btnWeeklyView;

  public View btnPrivacyPolicyView;

  public SubFreeTrialDefaultActivity_ViewBinding(final SubFreeTrialDefaultActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id throws at bind time, with the handler name in
    // the message, instead of failing later on click.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
    // Free trial, monthly and weekly each have their own handler, so the activity tells which plan
    // was picked by the method called, not by inspecting the view.
    view = Utils.findRequiredView(source, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
    btnFreeTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFreeTrialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMonthly, "method 'btnMonthlyClicked'");
    btnMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMonthlyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWeekly, "method 'btnWeeklyClicked'");
    btnWeeklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnWeeklyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
    btnPrivacyPolicyView = view;
    // Debouncing drops a repeat tap queued before the first is handled, so the privacy policy
    // handler does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPrivacyPolicyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared first; the listeners below also capture the activity, so each must be
    // removed as well to release it.
    target = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnFreeTrialView.setOnClickListener(null);
    btnFreeTrialView = null;
    btnMonthlyView.setOnClickListener(null);
    btnMonthlyView = null;
    btnWeeklyView.setOnClickListener(null);
    btnWeeklyView = null;
    btnPrivacyPolicyView.setOnClickListener(null);
    btnPrivacyPolicyView = null;
  }
}
