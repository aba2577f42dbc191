/*
 * Abstract data-binding holder for the item_native_ads layout, exposing one FrameLayout,
 * adContainerView. The static inflate and bind overloads all route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_native_ads. They use
 * DataBindingUtil.getDefaultComponent() when no component is given, and the library returns the
 * subclass registered for that layout.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public abstract class ItemNativeAdsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainerView;

    @NonNull
    public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the FrameLayout is inflated detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal attaches the inflated root to viewGroup only when z is true.
        return (ItemNativeAdsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_native_ads, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemNativeAdsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemNativeAdsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_native_ads, null, false, obj);
    }

    public static ItemNativeAdsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNativeAdsBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an existing item_native_ads view rather than inflating a new one.
        return (ItemNativeAdsBinding) ViewDataBinding.bind(obj, view, R.layout.item_native_ads);
    }

    /**
     * The FrameLayout passed in becomes adContainerView; i is the tracked observable field count
     * handed to ViewDataBinding.
     */
    public ItemNativeAdsBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.adContainerView = frameLayout;
    }
}
