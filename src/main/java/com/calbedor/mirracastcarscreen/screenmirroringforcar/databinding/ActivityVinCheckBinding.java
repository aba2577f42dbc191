/*
 * Binds the views of the activity_vin_check layout to typed fields, so callers can reach them
 * without their own lookups. Callers use either inflate overload, which inflates the layout and
 * passes its root to bind, or call bind directly on a view already inflated from that layout. bind
 * looks up each required child by id in a fixed order and builds the instance only when all eleven
 * are found; otherwise it throws, naming the first missing id. Every field is final and set once
 * in the private constructor, so an instance always holds a complete set of views.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityVinCheckBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which is how
   * the binding satisfies the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backButton;

  @NonNull
  public final MaterialCardView getVehicleReportButton;

  @NonNull
  public final TextView getVehicleReportText;

  @NonNull
  public final TextView howToGetVin;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView txtExample;

  /**
   * Private, so instances come only from bind, which has already checked that every child view
   * argument is non-null.
   */
  private ActivityVinCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backButton, @NonNull MaterialCardView getVehicleReportButton,
      @NonNull TextView getVehicleReportText, @NonNull TextView howToGetVin,
      @NonNull LinearLayout linearLayout, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull LinearLayout searchLayout, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull RelativeLayout topBar,
      @NonNull TextView txtExample) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.getVehicleReportButton = getVehicleReportButton;
    this.getVehicleReportText = getVehicleReportText;
    this.howToGetVin = howToGetVin;
    this.linearLayout = linearLayout;
    this.progressIndicator = progressIndicator;
    this.searchLayout = searchLayout;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.topBar = topBar;
    this.txtExample = txtExample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, after bind cast it to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityVinCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params from a container and the
    // view is not attached anywhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVinCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because passing true would make the inflater return the parent
    // instead of the new layout root, and bind needs the layout root. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_vin_check, parent, false);
    // Attaching by hand after inflation gives the same result as the inflater attaching it. parent
    // must be non-null whenever attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVinCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if backButton is found but getVehicleReportButton is not, the block exits with id
    // equal to R.id.getVehicleReportButton, and none of the later nine lookups run.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the views below rootView, so a match on rootView's own id does
      // not satisfy a lookup.
      MaterialCardView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.getVehicleReportButton;
      MaterialCardView getVehicleReportButton = ViewBindings.findChildViewById(rootView, id);
      if (getVehicleReportButton == null) {
        break missingId;
      }

      id = R.id.getVehicleReportText;
      TextView getVehicleReportText = ViewBindings.findChildViewById(rootView, id);
      if (getVehicleReportText == null) {
        break missingId;
      }

      id = R.id.howToGetVin;
      TextView howToGetVin = ViewBindings.findChildViewById(rootView, id);
      if (howToGetVin == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtExample;
      TextView txtExample = ViewBindings.findChildViewById(rootView, id);
      if (txtExample == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, for
      // example when bind is given the root of a different layout.
      return new ActivityVinCheckBinding((ConstraintLayout) rootView, backButton,
          getVehicleReportButton, getVehicleReportText, howToGetVin, linearLayout,
          progressIndicator, searchLayout, textInputEditText, textInputLayout, topBar, txtExample);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so callers that want
    // to catch a failed lookup must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
