/*
 * Gives typed access to the seven views of the dialog_update layout, including a text view for the
 * current version. The binding is made either by inflating that layout or by wrapping a view that
 * is already inflated. Every short overload fetches DataBindingUtil's default component and
 * delegates to a deprecated overload. Those overloads pass R.layout.dialog_update to the data
 * binding runtime, which returns the concrete binding. That concrete subclass fills the fields
 * below through the constructor.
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

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnUpdate;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvUpdateDesc01;

  @NonNull
  public final TextView tvUpdateDesc02;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * The concrete subclass passes the views in this fixed parameter order, and each final field is
   * set exactly once. _localFieldCount is handed straight to ViewDataBinding as the count of
   * observable fields the binding watches.
   */
  public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnClose, RippleView btnUpdate, AppCompatImageView ivMove,
      TextView tvCurrentVersion, TextView tvUpdateDesc01, TextView tvUpdateDesc02,
      TextView tvUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.ivMove = ivMove;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvUpdateDesc01 = tvUpdateDesc01;
    this.tvUpdateDesc02 = tvUpdateDesc02;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, a non-null root lets the inflater derive layout params for
    // the new view from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so getRoot() still has to be added to a view tree by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated dialog_update layout. The component is
    // DataBindingUtil's current default, or null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The other inflate overloads reach it with the default component.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same path as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime looks up the binding registered for
    // R.layout.dialog_update.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
