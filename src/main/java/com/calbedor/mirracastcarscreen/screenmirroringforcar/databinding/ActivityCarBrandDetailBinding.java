/*
 * Wraps the car brand detail layout, whose root is a ScrollView. It finds ten child views by id in
 * a fixed order: three text fields, the back button, the car image, a download label, the FAQ
 * list, the store badge image, the setup guide text and the top bar. bind checks each lookup in
 * turn and builds the binding only if all of them succeed; otherwise it throws for the first id
 * that is missing. inflate always hands its freshly inflated root to bind, so the same checks
 * apply to both entry points.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityCarBrandDetailBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView appLink;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView appPrice;

    @NonNull
    public final MaterialCardView backButton;

    @NonNull
    public final ImageView carImage;

    @NonNull
    public final TextView downloadButton;

    /**
     * Only looked up here; setting its adapter and layout manager is up to the caller.
     */
    @NonNull
    public final RecyclerView faqRecyclerView;

    @NonNull
    public final ImageView googlePlayButton;

    @NonNull
    public final TextView setupGuide;

    @NonNull
    public final RelativeLayout topBar;

    /**
     * Private, so instances exist only through bind, which guarantees every argument is non-null.
     */
    private ActivityCarBrandDetailBinding(@NonNull ScrollView rootView, @NonNull TextView appLink,
            @NonNull TextView appName, @NonNull TextView appPrice,
            @NonNull MaterialCardView backButton, @NonNull ImageView carImage,
            @NonNull TextView downloadButton, @NonNull RecyclerView faqRecyclerView,
            @NonNull ImageView googlePlayButton, @NonNull TextView setupGuide,
            @NonNull RelativeLayout topBar) {
        this.rootView = rootView;
        this.appLink = appLink;
        this.appName = appName;
        this.appPrice = appPrice;
        this.backButton = backButton;
        this.carImage = carImage;
        this.downloadButton = downloadButton;
        this.faqRecyclerView = faqRecyclerView;
        this.googlePlayButton = googlePlayButton;
        this.setupGuide = setupGuide;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so layout params declared on the root element are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here even when attachToParent is true, because the view is added
        // below; this keeps root pointing at the inflated ScrollView and not at the parent.
        View root = inflater.inflate(R.layout.activity_car_brand_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarBrandDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id holding the view that
        // failed.
        missingId: {
            id = R.id.appLink;
            TextView appLink = ViewBindings.findChildViewById(rootView, id);
            if (appLink == null) {
                break missingId;
            }

            id = R.id.appName;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.appPrice;
            TextView appPrice = ViewBindings.findChildViewById(rootView, id);
            if (appPrice == null) {
                break missingId;
            }

            id = R.id.backButton;
            MaterialCardView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.carImage;
            ImageView carImage = ViewBindings.findChildViewById(rootView, id);
            if (carImage == null) {
                break missingId;
            }

            id = R.id.downloadButton;
            TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.faqRecyclerView;
            RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (faqRecyclerView == null) {
                break missingId;
            }

            id = R.id.googlePlayButton;
            ImageView googlePlayButton = ViewBindings.findChildViewById(rootView, id);
            if (googlePlayButton == null) {
                break missingId;
            }

            id = R.id.setupGuide;
            TextView setupGuide = ViewBindings.findChildViewById(rootView, id);
            if (setupGuide == null) {
                break missingId;
            }

            id = R.id.topBar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a ScrollView; any other root type
            // throws ClassCastException.
            return new ActivityCarBrandDetailBinding((ScrollView) rootView, appLink, appName,
                    appPrice, backButton, carImage, downloadButton, faqRecyclerView,
                    googlePlayButton, setupGuide, topBar);
        }
        // Example: if appLink, appName, appPrice and backButton are found but carImage is not, id
        // is R.id.carImage, and the thrown message names that resource. Later views are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
