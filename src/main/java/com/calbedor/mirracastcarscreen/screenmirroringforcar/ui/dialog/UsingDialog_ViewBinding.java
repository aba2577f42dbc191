/*
 * Connects UsingDialog's annotated fields and click methods to views in the inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type, and wraps btnClose
 * and btnSupported in debounced click listeners that call btnCloseClicked and btnSupportedClicked.
 * It keeps those two views so unbind can clear their listeners and drop the references.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;
import com.smarteist.autoimageslider.SliderView;

public class UsingDialog_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can remove the click listeners.
     */
    public View btnCloseView;
    public View btnSupportedView;

    public UsingDialog_ViewBinding(UsingDialog target, View source) {
        View view;
        // A required view: the lookup fails when the id is absent from source, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'btnCloseClicked'");
        target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", RippleView.class);
        btnCloseView = view;
        // Debounced, so taps in quick succession trigger btnCloseClicked once; the method itself
        // then waits for the ripple.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnCloseClicked();
            }
        });
        target.sliderView = Utils.findRequiredViewAsType(source, R.id.sliderView, "field 'sliderView'", SliderView.class);
        target.pointLayout = Utils.findRequiredViewAsType(source, R.id.pointLayout, "field 'pointLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnSupported, "field 'btnSupported' and method 'btnSupportedClicked'");
        target.btnSupported = Utils.castView(view, R.id.btnSupported, "field 'btnSupported'", RippleView.class);
        btnSupportedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnSupportedClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Only the listeners and these references are cleared; the fields already assigned on
        // target stay as they are.
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        btnSupportedView.setOnClickListener(null);
        btnSupportedView = null;
    }
}
