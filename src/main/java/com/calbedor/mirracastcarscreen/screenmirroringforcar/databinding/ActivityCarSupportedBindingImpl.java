/*
 * Binds the car-supported screen's layout. mapBindings walks the inflated tree once and fills five
 * slots: the root RelativeLayout in slot 0 and four views found by id in slots 1 to 4. The four
 * are cast and passed to the parent constructor, and the root is kept here. No variables are
 * bound, so the only state is a dirty flag, which construction sets to 1 and executeBindings
 * clears.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCarSupportedBindingImpl extends ActivityCarSupportedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so the array passed to mapBindings needs 5 slots, one more than these four
        // entries.
        sViewsWithIds.put(2131296533, 1);
        sViewsWithIds.put(2131296387, 2);
        sViewsWithIds.put(2131296534, 3);
        sViewsWithIds.put(2131296800, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityCarSupportedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCarSupportedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. The RippleView comes
        // from slot 2 and the RelativeLayout from slot 1, so each cast must name the slot that the
        // id map gives.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
