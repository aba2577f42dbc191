/*
 * Wraps an inflated permission_check layout and holds its message text and its grant and cancel
 * buttons, which are looked up once when the binding is built. Both inflate overloads inflate the
 * layout and pass its root to bind. bind casts the root to LinearLayout and resolves every child
 * view. If a layout lacks any of the three ids, binding fails at once with a NullPointerException
 * that names the missing id, so no field is ever left null.
 */
package com.galtano.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.gps.R;
import com.google.android.material.button.MaterialButton;

/** Binds R.layout.permission_check (written in the shape view binding generates). */
public final class PermissionCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton grantButton;

  @NonNull
  public final MaterialButton cancelButton;

  private PermissionCheckBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.messageText = find(rootView, R.id.messageText);
    this.grantButton = find(rootView, R.id.grantButton);
    this.cancelButton = find(rootView, R.id.cancelButton);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and the root is added afterwards. This way
    // the returned view is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.permission_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionCheckBinding bind(@NonNull View rootView) {
    return new PermissionCheckBinding((LinearLayout) rootView);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // A required id may belong to the root itself, which the child search does not cover, so the
    // root is used when its own id matches.
    if (view == null && rootView.getId() == id) {
      view = (T) rootView;
    }
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
