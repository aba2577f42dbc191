/*
 * Abstract data-binding holder for the item_car layout: it keeps five views (two RelativeLayouts,
 * an icon and two TextViews) as final fields that a subclass fills through the public constructor.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_car, and the library returns the concrete binding
 * registered for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public abstract class ItemCarBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnSupported;

    @NonNull
    public final RelativeLayout itemCar;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public static ItemCarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the two-argument form with the default component, so the result has no
        // parent and is not attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates item_car into viewGroup, attaching only when z is true, and
        // returns the binding for its root; the cast holds as long as that binding extends
        // ItemCarBinding.
        return (ItemCarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_car, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemCarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemCarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_car, null, false, obj);
    }

    public static ItemCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCarBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an already inflated item_car view instead of inflating a new one; obj is the
        // component to use, or null.
        return (ItemCarBinding) ViewDataBinding.bind(obj, view, R.layout.item_car);
    }

    /**
     * The int i goes to ViewDataBinding as the count of observable fields the subclass tracks, and
     * the five views must arrive in the order btnSupported, itemCar, ivIcon, tvDesc, tvName.
     */
    public ItemCarBinding(Object obj, View view, int i, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.btnSupported = relativeLayout;
        this.itemCar = relativeLayout2;
        this.ivIcon = appCompatImageView;
        this.tvDesc = textView;
        this.tvName = textView2;
    }
}
