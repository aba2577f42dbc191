/*
 * Implements the dialog_ump binding. On construction it walks the inflated tree once and collects
 * the root LinearLayout and the six views with ids into an array. It then hands those views to the
 * parent's final fields. The layout binds no variables or expressions, so the dirty flag only
 * records that a first pass is pending. executeBindings clears that flag and changes no view.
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

public class DialogUmpBindingImpl extends DialogUmpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because nothing is registered as an included layout.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which is
    // why mapBindings is asked for 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvUpdateTitle, 1);
    sViewsWithIds.put(R.id.tvUpdateDesc01, 2);
    sViewsWithIds.put(R.id.tvUpdateDesc02, 3);
    sViewsWithIds.put(R.id.btnClose, 4);
    sViewsWithIds.put(R.id.btnUpdate, 5);
    sViewsWithIds.put(R.id.ivMove, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DialogUmpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the array by id through sViewsWithIds. For example, the view with
    // R.id.btnClose lands in bindings[4].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogUmpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched. Slots are cast in the
    // parent's parameter order, not in slot order: btnClose comes from bindings[4] and
    // tvUpdateTitle from bindings[1].
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[4]
        , (com.andexert.library.RippleView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that the layout put on the root view. setRootTag then stores this binding on
    // the root so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the first pass as pending, so hasPendingBindings reports true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit used. The lock keeps this write consistent with executeBindings
        // and hasPendingBindings running on another thread.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it immediately.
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
      // Reports success for any variableId without storing the value.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to apply to the views, so a rebind only clears the pending flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
