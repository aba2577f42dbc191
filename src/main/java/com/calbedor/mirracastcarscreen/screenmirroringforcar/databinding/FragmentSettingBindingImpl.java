/*
 * Implements the fragment_setting binding. When constructed, it walks the inflated tree once and
 * puts the root LinearLayout in slot 0 and the thirteen views with ids in slots 1 to 13. It then
 * passes them to the parent's final fields. The layout binds no variables or expressions, so the
 * dirty flag only marks the first pass as due. executeBindings clears that flag and leaves the
 * views untouched.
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

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because no included layouts are registered.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root. For
    // example, btnClose is slot 1 and sdkSetting is slot 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.btnPremium, 2);
    sViewsWithIds.put(R.id.ivIconPremium, 3);
    sViewsWithIds.put(R.id.tvPremiumTitle, 4);
    sViewsWithIds.put(R.id.btnGps, 5);
    sViewsWithIds.put(R.id.adLabel, 6);
    sViewsWithIds.put(R.id.ivIconGps, 7);
    sViewsWithIds.put(R.id.tvBody, 8);
    sViewsWithIds.put(R.id.btnLanguage, 9);
    sViewsWithIds.put(R.id.btnPrivacyPolicy, 10);
    sViewsWithIds.put(R.id.btnAppReview, 11);
    sViewsWithIds.put(R.id.btnShareApp, 12);
    sViewsWithIds.put(R.id.sdkSetting, 13);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root plus the thirteen views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields. Arguments follow the parent's parameter
    // order, not slot order: adLabel comes first but is bindings[6], and btnAppReview is
    // bindings[11].
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (com.andexert.library.RippleView) bindings[11]
        , (com.andexert.library.RippleView) bindings[1]
        , (com.andexert.library.RippleView) bindings[5]
        , (com.andexert.library.RippleView) bindings[9]
        , (com.andexert.library.RippleView) bindings[2]
        , (com.andexert.library.RippleView) bindings[10]
        , (com.andexert.library.RippleView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.andexert.library.RippleView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the layout put on the root. setRootTag then stores this binding on the root
    // view so it can be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending flag, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings running
        // on another thread. requestRebind then schedules the pass.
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
    boolean variableSet = true;
      // Returns true for any variableId without keeping the value.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is applied to the views. The pass only resets the flag, so hasPendingBindings
        // turns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
