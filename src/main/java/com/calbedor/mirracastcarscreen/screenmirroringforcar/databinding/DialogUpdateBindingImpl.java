/*
 * Implements the dialog_update binding. Construction walks the inflated tree once, puts the root
 * LinearLayout in slot 0 and the seven views with ids in slots 1 to 7, and feeds them to the
 * parent's final fields. The layout declares no expressions, so the single dirty bit only says
 * that a first pass is due. executeBindings just clears that bit.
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

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because no included layouts are registered.
    sIncludes = null;
    // Gives each view id its slot in the bindings array. For example, tvCurrentVersion goes to
    // slot 2 and ivMove to slot 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvUpdateTitle, 1);
    sViewsWithIds.put(R.id.tvCurrentVersion, 2);
    sViewsWithIds.put(R.id.tvUpdateDesc01, 3);
    sViewsWithIds.put(R.id.tvUpdateDesc02, 4);
    sViewsWithIds.put(R.id.btnClose, 5);
    sViewsWithIds.put(R.id.btnUpdate, 6);
    sViewsWithIds.put(R.id.ivMove, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array needs 8 slots: the root in slot 0 plus the seven views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is watched. Arguments follow the parent's
    // parameter order, not slot order: btnClose is bindings[5], and tvUpdateTitle is bindings[1]
    // even though it is the parent's last parameter.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[5]
        , (com.andexert.library.RippleView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag that the layout put on the root. setRootTag then attaches this binding to
    // the root view so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending flag, so hasPendingBindings returns true until the scheduled
    // executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps flag reads and writes consistent between this call and executeBindings on
        // another thread.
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
    // Returns true for any variableId and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view depends on an expression, so executing the bindings only resets the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
