/*
 * Holds typed references to fourteen views of one layout and offers static factories for creating
 * them. The inflate overloads create the view tree from a fixed layout resource through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a tree that is already inflated.
 * Each overload without a component forwards DataBindingUtil.getDefaultComponent() to a deprecated
 * variant that accepts one, so all routes share one layout id. A subclass gathers the views and
 * passes them to the constructor, which stores each in a public final field.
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
 * A subclass supplies the views positionally and implements the rebind logic.
 */
public abstract class ActivitySubSplashNewYearBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned only in the constructor, so each keeps its view for the life of
   * the binding.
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
   * Views are matched to fields purely by argument position; callers must keep this order, since
   * several parameters share a type and a swap would compile.
   */
  public ActivitySubSplashNewYearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RippleView btnClose, RippleView btnPrivacyPolicy,
      RippleView btnSubscribeNow, RelativeLayout closeLayout, LinearLayout footerLayout,
      RoundedImageView ivBanner, AppCompatImageView ivClose, AppCompatImageView ivMove,
      TextView tvButtonFreeTrialDesc, TextView tvClose, TextView tvMonthlyDesc,
      TextView tvOldYearlyDesc, TextView tvPolicyDesc, TextView tvYearlyDesc) {
    // Passes the observable field count on to the base class before any view field is assigned.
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
   * Delegates with the default component; the result has no parent and is not attached anywhere.
   */
  @NonNull
  public static ActivitySubSplashNewYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root provides layout params for the inflated root, and attachToRoot controls
   * whether the tree is added to it.
   */
  @NonNull
  public static ActivitySubSplashNewYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubSplashNewYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate variants use this layout id, as does bind; they must stay
    // equal or the paths would inflate and bind different layouts.
    return ViewDataBinding.<ActivitySubSplashNewYearBinding>inflateInternal(inflater, 2131492904, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubSplashNewYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySubSplashNewYearBinding>inflateInternal(inflater, 2131492904, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere; nothing new is inflated.
   */
  public static ActivitySubSplashNewYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubSplashNewYearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, cast here to the concrete type.
    return (ActivitySubSplashNewYearBinding)bind(component, view, 2131492904);
  }
}
