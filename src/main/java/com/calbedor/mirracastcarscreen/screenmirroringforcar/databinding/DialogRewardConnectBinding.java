/*
 * Declares the binding type for the dialog_reward_connect layout, holding its image and two ripple
 * buttons as final fields. Every factory ends in the data-binding library: the inflate overloads
 * call inflateInternal with this layout, and bind builds the binding for an already inflated view.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

/**
 * Data-binding class for dialog_reward_connect: watch a rewarded ad to use Connect.
 */
public abstract class DialogRewardConnectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView animatedView;

  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnWatchAds;

  public DialogRewardConnectBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView animatedView, RippleView btnClose, RippleView btnWatchAds) {
    // _localFieldCount is the number of observables the subclass watches.
    // DialogRewardConnectBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedView = animatedView;
    this.btnClose = btnClose;
    this.btnWatchAds = btnWatchAds;
  }

  @NonNull
  public static DialogRewardConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only fills in the default component; the deprecated overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRewardConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRewardConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardConnectBinding>inflateInternal(inflater, R.layout.dialog_reward_connect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRewardConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root is inflated unattached, so its layout_ attributes have no
    // container to build params from until the caller adds the view.
    return ViewDataBinding.<DialogRewardConnectBinding>inflateInternal(inflater, R.layout.dialog_reward_connect, null, false, component);
  }

  @Deprecated
  public static DialogRewardConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the result is cast to
    // this type.
    return (DialogRewardConnectBinding)bind(component, view, R.layout.dialog_reward_connect);
  }
}
