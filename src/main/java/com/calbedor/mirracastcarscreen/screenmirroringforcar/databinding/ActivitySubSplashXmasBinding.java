/*
 * Exposes fourteen views of one layout as public final fields and provides static ways to obtain
 * them. The inflate overloads inflate a fixed layout resource via ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a tree that already exists. Every overload lacking a component
 * argument supplies DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload
 * that takes one, so all paths share one layout id. A subclass collects the views and hands them
 * to the constructor in parameter order.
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
 * A subclass supplies every view through the constructor and implements the rebind methods.
 */
public abstract class ActivitySubSplashXmasBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; read directly instead of finding the view by id.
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
   * Arguments map to fields strictly by position; several share a type, so a reordered call still
   * compiles but fills the wrong fields.
   */
  public ActivitySubSplashXmasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RippleView btnClose, RippleView btnPrivacyPolicy,
      RippleView btnSubscribeNow, RelativeLayout closeLayout, LinearLayout footerLayout,
      RoundedImageView ivBanner, AppCompatImageView ivClose, AppCompatImageView ivMove,
      TextView tvButtonFreeTrialDesc, TextView tvClose, TextView tvMonthlyDesc,
      TextView tvOldYearlyDesc, TextView tvPolicyDesc, TextView tvYearlyDesc) {
    // The base class receives the observable field count before the view fields are stored.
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
   * Uses the default component and yields a root with no parent.
   */
  @NonNull
  public static ActivitySubSplashXmasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root only lends layout params unless attachToRoot is true, in which case the tree
   * is also added to it.
   */
  @NonNull
  public static ActivitySubSplashXmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubSplashXmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate variants and bind share this layout id; they must change together.
    return ViewDataBinding.<ActivitySubSplashXmasBinding>inflateInternal(inflater, 2131492905, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubSplashXmasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent, attachToRoot false.
    return ViewDataBinding.<ActivitySubSplashXmasBinding>inflateInternal(inflater, 2131492905, null, false, component);
  }

  /**
   * Wraps a tree inflated elsewhere from this layout.
   */
  public static ActivitySubSplashXmasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubSplashXmasBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the base bind for this layout id.
    return (ActivitySubSplashXmasBinding)bind(component, view, 2131492905);
  }
}
