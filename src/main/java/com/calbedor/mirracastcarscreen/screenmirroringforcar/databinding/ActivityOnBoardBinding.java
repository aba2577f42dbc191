/*
 * Binds the onboarding screen's layout: inflate builds activity_on_board and passes it to bind,
 * which checks eight required children in turn and throws, naming the first one missing. On
 * success it returns an object whose public fields give the ad containers, the start button and
 * its label, the indicator row and the ViewPager2, with the ConstraintLayout root available from
 * getRoot.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and set once by the private constructor, which only bind calls after all
 * lookups succeed.
 */
public final class ActivityOnBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView adContainerView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final MaterialCardView btnStart;

  @NonNull
  public final LinearLayout contentPart;

  @NonNull
  public final LinearLayout featureFooterStyle2;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView adContainerView, @NonNull FrameLayout adViewContainer,
      @NonNull MaterialCardView btnStart, @NonNull LinearLayout contentPart,
      @NonNull LinearLayout featureFooterStyle2, @NonNull LinearLayout indicatorLayout,
      @NonNull TextView tvStart, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.adViewContainer = adViewContainer;
    this.btnStart = btnStart;
    this.contentPart = contentPart;
    this.featureFooterStyle2 = featureFooterStyle2;
    this.indicatorLayout = indicatorLayout;
    this.tvStart = tvStart;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attaching is done by addView, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_on_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Trace: if adContainerView through tvStart are all found but the pager is missing, id ends at
   * R.id.view_pager, the block is left and the exception names that id. When several views are
   * absent, the order of the lookups decides which id is reported.
   */
  @NonNull
  public static ActivityOnBoardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was missing.
    int id;
    // Leaving this block by break skips the constructor and goes straight to the throw below.
    missingId: {
      id = R.id.adContainerView;
      MaterialCardView adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnStart;
      MaterialCardView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.contentPart;
      LinearLayout contentPart = ViewBindings.findChildViewById(rootView, id);
      if (contentPart == null) {
        break missingId;
      }

      id = R.id.featureFooterStyle2;
      LinearLayout featureFooterStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (featureFooterStyle2 == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The id in the layout is view_pager, so search the XML for that spelling rather than
      // viewPager.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all eight views exist; the cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActivityOnBoardBinding((ConstraintLayout) rootView, adContainerView,
          adViewContainer, btnStart, contentPart, featureFooterStyle2, indicatorLayout, tvStart,
          viewPager);
    }
    // Resolves the failed id to its resource name for the message, so the missing view can be
    // located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
