/*
 * Holds typed references to the twelve views of one layout: three RippleView buttons, a close icon
 * and label, a rounded banner image, a move icon, three text views and two containers. Static
 * inflate overloads create a new tree, and bind wraps a root that is already inflated. Every path
 * reaches ViewDataBinding helpers with the same numeric layout id. The final fields are written
 * only by the constructor and can be read as soon as a factory returns.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivitySubNotificationBuyNow1Binding extends ViewDataBinding {
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnPrivacyPolicy;

  @NonNull
  public final RippleView btnSubscribeNow;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMonthlyDesc;

  @NonNull
  public final TextView tvPolicyDesc;

  @NonNull
  public final TextView tvYearlyDesc;

  /**
   * Parameters follow the alphabetical field order, so the three RippleViews and four TextViews
   * share types and a swapped argument would still compile; each view must arrive in its own
   * position.
   */
  public ActivitySubNotificationBuyNow1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RippleView btnClose, RippleView btnPrivacyPolicy,
      RippleView btnSubscribeNow, RelativeLayout closeLayout, LinearLayout footerLayout,
      RoundedImageView ivBanner, AppCompatImageView ivClose, AppCompatImageView ivMove,
      TextView tvClose, TextView tvMonthlyDesc, TextView tvPolicyDesc, TextView tvYearlyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSubscribeNow = btnSubscribeNow;
    this.closeLayout = closeLayout;
    this.footerLayout = footerLayout;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.tvClose = tvClose;
    this.tvMonthlyDesc = tvMonthlyDesc;
    this.tvPolicyDesc = tvPolicyDesc;
    this.tvYearlyDesc = tvYearlyDesc;
  }

  @NonNull
  public static ActivitySubNotificationBuyNow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; attachToRoot true adds the new tree to root,
    // false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubNotificationBuyNow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131492900 is the layout resource id used by every factory in this class; it appears as a
    // literal three times, so inflate and bind only agree while all three stay equal.
    return ViewDataBinding.<ActivitySubNotificationBuyNow1Binding>inflateInternal(inflater, 2131492900, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubNotificationBuyNow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubNotificationBuyNow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id with no parent, so the root is never attached here.
    return ViewDataBinding.<ActivitySubNotificationBuyNow1Binding>inflateInternal(inflater, 2131492900, null, false, component);
  }

  public static ActivitySubNotificationBuyNow1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubNotificationBuyNow1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the helper produces for that view, cast to this type; a root from
    // another layout can make the cast throw.
    return (ActivitySubNotificationBuyNow1Binding)bind(component, view, 2131492900);
  }
}
