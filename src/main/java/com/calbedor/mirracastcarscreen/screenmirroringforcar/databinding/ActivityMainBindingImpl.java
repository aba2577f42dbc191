/*
 * Binds the main screen's layout. mapBindings scans the inflated view tree once into 19 slots:
 * slots 2 to 18 are found by view id, and slots 0 and 1 hold the root RelativeLayout and a nested
 * RelativeLayout, which this class keeps. The seventeen id-mapped views are cast and handed to the
 * parent constructor. No variables are bound, so the binding's state is only a dirty flag. The
 * constructor sets it to 1 and requests a rebind, and executeBindings clears it without touching
 * any view.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Keys are view ids and values are slots. The values run 2 to 18 with no repeats, so the
        // array size of 19 passed below covers them plus the two slots that have no id entry.
        sViewsWithIds.put(2131296533, 2);
        sViewsWithIds.put(2131296534, 3);
        sViewsWithIds.put(2131296403, 4);
        sViewsWithIds.put(2131296392, 5);
        sViewsWithIds.put(2131296396, 6);
        sViewsWithIds.put(2131296960, 7);
        sViewsWithIds.put(2131296699, 8);
        sViewsWithIds.put(2131296388, 9);
        sViewsWithIds.put(2131296569, 10);
        sViewsWithIds.put(2131296933, 11);
        sViewsWithIds.put(2131296390, 12);
        sViewsWithIds.put(2131296544, 13);
        sViewsWithIds.put(2131296409, 14);
        sViewsWithIds.put(2131296545, 15);
        sViewsWithIds.put(2131296518, 16);
        sViewsWithIds.put(2131296735, 17);
        sViewsWithIds.put(2131296571, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: the first RippleView
        // comes from slot 9 and the last View from slot 7. Adding a view means changing both the
        // id map and this cast list, or a cast picks the wrong slot.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[9]
            , (com.andexert.library.RippleView) bindings[12]
            , (com.andexert.library.RippleView) bindings[5]
            , (com.andexert.library.RippleView) bindings[6]
            , (com.andexert.library.RippleView) bindings[4]
            , (com.andexert.library.RippleView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is not among the id map's values, so this view reaches the binding only through
        // its slot. It is held privately and is not passed to the parent.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value with 1. requestRebind then schedules
                // executeBindings, which resets the flag to 0.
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
            // No variables exist, so a rebind updates no view and only clears the flag.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
