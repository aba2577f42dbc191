/*
 * Binds the banner shimmer layout, whose root is a ShimmerFrameLayout, to five typed child
 * references. Both inflate overloads end in bind. Bind resolves the children one at a time and
 * throws at the first one missing, so the private constructor only ever receives non-null views.
 */
package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.bqsdk.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * ViewBinding wrapper for bgsdk_banner_shimmer_layout.xml.
 * Use inflate methods to create the binding for a ShimmerFrameLayout (root).
 */
public final class BgsdkBannerShimmerLayoutBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    /**
     * Declared as plain View, so bind accepts any view class under ad_app_icon, ad_body or
     * ad_headline without a type check.
     */
    @NonNull
    public final View adAppIcon;
    @NonNull
    public final View adBody;
    @NonNull
    public final View adHeadline;

    /**
     * Unlike the three views above, this must be a ConstraintLayout and contentLayout must be a
     * RelativeLayout; a view of another class under either ID fails with ClassCastException in
     * bind.
     */
    @NonNull
    public final ConstraintLayout adUnitContent;
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Inflate this layout without attaching to a parent ViewGroup.
     */
    @NonNull
    public static BgsdkBannerShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate this layout and optionally attach to parent.
     *
     * @param inflater LayoutInflater
     * @param parent   parent ViewGroup or null
     * @param attach   whether to attach the inflated view to the parent
     */
    @NonNull
    public static BgsdkBannerShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attach) {
        // attachToRoot is false here so the returned view is the layout root rather than parent;
        // attaching is done below instead.
        View root = inflater.inflate(R.layout.bgsdk_banner_shimmer_layout, parent, false);
        if (attach) {
            // parent must be non-null whenever attach is true, otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    private BgsdkBannerShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
                                            @NonNull View adAppIcon,
                                            @NonNull View adBody,
                                            @NonNull View adHeadline,

                                            @NonNull ConstraintLayout adUnitContent,
                                            @NonNull RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adHeadline = adHeadline;

        this.adUnitContent = adUnitContent;
        this.contentLayout = contentLayout;
    }

    /**
     * Bind an existing root view to this binding.
     */
    @NonNull
    public static BgsdkBannerShimmerLayoutBinding bind(@NonNull View rootView) {
        int id;

        // Each lookup has its own check and throw, so only the first missing ID is reported; for
        // example, with ad_body absent the message names ad_body and ad_headline is never looked
        // up.
        id = R.id.ad_app_icon;
        View adAppIcon = ViewBindings.findChildViewById(rootView, id);
        if (adAppIcon == null) {
            // getResourceName converts the numeric ID into its resource name so the message is
            // readable.
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.ad_body;
        View adBody = ViewBindings.findChildViewById(rootView, id);
        if (adBody == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.ad_headline;
        View adHeadline = ViewBindings.findChildViewById(rootView, id);
        if (adHeadline == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.ad_unit_content;
        ConstraintLayout adUnitContent = ViewBindings.findChildViewById(rootView, id);
        if (adUnitContent == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        id = R.id.content_layout;
        RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(id));
        }

        // The root must be a ShimmerFrameLayout; any other view type makes this cast throw
        // ClassCastException, and that happens only after all five children were found.
        return new BgsdkBannerShimmerLayoutBinding((ShimmerFrameLayout) rootView,
                adAppIcon,
                adBody,
                adHeadline,
                adUnitContent,
                contentLayout);
    }
}
