/*
 * Binds one inflated layout tree to typed view references. A static table maps view ids to array
 * slots, and mapBindings fills a 14-slot array from the root. The constructor hands slots 1 to 13
 * to the parent constructor and keeps slot 0 as the root RelativeLayout. No variables or
 * observable fields are bound, so the dirty flag only marks the binding as pending after
 * construction and is cleared by the next executeBindings.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubNotificationFreeTrialBindingImpl extends ActivitySubNotificationFreeTrialBinding {

    /**
     * Null because no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each value is a slot index from 1 to 13; slot 0 is never used here because it is kept for
     * the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(2131296533, 1);
        sViewsWithIds.put(2131296567, 2);
        sViewsWithIds.put(2131296389, 3);
        sViewsWithIds.put(2131296570, 4);
        sViewsWithIds.put(2131296442, 5);
        sViewsWithIds.put(2131296934, 6);
        sViewsWithIds.put(2131296935, 7);
        sViewsWithIds.put(2131296518, 8);
        sViewsWithIds.put(2131296925, 9);
        sViewsWithIds.put(2131296406, 10);
        sViewsWithIds.put(2131296574, 11);
        sViewsWithIds.put(2131296944, 12);
        sViewsWithIds.put(2131296397, 13);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySubNotificationFreeTrialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers slot 0 for the root plus index 13, the largest value in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivitySubNotificationFreeTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match, position by position, the parameter type the parent constructor
        // expects. The local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.andexert.library.RippleView) bindings[3]
                , (com.andexert.library.RippleView) bindings[13]
                , (com.andexert.library.RippleView) bindings[10]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
        );
        // Slot 0 holds the root view; its tag is cleared and setRootTag then records this binding
        // on the root so the view can lead back to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view reference is assigned, and leaves one dirty bit set so
        // hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the single bit 0x1 under this object's lock, then
     * asks the base class to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to write
     * it.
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
     * Returns true for any id and stores nothing; this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never reports a change, because the local field count passed to the parent is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flags and updates no view, so hasPendingBindings returns false until
     * invalidateAll runs again.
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
