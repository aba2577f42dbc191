/*
 * Binds the drive dashboard layout: speed view, start, pause and stop buttons, GPS signal area,
 * and the speed and distance texts with their unit labels. All thirteen views are found in the
 * constructor and kept as non-null fields, so a screen using the binding can touch any of them
 * without checks. A layout lacking one of them fails in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.gps.R;
import com.galtano.gps.views.SpeedView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Binds R.layout.dashboard (written in the shape view binding generates). */
public final class DashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.rootLayout. If the layout's root carries that id, find returns the root itself,
   * and rootLayout is then the same object as rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SpeedView speedView;

  @NonNull
  public final FloatingActionButton startButton;

  @NonNull
  public final FloatingActionButton pauseButton;

  @NonNull
  public final FloatingActionButton stopButton;

  @NonNull
  public final LinearLayout gpsSignalContainer;

  @NonNull
  public final TextView gpsSignalText;

  @NonNull
  public final TextView averageSpeedText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView distanceUnitText;

  @NonNull
  public final TextView speedUnit;

  @NonNull
  public final TextView topSpeedUnit;

  private DashboardBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.rootLayout = find(rootView, R.id.rootLayout);
    this.speedView = find(rootView, R.id.speedView);
    this.startButton = find(rootView, R.id.startButton);
    this.pauseButton = find(rootView, R.id.pauseButton);
    this.stopButton = find(rootView, R.id.stopButton);
    this.gpsSignalContainer = find(rootView, R.id.gpsSignalContainer);
    this.gpsSignalText = find(rootView, R.id.gpsSignalText);
    this.averageSpeedText = find(rootView, R.id.averageSpeedText);
    this.messageText = find(rootView, R.id.messageText);
    this.distanceText = find(rootView, R.id.distanceText);
    this.distanceUnitText = find(rootView, R.id.distanceUnitText);
    this.speedUnit = find(rootView, R.id.speedUnit);
    this.topSpeedUnit = find(rootView, R.id.topSpeedUnit);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added, so attachToParent true needs a non-null parent. A parent
    // passed alone only sets the layout params.
    View root = inflater.inflate(R.layout.dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new DashboardBinding((FrameLayout) rootView);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    // Searches only the root's descendants, then checks the root's own id.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null && rootView.getId() == id) {
      view = (T) rootView;
    }
    if (view == null) {
      // getResourceName turns the id into its package:id/name form, for example
      // com.galtano.gps:id/speedView.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
