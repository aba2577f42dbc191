/*
 * Wraps the supported-cars layout, whose root is a RelativeLayout. It finds the ad container, the
 * back button, the header layout and title, the native ad card and the car list by id. bind builds
 * the binding only when all six are found; otherwise it throws a NullPointerException naming the
 * first missing id. inflate adds the root to a parent itself, then calls bind on the inflated
 * root.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityCarSupportedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adContainerView;

    @NonNull
    public final RelativeLayout btnBack;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final MaterialCardView nativeAd;

    @NonNull
    public final RecyclerView rvCar;

    /**
     * Private: only bind builds instances, after confirming every view exists.
     */
    private ActivityCarSupportedBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adContainerView, @NonNull RelativeLayout btnBack,
            @NonNull RelativeLayout headerLayout, @NonNull TextView headerTitle,
            @NonNull MaterialCardView nativeAd, @NonNull RecyclerView rvCar) {
        this.rootView = rootView;
        this.adContainerView = adContainerView;
        this.btnBack = btnBack;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.nativeAd = nativeAd;
        this.rvCar = rvCar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarSupportedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarSupportedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that root is the inflated RelativeLayout; attaching here
        // would return the parent instead.
        View root = inflater.inflate(R.layout.activity_car_supported, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarSupportedBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order; only the first view that is absent is reported, even
        // if several are missing.
        missingId: {
            id = R.id.adContainerView;
            FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
            if (adContainerView == null) {
                break missingId;
            }

            id = R.id.btnBack;
            RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.nativeAd;
            MaterialCardView nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            id = R.id.rvCar;
            RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
            if (rvCar == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new ActivityCarSupportedBinding((RelativeLayout) rootView, adContainerView,
                    btnBack, headerLayout, headerTitle, nativeAd, rvCar);
        }
        // Turns the failing id into its full resource name for the message. For example, if
        // nativeAd is absent, that id is the one reported, and rvCar is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
