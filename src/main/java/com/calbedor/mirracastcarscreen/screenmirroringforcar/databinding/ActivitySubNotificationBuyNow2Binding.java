/*
 * Gives typed access to the views of the activity_sub_notification_buy_now_2 layout. These are a
 * banner with its image, close, subscribe and privacy-policy ripple buttons, price and countdown
 * texts, a footer and several images. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, each keyed
 * by that layout id. A subclass such as ActivitySubNotificationBuyNow2BindingImpl fills the final
 * fields in constructor order. Overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class ActivitySubNotificationBuyNow2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bannerLayout;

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
  public final AppCompatImageView ivSaleOff;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCountDownDiscount;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPolicyDesc;

  @NonNull
  public final TextView tvPrice;

  /**
   * Fields are assigned one-to-one from the arguments. The caller must pass the views in exactly
   * this parameter order, because several share a type and a swap would still compile.
   */
  public ActivitySubNotificationBuyNow2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bannerLayout, RippleView btnClose,
      RippleView btnPrivacyPolicy, RippleView btnSubscribeNow, RelativeLayout closeLayout,
      LinearLayout footerLayout, RoundedImageView ivBanner, AppCompatImageView ivClose,
      AppCompatImageView ivMove, AppCompatImageView ivSaleOff, TextView tvClose,
      TextView tvCountDownDiscount, TextView tvOldPrice, TextView tvPolicyDesc, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.btnClose = btnClose;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSubscribeNow = btnSubscribeNow;
    this.closeLayout = closeLayout;
    this.footerLayout = footerLayout;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.ivSaleOff = ivSaleOff;
    this.tvClose = tvClose;
    this.tvCountDownDiscount = tvCountDownDiscount;
    this.tvOldPrice = tvOldPrice;
    this.tvPolicyDesc = tvPolicyDesc;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivitySubNotificationBuyNow2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubNotificationBuyNow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false yields a root that is not attached to any view. The layout id
    // decides which binding class DataBindingUtil creates.
    return ViewDataBinding.<ActivitySubNotificationBuyNow2Binding>inflateInternal(inflater, R.layout.activity_sub_notification_buy_now_2, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySubNotificationBuyNow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and forwards parent and attachToParent unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubNotificationBuyNow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Passes parent and attachToParent through to inflateInternal, which attaches the root when
    // attachToParent is true.
    return ViewDataBinding.<ActivitySubNotificationBuyNow2Binding>inflateInternal(inflater, R.layout.activity_sub_notification_buy_now_2, parent, attachToParent, bindingComponent);
  }

  public static ActivitySubNotificationBuyNow2Binding bind(@NonNull View view) {
    // For a tree already inflated from this layout, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubNotificationBuyNow2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from activity_sub_notification_buy_now_2,
    // whose binding extends this class.
    return (ActivitySubNotificationBuyNow2Binding)bind(bindingComponent, view, R.layout.activity_sub_notification_buy_now_2);
  }
}
