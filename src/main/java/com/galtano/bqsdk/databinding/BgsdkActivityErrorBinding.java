/*
 * Binds the bgsdk_activity_error layout, a LinearLayout root holding two MaterialButtons,
 * restartAppButton and sendFeedbackButton. inflate builds the tree and passes its root to bind.
 * bind finds both buttons by id in that order and throws a NullPointerException naming the first
 * one missing.
 */
package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.bqsdk.R;
import com.google.android.material.button.MaterialButton;

public final class BgsdkActivityErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton restartAppButton;

  @NonNull
  public final MaterialButton sendFeedbackButton;

  /**
   * Private, so bind is the only way to create an instance and both buttons are non-null.
   */
  private BgsdkActivityErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton restartAppButton, @NonNull MaterialButton sendFeedbackButton) {
    this.rootView = rootView;
    this.restartAppButton = restartAppButton;
    this.sendFeedbackButton = sendFeedbackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgsdkActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgsdkActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params, then adds the root by
    // hand when requested.
    View root = inflater.inflate(R.layout.bgsdk_activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgsdkActivityErrorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both buttons are missing only restartAppButton is
      // reported.
      id = R.id.restartAppButton;
      MaterialButton restartAppButton = ViewBindings.findChildViewById(rootView, id);
      if (restartAppButton == null) {
        break missingId;
      }

      id = R.id.sendFeedbackButton;
      MaterialButton sendFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new BgsdkActivityErrorBinding((LinearLayout) rootView, restartAppButton,
          sendFeedbackButton);
    }
    // id still holds the failed lookup, and it is turned into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
