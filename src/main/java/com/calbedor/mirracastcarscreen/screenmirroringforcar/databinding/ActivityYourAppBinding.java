/*
 * Binds the views of the activity_your_app layout to typed fields: an ad container, ten
 * LinearLayout buttons and a header wrapped in its own MenuTopBinding. Either inflate overload
 * inflates the layout and passes its root to bind, and bind can also be called directly on an
 * inflated view. bind looks up each child in field order and stops at the first missing one,
 * throwing with its resource name; only when all are found does it build the instance through the
 * private constructor.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public final class ActivityYourAppBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final LinearLayout facebookButton;

  @NonNull
  public final LinearLayout googleMapButton;

  @NonNull
  public final LinearLayout googleMeetButton;

  /**
   * Holds a nested binding rather than a View. It is built by MenuTopBinding.bind from the child
   * whose id is header_layout, and the header's own views are reached through it.
   */
  @NonNull
  public final MenuTopBinding headerLayout;

  @NonNull
  public final LinearLayout spotifyButton;

  @NonNull
  public final LinearLayout telegramButton;

  @NonNull
  public final LinearLayout tiktokButton;

  @NonNull
  public final LinearLayout whatappsButton;

  @NonNull
  public final LinearLayout youtubeButton;

  @NonNull
  public final LinearLayout zaloButton;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityYourAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull LinearLayout facebookButton,
      @NonNull LinearLayout googleMapButton, @NonNull LinearLayout googleMeetButton,
      @NonNull MenuTopBinding headerLayout, @NonNull LinearLayout spotifyButton,
      @NonNull LinearLayout telegramButton, @NonNull LinearLayout tiktokButton,
      @NonNull LinearLayout whatappsButton, @NonNull LinearLayout youtubeButton,
      @NonNull LinearLayout zaloButton) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.facebookButton = facebookButton;
    this.googleMapButton = googleMapButton;
    this.googleMeetButton = googleMeetButton;
    this.headerLayout = headerLayout;
    this.spotifyButton = spotifyButton;
    this.telegramButton = telegramButton;
    this.tiktokButton = tiktokButton;
    this.whatappsButton = whatappsButton;
    this.youtubeButton = youtubeButton;
    this.zaloButton = zaloButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYourAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYourAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent. The parent,
    // when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_your_app, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYourAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if the four views before the header are found but header_layout is not, the block
    // exits with id equal to R.id.header_layout, and the message names header_layout, not the
    // field name headerLayout.
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      LinearLayout facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.googleMapButton;
      LinearLayout googleMapButton = ViewBindings.findChildViewById(rootView, id);
      if (googleMapButton == null) {
        break missingId;
      }

      id = R.id.googleMeetButton;
      LinearLayout googleMeetButton = ViewBindings.findChildViewById(rootView, id);
      if (googleMeetButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Fetched as a plain View because only its presence is checked here; its contents are
      // handled by MenuTopBinding.bind on the next step.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if MenuTopBinding.bind throws, it does so before
      // spotifyButton and the later ids are checked.
      MenuTopBinding binding_headerLayout = MenuTopBinding.bind(headerLayout);

      id = R.id.spotifyButton;
      LinearLayout spotifyButton = ViewBindings.findChildViewById(rootView, id);
      if (spotifyButton == null) {
        break missingId;
      }

      id = R.id.telegramButton;
      LinearLayout telegramButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramButton == null) {
        break missingId;
      }

      id = R.id.tiktokButton;
      LinearLayout tiktokButton = ViewBindings.findChildViewById(rootView, id);
      if (tiktokButton == null) {
        break missingId;
      }

      id = R.id.whatappsButton;
      LinearLayout whatappsButton = ViewBindings.findChildViewById(rootView, id);
      if (whatappsButton == null) {
        break missingId;
      }

      id = R.id.youtubeButton;
      LinearLayout youtubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      id = R.id.zaloButton;
      LinearLayout zaloButton = ViewBindings.findChildViewById(rootView, id);
      if (zaloButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityYourAppBinding((ConstraintLayout) rootView, adContainerView, facebookButton,
          googleMapButton, googleMeetButton, binding_headerLayout, spotifyButton, telegramButton,
          tiktokButton, whatappsButton, youtubeButton, zaloButton);
    }
    // Converts the last tried id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
