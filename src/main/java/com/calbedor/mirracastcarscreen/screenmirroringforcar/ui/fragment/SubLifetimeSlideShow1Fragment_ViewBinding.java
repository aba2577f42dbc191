/*
 * Routes clicks on the btnLifetime view to SubLifetimeSlideShow1Fragment.btnLifetimeClicked
 * through a debouncing listener, and removes that listener again in unbind. unbind may be called
 * only once.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubLifetimeSlideShow1Fragment_ViewBinding implements Unbinder {
    public SubLifetimeSlideShow1Fragment target;
    public View viewBtnLifetime;

    public SubLifetimeSlideShow1Fragment_ViewBinding(final SubLifetimeSlideShow1Fragment subLifetimeSlideShow1Fragment, View view) {
        this.target = subLifetimeSlideShow1Fragment;
        // Throws if the layout has no btnLifetime; the quoted text names the method in that error.
        View findRequiredView = Utils.findRequiredView(view, R.id.btnLifetime, "method 'btnLifetimeClicked'");
        this.viewBtnLifetime = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                subLifetimeSlideShow1Fragment.btnLifetimeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means the bindings were already cleared, so a repeat call reaches the
        // exception below.
        if (this.target != null) {
            this.target = null;
            // Clearing the listener releases the captured fragment from the view.
            this.viewBtnLifetime.setOnClickListener(null);
            this.viewBtnLifetime = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
