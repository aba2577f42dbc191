/*
 * Binds the drive map layout: a loading indicator, the MapView, a map type button, and two
 * SpeedProgressView views for top and average speed. Each view is found once when the binding is
 * made and is required to exist.
 */
package com.galtano.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.gps.R;
import com.galtano.gps.views.SpeedProgressView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Binds R.layout.drive_map (written in the shape view binding generates). */
public final class DriveMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * A MapView shows a map only once its owner forwards the lifecycle calls to it, starting with
   * onCreate. The binding only holds the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final FloatingActionButton mapTypeButton;

  @NonNull
  public final SpeedProgressView topSpeedView;

  @NonNull
  public final SpeedProgressView averageSpeedView;

  private DriveMapBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.loadingView = find(rootView, R.id.loadingView);
    this.mapView = find(rootView, R.id.mapView);
    this.mapTypeButton = find(rootView, R.id.mapTypeButton);
    this.topSpeedView = find(rootView, R.id.topSpeedView);
    this.averageSpeedView = find(rootView, R.id.averageSpeedView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attaching is done afterwards by
    // addView, so attachToParent true with no parent throws.
    View root = inflater.inflate(R.layout.drive_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveMapBinding bind(@NonNull View rootView) {
    // The layout's root must be a LinearLayout, or this cast throws.
    return new DriveMapBinding((LinearLayout) rootView);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // findChildViewById skips the root, so this line covers an id set on the root view.
    if (view == null && rootView.getId() == id) {
      view = (T) rootView;
    }
    if (view == null) {
      // Any required view absent from the layout stops binding here, and the message names its
      // resource id.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
