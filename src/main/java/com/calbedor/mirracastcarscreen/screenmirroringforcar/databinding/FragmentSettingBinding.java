/*
 * Gives typed access to thirteen views of the fragment_setting layout: RippleView buttons, icon
 * images and text views. The binding is made by inflating that layout or by wrapping an already
 * inflated view. The short overloads take DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass R.layout.fragment_setting to the data binding runtime. The
 * runtime returns the concrete binding, and that binding fills these final fields through the
 * constructor.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView adLabel;

  @NonNull
  public final RippleView btnAppReview;

  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnGps;

  @NonNull
  public final RippleView btnLanguage;

  @NonNull
  public final RippleView btnPremium;

  @NonNull
  public final RippleView btnPrivacyPolicy;

  @NonNull
  public final RippleView btnShareApp;

  @NonNull
  public final AppCompatImageView ivIconGps;

  @NonNull
  public final AppCompatImageView ivIconPremium;

  @NonNull
  public final RippleView sdkSetting;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvPremiumTitle;

  /**
   * The thirteen views arrive in this fixed parameter order, which the concrete subclass must
   * match exactly, and each field is assigned once. _localFieldCount goes to ViewDataBinding as
   * the count of observable fields the binding watches.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adLabel, RippleView btnAppReview, RippleView btnClose, RippleView btnGps,
      RippleView btnLanguage, RippleView btnPremium, RippleView btnPrivacyPolicy,
      RippleView btnShareApp, AppCompatImageView ivIconGps, AppCompatImageView ivIconPremium,
      RippleView sdkSetting, TextView tvBody, TextView tvPremiumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLabel = adLabel;
    this.btnAppReview = btnAppReview;
    this.btnClose = btnClose;
    this.btnGps = btnGps;
    this.btnLanguage = btnLanguage;
    this.btnPremium = btnPremium;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnShareApp = btnShareApp;
    this.ivIconGps = ivIconGps;
    this.ivIconPremium = ivIconPremium;
    this.sdkSetting = sdkSetting;
    this.tvBody = tvBody;
    this.tvPremiumTitle = tvPremiumTitle;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater compute layout params for the new view even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller must put getRoot() into a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_setting layout. The component is
    // DataBindingUtil's current default, or null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The non-deprecated inflate overloads call it with the default component.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for
    // R.layout.fragment_setting.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
