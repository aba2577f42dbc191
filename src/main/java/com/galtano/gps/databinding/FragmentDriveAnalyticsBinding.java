/*
 * Binds the drive analytics layout inside a ScrollView: the tag, time, distance, locality, speed,
 * stop and pause texts, and the LineChart. The twelve TextViews and the chart are all looked up
 * once in the constructor. inflate builds the views and bind wraps views inflated elsewhere, and
 * both throw if any view is absent.
 */
package com.galtano.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.gps.R;
import com.github.mikephil.charting.charts.LineChart;

/** Binds R.layout.fragment_drive_analytics (written in the shape view binding generates). */
public final class FragmentDriveAnalyticsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView totalDistance;

  @NonNull
  public final TextView startLocality;

  @NonNull
  public final TextView endLocality;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView idleTime;

  @NonNull
  public final TextView averageSpeed;

  @NonNull
  public final TextView topSpeed;

  @NonNull
  public final TextView noOfStops;

  @NonNull
  public final TextView pauseTime;

  /**
   * A LineChart from MPAndroidChart. The binding only holds it, and the chart draws no lines until
   * data is set on it.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * Every find call below throws on a missing id, so a half-built binding never leaves the
   * constructor.
   */
  private FragmentDriveAnalyticsBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    this.tagText = find(rootView, R.id.tagText);
    this.totalTime = find(rootView, R.id.totalTime);
    this.totalDistance = find(rootView, R.id.totalDistance);
    this.startLocality = find(rootView, R.id.startLocality);
    this.endLocality = find(rootView, R.id.endLocality);
    this.startTime = find(rootView, R.id.startTime);
    this.endTime = find(rootView, R.id.endTime);
    this.idleTime = find(rootView, R.id.idleTime);
    this.averageSpeed = find(rootView, R.id.averageSpeed);
    this.topSpeed = find(rootView, R.id.topSpeed);
    this.noOfStops = find(rootView, R.id.noOfStops);
    this.pauseTime = find(rootView, R.id.pauseTime);
    this.lineChart = find(rootView, R.id.lineChart);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriveAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the root's layout params here. The root is added to parent afterwards only
    // if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_drive_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriveAnalyticsBinding bind(@NonNull View rootView) {
    // The root must be the layout's ScrollView, or this cast throws ClassCastException.
    return new FragmentDriveAnalyticsBinding((ScrollView) rootView);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // Also matches the root, which findChildViewById leaves out of its search of descendants.
    if (view == null && rootView.getId() == id) {
      view = (T) rootView;
    }
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
