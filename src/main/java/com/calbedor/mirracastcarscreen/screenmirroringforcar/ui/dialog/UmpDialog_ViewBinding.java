/*
 * Connects the btnClose and btnUpdate views under an UmpDialog's root to its btnCloseClicked and
 * btnUpdateClicked methods, and unbind later detaches them, once only.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UmpDialog_ViewBinding implements Unbinder {
  private UmpDialog target;

  private View viewBtnClose;

  private View viewBtnUpdate;

  public UmpDialog_ViewBinding(final UmpDialog target, View source) {
    this.target = target;

    View view;
    // Throws if btnClose is missing from source; the quoted text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    viewBtnClose = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so one tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'btnUpdateClicked'");
    viewBtnUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnUpdateClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here. The listeners captured the constructor argument, so clearing
    // them below releases the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnUpdate.setOnClickListener(null);
    viewBtnUpdate = null;
  }
}
