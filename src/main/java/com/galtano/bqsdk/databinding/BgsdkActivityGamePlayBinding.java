package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.bqsdk.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Wraps {@link ViewBinding} generated for {@code bgsdk_activity_game_play.xml}.
 * Provides helper methods to access the UI components defined in the layout.
 */
public final class BgsdkActivityGamePlayBinding implements ViewBinding {

    /** Root view of this binding (the top-level ConstraintLayout). */
    @NonNull
    private final ConstraintLayout rootView;

    /** Card used as the back button. */
    @NonNull
    public final MaterialCardView backButton;

    /** WebView defined in the layout. */
    @NonNull
    public final WebView webView;

    /** Inflates the layout without attaching to a parent. */
    @NonNull
    public static BgsdkActivityGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form never attaches, so a null parent is never dereferenced here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and attaches it to the parent if requested.
     */
    @NonNull
    public static BgsdkActivityGamePlayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation always passes false so the view is added below only when asked; with a parent
        // the layout params still come from it.
        View root = inflater.inflate(R.layout.bgsdk_activity_game_play, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, before any
            // binding is made.
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view still throws with the root already in
        // the parent.
        return bind(root);
    }

    /** Returns the root view (ConstraintLayout). */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private so every instance comes from bind, which has already checked that no view is null.
     */
    private BgsdkActivityGamePlayBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView backButton,
            @NonNull WebView webView
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.webView = webView;
    }

    /**
     * Binds an existing root view to this binding class.
     */
    @NonNull
    public static BgsdkActivityGamePlayBinding bind(@NonNull View rootView) {

        // The lookups run in order, and id always holds the last one tried, so the error below
        // names the first missing view.
        int id = R.id.backButton;
        MaterialCardView backButton =
                ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {

            id = R.id.webView;
            WebView webView =
                    ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {

                // The cast needs the layout's top-level view to be a ConstraintLayout, or
                // ClassCastException is thrown.
                return new BgsdkActivityGamePlayBinding(
                        (ConstraintLayout) rootView,
                        backButton,
                        webView
                );
            }
        }

        // Missing view with given ID -> report resource name
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when a lookup returned null; the message carries the resource name of that
        // ID.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
