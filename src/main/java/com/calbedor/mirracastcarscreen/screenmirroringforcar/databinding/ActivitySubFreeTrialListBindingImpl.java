/*
 * Builds the concrete free-trial screen binding. mapBindings scans the inflated tree into 20
 * slots: the root RelativeLayout in slot 0 and nineteen id-mapped views in slots 1 to 19, which
 * are cast and handed to the parent constructor. No variables or observables are bound, so the
 * only state is a dirty flag. Construction leaves the flag at 1 with a rebind requested, and
 * executeBindings resets it to 0 without writing to any view.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubFreeTrialListBindingImpl extends ActivitySubFreeTrialListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot values are unique and run 1 to 19. The lifetime screen's map uses the same ids
        // but gives some of them different slots, for example 11 here and 17 there, so the two
        // maps cannot be swapped.
        sViewsWithIds.put(2131296389, 1);
        sViewsWithIds.put(2131296570, 2);
        sViewsWithIds.put(2131296442, 3);
        sViewsWithIds.put(2131296934, 4);
        sViewsWithIds.put(2131296923, 5);
        sViewsWithIds.put(2131296924, 6);
        sViewsWithIds.put(2131296925, 7);
        sViewsWithIds.put(2131296391, 8);
        sViewsWithIds.put(2131296926, 9);
        sViewsWithIds.put(2131296574, 10);
        sViewsWithIds.put(2131296568, 11);
        sViewsWithIds.put(2131296394, 12);
        sViewsWithIds.put(2131296930, 13);
        sViewsWithIds.put(2131296929, 14);
        sViewsWithIds.put(2131296393, 15);
        sViewsWithIds.put(2131296928, 16);
        sViewsWithIds.put(2131296927, 17);
        sViewsWithIds.put(2131296944, 18);
        sViewsWithIds.put(2131296397, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivitySubFreeTrialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySubFreeTrialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. btnLifetime, the third argument, comes
        // from slot 15, and ivBestOffer from slot 11. A wrong slot throws ClassCastException when
        // the types differ, or wires the wrong view when they match.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[1]
            , (com.andexert.library.RippleView) bindings[8]
            , (com.andexert.library.RippleView) bindings[15]
            , (com.andexert.library.RippleView) bindings[12]
            , (com.andexert.library.RippleView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root is cast from slot 0 and its tag is cleared. setRootTag then records this
        // binding on root, so later lookups on the same view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with 1, so hasPendingBindings reports
                // true until the requested rebind runs.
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
        // Nothing is bound, so a rebind only resets the flag to 0. After that, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
