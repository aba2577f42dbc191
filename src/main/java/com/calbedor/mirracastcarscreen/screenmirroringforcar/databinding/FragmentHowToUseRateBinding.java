/*
 * Binds the fragment_how_to_use_rate layout through view binding. The layout has two RippleView
 * buttons, an emoji image and five star images. inflate creates the tree and always goes through
 * bind. bind looks up every required view by id and builds an immutable holder only when all of
 * them are found. Otherwise it throws a NullPointerException naming the first missing view, so a
 * layout that loses one of these ids fails as soon as the binding is made rather than later on a
 * null field.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public final class FragmentHowToUseRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RippleView btnClose;

  @NonNull
  public final RippleView btnSupport;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  /**
   * Private so that every instance comes from bind, after all eight views have been checked as
   * non-null.
   */
  private FragmentHowToUseRateBinding(@NonNull LinearLayout rootView,
      @NonNull RippleView btnClose, @NonNull RippleView btnSupport, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull ImageView ivStar5) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSupport = btnSupport;
    this.ivEmoji = ivEmoji;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentHowToUseRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToUseRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than
    // parent, which is what bind expects. parent is used only for layout params. attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_how_to_use_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Wrapping through bind means freshly inflated views face the same presence checks as views
    // bound later.
    return bind(root);
  }

  @NonNull
  public static FragmentHowToUseRateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks follow a fixed order. For example, if btnClose and ivStar5 are both missing, the loop
    // stops at btnClose, and only btnClose is named.
    missingId: {
      id = R.id.btnClose;
      RippleView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      RippleView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivStar1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.ivStar3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.ivStar4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      // The last check. Reaching the return means every view was found.
      id = R.id.ivStar5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentHowToUseRateBinding((LinearLayout) rootView, btnClose, btnSupport,
          ivEmoji, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
