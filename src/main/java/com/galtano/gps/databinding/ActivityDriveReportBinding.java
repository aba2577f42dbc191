/*
 * Looks up the toolbar, bottom navigation and fragment host of the drive report layout once, in
 * the constructor, and keeps them as non-null fields. A missing view makes binding fail at once
 * instead of later at first use.
 */
package com.galtano.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.gps.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Binds R.layout.activity_drive_report (written in the shape view binding generates). */
public final class ActivityDriveReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final FragmentContainerView fragNavHost;

  private ActivityDriveReportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = find(rootView, R.id.toolbar);
    this.navigation = find(rootView, R.id.navigation);
    this.fragNavHost = find(rootView, R.id.fragNavHost);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params, then added by
    // hand. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_drive_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveReportBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a LinearLayout. Any other root throws
    // ClassCastException.
    return new ActivityDriveReportBinding((LinearLayout) rootView);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    // findChildViewById searches only below the root, so an id carried by the root itself is
    // matched by the check that follows.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null && rootView.getId() == id) {
      view = (T) rootView;
    }
    if (view == null) {
      // The message names the resource, for example com.galtano.gps:id/toolbar, to point at the
      // view missing from the layout.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
