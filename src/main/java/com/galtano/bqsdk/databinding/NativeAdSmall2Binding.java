/*
 * Inflates or wraps the native_ad_small2 layout and hands back its root as a NativeAdView. Both
 * inflate overloads end in bind, which holds the only check and cast.
 */
package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtano.bqsdk.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding for the small native ad, second style (SMALL2) layout; its root is the NativeAdView that
 * NativeAdManager fills through the ad_* child ids.
 */
public final class NativeAdSmall2Binding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  private NativeAdSmall2Binding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdSmall2Binding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout_width and layout_height get no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdSmall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the view is added by hand, so bind gets the layout's own
    // root rather than parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.native_ad_small2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdSmall2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a NativeAdView.
    return new NativeAdSmall2Binding((NativeAdView) rootView);
  }
}
