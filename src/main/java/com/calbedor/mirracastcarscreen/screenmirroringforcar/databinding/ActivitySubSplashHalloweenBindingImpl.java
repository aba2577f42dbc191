/*
 * Connects an inflated layout tree to the fourteen view fields declared by
 * ActivitySubSplashHalloweenBinding. The static sViewsWithIds table tells mapBindings which slot
 * each view id goes into. The private constructor then passes the slots to the parent in its
 * declared field order. The root view stays in slot 0. There are no variables or observables, so
 * the binding cycle only sets and clears one dirty bit.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubSplashHalloweenBindingImpl extends ActivitySubSplashHalloweenBinding {

    /**
     * Null: no included layouts feed into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Values run from 1 to 14; slot 0 is left for the root.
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

    public ActivitySubSplashHalloweenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus indexes 1 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySubSplashHalloweenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to parent fields in declaration order. For example, bindings[2] becomes
        // btnClose, bindings[14] becomes btnPrivacyPolicy and bindings[1] becomes ivBanner. A view
        // mapped to slot 2 therefore ends up in btnClose.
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
        // The root RelativeLayout from slot 0. Its tag is cleared, and setRootTag attaches this
        // binding to the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after every field is assigned; it marks the binding dirty and requests the
        // first rebind.
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1 under the lock, overwriting the all-ones initial value, then calls
     * requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flags.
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
     * Accepts any variable id and keeps nothing, since this binding has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: a local field count of 0 means no observable is ever registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets mDirtyFlags to 0 under the lock; no view property is written.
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
