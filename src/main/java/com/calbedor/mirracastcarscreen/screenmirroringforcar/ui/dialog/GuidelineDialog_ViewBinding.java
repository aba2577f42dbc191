/*
 * Connects the btnClose and btnSupported views under a GuidelineDialog's root to its
 * btnCloseClicked and btnSupportedClicked methods, and unbind later detaches them, once only.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuidelineDialog_ViewBinding implements Unbinder {
  private GuidelineDialog target;

  private View viewBtnClose;

  private View viewBtnSupported;

  public GuidelineDialog_ViewBinding(final GuidelineDialog target, View source) {
    this.target = target;

    View view;
    // Throws if btnClose is missing from source; the quoted text names the handler for that error.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    viewBtnClose = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables, so one tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSupported, "method 'btnSupportedClicked'");
    viewBtnSupported = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSupportedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here. The listeners captured the constructor argument, so clearing
    // them below is what releases the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnSupported.setOnClickListener(null);
    viewBtnSupported = null;
  }
}
