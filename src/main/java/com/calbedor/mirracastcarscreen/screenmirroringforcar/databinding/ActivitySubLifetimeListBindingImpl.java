/*
 * Builds the concrete lifetime screen binding. mapBindings fills 20 slots from the inflated tree:
 * slot 0 is the root RelativeLayout, and slots 1 to 19 come from the id map below and are cast for
 * the parent constructor. Nothing is bound to variables or observables. A dirty flag is the only
 * state: construction sets it to 1 and requests a rebind, and executeBindings sets it back to 0
 * without writing to any view.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubLifetimeListBindingImpl extends ActivitySubLifetimeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Keys are view ids and values are unique slots from 1 to 19. Next to the free-trial map,
        // some ids have moved: 2131296568 is slot 17 here but 11 there, and the ids from
        // 2131296394 onward shift down one slot.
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
        sViewsWithIds.put(2131296394, 11);
        sViewsWithIds.put(2131296930, 12);
        sViewsWithIds.put(2131296929, 13);
        sViewsWithIds.put(2131296393, 14);
        sViewsWithIds.put(2131296928, 15);
        sViewsWithIds.put(2131296927, 16);
        sViewsWithIds.put(2131296568, 17);
        sViewsWithIds.put(2131296944, 18);
        sViewsWithIds.put(2131296397, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivitySubLifetimeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySubLifetimeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. btnLifetime comes from
        // slot 14 and ivBestOffer from slot 17. A slot that does not match the id map throws
        // ClassCastException, or binds the wrong view when the types agree.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[1]
            , (com.andexert.library.RippleView) bindings[8]
            , (com.andexert.library.RippleView) bindings[14]
            , (com.andexert.library.RippleView) bindings[11]
            , (com.andexert.library.RippleView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on root.
        // invalidateAll must come last, after every field is set.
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
            // Any nonzero value counts as pending, both the all-ones starting value and the 1 set
            // by invalidateAll.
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
        // There are no variables to apply, so a rebind just resets the flag. hasPendingBindings
        // stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
