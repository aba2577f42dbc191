/*
 * Wires the views of BillingNotificationSecondActivity's layout to the activity's fields and
 * routes clicks on four buttons to its handler methods. The constructor looks up every required
 * view under the given root, casts each one to its field type and, for the four buttons, attaches
 * a debouncing click listener that calls the matching activity method. unbind later detaches those
 * four listeners and drops the view references held here. Construct it only after the activity's
 * content view is set, because every lookup must find its id.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

public class BillingNotificationSecondActivity_ViewBinding implements Unbinder {

    /**
     * These fields hold only the four clickable views, so that unbind can clear the listeners
     * attached to them.
     */
    public View btnCloseView;
    public View btnPrivacyPolicyView;
    public View btnLoadMoreView;
    public View btnSaleOffFreeTrialView;


    /**
     * findRequiredView throws if the id is absent from source, and castView throws if the view is
     * not of the requested class. The quoted description names the field and method in that error,
     * so a layout change fails here at bind time instead of leaving a null field.
     */
    public BillingNotificationSecondActivity_ViewBinding(final BillingNotificationSecondActivity target, View source) {

        // Required view '@+id/btnClose' from method 'btnCloseClicked'
        btnCloseView = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'btnCloseClicked'");
        target.btnClose = Utils.castView(btnCloseView, R.id.btnClose, "field 'btnClose'", RippleView.class);
        // The debouncing listener drops taps that arrive before it re-enables on the next
        // main-thread pass, so a quick double tap calls btnCloseClicked only once.
        btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnCloseClicked();
            }
        });

        // Views with no click handler are found and cast in one step, and they need no cleanup in
        // unbind.
        target.closeLayout = Utils.findRequiredViewAsType(source, R.id.closeLayout, "field 'closeLayout'", RelativeLayout.class);
        target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);

        // Required view '@+id/btnPrivacyPolicy' from method 'btnPrivacyPolicyClicked'
        btnPrivacyPolicyView = Utils.findRequiredView(source, R.id.btnPrivacyPolicy, "field 'btnPrivacyPolicy' and method 'btnPrivacyPolicyClicked'");
        target.btnPrivacyPolicy = Utils.castView(btnPrivacyPolicyView, R.id.btnPrivacyPolicy, "field 'btnPrivacyPolicy'", RippleView.class);
        btnPrivacyPolicyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnPrivacyPolicyClicked();
            }
        });

        // Required view '@+id/btnLoadMore' from method 'btnLoadMoreClicked'
        btnLoadMoreView = Utils.findRequiredView(source, R.id.btnLoadMore, "field 'btnLoadMore' and method 'btnLoadMoreClicked'");
        target.btnLoadMore = Utils.castView(btnLoadMoreView, R.id.btnLoadMore, "field 'btnLoadMore'", RippleView.class);
        btnLoadMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnLoadMoreClicked();
            }
        });

        // Required view '@+id/btnSaleOffFreeTrial' from method 'btnSaleOffFreeTrialClicked'
        btnSaleOffFreeTrialView = Utils.findRequiredView(source, R.id.btnSaleOffFreeTrial, "field 'btnSaleOffFreeTrial' and method 'btnSaleOffFreeTrialClicked'");
        target.btnSaleOffFreeTrial = Utils.castView(btnSaleOffFreeTrialView, R.id.btnSaleOffFreeTrial, "field 'btnSaleOffFreeTrial'", RippleView.class);
        btnSaleOffFreeTrialView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnSaleOffFreeTrialClicked();
            }
        });

        target.ivMoveSaleOffFreeTrial = Utils.findRequiredViewAsType(source, R.id.ivMoveSaleOffFreeTrial, "field 'ivMoveSaleOffFreeTrial'", AppCompatImageView.class);
        target.tvFreeTrialDesc = Utils.findRequiredViewAsType(source, R.id.tvFreeTrialDesc, "field 'tvFreeTrialDesc'", TextView.class);
        target.tvCountDownDiscount = Utils.findRequiredViewAsType(source, R.id.tvCountDownDiscount, "field 'tvCountDownDiscount'", TextView.class);
        target.tvPolicyDesc = Utils.findRequiredViewAsType(source, R.id.tvPolicyDesc, "field 'tvPolicyDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        // Each listener is cleared before its reference is nulled. Afterwards the fields are null,
        // so unbind works once per binding.
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        btnPrivacyPolicyView.setOnClickListener(null);
        btnPrivacyPolicyView = null;
        btnLoadMoreView.setOnClickListener(null);
        btnLoadMoreView = null;
        btnSaleOffFreeTrialView.setOnClickListener(null);
        btnSaleOffFreeTrialView = null;
    }
}
