/*
 * Binds the home screen's layout: close button, bottom navigation, speed text, app bar and
 * fragment host, each found once when the binding is made. Use inflate to create the views, or
 * bind for views inflated elsewhere. Both end in the private constructor, which throws if any of
 * the five views is absent.
 */
package com.galtano.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.gps.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Binds R.layout.activity_home (written in the shape view binding generates). */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FragmentContainerView fragNavHost;

  /**
   * Lookup order doesn't matter here, because the first missing id stops construction.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.closeButton = find(rootView, R.id.closeButton);
    this.bottomNavigation = find(rootView, R.id.bottomNavigation);
    this.speedText = find(rootView, R.id.speedText);
    this.appBar = find(rootView, R.id.appBar);
    this.fragNavHost = find(rootView, R.id.fragNavHost);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. The root is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A layout whose root is not a LinearLayout fails here with ClassCastException.
    return new ActivityHomeBinding((LinearLayout) rootView);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // Falls back to the root for an id the root itself carries, since the search above looks only
    // at its descendants.
    if (view == null && rootView.getId() == id) {
      view = (T) rootView;
    }
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
