/*
 * Abstract data-binding type for the second guideline slide layout. It exposes two
 * RelativeLayouts, btnConnection and iconConnectionLayout, as final fields set through the
 * constructor. Its static inflate and bind overloads route to the ViewDataBinding helpers with
 * slide_dialog_guideline_02, supplying DataBindingUtil's default component when none is given. The
 * helpers return the concrete subclass.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public abstract class SlideDialogGuideline02Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnConnection;

  @NonNull
  public final RelativeLayout iconConnectionLayout;

  /**
   * Subclasses pass the views they have already found in the layout; this type does no lookup and
   * keeps whatever it is given.
   */
  public SlideDialogGuideline02Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnConnection, RelativeLayout iconConnectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnection = btnConnection;
    this.iconConnectionLayout = iconConnectionLayout;
  }

  @NonNull
  public static SlideDialogGuideline02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlideDialogGuideline02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideDialogGuideline02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, cast to this type.
    return ViewDataBinding.<SlideDialogGuideline02Binding>inflateInternal(inflater, R.layout.slide_dialog_guideline_02, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SlideDialogGuideline02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlideDialogGuideline02Binding>inflateInternal(inflater, R.layout.slide_dialog_guideline_02, null, false, component);
  }

  public static SlideDialogGuideline02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideDialogGuideline02Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding helper pick the binding for this view.
    return (SlideDialogGuideline02Binding)bind(component, view, R.layout.slide_dialog_guideline_02);
  }
}
