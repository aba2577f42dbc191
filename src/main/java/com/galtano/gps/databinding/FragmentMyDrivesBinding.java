/*
 * Binds the drive list layout: the RecyclerView, a summary area with title and subtitle, and a
 * FrameLayout for state content. The five views are looked up once in the constructor and kept
 * non-null. A layout missing any of them fails when the binding is made.
 */
package com.galtano.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.gps.R;

/** Binds R.layout.fragment_my_drives (written in the shape view binding generates). */
public final class FragmentMyDrivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout summaryLayout;

  /**
   * The binding only locates this FrameLayout; nothing here adds content to it.
   */
  @NonNull
  public final FrameLayout stateLayout;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final TextView summarySubtitle;

  private FragmentMyDrivesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.recyclerView = find(rootView, R.id.recyclerView);
    this.summaryLayout = find(rootView, R.id.summaryLayout);
    this.stateLayout = find(rootView, R.id.stateLayout);
    this.summaryTitle = find(rootView, R.id.summaryTitle);
    this.summarySubtitle = find(rootView, R.id.summarySubtitle);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDrivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDrivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so parent only supplies layout params. addView
    // follows when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_my_drives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDrivesBinding bind(@NonNull View rootView) {
    // Throws ClassCastException unless the layout's root is a LinearLayout.
    return new FragmentMyDrivesBinding((LinearLayout) rootView);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // The root's own id is checked here because findChildViewById looks only at its descendants.
    if (view == null && rootView.getId() == id) {
      view = (T) rootView;
    }
    if (view == null) {
      // The message carries the missing view's resource name, such as
      // com.galtano.gps:id/recyclerView.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
