/*
 * Wraps the item_answer layout, whose root RelativeLayout holds a TextView with id answer, and
 * exposes both views as fields. Both inflate overloads build the view tree and hand it to bind,
 * which looks the TextView up and either returns a binding or throws. Because the root is the
 * RelativeLayout itself, it is stored twice, as rootView and as answerItem.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public final class ItemAnswerBinding implements ViewBinding {
    @NonNull
    public final TextView answer;

    @NonNull
    public final RelativeLayout answerItem;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static ItemAnswerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAnswerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates unattached so that bind receives the layout root itself; when z is true
        // the view is added to viewGroup afterwards, and viewGroup must then be non-null or
        // addView fails.
        View inflate = layoutInflater.inflate(R.layout.item_answer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * bind passes the same root object for both relativeLayout and relativeLayout2.
     */
    private ItemAnswerBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.answer = textView;
        this.answerItem = relativeLayout2;
    }

    @NonNull
    public static ItemAnswerBinding bind(@NonNull View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.answer);
        if (textView != null) {
            // The root is cast directly, so the given view must be the RelativeLayout root of
            // item_answer.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            return new ItemAnswerBinding(relativeLayout, textView, relativeLayout);
        }
        // Reached only when the answer TextView is absent; the message carries the full resource
        // name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.answer)));
    }
}
