/*
 * Binds the layout for one row in a language list: a card holding a flag image, a radio button and
 * a name label, under a FrameLayout root. inflate loads the layout and passes its root to bind.
 * bind finds the four required children by id and stores them in public final fields for direct
 * use. If any child is missing, bind throws before a holder is built, so a holder always has all
 * four views.
 */
package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.bqsdk.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewLanguageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvName;

  private ViewLanguageItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView ivFlag,
      @NonNull RadioButton radioButton, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivFlag = ivFlag;
    this.radioButton = radioButton;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it.
    // Attaching happens on the next line only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is kept for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewLanguageItemBinding((FrameLayout) rootView, cardView, ivFlag, radioButton,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
