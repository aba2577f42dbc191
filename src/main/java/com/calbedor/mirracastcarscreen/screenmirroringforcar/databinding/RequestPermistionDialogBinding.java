/*
 * Abstract data-binding type for the permission request dialog layout, holding its two buttons and
 * the remember checkbox as final fields. Every static inflate and bind overload passes the
 * request_permistion_dialog layout id to the ViewDataBinding helpers. The overloads that take no
 * component supply DataBindingUtil's default component. The helpers build the concrete subclass,
 * which fills these fields through the constructor.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RequestPermistionDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final MaterialCheckBox checkboxRemember;

  public RequestPermistionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNo, MaterialButton btnYes, MaterialCheckBox checkboxRemember) {
    // Subclasses pass in views they have already found; this type does no lookup itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.checkboxRemember = checkboxRemember;
  }

  @NonNull
  public static RequestPermistionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RequestPermistionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestPermistionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding as this type; the view is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<RequestPermistionDialogBinding>inflateInternal(inflater, R.layout.request_permistion_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RequestPermistionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the inflated view stays detached.
    return ViewDataBinding.<RequestPermistionDialogBinding>inflateInternal(inflater, R.layout.request_permistion_dialog, null, false, component);
  }

  public static RequestPermistionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestPermistionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding helper which binding to build for an already inflated view.
    return (RequestPermistionDialogBinding)bind(component, view, R.layout.request_permistion_dialog);
  }
}
