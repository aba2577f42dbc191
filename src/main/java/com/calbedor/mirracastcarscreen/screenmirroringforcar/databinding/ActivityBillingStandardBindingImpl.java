/*
 * Concrete billing screen binding: it maps the layout's views into an indexed array once, passes
 * the array entries to the parent constructor, and keeps a single dirty flag. The layout has no
 * variables or observable fields, so setVariable, onFieldChange and executeBindings have nothing
 * to bind. executeBindings only clears the flag that invalidateAll sets.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public class ActivityBillingStandardBindingImpl extends ActivityBillingStandardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.closeLayout, 3);
        sViewsWithIds.put(R.id.tvClose, 4);
        sViewsWithIds.put(R.id.tvBillingDesc01, 5);
        sViewsWithIds.put(R.id.tvBillingDesc02, 6);
        sViewsWithIds.put(R.id.btnFreeTrial, 7);
        sViewsWithIds.put(R.id.tvButtonFreeTrialLabel, 8);
        sViewsWithIds.put(R.id.tvButtonFreeTrialDesc, 9);
        sViewsWithIds.put(R.id.ivMove, 10);
        sViewsWithIds.put(R.id.ivBestOffer, 11);
        sViewsWithIds.put(R.id.btnMonthly, 12);
        sViewsWithIds.put(R.id.tvButtonMonthlyLabel, 13);
        sViewsWithIds.put(R.id.tvButtonMonthlyDesc, 14);
        sViewsWithIds.put(R.id.btnLifetime, 15);
        sViewsWithIds.put(R.id.tvButtonLifetimeLabel, 16);
        sViewsWithIds.put(R.id.tvButtonLifetimeDesc, 17);
        sViewsWithIds.put(R.id.tvPolicyDesc, 18);
        sViewsWithIds.put(R.id.btnPrivacyPolicy, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBillingStandardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 20 slots, one more than the highest index in sViewsWithIds, so the root fits at
        // 0 and the tagged views fit at 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBillingStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot recorded for that view in sViewsWithIds; for example,
        // btnLifetime is put at 15, so bindings[15] goes in as the third view argument. Changing
        // one side without the other breaks a cast or wires in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.andexert.library.RippleView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so the data binding library can find it from
        // the view later.
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; the flag is set to 1
                // outright, not OR-ed in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set while throwing away the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
