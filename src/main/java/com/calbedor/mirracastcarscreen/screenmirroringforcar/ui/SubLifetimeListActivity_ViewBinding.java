/*
 * Wires the activity's five click handlers to buttons in the layout, looking each one up by id.
 * Each lookup attaches a debouncing listener that forwards to the matching method. The views are
 * kept in fields so unbind can detach the listeners and drop the references.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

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
    // findRequiredView throws when source lacks the id; the description names the method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    btnCloseView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been processed,
    // so a rapid double tap reaches btnCloseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFreeTrial, "method 'btnFreeTrialClicked'");
    btnFreeTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnFreeTrialClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMonthly, "method 'btnMonthlyClicked'");
    btnMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnMonthlyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLifetime, "method 'btnLifetimeClicked'");
    btnLifetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnLifetimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
    btnPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnPrivacyPolicyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target and every listener stops the views from keeping the activity reachable; the
    // view fields exist only for this step.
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
