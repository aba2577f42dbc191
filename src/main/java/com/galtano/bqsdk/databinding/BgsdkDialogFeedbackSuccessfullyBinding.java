package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtano.bqsdk.R;

/**
 * ViewBinding implementation for bgsdk_dialog_feedback_successfully.xml.
 * Provides access to the layout's Lottie animation view.
 */
public final class BgsdkDialogFeedbackSuccessfullyBinding implements ViewBinding {

    /**
     * The root is a LinearLayout; bind casts to this type.
     */
    @NonNull
    private final LinearLayout rootView; // Root LinearLayout defined in XML

    @NonNull
    public final LottieAnimationView animationView; // LottieAnimationView with ID animation_view

    // ---------------------------------------------------------------------------------------------
    // ViewBinding overrides
    // ---------------------------------------------------------------------------------------------

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Always the view bind was given, cast to LinearLayout.
        return rootView;
    }

    // Constructor is private; use inflate/bind instead
    private BgsdkDialogFeedbackSuccessfullyBinding(@NonNull LinearLayout rootView,
                                                   @NonNull LottieAnimationView animationView) {
        // Only bind calls this, once the animation view was found.
        this.rootView = rootView;
        this.animationView = animationView;
    }

    // ---------------------------------------------------------------------------------------------
    // Inflate helpers
    // ---------------------------------------------------------------------------------------------

    /**
     * Inflate without attaching to a parent ViewGroup.
     */
    @NonNull
    public static BgsdkDialogFeedbackSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so attaching is always off here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate and optionally attach to a parent ViewGroup.
     *
     * @param inflater LayoutInflater used to inflate XML
     * @param parent ViewGroup to attach to (if attachToParent = true)
     * @param attachToParent whether to attach the inflated view to the parent
     */
    @NonNull
    public static BgsdkDialogFeedbackSuccessfullyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with false keeps the root unattached until the flag is checked.
        View root = inflater.inflate(R.layout.bgsdk_dialog_feedback_successfully, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws with the root already in the
        // parent.
        return bind(root);
    }

    // ---------------------------------------------------------------------------------------------
    // Bind helper
    // ---------------------------------------------------------------------------------------------

    /**
     * Bind an existing root view to this binding. Use when the layout was inflated by hand.
     *
     * @throws NullPointerException when required view IDs are missing.
     */
    @NonNull
    public static BgsdkDialogFeedbackSuccessfullyBinding bind(@NonNull View rootView) {

        // This layout has just one required view, so one check covers it.
        int id = R.id.animation_view;

        // Find the LottieAnimationView inside the root view
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);

        // A null here means the layout lacks this ID below the root.
        if (animationView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            // The message names the missing resource for tracing layout changes.
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // The cast fails with ClassCastException if the root is not a LinearLayout.
        return new BgsdkDialogFeedbackSuccessfullyBinding(
                (LinearLayout) rootView,
                animationView
        );
    }
}
