/*
 * View binding for the second large native ad style, whose root is a NativeAdView with no child
 * fields here. inflate builds the view unattached, adds it to the parent when asked, and passes it
 * to bind, which checks the root for null and casts it.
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
 * Binding for the large native ad, second style (BIG2) layout; its root is the NativeAdView that
 * NativeAdManager fills through the ad_* child ids.
 */
public final class NativeAdLargeStyle2Binding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  private NativeAdLargeStyle2Binding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLargeStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML get no layout params until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLargeStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so that it can create layout params from XML;
    // addView below attaches the view once.
    View root = inflater.inflate(R.layout.native_ad_large_style2, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLargeStyle2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a NativeAdView.
    return new NativeAdLargeStyle2Binding((NativeAdView) rootView);
  }
}
