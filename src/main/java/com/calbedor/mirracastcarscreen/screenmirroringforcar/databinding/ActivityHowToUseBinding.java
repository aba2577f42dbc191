/*
 * Wraps an inflated activity_how_to_use layout and exposes ten of its views as typed fields: an ad
 * container, a native ad card, a ViewPager2 with a CircleIndicator3, back and header views, a
 * footer, a center section and a text view. Both inflate overloads end in bind, which resolves
 * each id in declaration order and throws with the first missing view's resource name. The binding
 * only holds references and sets nothing up itself, such as attaching the indicator to the pager
 * or filling the ad views.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galtano.bqsdk.R;
import com.google.android.material.card.MaterialCardView;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityHowToUseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final LinearLayout center;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final CircleIndicator3 indicator;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final MaterialCardView nativeAdsView;
    @NonNull
    public final MaterialCardView rippleSupportPrinter;
    @NonNull
    public final TextView tvsp;
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityHowToUseBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout center,
                                      @NonNull LinearLayout footerLayout, @NonNull CircleIndicator3 indicator,
                                      @NonNull ImageView ivBack, @NonNull RelativeLayout layoutTop,
                                      @NonNull MaterialCardView nativeAdsView,
                                      @NonNull MaterialCardView rippleSupportPrinter, @NonNull TextView tvsp,
                                      @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.center = center;
        this.footerLayout = footerLayout;
        this.indicator = indicator;
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.nativeAdsView = nativeAdsView;
        this.rippleSupportPrinter = rippleSupportPrinter;
        this.tvsp = tvsp;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHowToUseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping the inflater's attach flag false makes it return the layout root that bind
        // needs; attachment happens below and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_how_to_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHowToUseBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.adViewContainer;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            // Written with the full class name, but it is the same R class imported above, so this
            // id comes from the same resource table as the others.
            id = com.galtano.bqsdk.R.id.center;
            LinearLayout center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            // findChildViewById is generic and the result is cast on assignment, so if the layout
            // declares another class under footer_layout this throws ClassCastException rather
            // than reaching the missing-view error.
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.nativeAdsView;
            // Example: if nativeAdsView is absent, the first six lookups succeed, the break leaves
            // id at nativeAdsView, and rippleSupportPrinter, tvsp and viewPager are never checked.
            MaterialCardView nativeAdsView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsView == null) {
                break missingId;
            }

            id = R.id.ripple_support_printer;
            MaterialCardView rippleSupportPrinter = ViewBindings.findChildViewById(rootView, id);
            if (rippleSupportPrinter == null) {
                break missingId;
            }

            id = R.id.tvsp;
            TextView tvsp = ViewBindings.findChildViewById(rootView, id);
            if (tvsp == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // All ten lookups succeeded; the cast requires the root view to be a ConstraintLayout.
            return new ActivityHowToUseBinding((ConstraintLayout) rootView, adViewContainer, center,
                    footerLayout, indicator, ivBack, layoutTop, nativeAdsView, rippleSupportPrinter, tvsp,
                    viewPager);
        }
        // getResourceName turns the int id into its package-qualified name, so the message carries
        // a readable name such as one ending in id/nativeAdsView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
