/*
 * Binds the sub_monthly_slide_show_3 slide, with two ripple buttons, btnFreeTrial and
 * btnPrivacyPolicy, the styledView image and two texts, tvDescription and tvSubscriptionTerms.
 * inflate builds the layout and passes its root to bind, which finds all five views beneath it.
 * The constructor is private, so bind is the only way to obtain an instance. It returns every view
 * or throws an exception naming the first one missing.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

/**
 * View binding for the slide layout sub_monthly_slide_show_3.
 */
public final class SubMonthlySlideShow3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RippleView btnFreeTrial;

    @NonNull
    public final RippleView btnPrivacyPolicy;

    @NonNull
    public final AppCompatImageView styledView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvSubscriptionTerms;

    private SubMonthlySlideShow3Binding(@NonNull LinearLayout rootView, @NonNull RippleView btnFreeTrial, @NonNull RippleView btnPrivacyPolicy, @NonNull AppCompatImageView styledView, @NonNull TextView tvDescription, @NonNull TextView tvSubscriptionTerms) {
        this.rootView = rootView;
        this.btnFreeTrial = btnFreeTrial;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.styledView = styledView;
        this.tvDescription = tvDescription;
        this.tvSubscriptionTerms = tvSubscriptionTerms;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubMonthlySlideShow3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubMonthlySlideShow3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns this slide's root for bind. The parent only
        // shapes the layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.sub_monthly_slide_show_3, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubMonthlySlideShow3Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each of the five lookups, so after a break it holds the first
            // view not found. Only that one is reported even if several are absent.
            id = R.id.btnFreeTrial;
            RippleView btnFreeTrial = ViewBindings.findChildViewById(rootView, id);
            if (btnFreeTrial == null) {
                break missingId;
            }

            id = R.id.btnPrivacyPolicy;
            RippleView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.styledView;
            AppCompatImageView styledView = ViewBindings.findChildViewById(rootView, id);
            if (styledView == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The fifth and last lookup; a layout missing only tvSubscriptionTerms passes the four
            // checks above and breaks here.
            id = R.id.tvSubscriptionTerms;
            TextView tvSubscriptionTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionTerms == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new SubMonthlySlideShow3Binding((LinearLayout) rootView, btnFreeTrial, btnPrivacyPolicy, styledView, tvDescription, tvSubscriptionTerms);
        }
        // getResourceName turns the id into a name such as package:id/btnFreeTrial for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
