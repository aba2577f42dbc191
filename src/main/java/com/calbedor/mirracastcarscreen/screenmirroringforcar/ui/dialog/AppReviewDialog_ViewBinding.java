/*
 * Connects the close, submit and five rating buttons of AppReviewDialog's layout to its click
 * methods and removes those connections on unbind. Each required view is looked up by ID in the
 * source view, kept in a field and given a debouncing listener. That listener forwards to the
 * dialog method of the same name, so btnRate1 to btnRate5 each reach their own handler rather than
 * one shared rating callback. unbind clears the target, then detaches and forgets every view.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppReviewDialog_ViewBinding implements Unbinder {
  public AppReviewDialog target;

  public View btnCloseView;

  public View btnSubmitView;

  public View btnRate1View;

  public View btnRate2View;

  public View btnRate3View;

  public View btnRate4View;

  public View btnRate5View;

  public AppReviewDialog_ViewBinding(final AppReviewDialog target, View source) {
    this.target = target;

    View view;
    // A missing ID makes findRequiredView fail with this description, so every listed button must
    // exist in the dialog layout.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
    btnCloseView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // btnCloseClicked once; the same holds for the six buttons below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmitClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRate1, "method 'btnRate1Clicked'");
    btnRate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRate1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRate2, "method 'btnRate2Clicked'");
    btnRate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRate2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRate3, "method 'btnRate3Clicked'");
    btnRate3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRate3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRate4, "method 'btnRate4Clicked'");
    btnRate4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRate4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRate5, "method 'btnRate5Clicked'");
    btnRate5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRate5Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    // After this, none of the seven buttons calls into the dialog any more.
    target = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnRate1View.setOnClickListener(null);
    btnRate1View = null;
    btnRate2View.setOnClickListener(null);
    btnRate2View = null;
    btnRate3View.setOnClickListener(null);
    btnRate3View = null;
    btnRate4View.setOnClickListener(null);
    btnRate4View = null;
    btnRate5View.setOnClickListener(null);
    btnRate5View = null;
  }
}
