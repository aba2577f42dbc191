/*
 * Declares typed view references for one layout and the static entry points that produce them. The
 * inflate overloads inflate the layout resource through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so every path
 * reaches the same library call with the same layout id. A concrete subclass finds each view in
 * the tree and passes it to the constructor, which stores it in a public final field.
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

/**
 * Abstract; a subclass locates the views, passes them to this constructor and implements the
 * rebind methods.
 */
public abstract class ActivitySubSplashHalloweenBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so callers read views here instead of
   * looking them up by id.
   */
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
  public final TextView tvButtonFreeTrialDesc;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMonthlyDesc;

  @NonNull
  public final TextView tvOldYearlyDesc;

  @NonNull
  public final TextView tvPolicyDesc;

  @NonNull
  public final TextView tvYearlyDesc;

  /**
   * Views arrive by position, so this parameter order must match every subclass call; swapping two
   * parameters of the same type would silently put views in the wrong fields.
   */
  public ActivitySubSplashHalloweenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RippleView btnClose, RippleView btnPrivacyPolicy,
      RippleView btnSubscribeNow, RelativeLayout closeLayout, LinearLayout footerLayout,
      RoundedImageView ivBanner, AppCompatImageView ivClose, AppCompatImageView ivMove,
      TextView tvButtonFreeTrialDesc, TextView tvClose, TextView tvMonthlyDesc,
      TextView tvOldYearlyDesc, TextView tvPolicyDesc, TextView tvYearlyDesc) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSubscribeNow = btnSubscribeNow;
    this.closeLayout = closeLayout;
    this.footerLayout = footerLayout;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.tvButtonFreeTrialDesc = tvButtonFreeTrialDesc;
    this.tvClose = tvClose;
    this.tvMonthlyDesc = tvMonthlyDesc;
    this.tvOldYearlyDesc = tvOldYearlyDesc;
    this.tvPolicyDesc = tvPolicyDesc;
    this.tvYearlyDesc = tvYearlyDesc;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static ActivitySubSplashHalloweenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies layout params for the inflated root; attachToRoot decides
   * whether the tree is also added to root.
   */
  @NonNull
  public static ActivitySubSplashHalloweenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubSplashHalloweenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call or the one below with the same layout resource id;
    // changing only one of them would make different paths inflate different layouts.
    return ViewDataBinding.<ActivitySubSplashHalloweenBinding>inflateInternal(inflater, 2131492903, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubSplashHalloweenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySubSplashHalloweenBinding>inflateInternal(inflater, 2131492903, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySubSplashHalloweenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubSplashHalloweenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as inflate; the base bind returns a ViewDataBinding that is cast to
    // this type.
    return (ActivitySubSplashHalloweenBinding)bind(component, view, 2131492903);
  }
}
