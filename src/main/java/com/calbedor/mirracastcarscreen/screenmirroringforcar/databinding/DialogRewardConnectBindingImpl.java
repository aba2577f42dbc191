/*
 * Builds the concrete binding for an inflated dialog_reward_connect layout. The library maps the
 * root and three id'd views into an array, the three views go to the parent's fields, and the root
 * is kept here. Its rebind cycle only sets and clears one dirty bit, because there is nothing to
 * bind.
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
 * Concrete dialog_reward_connect binding; it binds no variables and only exposes views, so executeBindings
 * has nothing to push.
 */
public class DialogRewardConnectBindingImpl extends DialogRewardConnectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.animatedView, 2);
    // These are slot indexes in the array that mapBindings fills. Slot 0 stays for the root, so
    // three ids need an array of 4.
    sViewsWithIds.put(R.id.btnWatchAds, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DialogRewardConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus the id'd views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogRewardConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observable count 0: nothing is watched, which is why onFieldChange always returns false. The
    // slots are read as 2, 1, 3 because each cast must match the index the static block assigned.
    // A wrong index fails the cast or wires the wrong view.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.andexert.library.RippleView) bindings[1]
        , (com.andexert.library.RippleView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the whole binding dirty. hasPendingBindings reports true until
        // executeBindings zeroes it.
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
    // Stores nothing and reports success for any variable id, since the layout declares none.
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
