/*
 * The abstract base for dialog_guideline holds four views: two RippleView buttons, the SliderView
 * and the dots layout. Its inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which go through ViewDataBinding with
 * R.layout.dialog_guideline.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Data-binding class for dialog_guideline: the guide slider, its page dots and the two buttons.
 */
public abstract class DialogGuidelineBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnSupported;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final LinearLayout layoutDots;

  /**
   * The views arrive in a fixed order: btnClose, btnSupported, imageSlider, layoutDots. A subclass
   * must pass its mapped views in this same order.
   */
  public DialogGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount, RippleView btnClose, RippleView btnSupported, SliderView imageSlider, LinearLayout layoutDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSupported = btnSupported;
    this.imageSlider = imageSlider;
    this.layoutDots = layoutDots;
  }

  @NonNull
  public static DialogGuidelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is whatever DataBindingUtil holds at the moment
    // of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGuidelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper creates for
    // R.layout.dialog_guideline, cast to this type.
    return ViewDataBinding.<DialogGuidelineBinding>inflateInternal(inflater, R.layout.dialog_guideline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGuidelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGuidelineBinding>inflateInternal(inflater, R.layout.dialog_guideline, null, false, component);
  }

  @Deprecated
  public static DialogGuidelineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_guideline; the cast depends on the mapper
    // returning this type for that layout id.
    return (DialogGuidelineBinding)bind(component, view, R.layout.dialog_guideline);
  }
}
