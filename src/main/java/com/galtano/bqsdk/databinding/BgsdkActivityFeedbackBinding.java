/*
 * Binds the bgsdk_activity_feedback layout to typed fields with a ConstraintLayout root. The root
 * holds a Toolbar, a close and a submit button, a description EditText, an add-image LinearLayout,
 * and two content LinearLayouts. It also holds four RelativeLayouts named crashes, notwork, others
 * and respond with four TextViews of matching names, plus two image slots, each a RelativeLayout,
 * a preview image and a remove button. inflate builds the tree and passes its root to bind, which
 * looks up twenty-two children by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.bqsdk.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, so all twenty-three public fields are non-null views.
 */
public final class BgsdkActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddImage;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout contentMain;

  @NonNull
  public final LinearLayout contentProblem;

  @NonNull
  public final RelativeLayout crashes;

  /**
   * The field follows the view id etFeedbackDesription as spelled in the layout, and bind looks it
   * up under that exact id.
   */
  @NonNull
  public final EditText etFeedbackDesription;

  @NonNull
  public final AppCompatImageView imagePreview1;

  @NonNull
  public final AppCompatImageView imagePreview2;

  /**
   * Not a child: bind fills this field with the root view itself, so main and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout notwork;

  @NonNull
  public final RelativeLayout others;

  @NonNull
  public final ImageButton removeImage1;

  @NonNull
  public final ImageButton removeImage2;

  @NonNull
  public final RelativeLayout respond;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCrashes;

  @NonNull
  public final TextView tvNotwork;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvRespond;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewImage1 and viewImage2 are separate slots, each with its own preview and remove button
   * bound under the same numeric suffix.
   */
  @NonNull
  public final RelativeLayout viewImage1;

  @NonNull
  public final RelativeLayout viewImage2;

  /**
   * Arguments follow field order, and bind must pass them in exactly this order because several
   * share a type.
   */
  private BgsdkActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddImage, @NonNull ImageButton btnClose,
      @NonNull MaterialButton btnSubmit, @NonNull LinearLayout contentMain,
      @NonNull LinearLayout contentProblem, @NonNull RelativeLayout crashes,
      @NonNull EditText etFeedbackDesription, @NonNull AppCompatImageView imagePreview1,
      @NonNull AppCompatImageView imagePreview2, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout notwork, @NonNull RelativeLayout others,
      @NonNull ImageButton removeImage1, @NonNull ImageButton removeImage2,
      @NonNull RelativeLayout respond, @NonNull Toolbar toolbar, @NonNull TextView tvCrashes,
      @NonNull TextView tvNotwork, @NonNull TextView tvOthers, @NonNull TextView tvRespond,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewImage1,
      @NonNull RelativeLayout viewImage2) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.contentMain = contentMain;
    this.contentProblem = contentProblem;
    this.crashes = crashes;
    this.etFeedbackDesription = etFeedbackDesription;
    this.imagePreview1 = imagePreview1;
    this.imagePreview2 = imagePreview2;
    this.main = main;
    this.notwork = notwork;
    this.others = others;
    this.removeImage1 = removeImage1;
    this.removeImage2 = removeImage2;
    this.respond = respond;
    this.toolbar = toolbar;
    this.tvCrashes = tvCrashes;
    this.tvNotwork = tvNotwork;
    this.tvOthers = tvOthers;
    this.tvRespond = tvRespond;
    this.tvTitle = tvTitle;
    this.viewImage1 = viewImage1;
    this.viewImage2 = viewImage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgsdkActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgsdkActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params, then adds the root by
    // hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.bgsdk_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgsdkActivityFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so if btnAddImage and toolbar are
      // both missing only btnAddImage is reported.
      id = R.id.btnAddImage;
      LinearLayout btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contentMain;
      LinearLayout contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.contentProblem;
      LinearLayout contentProblem = ViewBindings.findChildViewById(rootView, id);
      if (contentProblem == null) {
        break missingId;
      }

      id = R.id.crashes;
      RelativeLayout crashes = ViewBindings.findChildViewById(rootView, id);
      if (crashes == null) {
        break missingId;
      }

      id = R.id.etFeedbackDesription;
      EditText etFeedbackDesription = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackDesription == null) {
        break missingId;
      }

      id = R.id.imagePreview1;
      AppCompatImageView imagePreview1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview1 == null) {
        break missingId;
      }

      id = R.id.imagePreview2;
      AppCompatImageView imagePreview2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview2 == null) {
        break missingId;
      }

      // main needs no lookup or id check because it is the root cast to ConstraintLayout; it fails
      // only if the root has another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The lookups resume after main; id is still reassigned before each one, so an error always
      // names the view being searched.
      id = R.id.notwork;
      RelativeLayout notwork = ViewBindings.findChildViewById(rootView, id);
      if (notwork == null) {
        break missingId;
      }

      id = R.id.others;
      RelativeLayout others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.removeImage1;
      ImageButton removeImage1 = ViewBindings.findChildViewById(rootView, id);
      if (removeImage1 == null) {
        break missingId;
      }

      id = R.id.removeImage2;
      ImageButton removeImage2 = ViewBindings.findChildViewById(rootView, id);
      if (removeImage2 == null) {
        break missingId;
      }

      id = R.id.respond;
      RelativeLayout respond = ViewBindings.findChildViewById(rootView, id);
      if (respond == null) {
        break missingId;
      }

      // The Toolbar is found like any other child; nothing here sets it as an action bar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCrashes;
      TextView tvCrashes = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashes == null) {
        break missingId;
      }

      id = R.id.tvNotwork;
      TextView tvNotwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNotwork == null) {
        break missingId;
      }

      id = R.id.tvOthers;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tvRespond;
      TextView tvRespond = ViewBindings.findChildViewById(rootView, id);
      if (tvRespond == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewImage1;
      RelativeLayout viewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (viewImage1 == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required child exists and construction
      // cannot fail for a missing view.
      id = R.id.viewImage2;
      RelativeLayout viewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewImage2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as main, after the same cast already
      // done for main.
      return new BgsdkActivityFeedbackBinding((ConstraintLayout) rootView, btnAddImage, btnClose,
          btnSubmit, contentMain, contentProblem, crashes, etFeedbackDesription, imagePreview1,
          imagePreview2, main, notwork, others, removeImage1, removeImage2, respond, toolbar,
          tvCrashes, tvNotwork, tvOthers, tvRespond, tvTitle, viewImage1, viewImage2);
    }
    // Reached only through a break, with id set to the first view not found; the resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
