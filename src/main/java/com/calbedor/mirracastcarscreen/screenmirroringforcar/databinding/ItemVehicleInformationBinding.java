/*
 * Binds the item_vehicle_information layout, a MaterialCardView root with two TextViews, content
 * and name. inflate builds the tree unattached, optionally adds it to the parent, and passes it to
 * bind. bind looks up content first and name second, and the thrown NullPointerException names
 * whichever lookup failed first.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemVehicleInformationBinding implements ViewBinding {
    @NonNull
    public final TextView content;

    @NonNull
    public final TextView name;

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public static ItemVehicleInformationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemVehicleInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Fully qualified because the bare R in this file is the imported
        // com.google.android.material.R, while the layout comes from the app's own R.
        View inflate = layoutInflater.inflate(com.calbedor.mirracastcarscreen.screenmirroringforcar.R.layout.item_vehicle_information, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    /**
     * The root has no separate public field; only rootView and getRoot reach it.
     */
    private ItemVehicleInformationBinding(@NonNull MaterialCardView materialCardView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = materialCardView;
        this.content = textView;
        this.name = textView2;
    }

    @NonNull
    public static ItemVehicleInformationBinding bind(@NonNull View view) {
        TextView textView;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.content);
        // The short-circuit && means name is searched only after content is found.
        if (textView2 != null && (textView = (TextView) ViewBindings.findChildViewById(view, com.calbedor.mirracastcarscreen.screenmirroringforcar.R.id.name)) != null) {
            return new ItemVehicleInformationBinding((MaterialCardView) view, textView2, textView);
        }
        // Same precedence as the lookups: content is reported if it was missing, otherwise name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(textView2 == null ? R.id.content : com.calbedor.mirracastcarscreen.screenmirroringforcar.R.id.name)));
    }
}
