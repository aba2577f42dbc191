/*
 * Wraps an inflated activity_guideline layout, exposing its back button, chip group with three
 * chips, a how-to-use section, a recycler view and a top bar as typed fields. The inflate
 * overloads build the view tree and pass it to bind, which looks up eight ids in a fixed order and
 * stops at the first one absent. Nothing is wired here: there are no listeners, adapters or chip
 * selection, and getRoot returns the top-level ConstraintLayout.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.bqsdk.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ActivityGuidelineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialCardView backButton;
    @NonNull
    public final Chip canadaButton;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final Chip europe;
    @NonNull
    public final LinearLayout howToUse;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final Chip unitedStateButton;

    private ActivityGuidelineBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull MaterialCardView backButton, @NonNull Chip canadaButton,
                                       @NonNull ChipGroup chipGroup, @NonNull Chip europe,
                                       @NonNull LinearLayout howToUse, @NonNull RecyclerView recyclerView,
                                       @NonNull RelativeLayout topBar, @NonNull Chip unitedStateButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.canadaButton = canadaButton;
        this.chipGroup = chipGroup;
        this.europe = europe;
        this.howToUse = howToUse;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
        this.unitedStateButton = unitedStateButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is inflated without parent layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuidelineBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the attach flag false returns the layout's own root rather than the
        // parent, which is what bind expects; the optional addView below then attaches it, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_guideline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuidelineBinding bind(@NonNull View rootView) {
        // Each missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.backButton;
            MaterialCardView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.canadaButton;
            // Lookups search all descendants of rootView, so the chips are found even when nested
            // inside chipGroup rather than placed directly under the root.
            Chip canadaButton = ViewBindings.findChildViewById(rootView, id);
            if (canadaButton == null) {
                break missingId;
            }

            id = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.europe;
            Chip europe = ViewBindings.findChildViewById(rootView, id);
            if (europe == null) {
                break missingId;
            }

            id = R.id.howToUse;
            LinearLayout howToUse = ViewBindings.findChildViewById(rootView, id);
            if (howToUse == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.topBar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // Being last in order, this id is reported only if all seven earlier views were found.
            id = R.id.unitedStateButton;
            Chip unitedStateButton = ViewBindings.findChildViewById(rootView, id);
            if (unitedStateButton == null) {
                break missingId;
            }

            // Reached only when all eight views were found; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ActivityGuidelineBinding((ConstraintLayout) rootView, backButton, canadaButton,
                    chipGroup, europe, howToUse, recyclerView, topBar, unitedStateButton);
        }
        // getResourceName yields the full name, a package prefix followed by a part such as
        // id/europe, so the message identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
