/*
 * Binds the bgsdk_dialog_review_app layout, whose LinearLayout root contains two LinearLayouts
 * exposed as goodButton and notGoodButton. Both inflate overloads funnel into bind. bind requires
 * both children, returns a complete binding, or throws NullPointerException naming the first id it
 * could not find.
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

public final class BgsdkDialogReviewAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout rather than a Button, so any click listener attaches to the whole layout.
   */
  @NonNull
  public final LinearLayout goodButton;

  @NonNull
  public final LinearLayout notGoodButton;

  private BgsdkDialogReviewAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goodButton, @NonNull LinearLayout notGoodButton) {
    this.rootView = rootView;
    this.goodButton = goodButton;
    this.notGoodButton = notGoodButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgsdkDialogReviewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgsdkDialogReviewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so attaching stays under attachToParent's control, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.bgsdk_dialog_review_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgsdkDialogReviewAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // goodButton is checked before notGoodButton, so when both are missing only goodButton is
    // reported.
    missingId: {
      id = R.id.goodButton;
      LinearLayout goodButton = ViewBindings.findChildViewById(rootView, id);
      if (goodButton == null) {
        break missingId;
      }

      id = R.id.notGoodButton;
      LinearLayout notGoodButton = ViewBindings.findChildViewById(rootView, id);
      if (notGoodButton == null) {
        break missingId;
      }

      // The root and both children are cast to LinearLayout; a different view type at any of them
      // throws ClassCastException.
      return new BgsdkDialogReviewAppBinding((LinearLayout) rootView, goodButton, notGoodButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
