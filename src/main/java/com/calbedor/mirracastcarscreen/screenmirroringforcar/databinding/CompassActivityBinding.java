/*
 * Binds the compass_activity layout: an ad container, a header wrapped in MenuTopBinding, the
 * compass image, and a row of three heading text views. Either inflate overload inflates the
 * layout and passes its root to bind. bind resolves the seven children in field order, then builds
 * the instance through the private constructor; the first child not found ends the lookups with a
 * NullPointerException naming that id.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public final class CompassActivityBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  /**
   * Nested binding for the header_layout child rather than the raw view.
   */
  @NonNull
  public final MenuTopBinding headerLayout;

  @NonNull
  public final ImageView imageCompass;

  @NonNull
  public final LinearLayout linearLayoutValues;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textViewMagneticDeclination;

  @NonNull
  public final TextView textViewTrueHeading;

  /**
   * Private; bind is the only caller and has already checked every view.
   */
  private CompassActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull MenuTopBinding headerLayout,
      @NonNull ImageView imageCompass, @NonNull LinearLayout linearLayoutValues,
      @NonNull TextView textViewHeading, @NonNull TextView textViewMagneticDeclination,
      @NonNull TextView textViewTrueHeading) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.headerLayout = headerLayout;
    this.imageCompass = imageCompass;
    this.linearLayoutValues = linearLayoutValues;
    this.textViewHeading = textViewHeading;
    this.textViewMagneticDeclination = textViewMagneticDeclination;
    this.textViewTrueHeading = textViewTrueHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are not turned into layout params
    // and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind receives the layout root. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.compass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: with imageCompass absent, the block exits while id holds R.id.imageCompass, and the
    // three text views are never searched for.
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Only the header's presence is checked here; its inner views are bound by
      // MenuTopBinding.bind.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      MenuTopBinding binding_headerLayout = MenuTopBinding.bind(headerLayout);

      id = R.id.imageCompass;
      ImageView imageCompass = ViewBindings.findChildViewById(rootView, id);
      if (imageCompass == null) {
        break missingId;
      }

      id = R.id.linearLayoutValues;
      LinearLayout linearLayoutValues = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutValues == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewMagneticDeclination;
      TextView textViewMagneticDeclination = ViewBindings.findChildViewById(rootView, id);
      if (textViewMagneticDeclination == null) {
        break missingId;
      }

      id = R.id.textViewTrueHeading;
      TextView textViewTrueHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrueHeading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new CompassActivityBinding((ConstraintLayout) rootView, adContainerView,
          binding_headerLayout, imageCompass, linearLayoutValues, textViewHeading,
          textViewMagneticDeclination, textViewTrueHeading);
    }
    // Resolves the failing id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
