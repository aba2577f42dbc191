/*
 * Connects the btnYes and btnNo views under a ConfirmExitDialog's root to its btnYesClicked and
 * btnNoClicked methods, keeping each view so unbind can detach it. Both ids must exist under
 * source, and unbind may run only once.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmExitDialog_ViewBinding implements Unbinder {
  private ConfirmExitDialog target;

  private View viewBtnYes;

  private View viewBtnNo;

  public ConfirmExitDialog_ViewBinding(final ConfirmExitDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when btnYes is absent from source; the quoted text names the handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.btnYes, "method 'btnYesClicked'");
    viewBtnYes = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so one tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnYesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNo, "method 'btnNoClicked'");
    viewBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here. Each listener captured the constructor's target argument, so
    // clearing the listeners below, not nulling this field, is what stops clicks reaching the
    // dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;
  }
}
