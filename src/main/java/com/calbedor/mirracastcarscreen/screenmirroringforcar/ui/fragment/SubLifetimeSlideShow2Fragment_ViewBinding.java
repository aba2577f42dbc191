/*
 * Routes clicks on btnMonthly to SubLifetimeSlideShow2Fragment.btnMonthlyClicked through a
 * debouncing listener, and clears that listener in unbind. unbind may run only once.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubLifetimeSlideShow2Fragment_ViewBinding implements Unbinder {
    public SubLifetimeSlideShow2Fragment target;
    public View viewBtnMonthly;

    public SubLifetimeSlideShow2Fragment_ViewBinding(final SubLifetimeSlideShow2Fragment subLifetimeSlideShow2Fragment, View view) {
        this.target = subLifetimeSlideShow2Fragment;
        // A missing btnMonthly makes this throw, with the quoted method name included in the error
        // text.
        View findRequiredView = Utils.findRequiredView(view, R.id.btnMonthly, "method 'btnMonthlyClicked'");
        this.viewBtnMonthly = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                subLifetimeSlideShow2Fragment.btnMonthlyClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled on the first unbind, so any later call skips this block and throws.
        if (this.target != null) {
            this.target = null;
            // Removing the listener lets the view drop its reference to the captured fragment.
            this.viewBtnMonthly.setOnClickListener(null);
            this.viewBtnMonthly = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
