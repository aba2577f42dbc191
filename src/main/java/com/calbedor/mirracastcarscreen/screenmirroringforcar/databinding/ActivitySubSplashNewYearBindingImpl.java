/*
 * Maps an inflated layout onto the fourteen view fields of ActivitySubSplashNewYearBinding. The
 * sViewsWithIds table assigns each view id a slot from 1 to 14, and mapBindings fills a 15-slot
 * array from the root. The private constructor hands the slots to the parent in field order and
 * keeps the root from slot 0. With no variables or observables, the binding only marks itself
 * dirty once and clears the flag on executeBindings.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubSplashNewYearBindingImpl extends ActivitySubSplashNewYearBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each value is a slot index in 1 to 14; index 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(2131296567, 1);
        sViewsWithIds.put(2131296389, 2);
        sViewsWithIds.put(2131296570, 3);
        sViewsWithIds.put(2131296442, 4);
        sViewsWithIds.put(2131296934, 5);
        sViewsWithIds.put(2131296940, 6);
        sViewsWithIds.put(2131296943, 7);
        sViewsWithIds.put(2131296951, 8);
        sViewsWithIds.put(2131296518, 9);
        sViewsWithIds.put(2131296925, 10);
        sViewsWithIds.put(2131296406, 11);
        sViewsWithIds.put(2131296574, 12);
        sViewsWithIds.put(2131296944, 13);
        sViewsWithIds.put(2131296397, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySubSplashNewYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 15 is the root slot 0 plus the highest table index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySubSplashNewYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach parent fields in declaration order: bindings[2] to btnClose, bindings[11] to
        // btnSubscribeNow, bindings[8] to tvYearlyDesc. The view at slot 11 thus becomes
        // btnSubscribeNow.
        super(bindingComponent, root, 0
                , (com.andexert.library.RippleView) bindings[2]
                , (com.andexert.library.RippleView) bindings[14]
                , (com.andexert.library.RippleView) bindings[11]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
        );
        // Slot 0 is the root RelativeLayout; its tag is cleared before setRootTag records this
        // binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called once every field is set, so the first rebind never sees an unassigned view.
        invalidateAll();
    }

    /**
     * Under the lock, writes the single bit 0x1 over the all-ones starting value, then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending whenever mDirtyFlags is non-zero, which holds from construction until
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing a value, because this binding has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false in every case, since no observable fields are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags and sets no view property, leaving hasPendingBindings false until the next
     * invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
