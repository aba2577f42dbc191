package com.galtano.bqsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtano.bqsdk.R;

/**
 * Wrapper for the View Binding object generated from
 * {@code bgsdk_activity_h5_game.xml}.
 *
 * <p>This class provides a type-safe way to access views defined in the layout,
 * including its RecyclerView.</p>
 */
public final class BgsdkActivityH5GameBinding implements ViewBinding {

    /** Root view of the layout (always the top-most view in the XML). */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * RecyclerView defined in the layout.
     */
    @NonNull
    public final RecyclerView recyclerView;

    // --------------------------
    // Inflation helpers
    // --------------------------

    /** Inflate the layout without attaching to a parent. */
    @NonNull
    public static BgsdkActivityH5GameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so attaching is always off in this overload.
        return inflate(inflater, null, false);
    }

    /** Inflate the layout and optionally attach to the given parent. */
    @NonNull
    public static BgsdkActivityH5GameBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing false leaves attaching to the step below, so bind always sees the root itself.
        View rootView = inflater.inflate(R.layout.bgsdk_activity_h5_game, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(rootView);
        }
        // Any missing view is reported only after the root may already be added to the parent.
        return bind(rootView);
    }

    // --------------------------
    // ViewBinding interface
    // --------------------------

    /** Returns the root view of the layout (ConstraintLayout). */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Always the same view passed to the constructor by bind.
        return rootView;
    }

    // --------------------------
    // Constructor
    // --------------------------
    private BgsdkActivityH5GameBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull RecyclerView recyclerView) {
        // Only bind calls this, after the RecyclerView lookup was found non-null.
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    // --------------------------
    // Bind helper
    // --------------------------

    /**
     * Binds an existing root view and returns a new BgsdkActivityH5GameBinding instance.
     */
    @NonNull
    public static BgsdkActivityH5GameBinding bind(@NonNull View rootView) {
        // The ID used in XML or R class
        int id = R.id.recyclerView;

        // Find RecyclerView inside rootView
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);

        // A null here means the layout has no view with this ID below the root.
        if (recyclerView == null) {
            // Missing view, throw readable error
            String missingId = rootView.getResources().getResourceName(id);
            // The message names the resource so a changed layout is easy to trace.
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The root must be a ConstraintLayout; any other type fails the cast.
        return new BgsdkActivityH5GameBinding((ConstraintLayout) rootView, recyclerView);
    }
}
