/*
 * Binds the sub_monthly_slide_show_1 slide. inflate builds the layout and gives its root to bind,
 * which finds the btnMonthly button, the styledView image and the tvDescription text beneath it.
 * The private constructor means every instance comes from bind and carries all three views; a
 * missing one makes bind throw instead.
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
 * View binding for the slide layout sub_monthly_slide_show_1.
 */
public final class SubMonthlySlideShow1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RippleView btnMonthly;

    @NonNull
    public final AppCompatImageView styledView;

    @NonNull
    public final TextView tvDescription;

    private SubMonthlySlideShow1Binding(@NonNull LinearLayout rootView, @NonNull RippleView btnMonthly, @NonNull AppCompatImageView styledView, @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.btnMonthly = btnMonthly;
        this.styledView = styledView;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubMonthlySlideShow1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubMonthlySlideShow1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the slide's own root comes back for bind. A parent here only
        // determines the layout params.
        View root = inflater.inflate(R.layout.sub_monthly_slide_show_1, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubMonthlySlideShow1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the first missing view in
            // the order checked.
            id = R.id.btnMonthly;
            RippleView btnMonthly = ViewBindings.findChildViewById(rootView, id);
            if (btnMonthly == null) {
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

            // Reached only when all three views were found. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new SubMonthlySlideShow1Binding((LinearLayout) rootView, btnMonthly, styledView, tvDescription);
        }
        // getResourceName expands the id to a full name such as package:id/styledView, so the
        // exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
