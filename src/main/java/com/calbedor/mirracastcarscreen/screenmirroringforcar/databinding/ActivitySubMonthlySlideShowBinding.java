/*
 * Gives typed access to the five views of the activity_sub_monthly_slide_show layout: a ViewPager,
 * a RippleView close button, its icon and label, and a RelativeLayout container. Callers get an
 * instance from inflate, which creates a new tree with or without a parent, or from bind, which
 * wraps an existing root. Each factory passes the same layout id to ViewDataBinding helpers, and
 * the final fields are assigned only in the constructor.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public abstract class ActivitySubMonthlySlideShowBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass supplies the already found views in this parameter order; _localFieldCount is
   * handed to the base class as the number of observed fields.
   */
  public ActivitySubMonthlySlideShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RippleView btnClose, RelativeLayout closeLayout,
      AppCompatImageView ivClose, TextView tvClose, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.closeLayout = closeLayout;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySubMonthlySlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; root may be null, in which case
    // nothing is attached and no layout parameters are taken from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubMonthlySlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubMonthlySlideShowBinding>inflateInternal(inflater, R.layout.activity_sub_monthly_slide_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubMonthlySlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubMonthlySlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is fixed to false because there is no parent to attach to.
    return ViewDataBinding.<ActivitySubMonthlySlideShowBinding>inflateInternal(inflater, R.layout.activity_sub_monthly_slide_show, null, false, component);
  }

  public static ActivitySubMonthlySlideShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubMonthlySlideShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper's result is cast to this type, so view must be the root of a tree inflated from
    // this same layout.
    return (ActivitySubMonthlySlideShowBinding)bind(component, view, R.layout.activity_sub_monthly_slide_show);
  }
}
