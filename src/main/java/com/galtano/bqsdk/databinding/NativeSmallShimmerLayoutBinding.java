/*
 * Binds the placeholder layout for a small native ad, whose root is a ShimmerFrameLayout. inflate
 * loads the layout and then hands its root to bind. bind looks up six required child views by id
 * and wraps them, with the root, in a holder whose fields never change. Callers reach each view
 * through the public final fields, and getRoot gives the root for adding to a container. If any
 * required child is missing, bind throws instead of returning a partly filled holder.
 */
package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.bqsdk.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeSmallShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View adAppIcon;

  @NonNull
  public final View adBody;

  @NonNull
  public final View adCallToAction;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final ConstraintLayout adUnitContent;

  @NonNull
  public final RelativeLayout contentLayout;

  private NativeSmallShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View adAppIcon, @NonNull View adBody, @NonNull View adCallToAction,
      @NonNull View adHeadline, @NonNull ConstraintLayout adUnitContent,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adUnitContent = adUnitContent;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmallShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmallShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build the root's layout params; false makes inflate
    // return the layout root itself rather than the parent. When attachToParent is true, parent
    // must be non-null, because the root is then added to it here.
    View root = inflater.inflate(R.layout.native_small_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmallShimmerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is kept for the error message.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      View adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      View adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      View adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      ConstraintLayout adUnitContent = ViewBindings.findChildViewById(rootView, id);
      if (adUnitContent == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ShimmerFrameLayout, so
      // bind only suits roots of this layout.
      return new NativeSmallShimmerLayoutBinding((ShimmerFrameLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adUnitContent, contentLayout);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
