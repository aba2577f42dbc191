/*
 * Connects WatchAdsDialog's btnClose, btnWatchAds and ivMove fields to views in the inflated
 * layout, and routes debounced clicks on the two buttons to btnCloseClicked and
 * btnWatchAdsClicked. The two button views are kept so unbind can detach their listeners; ivMove
 * is only looked up and cast.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public class WatchAdsDialog_ViewBinding implements Unbinder {
    /**
     * Kept for unbind, which clears each listener and then drops the reference.
     */
    public View btnCloseView;
    public View btnWatchAdsView;

    public WatchAdsDialog_ViewBinding(WatchAdsDialog target, View source) {
        View view;
        // Looked up as a plain View first, so the same view can be cast into the field and also
        // receive the click listener.
        view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'btnCloseClicked'");
        target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", RippleView.class);
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnCloseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnWatchAds, "field 'btnWatchAds' and method 'btnWatchAdsClicked'");
        target.btnWatchAds = Utils.castView(view, R.id.btnWatchAds, "field 'btnWatchAds'", RippleView.class);
        btnWatchAdsView = view;
        // Debounced, so taps in quick succession trigger btnWatchAdsClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnWatchAdsClicked();
            }
        });
        // Found and cast in one call since it has no click method; a missing id or a type mismatch
        // fails the lookup.
        target.ivMove = Utils.findRequiredViewAsType(source, R.id.ivMove, "field 'ivMove'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        btnWatchAdsView.setOnClickListener(null);
        btnWatchAdsView = null;
    }
}
