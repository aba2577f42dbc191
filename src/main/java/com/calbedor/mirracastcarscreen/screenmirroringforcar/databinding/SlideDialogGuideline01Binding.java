/*
 * Abstract data-binding type for the first guideline slide layout; it exposes no view fields, only
 * ways to obtain a binding. The overloads without a component supply DataBindingUtil's default and
 * defer to the deprecated forms. Those forms call inflateInternal with slide_dialog_guideline_01,
 * and bind does the same for a view that is already inflated.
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

public abstract class SlideDialogGuideline01Binding extends ViewDataBinding {
  @NonNull
  public static SlideDialogGuideline01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlideDialogGuideline01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideDialogGuideline01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding helper chooses the concrete type it returns from the layout id.
    return ViewDataBinding.<SlideDialogGuideline01Binding>inflateInternal(inflater, R.layout.slide_dialog_guideline_01, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SlideDialogGuideline01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlideDialogGuideline01Binding>inflateInternal(inflater, R.layout.slide_dialog_guideline_01, null, false, component);
  }

  public static SlideDialogGuideline01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideDialogGuideline01Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under the same layout id, so both bind paths yield the same kind of
    // binding.
    return (SlideDialogGuideline01Binding)bind(component, view, R.layout.slide_dialog_guideline_01);
  }

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass here
   * passes 0.
   */
  public SlideDialogGuideline01Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
