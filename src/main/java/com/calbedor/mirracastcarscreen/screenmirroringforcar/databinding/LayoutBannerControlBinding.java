/*
 * Binds layout_banner_control: a LinearLayout root holding a FrameLayout adPlaceholder and a
 * nested LinearLayout banner_container. The one-argument inflate delegates with no parent; the
 * three-argument form inflates unattached, optionally adds the result to viewGroup, and hands it
 * to bind. bind requires adPlaceholder first and banner_container second, and throws a
 * NullPointerException naming the first one missing.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public final class LayoutBannerControlBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adPlaceholder;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutBannerControlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Unattached inflation keeps the returned root as the binding root; with z true, viewGroup
        // must be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_banner_control, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private LayoutBannerControlBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.adPlaceholder = frameLayout;
        this.bannerContainer = linearLayout2;
    }

    @NonNull
    public static LayoutBannerControlBinding bind(@NonNull View view) {
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adPlaceholder);
        if (frameLayout != null) {
            // Looked up only after adPlaceholder is found.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.banner_container);
            if (linearLayout != null) {
                // The root is cast to LinearLayout and reached only through getRoot, separate from
                // bannerContainer.
                return new LayoutBannerControlBinding((LinearLayout) view, frameLayout, linearLayout);
            }
        }
        // For example, adPlaceholder present but banner_container absent gives a message with the
        // banner_container resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(frameLayout == null ? R.id.adPlaceholder : R.id.banner_container)));
    }
}
