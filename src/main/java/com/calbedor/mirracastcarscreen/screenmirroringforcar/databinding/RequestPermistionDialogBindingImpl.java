/*
 * Concrete binding for the permission dialog. It maps the inflated views into an array and hands
 * the buttons and the checkbox to the abstract parent. It tracks rebind state in a single
 * dirty-flag word. No values are pushed into the views, so executeBindings only clears that flag.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public class RequestPermistionDialogBindingImpl extends RequestPermistionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id to its slot in the bindings array; slot 0 is the root, so the array size
        // passed below is 4.
        sViewsWithIds.put(R.id.checkbox_remember, 1);
        sViewsWithIds.put(R.id.btn_no, 2);
        sViewsWithIds.put(R.id.btn_yes, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RequestPermistionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RequestPermistionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the table above, not the parameter order: btnNo takes slot 2, btnYes
        // slot 3 and checkboxRemember slot 1.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (MaterialCheckBox) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it marks a rebind as pending before
                // requestRebind schedules one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
