/*
 * Routes clicks on btnMonthly to SubMonthlySlideShow1Fragment.btnMonthlyClicked through a
 * debouncing listener, and removes that listener in unbind. unbind is allowed only once.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubMonthlySlideShow1Fragment_ViewBinding implements Unbinder {
    public SubMonthlySlideShow1Fragment target;
    public View viewBtnMonthly;

    public SubMonthlySlideShow1Fragment_ViewBinding(final SubMonthlySlideShow1Fragment subMonthlySlideShow1Fragment, View view) {
        this.target = subMonthlySlideShow1Fragment;
        // Throws when btnMonthly is missing, and the quoted method name appears in the error.
        View findRequiredView = Utils.findRequiredView(view, R.id.btnMonthly, "method 'btnMonthlyClicked'");
        this.viewBtnMonthly = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                subMonthlySlideShow1Fragment.btnMonthlyClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // After the first unbind target is null, so a repeat call goes to the exception.
        if (this.target != null) {
            this.target = null;
            // Clearing the listener frees the captured fragment from the view.
            this.viewBtnMonthly.setOnClickListener(null);
            this.viewBtnMonthly = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
