/*
 * Wraps the load_banner layout, whose root is itself a ShimmerFrameLayout, so the root doubles as
 * shimmerContainer. bind needs no child lookup: it only rejects a null view and casts it.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadBannerBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public static LoadBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LoadBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.load_banner, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Both parameters receive the same root object from bind.
     */
    private LoadBannerBinding(@NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull ShimmerFrameLayout shimmerFrameLayout2) {
        this.rootView = shimmerFrameLayout;
        this.shimmerContainer = shimmerFrameLayout2;
    }

    @NonNull
    public static LoadBannerBinding bind(@NonNull View view) {
        // This null test is the only check bind makes; the cast below assumes the view is the
        // load_banner root.
        if (view != null) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view;
            return new LoadBannerBinding(shimmerFrameLayout, shimmerFrameLayout);
        }
        // Thrown for a null view, with a message naming rootView.
        throw new NullPointerException("rootView");
    }
}
