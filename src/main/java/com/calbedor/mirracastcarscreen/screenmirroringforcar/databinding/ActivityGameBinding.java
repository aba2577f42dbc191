/*
 * Wraps an inflated activity_game layout so callers reach its ad container, footer, fragment
 * container and header as typed fields rather than through repeated id lookups. Both inflate
 * overloads funnel into bind, which resolves each required child once in a fixed order and throws
 * with the missing view's resource name at the first gap. Fields are final, so a binding always
 * reflects the view tree it was built from.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.bqsdk.R;

public final class ActivityGameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout adContainerView;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final FrameLayout fragmentContainer;
    /**
     * Holds the binding built over the header child, not the header view itself; the header's
     * inner views are reached through this object.
     */
    @NonNull
    public final MenuTopBinding headerLayout;

    private ActivityGameBinding(@NonNull RelativeLayout rootView,
                                  @NonNull FrameLayout adContainerView, @NonNull RelativeLayout footerLayout,
                                  @NonNull FrameLayout fragmentContainer, @NonNull MenuTopBinding headerLayout) {
        this.rootView = rootView;
        this.adContainerView = adContainerView;
        this.footerLayout = footerLayout;
        this.fragmentContainer = fragmentContainer;
        this.headerLayout = headerLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added below on request, and
        // parent must be non-null in that case since addView is called on it.
        View root = inflater.inflate(R.layout.activity_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        // At a break, id still holds the failed lookup, so with both footer_layout and
        // header_layout absent only footer_layout is reported.
        missingId: {
            id = R.id.ad_container_view;
            FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
            if (adContainerView == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.header_layout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            MenuTopBinding binding_headerLayout = MenuTopBinding.bind(headerLayout);

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new ActivityGameBinding((RelativeLayout) rootView, adContainerView, footerLayout,
                    fragmentContainer, binding_headerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
