/*
 * Concrete item_native_ads binding whose only view is the layout root, so mapBindings is given one
 * slot and no id table. With no variables, the dirty-flag cycle is all it does: the constructor
 * marks the binding dirty through invalidateAll and requests a rebind, executeBindings clears the
 * flag, and hasPendingBindings tests it under the same lock.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNativeAdsBindingImpl extends ItemNativeAdsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view other than the root is collected.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    /**
     * Stores nothing and reports every variable id as accepted.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public ItemNativeAdsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemNativeAdsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 of the mapped array is the root FrameLayout, which becomes adContainerView.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[0]);
        this.mDirtyFlags = -1;
        // The root's tag is cleared before setRootTag attaches this binding to the view.
        this.adContainerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
