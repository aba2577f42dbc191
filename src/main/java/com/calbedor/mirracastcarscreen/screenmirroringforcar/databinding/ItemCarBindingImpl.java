/*
 * Concrete item_car binding that collects the layout's views by id and has no variables or
 * expressions to evaluate. mapBindings fills a five-slot array using sViewsWithIds, and the
 * constructor hands those slots to ItemCarBinding. mDirtyFlags records whether a rebind is
 * pending: invalidateAll sets it to 1 and schedules a rebind, executeBindings clears it to 0, and
 * hasPendingBindings reports it, each under this object's lock.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public class ItemCarBindingImpl extends ItemCarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; read and written only inside synchronized blocks on this.
     */
    private long mDirtyFlags;

    /**
     * There are no variables, so nothing is stored, yet every id is reported as accepted.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Values are slot indexes into the array from mapBindings; slot 0 is left for the root,
        // which becomes itemCar.
        sparseIntArray.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.btnSupported, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
    }

    public ItemCarBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemCarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots map to arguments as 2 btnSupported, 0 itemCar, 1 ivIcon, 4 tvDesc, 3 tvName, so
        // any change to the slot table must be mirrored in these indexes.
        super(dataBindingComponent, view, 0, (RelativeLayout) objArr[2], (RelativeLayout) objArr[0], (AppCompatImageView) objArr[1], (TextView) objArr[4], (TextView) objArr[3]);
        this.mDirtyFlags = -1;
        this.itemCar.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 set above with 1 and requests the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, a rebind only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }
}
