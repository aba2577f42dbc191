/*
 * Gives typed access to the six views of the dialog_ump layout and creates the binding either by
 * inflating that layout or by wrapping a view that is already inflated. The short inflate and bind
 * overloads fetch DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those overloads give R.layout.dialog_ump to the data binding runtime, which returns the concrete
 * binding for that layout. That concrete subclass supplies the views through the constructor
 * below.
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

public abstract class DialogUmpBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnUpdate;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final TextView tvUpdateDesc01;

  @NonNull
  public final TextView tvUpdateDesc02;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Subclasses must pass the views in exactly this parameter order. The fields are final, so each
   * reference is set once here and stays fixed for the life of the binding. _localFieldCount goes
   * unchanged to ViewDataBinding as the number of observable fields the binding watches.
   */
  public DialogUmpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnClose, RippleView btnUpdate, AppCompatImageView ivMove,
      TextView tvUpdateDesc01, TextView tvUpdateDesc02, TextView tvUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.ivMove = ivMove;
    this.tvUpdateDesc01 = tvUpdateDesc01;
    this.tvUpdateDesc02 = tvUpdateDesc02;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @NonNull
  public static DialogUmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, a non-null root still lets the inflater build layout params for
    // the new view from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUmpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUmpBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_ump layout. The default component is
    // whatever was last given to DataBindingUtil, or null if nothing was.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The non-deprecated overloads reach it with the default component.
    return ViewDataBinding.<DialogUmpBinding>inflateInternal(inflater, R.layout.dialog_ump, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUmpBinding>inflateInternal(inflater, R.layout.dialog_ump, null, false, component);
  }

  @Deprecated
  public static DialogUmpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime is asked for the binding of R.layout.dialog_ump
    // specifically.
    return (DialogUmpBinding)bind(component, view, R.layout.dialog_ump);
  }
}
