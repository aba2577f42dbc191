/*
 * Wraps the bgsdk_dialog_new_update layout, whose MaterialCardView root contains a single required
 * updateNowButton. inflate builds the tree and bind resolves the button, so a returned instance
 * always has both references set.
 */
package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.bqsdk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class BgsdkDialogNewUpdateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton updateNowButton;

  private BgsdkDialogNewUpdateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton updateNowButton) {
    this.rootView = rootView;
    this.updateNowButton = updateNowButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BgsdkDialogNewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgsdkDialogNewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bgsdk_dialog_new_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgsdkDialogNewUpdateBinding bind(@NonNull View rootView) {
    // With only one view to resolve, a plain if replaces the labeled block the larger bindings
    // use. A missing button still throws NullPointerException naming updateNowButton's resource.
    int id = R.id.updateNowButton;
    MaterialButton updateNowButton = ViewBindings.findChildViewById(rootView, id);
    if (updateNowButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself must be a MaterialCardView, or the cast throws ClassCastException.
    return new BgsdkDialogNewUpdateBinding((MaterialCardView) rootView, updateNowButton);
  }
}
