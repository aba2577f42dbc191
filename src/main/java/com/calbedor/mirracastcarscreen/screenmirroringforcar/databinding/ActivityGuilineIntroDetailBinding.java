/*
 * Wraps an inflated activity_guiline_intro_detail layout, whose root is a ScrollView, giving typed
 * access to a back button, a body section, a car image, a RippleView and a top bar. Inflation goes
 * through bind, which checks the five ids in order and throws naming the first one missing, so a
 * returned binding always has every field set.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.galtano.bqsdk.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityGuilineIntroDetailBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final MaterialCardView backButton;
    @NonNull
    public final RelativeLayout body;
    @NonNull
    public final AppCompatImageView carImage;
    /**
     * Typed as the library's RippleView, so the layout must declare that class under letStart or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RippleView letStart;
    @NonNull
    public final RelativeLayout topBar;

    private ActivityGuilineIntroDetailBinding(@NonNull ScrollView rootView,
                                                @NonNull MaterialCardView backButton, @NonNull RelativeLayout body,
                                                @NonNull AppCompatImageView carImage, @NonNull RippleView letStart,
                                                @NonNull RelativeLayout topBar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.body = body;
        this.carImage = carImage;
        this.letStart = letStart;
        this.topBar = topBar;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuilineIntroDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root built without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuilineIntroDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so the returned view is the layout root;
        // it is attached separately below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_guiline_intro_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuilineIntroDetailBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.backButton;
            MaterialCardView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // Lookups reach views at any depth below the root, so views nested under other
            // containers resolve as well as direct children of the ScrollView.
            id = R.id.body;
            RelativeLayout body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.carImage;
            AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
            if (carImage == null) {
                break missingId;
            }

            id = R.id.letStart;
            RippleView letStart = ViewBindings.findChildViewById(rootView, id);
            if (letStart == null) {
                break missingId;
            }

            id = R.id.topBar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The cast ties this binding to a ScrollView root; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new ActivityGuilineIntroDetailBinding((ScrollView) rootView, backButton, body,
                    carImage, letStart, topBar);
        }
        // Example: if carImage is absent, backButton and body succeed, id holds carImage's id at
        // the break, and letStart and topBar are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
