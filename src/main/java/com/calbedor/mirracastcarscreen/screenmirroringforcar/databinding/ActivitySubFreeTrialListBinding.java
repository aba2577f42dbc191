/*
 * Declares the typed view holder for the free-trial subscription screen: each named view in that
 * layout is a public final field, set once by the constructor. The static inflate and bind methods
 * are the entry points. The short overloads fill in DataBindingUtil's default component and lead
 * to inflateInternal or ViewDataBinding.bind with one fixed layout id. inflate builds a new view
 * tree, while bind wraps a tree already inflated from the same layout.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class ActivitySubFreeTrialListBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnFreeTrial;

  @NonNull
  public final RippleView btnLifetime;

  @NonNull
  public final RippleView btnMonthly;

  @NonNull
  public final RippleView btnPrivacyPolicy;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final AppCompatImageView ivBestOffer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final TextView tvBillingDesc01;

  @NonNull
  public final TextView tvBillingDesc02;

  @NonNull
  public final TextView tvButtonFreeTrialDesc;

  @NonNull
  public final TextView tvButtonFreeTrialLabel;

  @NonNull
  public final TextView tvButtonLifetimeDesc;

  @NonNull
  public final TextView tvButtonLifetimeLabel;

  @NonNull
  public final TextView tvButtonMonthlyDesc;

  @NonNull
  public final TextView tvButtonMonthlyLabel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPolicyDesc;

  /**
   * Stores views that the subclass has already found and cast, in the same order as the
   * parameters. _localFieldCount goes to ViewDataBinding as the number of observable fields the
   * binding tracks; its only shown subclass passes 0.
   */
  public ActivitySubFreeTrialListBinding(Object _bindingComponent, View _root, 
      int _localFieldCount, RippleView btnClose, RippleView btnFreeTrial, RippleView btnLifetime,
      RippleView btnMonthly, RippleView btnPrivacyPolicy, RelativeLayout closeLayout,
      AppCompatImageView ivBestOffer, AppCompatImageView ivClose, AppCompatImageView ivMove,
      TextView tvBillingDesc01, TextView tvBillingDesc02, TextView tvButtonFreeTrialDesc,
      TextView tvButtonFreeTrialLabel, TextView tvButtonLifetimeDesc,
      TextView tvButtonLifetimeLabel, TextView tvButtonMonthlyDesc, TextView tvButtonMonthlyLabel,
      TextView tvClose, TextView tvPolicyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnFreeTrial = btnFreeTrial;
    this.btnLifetime = btnLifetime;
    this.btnMonthly = btnMonthly;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.closeLayout = closeLayout;
    this.ivBestOffer = ivBestOffer;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.tvBillingDesc01 = tvBillingDesc01;
    this.tvBillingDesc02 = tvBillingDesc02;
    this.tvButtonFreeTrialDesc = tvButtonFreeTrialDesc;
    this.tvButtonFreeTrialLabel = tvButtonFreeTrialLabel;
    this.tvButtonLifetimeDesc = tvButtonLifetimeDesc;
    this.tvButtonLifetimeLabel = tvButtonLifetimeLabel;
    this.tvButtonMonthlyDesc = tvButtonMonthlyDesc;
    this.tvButtonMonthlyLabel = tvButtonMonthlyLabel;
    this.tvClose = tvClose;
    this.tvPolicyDesc = tvPolicyDesc;
  }

  /**
   * This uses no parent container, and so gives the same result as inflate(inflater, null, false)
   * with the default component.
   */
  @NonNull
  public static ActivitySubFreeTrialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the new root view, and attachToRoot decides whether the new
   * tree is also added to root as a child.
   */
  @NonNull
  public static ActivitySubFreeTrialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubFreeTrialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload builds the same layout whatever component
    // is given. The generic call types the result as this class.
    return ViewDataBinding.<ActivitySubFreeTrialListBinding>inflateInternal(inflater, 2131492896, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubFreeTrialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes null and false, so the new tree has no container and is not attached anywhere.
    // The caller must add the root view itself.
    return ViewDataBinding.<ActivitySubFreeTrialListBinding>inflateInternal(inflater, 2131492896, null, false, component);
  }

  /**
   * This wraps a view tree that already exists instead of inflating a new one. The view should be
   * the root of this same layout.
   */
  public static ActivitySubFreeTrialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubFreeTrialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The same layout id as inflate is passed, and the result is cast to this class. A view from
    // another layout would not yield a binding of this type.
    return (ActivitySubFreeTrialListBinding)bind(component, view, 2131492896);
  }
}
