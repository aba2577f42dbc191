package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import e.b.b_2;
import e.b.c_2;

/**
 * Binds five MainActivity buttons to their click handlers. Each lookup fails if its id is absent
 * from the layout, and the description string appears in that error.
 */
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
    // Each button is kept in a field so an unbind step could clear its listener later.
    view = c_2.a(source, R.id.btnSetting, "method 'btnSettingClicked'");
    btnSettingView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.btnSettingClicked();
      }
    });
    view = c_2.a(source, R.id.btnHelp, "method 'btnHelpClicked'");
    btnHelpView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.btnHelpClicked();
      }
    });
    view = c_2.a(source, R.id.btnPremium, "method 'btnPremiumClicked'");
    btnPremiumView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.btnPremiumClicked();
      }
    });
    view = c_2.a(source, R.id.btnConnection, "method 'btnConnectionClicked'");
    btnConnectionView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.btnConnectionClicked();
      }
    });
    view = c_2.a(source, R.id.btnUsing, "method 'btnUsingClicked'");
    btnUsingView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.btnUsingClicked();
      }
    });
  }

  @Override
  public void unbind() {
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
