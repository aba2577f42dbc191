/*
 * Holds typed references to the activity_language layout: a ConstraintLayout root with a
 * FrameLayout, two MaterialCardViews, a RecyclerView and a LinearLayout. inflate builds the tree
 * and passes its root to bind, which finds each child by id in field order. If a child is missing,
 * bind throws a NullPointerException naming the first missing id.
 */
package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.bqsdk.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The constructor is private, so instances come only from bind, which guarantees that every field
 * is non-null.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final MaterialCardView btnSave;

  @NonNull
  public final MaterialCardView nativeAdsView;

  @NonNull
  public final RecyclerView rcvLanguages;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull MaterialCardView btnSave,
      @NonNull MaterialCardView nativeAdsView, @NonNull RecyclerView rcvLanguages,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnSave = btnSave;
    this.nativeAdsView = nativeAdsView;
    this.rcvLanguages = rcvLanguages;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree that the caller must attach itself via getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params, then adds the root by
    // hand when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the view that was not
    // found.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialCardView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.nativeAdsView;
      MaterialCardView nativeAdsView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsView == null) {
        break missingId;
      }

      id = R.id.rcvLanguages;
      RecyclerView rcvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguages == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, adViewContainer, btnSave,
          nativeAdsView, rcvLanguages, topLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name such
    // as com.galtano.bqsdk:id/btnSave for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
