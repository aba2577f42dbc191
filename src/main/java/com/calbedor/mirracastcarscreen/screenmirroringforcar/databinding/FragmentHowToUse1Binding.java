/*
 * Binds the fragment_how_to_use1 layout through view binding, with no data binding runtime.
 * inflate builds the view tree. bind looks up the image and the text view by id and returns an
 * immutable holder of them together with the root. If a required view is missing, bind throws a
 * NullPointerException that names its resource, so a layout change that drops or renames one fails
 * on first use.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public final class FragmentHowToUse1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgHtu1;

  @NonNull
  public final TextView textHtu1;

  /**
   * Private so that instances come only from bind, which has already checked that both views are
   * present.
   */
  private FragmentHowToUse1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgHtu1, @NonNull TextView textHtu1) {
    this.rootView = rootView;
    this.imgHtu1 = imgHtu1;
    this.textHtu1 = textHtu1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentHowToUse1Binding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToUse1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root, which
    // bind requires. parent only supplies layout params here. With attachToParent true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_how_to_use1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToUse1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Views are checked in a fixed order, and the first missing one leaves the block, so only that
    // id appears in the error.
    missingId: {
      id = R.id.imgHtu1;
      AppCompatImageView imgHtu1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHtu1 == null) {
        break missingId;
      }

      id = R.id.text_htu1;
      TextView textHtu1 = ViewBindings.findChildViewById(rootView, id);
      if (textHtu1 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentHowToUse1Binding((LinearLayout) rootView, imgHtu1, textHtu1);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
