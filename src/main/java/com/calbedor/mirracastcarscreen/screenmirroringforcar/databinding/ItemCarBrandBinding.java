/*
 * Holds the views of the item_car_brand layout: a MaterialCardView root with an ImageView and a
 * TextView found by id. inflate always inflates unattached, optionally adds the result to the
 * parent, then defers to bind. bind checks the icon first and the name second and throws a
 * NullPointerException naming the first id it could not find. The card root is stored both as
 * rootView and as carBrandItem.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCarBrandBinding implements ViewBinding {
    @NonNull
    public final ImageView carBrandIcon;

    @NonNull
    public final MaterialCardView carBrandItem;

    @NonNull
    public final TextView carBrandName;

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public static ItemCarBrandBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCarBrandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so bind receives the card root; with z true viewGroup
        // must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.item_car_brand, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    private ItemCarBrandBinding(@NonNull MaterialCardView materialCardView, @NonNull ImageView imageView, @NonNull MaterialCardView materialCardView2, @NonNull TextView textView) {
        this.rootView = materialCardView;
        this.carBrandIcon = imageView;
        this.carBrandItem = materialCardView2;
        this.carBrandName = textView;
    }

    @NonNull
    public static ItemCarBrandBinding bind(@NonNull View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.car_brand_icon);
        if (imageView != null) {
            // The cast assumes the given view is the card root of item_car_brand.
            MaterialCardView materialCardView = (MaterialCardView) view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.car_brand_name);
            if (textView != null) {
                return new ItemCarBrandBinding(materialCardView, imageView, materialCardView, textView);
            }
        }
        // Names the icon id if the icon lookup failed, otherwise the name id; for example, an icon
        // found but a name missing reports car_brand_name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(imageView == null ? R.id.car_brand_icon : R.id.car_brand_name)));
    }
}
