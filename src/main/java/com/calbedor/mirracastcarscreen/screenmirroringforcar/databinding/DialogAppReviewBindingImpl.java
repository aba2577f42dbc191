/*
 * The static table puts tvDialogTitle in slot 1, the five rate buttons and their five icons in
 * slots 2 to 11, and submit, ivMove and close after them. The public constructor has mapBindings
 * fill a 15-slot array. The private one casts the slots into the base's fields and keeps slot 0 as
 * the root LinearLayout. One dirty flag tracks pending work, and executeBindings only resets it.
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
 * Concrete dialog_app_review binding; it binds no variables and only exposes views, so executeBindings
 * has nothing to push.
 */
public class DialogAppReviewBindingImpl extends DialogAppReviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the view's index in the bindings array. For example, btnRate3 gets 4 and is
    // later cast from bindings[4].
    sViewsWithIds.put(R.id.tvDialogTitle, 1);
    sViewsWithIds.put(R.id.btnRate1, 2);
    sViewsWithIds.put(R.id.btnRate2, 3);
    sViewsWithIds.put(R.id.btnRate3, 4);
    sViewsWithIds.put(R.id.btnRate4, 5);
    sViewsWithIds.put(R.id.btnRate5, 6);
    sViewsWithIds.put(R.id.ivRate1, 7);
    sViewsWithIds.put(R.id.ivRate2, 8);
    sViewsWithIds.put(R.id.ivRate3, 9);
    sViewsWithIds.put(R.id.ivRate4, 10);
    sViewsWithIds.put(R.id.ivRate5, 11);
    sViewsWithIds.put(R.id.btnSubmit, 12);
    sViewsWithIds.put(R.id.ivMove, 13);
    sViewsWithIds.put(R.id.btnClose, 14);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DialogAppReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root plus the id'd views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DialogAppReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order: btnClose from slot 14 comes first
    // and tvDialogTitle from slot 1 comes last. Changing a slot in the table without changing its
    // cast here would wire the wrong view or make the cast fail.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[14]
        , (com.andexert.library.RippleView) bindings[2]
        , (com.andexert.library.RippleView) bindings[3]
        , (com.andexert.library.RippleView) bindings[4]
        , (com.andexert.library.RippleView) bindings[5]
        , (com.andexert.library.RippleView) bindings[6]
        , (com.andexert.library.RippleView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 always holds the root. Its tag is cleared, and setRootTag marks the root so that this
    // binding can be found again from the view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means work is pending, and requestRebind schedules a pass that ends in
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts with every bit set, so this returns true from construction until the
        // first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so nothing is stored, and the result is true for any id.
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
        // Clearing the flag is the whole pass, because no expression in this layout needs to be
        // written to a view.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
