/*
 * Data-binding base for the dialog_app_review layout. It extends ViewDataBinding and holds
 * fourteen views (close, submit and five rate buttons, a move image, five rate images and a title)
 * as final fields set by its constructor. It is abstract, so instances are produced by the
 * data-binding library through inflateInternal and ViewDataBinding.bind rather than with new. Each
 * overload without a component argument fills one in from DataBindingUtil.getDefaultComponent()
 * and forwards to a deprecated overload that takes the component.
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

public abstract class DialogAppReviewBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnRate1;

  @NonNull
  public final RippleView btnRate2;

  @NonNull
  public final RippleView btnRate3;

  @NonNull
  public final RippleView btnRate4;

  @NonNull
  public final RippleView btnRate5;

  @NonNull
  public final RippleView btnSubmit;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final AppCompatImageView ivRate1;

  @NonNull
  public final AppCompatImageView ivRate2;

  @NonNull
  public final AppCompatImageView ivRate3;

  @NonNull
  public final AppCompatImageView ivRate4;

  @NonNull
  public final AppCompatImageView ivRate5;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Public because the class is abstract and only a subclass can call it. The first three
   * arguments go to the ViewDataBinding constructor unchanged, and the views are stored as given.
   */
  public DialogAppReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnClose, RippleView btnRate1, RippleView btnRate2, RippleView btnRate3,
      RippleView btnRate4, RippleView btnRate5, RippleView btnSubmit, AppCompatImageView ivMove,
      AppCompatImageView ivRate1, AppCompatImageView ivRate2, AppCompatImageView ivRate3,
      AppCompatImageView ivRate4, AppCompatImageView ivRate5, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRate1 = btnRate1;
    this.btnRate2 = btnRate2;
    this.btnRate3 = btnRate3;
    this.btnRate4 = btnRate4;
    this.btnRate5 = btnRate5;
    this.btnSubmit = btnSubmit;
    this.ivMove = ivMove;
    this.ivRate1 = ivRate1;
    this.ivRate2 = ivRate2;
    this.ivRate3 = ivRate3;
    this.ivRate4 = ivRate4;
    this.ivRate5 = ivRate5;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null if none was
    // installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_app_review and binds it in one step. The explicit type
    // argument sets the return type, so no cast is needed here.
    return ViewDataBinding.<DialogAppReviewBinding>inflateInternal(inflater, R.layout.dialog_app_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the caller must place the
    // root itself.
    return ViewDataBinding.<DialogAppReviewBinding>inflateInternal(inflater, R.layout.dialog_app_review, null, false, component);
  }

  public static DialogAppReviewBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component, exactly as the component-less
    // inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind takes the component first and the layout id last. Its result is cast
    // because it is declared as a wider binding type.
    return (DialogAppReviewBinding)bind(component, view, R.layout.dialog_app_review);
  }
}
