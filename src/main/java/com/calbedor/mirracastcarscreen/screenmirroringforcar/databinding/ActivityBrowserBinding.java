/*
 * Wraps the browser screen layout: it inflates the layout, then finds the back button, progress
 * bar, top bar and web view by id, and throws if any one is missing. The root is cast to
 * ConstraintLayout, so the layout's root element must be that type. After inflate or bind returns,
 * callers use the public fields directly; nothing is looked up again.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityBrowserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView backButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final WebView webView;

    private ActivityBrowserBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView backButton, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout topBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.topBar = topBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params declared on the layout's root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach off and adds the view by hand afterwards, so bind gets the
        // inflated root itself and not the parent that attaching would return.
        View root = inflater.inflate(R.layout.activity_browser, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrowserBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching. On the first null, the labeled break leaves the
        // block with id still holding that view's id, which goes into the exception message.
        missingId: {
            id = R.id.backButton;
            MaterialCardView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.topBar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityBrowserBinding((ConstraintLayout) rootView, backButton, progressBar,
                    topBar, webView);
        }
        // Example: if progressBar is missing, id is R.id.progressBar, and the message ends with
        // that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
