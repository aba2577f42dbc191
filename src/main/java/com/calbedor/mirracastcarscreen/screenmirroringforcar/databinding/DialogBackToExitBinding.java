/*
 * A view binding for one layout. inflate inflates the layout, optionally attaches it, and hands
 * the root to bind. bind looks up the one required child and wraps both; if the child is missing,
 * it throws with the child's resource name instead of leaving a null field.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the back-to-exit bottom sheet (layout shared with the SDK's binding of the same name).
 */
public final class DialogBackToExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTapToExit;

  private DialogBackToExitBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnTapToExit) {
    this.rootView = rootView;
    this.btnTapToExit = btnTapToExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackToExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackToExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand below, so bind always gets the layout's
    // own root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_back_to_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackToExitBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnTapToExit;
      MaterialButton btnTapToExit = ViewBindings.findChildViewById(rootView, id);
      if (btnTapToExit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type would fail here.
      return new DialogBackToExitBinding((LinearLayout) rootView, btnTapToExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
