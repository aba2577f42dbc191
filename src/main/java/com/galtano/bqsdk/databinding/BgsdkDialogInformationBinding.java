/*
 * Gives typed access to the views of the bgsdk_dialog_information layout: a LinearLayout root, two
 * MaterialButtons, and two TextInputLayout and EditText pairs. Both inflate overloads end in bind.
 * bind looks up every child id once, then either returns a fully populated instance or throws
 * NullPointerException, so no caller ever holds a partly bound object. All fields are final and
 * are set only through the private constructor.
 */
package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.bqsdk.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class BgsdkDialogInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final TextInputLayout edittxtEmail;

  @NonNull
  public final TextInputLayout edittxtName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  /**
   * Private, so instances come only from bind, after every argument has been found in the view
   * tree.
   */
  private BgsdkDialogInformationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull MaterialButton btnSkip,
      @NonNull TextInputLayout edittxtEmail, @NonNull TextInputLayout edittxtName,
      @NonNull EditText etEmail, @NonNull EditText etName) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnSkip = btnSkip;
    this.edittxtEmail = edittxtEmail;
    this.edittxtName = edittxtName;
    this.etEmail = etEmail;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgsdkDialogInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgsdkDialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachment is wanted, so the inflater only uses
    // parent to create the root's layout params, and the attach happens explicitly below.
    View root = inflater.inflate(R.layout.bgsdk_dialog_information, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgsdkDialogInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the failing id. For
    // example, if btnSend is found but btnSkip is not, the message names btnSkip and the later ids
    // are never searched.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.edittxt_email;
      TextInputLayout edittxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittxtEmail == null) {
        break missingId;
      }

      id = R.id.edittxt_name;
      TextInputLayout edittxtName = ViewBindings.findChildViewById(rootView, id);
      if (edittxtName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new BgsdkDialogInformationBinding((LinearLayout) rootView, btnSend, btnSkip,
          edittxtEmail, edittxtName, etEmail, etName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
