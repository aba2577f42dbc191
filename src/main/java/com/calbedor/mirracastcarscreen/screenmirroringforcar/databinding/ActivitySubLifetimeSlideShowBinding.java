/*
 * Gives typed access to the five views of the activity_sub_lifetime_slide_show layout: a ViewPager
 * plus a close button, icon, label and container. It also supplies static factories that return an
 * instance. The inflate overloads build a new view tree, optionally under a parent, while bind
 * wraps a tree that is already inflated; each path ends in a ViewDataBinding helper given the same
 * layout id. The fields are final and set once by the constructor, so they can be read as soon as
 * a factory returns.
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

public abstract class ActivitySubLifetimeSlideShowBinding extends ViewDataBinding {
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
   * The views are looked up by a subclass and passed in; _localFieldCount tells the base class how
   * many observed fields it must track.
   */
  public ActivitySubLifetimeSlideShowBinding(Object _bindingComponent, View _root,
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
  public static ActivitySubLifetimeSlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; with attachToRoot false the parent only
    // supplies layout parameters and the caller adds the root later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubLifetimeSlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubLifetimeSlideShowBinding>inflateInternal(inflater, R.layout.activity_sub_lifetime_slide_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubLifetimeSlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubLifetimeSlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubLifetimeSlideShowBinding>inflateInternal(inflater, R.layout.activity_sub_lifetime_slide_show, null, false, component);
  }

  /**
   * The view must be the root of this same layout, because the helper's result is cast to this
   * type and a view from another layout can end in a ClassCastException.
   */
  public static ActivitySubLifetimeSlideShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubLifetimeSlideShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySubLifetimeSlideShowBinding)bind(component, view, R.layout.activity_sub_lifetime_slide_show);
  }
}
