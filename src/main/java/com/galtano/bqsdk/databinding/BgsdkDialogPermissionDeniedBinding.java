/*
 * Binds the bgsdk_dialog_permission_denied layout to typed fields: a ConstraintLayout root with
 * headline and body TextViews, an ImageView, a MaterialCardView used as closeButton and a
 * goToSettingButton. The inflate overloads create the tree and defer to bind. bind resolves five
 * ids in sequence and returns only a complete binding. Otherwise it throws NullPointerException
 * naming the first missing view.
 */
package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.bqsdk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class BgsdkDialogPermissionDeniedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  /**
   * Typed as MaterialCardView, not a button class, so click handling is set on the card view
   * itself.
   */
  @NonNull
  public final MaterialCardView closeButton;

  @NonNull
  public final MaterialButton goToSettingButton;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final ImageView icon;

  private BgsdkDialogPermissionDeniedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyText, @NonNull MaterialCardView closeButton,
      @NonNull MaterialButton goToSettingButton, @NonNull TextView headlineText,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.closeButton = closeButton;
    this.goToSettingButton = goToSettingButton;
    this.headlineText = headlineText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgsdkDialogPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgsdkDialogPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root layout params from parent,
    // without adding it.
    View root = inflater.inflate(R.layout.bgsdk_dialog_permission_denied, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgsdkDialogPermissionDeniedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The order is bodyText, closeButton, goToSettingButton, headlineText, icon. If the first two
    // resolve but goToSettingButton does not, id holds that button's id at the break, so it is the
    // name reported and the last two are skipped.
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      // findChildViewById is generic and unchecked, so if this id belonged to a view that is not a
      // MaterialCardView, the assignment would throw ClassCastException rather than returning
      // null.
      MaterialCardView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.goToSettingButton;
      MaterialButton goToSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (goToSettingButton == null) {
        break missingId;
      }

      id = R.id.headlineText;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new BgsdkDialogPermissionDeniedBinding((ConstraintLayout) rootView, bodyText,
          closeButton, goToSettingButton, headlineText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
