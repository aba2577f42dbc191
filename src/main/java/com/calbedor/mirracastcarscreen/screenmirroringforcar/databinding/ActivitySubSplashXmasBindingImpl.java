/*
 * The static table gives each view with an id a slot from 1 to 14. The public constructor has
 * mapBindings fill a 15-slot array from the inflated root. The private constructor casts each slot
 * to the typed field the base expects and keeps slot 0 as the root layout. A single dirty flag
 * drives rebinds: the constructor sets it, requestRebind schedules a pass, and executeBindings
 * only clears it.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

/**
 * Concrete activity_sub_splash_xmas binding; it binds no variables and only exposes views, so executeBindings
 * has nothing to push.
 */
public class ActivitySubSplashXmasBindingImpl extends ActivitySubSplashXmasBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the index this view takes in the bindings array. For example, btnClose gets 2
    // and is later cast from bindings[2].
    sViewsWithIds.put(R.id.ivBanner, 1);
    sViewsWithIds.put(R.id.btnClose, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.closeLayout, 4);
    sViewsWithIds.put(R.id.tvClose, 5);
    sViewsWithIds.put(R.id.tvMonthlyDesc, 6);
    sViewsWithIds.put(R.id.tvOldYearlyDesc, 7);
    sViewsWithIds.put(R.id.tvYearlyDesc, 8);
    sViewsWithIds.put(R.id.footerLayout, 9);
    sViewsWithIds.put(R.id.tvButtonFreeTrialDesc, 10);
    sViewsWithIds.put(R.id.btnSubscribeNow, 11);
    sViewsWithIds.put(R.id.ivMove, 12);
    sViewsWithIds.put(R.id.tvPolicyDesc, 13);
    sViewsWithIds.put(R.id.btnPrivacyPolicy, 14);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivitySubSplashXmasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root plus the id'd views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivitySubSplashXmasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order: the RippleViews at
    // slots 2, 14 and 11 come first, then the layouts, images and text views. Swapping two slots
    // would hand the wrong view to a field or make the cast fail.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[2]
        , (com.andexert.library.RippleView) bindings[14]
        , (com.andexert.library.RippleView) bindings[11]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        );
    // Slot 0 always holds the root. Its tag is cleared, and setRootTag marks the root so that this
    // binding can be found again from the view.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending work, and requestRebind then schedules a pass that
        // ends in executeBindings.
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
