/*
 * View binding for the shimmer placeholder layout, whose root is a ShimmerFrameLayout with no
 * bound children. inflate builds the view unattached, adds it to the parent only when asked, and
 * passes it to bind, which checks the root and casts it.
 */
package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtano.bqsdk.R;

/**
 * Binding for the shimmer placeholder shown in a native-ad slot while the ad loads; callers only
 * add its root to the ad container.
 */
public final class BgsdkNativeSmallShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private BgsdkNativeSmallShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgsdkNativeSmallShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML get no layout params until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgsdkNativeSmallShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false still lets the parent build layout
    // params from XML; the addView below then attaches the view exactly once.
    View root = inflater.inflate(R.layout.bgsdk_native_small_shimmer_layout, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgsdkNativeSmallShimmerLayoutBinding bind(@NonNull View rootView) {
    // This throws a named NullPointerException for callers that pass null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a ShimmerFrameLayout.
    return new BgsdkNativeSmallShimmerLayoutBinding((ShimmerFrameLayout) rootView);
  }
}
