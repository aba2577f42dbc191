/*
 * Declares the binding type for slider_dialog_item, whose only exposed view is a root FrameLayout.
 * Callers use the static inflate or bind methods. The shorter overloads fill in DataBindingUtil's
 * default component and forward to the longer overloads. Those pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and returns it as this type.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public abstract class SliderDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public SliderDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  /**
   * Inflates and binds the layout for a SliderDialogItemBinding.
   */
  @NonNull
  public static SliderDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil holds and is null unless the app
    // registered one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a SliderDialogItemBinding.
   */
  @NonNull
  public static SliderDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a SliderDialogItemBinding.
   */
  @NonNull
  @Deprecated
  public static SliderDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflation is keyed by R.layout.slider_dialog_item. attachToParent decides whether the new
    // tree joins parent, and parent may be null only when it does not.
    return ViewDataBinding.<SliderDialogItemBinding>inflateInternal(inflater, R.layout.slider_dialog_item, parent, attachToParent, component);
  }

  /**
   * Inflates and binds the layout for a SliderDialogItemBinding.
   */
  @NonNull
  @Deprecated
  public static SliderDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<SliderDialogItemBinding>inflateInternal(inflater, R.layout.slider_dialog_item, null, false, component);
  }

  public static SliderDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a SliderDialogItemBinding to the provided view.
   */
  @Deprecated
  public static SliderDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from slider_dialog_item, because the lookup is
    // keyed by that layout id.
    return (SliderDialogItemBinding)bind(component, view, R.layout.slider_dialog_item);
  }
}
