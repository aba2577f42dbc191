/*
 * Connects five buttons in MainActivity's layout (settings, help, premium, connection and usage)
 * to matching handlers on the activity. The constructor looks up each view by id, keeps it in a
 * field and attaches a debouncing listener that forwards the click. unbind clears the target and
 * every listener, so views that outlive the binding hold no path back to the activity.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View btnSettingView;

  public View btnHelpView;

  public View btnPremiumView;

  public View btnConnectionView;

  public View btnUsingView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the id is missing from the inflated layout; the quoted text names
    // the handler for that message.
    view = Utils.findRequiredView(source, R.id.btnSetting, "method 'btnSettingClicked'");
    btnSettingView = view;
    // The debouncing listener ignores a second click that arrives before the main thread has
    // handled the first, so a quick double tap runs btnSettingClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHelp, "method 'btnHelpClicked'");
    btnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHelpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPremium, "method 'btnPremiumClicked'");
    btnPremiumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPremiumClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConnection, "method 'btnConnectionClicked'");
    btnConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnConnectionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUsing, "method 'btnUsingClicked'");
    btnUsingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnUsingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Listeners are removed before the fields are nulled, because each anonymous listener captures
    // the activity and would otherwise keep it alive through the view.
    target = null;

    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    btnPremiumView.setOnClickListener(null);
    btnPremiumView = null;
    btnConnectionView.setOnClickListener(null);
    btnConnectionView = null;
    btnUsingView.setOnClickListener(null);
    btnUsingView = null;
  }
}
