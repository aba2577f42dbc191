/*
 * Turns an inflated activity_sub_free_trial_default tree into a binding. A static id-to-slot table
 * tells ViewDataBinding.mapBindings where to put each view in an array, and the private
 * constructor casts the slots into the parent's fields. The layout declares no variables or
 * observed fields, so the dirty-flag logic has a single bit. invalidateAll sets that bit and
 * executeBindings only clears it, which means rebinding changes no view.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public class ActivitySubFreeTrialDefaultBindingImpl extends ActivitySubFreeTrialDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the 20 views take 1 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.close_layout, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.tv_billing_desc_01, 6);
        sViewsWithIds.put(R.id.tv_billing_desc_02, 7);
        sViewsWithIds.put(R.id.btn_free_trial, 8);
        sViewsWithIds.put(R.id.tv_button_free_trial_label, 9);
        sViewsWithIds.put(R.id.tv_button_free_trial_desc, 10);
        sViewsWithIds.put(R.id.iv_move, 11);
        sViewsWithIds.put(R.id.iv_best_offer, 12);
        sViewsWithIds.put(R.id.btn_monthly, 13);
        sViewsWithIds.put(R.id.tv_button_monthly_label, 14);
        sViewsWithIds.put(R.id.tv_button_monthly_desc, 15);
        sViewsWithIds.put(R.id.btn_weekly, 16);
        sViewsWithIds.put(R.id.tv_button_weekly_label, 17);
        sViewsWithIds.put(R.id.tv_button_weekly_desc, 18);
        sViewsWithIds.put(R.id.tv_policy_desc, 19);
        sViewsWithIds.put(R.id.btn_privacy_policy, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivitySubFreeTrialDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the root in slot 0 plus the 20 mapped views. mapBindings walks
        // the tree once and stores each view found by id at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySubFreeTrialDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. For
        // example, btnFreeTrial receives bindings[8] because R.id.btn_free_trial maps to 8. The
        // leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[1]
            , (com.andexert.library.RippleView) bindings[8]
            , (com.andexert.library.RippleView) bindings[13]
            , (com.andexert.library.RippleView) bindings[20]
            , (com.andexert.library.RippleView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.VideoView) bindings[5]
            );
        // The root is a NestedScrollView in slot 0. Its tag is cleared, and setRootTag then
        // records this binding on the root so ViewDataBinding can find it again from that view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag because there are no variables, and it replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings later instead of right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings zeroes the flags, this returns
            // false.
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
        // The switch has no cases, so every field id falls through and no change triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no binding expressions exist to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
