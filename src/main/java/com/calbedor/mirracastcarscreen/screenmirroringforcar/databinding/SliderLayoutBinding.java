/*
 * Holds direct references to the views of slider_layout: an ad frame, a content container, a
 * guideline image and header and body text views under a FrameLayout root. inflate builds the tree
 * and hands it to bind. bind looks up each view by id in a fixed order and returns a binding only
 * when all five are found. Otherwise it throws, naming the first id that was missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public final class SliderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adFullFrame;

  @NonNull
  public final LinearLayout contentPart;

  @NonNull
  public final ImageView imgGuideLine;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so the static bind is the only way to build an instance, and that path has already
   * checked that no view is null.
   */
  private SliderLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adFullFrame,
      @NonNull LinearLayout contentPart, @NonNull ImageView imgGuideLine, @NonNull TextView tvBody,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.adFullFrame = adFullFrame;
    this.contentPart = contentPart;
    this.imgGuideLine = imgGuideLine;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets layout params come from the parent without
    // adding the view yet. Adding it afterwards keeps bind working on the root itself. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each lookup updates id before it runs, so a break leaves the id of the view that failed. For
    // example, a missing tvBody exits with id set to R.id.tvBody after the first three views were
    // found.
    missingId: {
      id = R.id.adFullFrame;
      FrameLayout adFullFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFullFrame == null) {
        break missingId;
      }

      id = R.id.contentPart;
      LinearLayout contentPart = ViewBindings.findChildViewById(rootView, id);
      if (contentPart == null) {
        break missingId;
      }

      id = R.id.imgGuideLine;
      ImageView imgGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideLine == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a FrameLayout.
      return new SliderLayoutBinding((FrameLayout) rootView, adFullFrame, contentPart, imgGuideLine,
          tvBody, tvHeader);
    }
    // Runs only after a break, and turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
