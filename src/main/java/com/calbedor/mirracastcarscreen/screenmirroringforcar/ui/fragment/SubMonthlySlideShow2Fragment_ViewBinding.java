/*
 * Routes btnLifetime clicks to SubMonthlySlideShow2Fragment.btnLifetimeClicked through a
 * debouncing listener, and detaches it in unbind. A second unbind throws.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubMonthlySlideShow2Fragment_ViewBinding implements Unbinder {
    public SubMonthlySlideShow2Fragment target;
    public View viewBtnLifetime;

    public SubMonthlySlideShow2Fragment_ViewBinding(final SubMonthlySlideShow2Fragment subMonthlySlideShow2Fragment, View view) {
        this.target = subMonthlySlideShow2Fragment;
        // If btnLifetime is missing from the layout this throws, and the quoted method name
        // appears in the message.
        View findRequiredView = Utils.findRequiredView(view, R.id.btnLifetime, "method 'btnLifetimeClicked'");
        this.viewBtnLifetime = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                subMonthlySlideShow2Fragment.btnLifetimeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target is null after the first unbind, so a second call ends at the exception.
        if (this.target != null) {
            this.target = null;
            // Dropping the listener releases the fragment that the anonymous class captured.
            this.viewBtnLifetime.setOnClickListener(null);
            this.viewBtnLifetime = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
