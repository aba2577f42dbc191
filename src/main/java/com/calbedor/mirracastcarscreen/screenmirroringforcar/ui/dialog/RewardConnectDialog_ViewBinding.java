/*
 * Connects the btnClose and btnWatchAds views under a RewardConnectDialog's root to its
 * btnCloseClicked and btnWatchAdsClicked methods, and unbind later detaches them, once only.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RewardConnectDialog_ViewBinding implements Unbinder {
  private RewardConnectDialog target;

  private View viewBtnClose;

  private View viewBtnWatchAds;

  public RewardConnectDialog_ViewBinding(final RewardConnectDialog target, View source) {
    this.target = target;

    View view;
    // Throws if btnClose is absent from source; the quoted text names the bound handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    viewBtnClose = view;
    // DebouncingOnClickListener drops repeat clicks that come before it re-enables, so a fast
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWatchAds, "method 'btnWatchAdsClicked'");
    viewBtnWatchAds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnWatchAdsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here. Each listener holds the constructor argument, so clearing the
    // listeners below is what stops clicks reaching the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnWatchAds.setOnClickListener(null);
    viewBtnWatchAds = null;
  }
}
