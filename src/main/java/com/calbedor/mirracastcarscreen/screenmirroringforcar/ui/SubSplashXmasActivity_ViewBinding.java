/*
 * Connects three buttons in SubSplashXmasActivity's layout to its click methods and removes those
 * connections on unbind. The constructor looks up btnClose, btnSubscribeNow and btnPrivacyPolicy
 * in the given root view. It gives each a debouncing listener that calls the matching activity
 * method. The views are kept in fields so that unbind can detach the listeners and drop every
 * reference.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubSplashXmasActivity_ViewBinding implements Unbinder {
  public SubSplashXmasActivity target;

  public View btnCloseView;

  public View btnSubscribeNowView;

  public View btnPrivacyPolicyView;

  public SubSplashXmasActivity_ViewBinding(final SubSplashXmasActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the layout lacks the ID, so a renamed view
    // breaks at bind time rather than silently.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubscribeNow, "method 'btnSubscribeNowClicked'");
    btnSubscribeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubscribeNowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrivacyPolicy, "method 'btnPrivacyPolicyClicked'");
    btnPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPrivacyPolicyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind is rejected, because the first one already cleared target and the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnSubscribeNowView.setOnClickListener(null);
    btnSubscribeNowView = null;
    btnPrivacyPolicyView.setOnClickListener(null);
    btnPrivacyPolicyView = null;
  }
}
