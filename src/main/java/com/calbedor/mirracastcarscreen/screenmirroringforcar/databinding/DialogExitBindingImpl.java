/*
 * The static table puts btnYes in slot 1 and btnNo in slot 2. The constructor has mapBindings fill
 * a 3-slot array from the root, passes the two buttons to the base, and keeps slot 0 as the root
 * layout. One dirty flag tracks pending work: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it.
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

/**
 * Concrete dialog_exit binding; it binds no variables and only exposes views, so executeBindings
 * has nothing to push.
 */
public class DialogExitBindingImpl extends DialogExitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnYes, 1);
    sViewsWithIds.put(R.id.btnNo, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DialogExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the id'd views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes btnNo first, so slot 2 comes before slot 1; swapping them would wire the Yes
    // button as No.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[2]
        , (com.andexert.library.RippleView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero flag counts as pending. executeBindings only resets it, because there is
        // nothing to bind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts with every bit set, so this returns true until the first
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables here; nothing is stored, and every id returns true.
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
