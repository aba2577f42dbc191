/*
 * Binds the menu_top header. inflate builds the layout and hands its root to bind. bind finds six
 * views by id beneath the root and returns them as final fields beside it. The constructor is
 * private, so bind is the only way to get an instance: it either returns a binding holding every
 * view or throws.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

/**
 * Binding for the menu_top header that screens include; the parent binding passes the included view
 * to bind(), which looks up the header's own buttons and titles.
 */
public final class MenuTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final RippleView btnHelp;

  @NonNull
  public final RippleView btnPremium;

  @NonNull
  public final RippleView btnSetting;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerTitleSub;

  private MenuTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBack,
      @NonNull RippleView btnHelp,
      @NonNull RippleView btnPremium,
      @NonNull RippleView btnSetting,
      @NonNull TextView headerTitle,
      @NonNull TextView headerTitleSub) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHelp = btnHelp;
    this.btnPremium = btnPremium;
    this.btnSetting = btnSetting;
    this.headerTitle = headerTitle;
    this.headerTitleSub = headerTitleSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the header's own root, which bind needs. A parent
    // here only supplies layout params, and adding to it is done by hand below.
    View root = inflater.inflate(R.layout.menu_top, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTopBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found. The order of the checks decides which missing view is reported first.
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      RippleView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      RippleView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      RippleView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.headerTitleSub;
      TextView headerTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleSub == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new MenuTopBinding((RelativeLayout) rootView, btnBack, btnHelp, btnPremium, btnSetting, headerTitle, headerTitleSub);
    }
    // Reached only through a break. getResourceName turns the int into a full name, so a missing
    // btnHelp is reported as the package name followed by ":id/btnHelp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
