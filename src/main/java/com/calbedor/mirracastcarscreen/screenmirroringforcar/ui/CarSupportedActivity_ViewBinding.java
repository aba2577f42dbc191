/*
 * Binds the back button in CarSupportedActivity's layout to its btnBackClicked handler through a
 * debouncing click listener, and unbind removes that listener so the view stops calling into the
 * activity.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CarSupportedActivity_ViewBinding implements Unbinder {
  public CarSupportedActivity target;

  public View btnBackView;

  public CarSupportedActivity_ViewBinding(final CarSupportedActivity target, View source) {
    this.target = target;

    View view;
    // Throws when btnBack is absent from the layout, naming the handler in the error message.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (btnBackView != null) {
      btnBackView.setOnClickListener(null);
    }
    btnBackView = null;
    this.target = null;
  }
}
