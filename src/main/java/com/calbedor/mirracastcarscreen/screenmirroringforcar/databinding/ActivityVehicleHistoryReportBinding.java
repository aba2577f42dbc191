/*
 * Binds the activity_vehicle_history_report layout through plain view binding, with no
 * data-binding component. It exposes a back button, CarFax and TrueCar cards, a body class image,
 * a top bar and an information RecyclerView. inflate always inflates detached and then calls bind.
 * bind looks up each required view by id and builds the object only if all six are present;
 * otherwise it throws.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityVehicleHistoryReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backButton;

  @NonNull
  public final ImageView bodyClassImage;

  @NonNull
  public final MaterialCardView carFaxButton;

  @NonNull
  public final RecyclerView recyclerViewInformation;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final MaterialCardView trueCarButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityVehicleHistoryReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backButton, @NonNull ImageView bodyClassImage,
      @NonNull MaterialCardView carFaxButton, @NonNull RecyclerView recyclerViewInformation,
      @NonNull RelativeLayout topBar, @NonNull MaterialCardView trueCarButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bodyClassImage = bodyClassImage;
    this.carFaxButton = carFaxButton;
    this.recyclerViewInformation = recyclerViewInformation;
    this.topBar = topBar;
    this.trueCarButton = trueCarButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast the root to.
    return rootView;
  }

  @NonNull
  public static ActivityVehicleHistoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; when attachToParent is true, the root is added afterward.
    // In that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_vehicle_history_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleHistoryReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the null check. A break therefore leaves id set to the first
    // missing view, and the error message names that view.
    missingId: {
      id = R.id.backButton;
      MaterialCardView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bodyClassImage;
      ImageView bodyClassImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyClassImage == null) {
        break missingId;
      }

      id = R.id.carFaxButton;
      MaterialCardView carFaxButton = ViewBindings.findChildViewById(rootView, id);
      if (carFaxButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewInformation;
      RecyclerView recyclerViewInformation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInformation == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.trueCarButton;
      MaterialCardView trueCarButton = ViewBindings.findChildViewById(rootView, id);
      if (trueCarButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityVehicleHistoryReportBinding((ConstraintLayout) rootView, backButton,
          bodyClassImage, carFaxButton, recyclerViewInformation, topBar, trueCarButton);
    }
    // getResourceName turns the id into its full resource name, so the error shows a readable view
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
