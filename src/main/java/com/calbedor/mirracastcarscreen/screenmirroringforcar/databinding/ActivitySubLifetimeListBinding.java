/*
 * Declares the typed view holder for the lifetime subscription screen. It has the same nineteen
 * public final view fields as the free-trial holder, but points to its own layout id. The
 * constructor only stores views that its subclass has already found. The static inflate overloads
 * and bind are how callers get an instance. The overloads that take no component add
 * DataBindingUtil's default one, then lead to inflateInternal for a new tree or
 * ViewDataBinding.bind for a tree that already exists.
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

public abstract class ActivitySubLifetimeListBinding extends ViewDataBinding {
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
   * Each argument is stored in the field of the same name, so the subclass must pass views in
   * exactly this order. _localFieldCount tells ViewDataBinding how many observable fields to
   * track; the subclass shown passes 0.
   */
  public ActivitySubLifetimeListBinding(Object _bindingComponent, View _root, 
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
   * This takes no parent container and uses the default component, so it gives the same result as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ActivitySubLifetimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated tree
   * is also added to root.
   */
  @NonNull
  public static ActivitySubLifetimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubLifetimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is a different constant from the free-trial holder's. Mixing the two up
    // would inflate the other screen under this type.
    return ViewDataBinding.<ActivitySubLifetimeListBinding>inflateInternal(inflater, 2131492897, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySubLifetimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets a detached tree and must add its
    // root view to a container.
    return ViewDataBinding.<ActivitySubLifetimeListBinding>inflateInternal(inflater, 2131492897, null, false, component);
  }

  /**
   * This wraps a tree already inflated from this layout, using the default component.
   */
  public static ActivitySubLifetimeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubLifetimeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id is handed to bind, and the result is cast to this class. A view from any
    // other layout would not produce a binding of this type.
    return (ActivitySubLifetimeListBinding)bind(component, view, 2131492897);
  }
}
