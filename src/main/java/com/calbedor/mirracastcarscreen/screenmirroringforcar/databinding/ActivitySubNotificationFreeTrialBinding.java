/*
 * Holds typed references to the thirteen views of the activity_sub_notification_free_trial layout.
 * These are three RippleView buttons, header, close and footer containers, a rounded banner image,
 * close and move icons, and four text views. Static inflate overloads create a fresh tree and bind
 * wraps an existing root; every one ends in ViewDataBinding helpers with the same R.layout id. The
 * fields are final, assigned once by the constructor, and ready to use when a factory returns.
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
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivitySubNotificationFreeTrialBinding extends ViewDataBinding {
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

  /**
   * Shares its RelativeLayout type with closeLayout, so the two can be swapped in the constructor
   * without a compile error.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final TextView tvButtonFreeTrialDesc;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCountDownDiscount;

  @NonNull
  public final TextView tvPolicyDesc;

  /**
   * Arguments follow the alphabetical field order; with three RippleViews, four TextViews, two
   * RelativeLayouts and two AppCompatImageViews, each must be passed in its own slot because the
   * types alone do not catch a mix-up.
   */
  public ActivitySubNotificationFreeTrialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RippleView btnClose, RippleView btnPrivacyPolicy,
      RippleView btnSubscribeNow, RelativeLayout closeLayout, LinearLayout footerLayout,
      RelativeLayout headerLayout, RoundedImageView ivBanner, AppCompatImageView ivClose,
      AppCompatImageView ivMove, TextView tvButtonFreeTrialDesc, TextView tvClose,
      TextView tvCountDownDiscount, TextView tvPolicyDesc) {
    // _localFieldCount is passed to the base class as the number of observed fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSubscribeNow = btnSubscribeNow;
    this.closeLayout = closeLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.tvButtonFreeTrialDesc = tvButtonFreeTrialDesc;
    this.tvClose = tvClose;
    this.tvCountDownDiscount = tvCountDownDiscount;
    this.tvPolicyDesc = tvPolicyDesc;
  }

  @NonNull
  public static ActivitySubNotificationFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root may be null, and attachToRoot decides whether
    // the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubNotificationFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single layout id shared by all factory paths, so inflate and bind stay in step.
    return ViewDataBinding.<ActivitySubNotificationFreeTrialBinding>inflateInternal(inflater, R.layout.activity_sub_notification_free_trial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubNotificationFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubNotificationFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed to false and the caller places the root.
    return ViewDataBinding.<ActivitySubNotificationFreeTrialBinding>inflateInternal(inflater, R.layout.activity_sub_notification_free_trial, null, false, component);
  }

  public static ActivitySubNotificationFreeTrialBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubNotificationFreeTrialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper's result is cast to this type, so a root from another layout can end in a
    // ClassCastException.
    return (ActivitySubNotificationFreeTrialBinding)bind(component, view, R.layout.activity_sub_notification_free_trial);
  }
}
