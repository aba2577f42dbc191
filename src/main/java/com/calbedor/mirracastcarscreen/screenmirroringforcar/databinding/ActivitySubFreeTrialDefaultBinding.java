/*
 * Gives screen code typed access to the views of the activity_sub_free_trial_default layout, so it
 * does not have to look each one up by id. The views are the close, free-trial, monthly, weekly
 * and privacy-policy ripple buttons, their label and description texts, three images and a video
 * view. The static inflate and bind factories delegate to ViewDataBinding, which creates a
 * concrete subclass such as ActivitySubFreeTrialDefaultBindingImpl. That subclass fills these
 * final fields through the constructor. Overloads without a component argument pass
 * DataBindingUtil's default component, and the deprecated overloads take the component explicitly.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public abstract class ActivitySubFreeTrialDefaultBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnFreeTrial;

  @NonNull
  public final RippleView btnMonthly;

  @NonNull
  public final RippleView btnPrivacyPolicy;

  @NonNull
  public final RippleView btnWeekly;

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
  public final TextView tvButtonMonthlyDesc;

  @NonNull
  public final TextView tvButtonMonthlyLabel;

  @NonNull
  public final TextView tvButtonWeeklyDesc;

  @NonNull
  public final TextView tvButtonWeeklyLabel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPolicyDesc;

  @NonNull
  public final VideoView videoView;

  /**
   * Each view argument is stored unchanged in the field of the same name. _localFieldCount goes to
   * ViewDataBinding, where it sets how many observable fields the binding watches;
   * ActivitySubFreeTrialDefaultBindingImpl passes 0.
   */
  public ActivitySubFreeTrialDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RippleView btnClose, RippleView btnFreeTrial, RippleView btnMonthly,
      RippleView btnPrivacyPolicy, RippleView btnWeekly, RelativeLayout closeLayout,
      AppCompatImageView ivBestOffer, AppCompatImageView ivClose, AppCompatImageView ivMove,
      TextView tvBillingDesc01, TextView tvBillingDesc02, TextView tvButtonFreeTrialDesc,
      TextView tvButtonFreeTrialLabel, TextView tvButtonMonthlyDesc, TextView tvButtonMonthlyLabel,
      TextView tvButtonWeeklyDesc, TextView tvButtonWeeklyLabel, TextView tvClose,
      TextView tvPolicyDesc, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnFreeTrial = btnFreeTrial;
    this.btnMonthly = btnMonthly;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnWeekly = btnWeekly;
    this.closeLayout = closeLayout;
    this.ivBestOffer = ivBestOffer;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.tvBillingDesc01 = tvBillingDesc01;
    this.tvBillingDesc02 = tvBillingDesc02;
    this.tvButtonFreeTrialDesc = tvButtonFreeTrialDesc;
    this.tvButtonFreeTrialLabel = tvButtonFreeTrialLabel;
    this.tvButtonMonthlyDesc = tvButtonMonthlyDesc;
    this.tvButtonMonthlyLabel = tvButtonMonthlyLabel;
    this.tvButtonWeeklyDesc = tvButtonWeeklyDesc;
    this.tvButtonWeeklyLabel = tvButtonWeeklyLabel;
    this.tvClose = tvClose;
    this.tvPolicyDesc = tvPolicyDesc;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivitySubFreeTrialDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component. That component may be null if none was
    // ever set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubFreeTrialDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout id and hands it to DataBindingUtil, which builds the
    // binding for that id. A null parent with false returns a detached root that has no parent
    // layout params.
    return ViewDataBinding.<ActivitySubFreeTrialDefaultBinding>inflateInternal(inflater, R.layout.activity_sub_free_trial_default, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySubFreeTrialDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload with the default component filled in. The parent is used
    // for layout params and, when attachToParent is true, as the view the root is added to.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubFreeTrialDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Unlike the two-argument overload, parent and attachToParent are forwarded as given.
    return ViewDataBinding.<ActivitySubFreeTrialDefaultBinding>inflateInternal(inflater, R.layout.activity_sub_free_trial_default, parent, attachToParent, bindingComponent);
  }

  public static ActivitySubFreeTrialDefaultBinding bind(@NonNull View view) {
    // Binds an already inflated tree for this layout, for example one given to setContentView,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubFreeTrialDefaultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves the binding for this layout id over the given view. The cast
    // relies on the binding for this layout extending this class.
    return (ActivitySubFreeTrialDefaultBinding)bind(bindingComponent, view, R.layout.activity_sub_free_trial_default);
  }
}
