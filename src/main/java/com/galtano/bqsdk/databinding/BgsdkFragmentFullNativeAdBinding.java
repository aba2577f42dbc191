/*
 * Gives typed access to the bgsdk_fragment_full_native_ad layout: a RelativeLayout root with an
 * adViewContainer FrameLayout and close controls made of btnClose, closeLayout, ivClose and
 * tvClose. inflate builds the tree and bind resolves all five children once. bind returns a
 * binding only when every one is found, and otherwise throws NullPointerException.
 */
package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.bqsdk.R;

public final class BgsdkFragmentFullNativeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout, so any view placed into it is laid out by the container's own rules.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvClose;

  private BgsdkFragmentFullNativeAdBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout btnClose,
      @NonNull RelativeLayout closeLayout, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnClose = btnClose;
    this.closeLayout = closeLayout;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgsdkFragmentFullNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgsdkFragmentFullNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, since attachToRoot is false; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.bgsdk_fragment_full_native_ad, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgsdkFragmentFullNativeAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups go adViewContainer, btnClose, closeLayout, ivClose, tvClose. If the first three are
    // found but ivClose is not, id stays at ivClose, the message names it, and tvClose is not
    // searched.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.closeLayout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // The lookup's type must match the view under this id; a mismatch throws ClassCastException
      // at the assignment instead of reaching the null check.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Runs only after all five lookups pass; the root must be a RelativeLayout.
      return new BgsdkFragmentFullNativeAdBinding((RelativeLayout) rootView, adViewContainer,
          btnClose, closeLayout, ivClose, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
