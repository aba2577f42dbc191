package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galtano.bqsdk.R;

/**
 * ViewBinding class for bgsdk_dialog_ads_loading.xml
 * Provides typed access to views defined in the layout.
 */
public final class BgsdkDialogAdsLoadingBinding implements ViewBinding {

    // Root layout (top-level ConstraintLayout defined in XML)
    @NonNull
    private final ConstraintLayout rootView;

    // Views defined inside the layout
    @NonNull
    public final LottieAnimationView lottie; // Lottie animation view
    /**
     * Both views must exist in the layout, or bind throws.
     */
    @NonNull
    public final TextView text;              // TextView displayed in the dialog

    // ----------------------------------------------------------------------------------
    // Inflate helpers — supported like all generated ViewBindings
    // ----------------------------------------------------------------------------------

    /** Inflate layout without attaching to a parent ViewGroup */
    @NonNull
    public static BgsdkDialogAdsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is never attached by this overload.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout with optional parent and attach flag
     *
     * @param inflater    LayoutInflater used to create view
     * @param parent      target parent ViewGroup (can be null)
     * @param attachToRoot whether to attach inflated layout to parent immediately
     */
    @NonNull
    public static BgsdkDialogAdsLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToRoot) {
        // Inflating with false makes attaching depend on the flag only.
        View root = inflater.inflate(R.layout.bgsdk_dialog_ads_loading, parent, false);
        if (attachToRoot) {
            // A null parent with attachToRoot true throws NullPointerException here.
            parent.addView(root);
        }
        // Binding after attaching means a failed lookup leaves the root already added.
        return bind(root);
    }

    // ----------------------------------------------------------------------------------
    // Required ViewBinding implementations
    // ----------------------------------------------------------------------------------

    /** Return the root view of this binding (ConstraintLayout) */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same root bind cast to ConstraintLayout.
        return rootView;
    }

    // ----------------------------------------------------------------------------------
    // Constructor (internal — created by bind())
    // ----------------------------------------------------------------------------------
    private BgsdkDialogAdsLoadingBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull LottieAnimationView lottie,
                                         @NonNull TextView text) {
        // Only bind calls this, after both lookups returned non-null.
        this.rootView = rootView;
        this.lottie = lottie;
        this.text = text;
    }

    // ----------------------------------------------------------------------------------
    // Bind helper — called from inflate() or when reusing existing rootView
    // ----------------------------------------------------------------------------------

    /**
     * Binds all views inside the layout to this ViewBinding instance.
     * Throws NullPointerException if any view ID is missing (should never happen unless XML changes).
     */
    @NonNull
    public static BgsdkDialogAdsLoadingBinding bind(@NonNull View rootView) {

        // ---- Retrieve views by ID ----
        // Lottie animation view
        int id = R.id.lottie;
        // The text view is looked up only when this one was found.
        LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);

        // A null here skips the text lookup, so the error names the Lottie view.
        if (lottie != null) {

            // ---- TextView: Text ----
            id = R.id.text;
            // Reached only after the Lottie view was found; id now names the text view.
            TextView text = ViewBindings.findChildViewById(rootView, id);

            // Only this branch returns; any other path reaches the throw below.
            if (text != null) {

                // ---- Build and return final binding instance ----
                return new BgsdkDialogAdsLoadingBinding(
                        (ConstraintLayout) rootView,
                        lottie,
                        text
                );
            }
        }

        // If any view is missing, throw a detailed exception
        String resourceName = rootView.getResources().getResourceName(id);
        // The name reported is that of whichever lookup last failed.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
