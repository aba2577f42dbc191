/*
 * Abstract data-binding type for the third guideline slide layout, with no view fields of its own.
 * The inflate overloads without a component add DataBindingUtil's default and defer to the
 * deprecated forms. Those forms call inflateInternal with slide_dialog_guideline_03. bind wraps a
 * view that is already inflated, using the same layout id.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public abstract class SlideDialogGuideline03Binding extends ViewDataBinding {
  @NonNull
  public static SlideDialogGuideline03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlideDialogGuideline03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideDialogGuideline03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding helper inflates the layout and returns the binding mapped to its id, cast to
    // this type.
    return ViewDataBinding.<SlideDialogGuideline03Binding>inflateInternal(inflater, R.layout.slide_dialog_guideline_03, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SlideDialogGuideline03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlideDialogGuideline03Binding>inflateInternal(inflater, R.layout.slide_dialog_guideline_03, null, false, component);
  }

  public static SlideDialogGuideline03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideDialogGuideline03Binding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes an existing view yield this slide's binding.
    return (SlideDialogGuideline03Binding)bind(component, view, R.layout.slide_dialog_guideline_03);
  }

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  public SlideDialogGuideline03Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
