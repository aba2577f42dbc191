/*
 * Binds the drive ranking layout: loading indicator, empty-state text, locality text and the
 * RecyclerView of results. All four are looked up in the constructor, so binding fails at once if
 * the layout lacks one.
 */
package com.galtano.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.gps.R;

/** Binds R.layout.drive_rank (written in the shape view binding generates). */
public final class DriveRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView localityView;

  /**
   * The binding sets no layout manager or adapter on this RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DriveRankBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.loadingView = find(rootView, R.id.loadingView);
    this.emptyView = find(rootView, R.id.emptyView);
    this.localityView = find(rootView, R.id.localityView);
    this.recyclerView = find(rootView, R.id.recyclerView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards means parent only affects layout
    // params unless attaching is asked for. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.drive_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveRankBinding bind(@NonNull View rootView) {
    // A ClassCastException here means the layout's root is not a LinearLayout.
    return new DriveRankBinding((LinearLayout) rootView);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // findChildViewById does not search the root itself, so the root's own id is checked
    // separately.
    if (view == null && rootView.getId() == id) {
      view = (T) rootView;
    }
    if (view == null) {
      // A missing view ends binding, and the message gives its resource name.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
