/*
 * Binds the item_faq layout: a MaterialCardView root with a question TextView, an arrow ImageView,
 * a divider, and a LinearLayout plus a RecyclerView for answers. bind looks the five children up
 * in a fixed order and stops at the first one that is absent, recording its id in i so the thrown
 * NullPointerException names it. Only when all are found does it build the binding, with the card
 * serving as both rootView and faqItem. The inflate overloads only produce a view tree and pass it
 * to bind.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFaqBinding implements ViewBinding {
    @NonNull
    public final RecyclerView answerRecyclerView;

    @NonNull
    public final LinearLayout answersLayout;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialCardView faqItem;

    @NonNull
    public final TextView question;

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating unattached keeps bind working on the card root; viewGroup must be non-null
        // when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_faq, viewGroup, false);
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
     * Both materialCardView arguments receive the same root object from bind.
     */
    private ItemFaqBinding(@NonNull MaterialCardView materialCardView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull View view, @NonNull MaterialCardView materialCardView2, @NonNull TextView textView) {
        this.rootView = materialCardView;
        this.answerRecyclerView = recyclerView;
        this.answersLayout = linearLayout;
        this.arrow = imageView;
        this.divider = view;
        this.faqItem = materialCardView2;
        this.question = textView;
    }

    @NonNull
    public static ItemFaqBinding bind(@NonNull View view) {
        // Holds the id of the first missing view; every failure branch sets it before the throw.
        int i;
        // Lookup order is answerRecyclerView, answersLayout, arrow, divider, question; for
        // example, if arrow and question are both missing, the error names arrow because the
        // question lookup is never reached.
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.answerRecyclerView);
        if (recyclerView2 != null) {
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.answersLayout);
            if (linearLayout2 != null) {
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.arrow);
                if (imageView2 != null) {
                    // The divider is kept as a plain View, so any view type with that id is
                    // accepted.
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.divider);
                    if (findChildViewById != null) {
                        // The cast happens only after the first four children are found, and
                        // assumes the root is a MaterialCardView.
                        MaterialCardView materialCardView = (MaterialCardView) view;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.question);
                        if (textView != null) {
                            ItemFaqBinding itemFaqBinding = new ItemFaqBinding(materialCardView, recyclerView2, linearLayout2, imageView2, findChildViewById, materialCardView, textView);
                            return itemFaqBinding;
                        }
                        i = R.id.question;
                    } else {
                        i = R.id.divider;
                    }
                } else {
                    i = R.id.arrow;
                }
            } else {
                i = R.id.answersLayout;
            }
        } else {
            i = R.id.answerRecyclerView;
        }
        // getResourceName turns the recorded id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
