/*
 * Connects BillingNotificationFirstActivity to its layout. The constructor finds each bound view
 * in the source view by id, casts it to the field's type and stores it on the activity. It hooks
 * btnClose and btnUpgradePremium to the activity's click handlers through debouncing listeners,
 * and keeps those two views so unbind can detach the listeners.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BillingNotificationFirstActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can remove the click listeners; both are null after unbind.
     */
    public View btnCloseView;
    public View btnUpgradeView;

    public BillingNotificationFirstActivity_ViewBinding(BillingNotificationFirstActivity target, View source) {
        // findRequiredView throws, using the given description, when an id is missing, so a layout
        // that lacks any of these views fails at bind time. DebouncingOnClickListener ignores a
        // click that arrives too soon after the previous one.
        View view;
        view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'btnCloseClicked'");
        target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", RippleView.class);
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCloseClicked();
            }
        });
        target.closeLayout = Utils.findRequiredViewAsType(source, R.id.closeLayout, "field 'closeLayout'", RelativeLayout.class);
        target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.btnUpgradePremium, "field 'btnUpgradePremium' and method 'btnUpgradePremiumClicked'");
        target.btnUpgradePremium = Utils.castView(view, R.id.btnUpgradePremium, "field 'btnUpgradePremium'", RippleView.class);
        btnUpgradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnUpgradePremiumClicked();
            }
        });
        target.tvUpgradePremium = Utils.findRequiredViewAsType(source, R.id.tvUpgradePremium, "field 'tvUpgradePremium'", TextView.class);
        target.ivMoveUpgradePremium = Utils.findRequiredViewAsType(source, R.id.ivMoveUpgradePremium, "field 'ivMoveUpgradePremium'", AppCompatImageView.class);
        target.tvOldMonthlyDesc = Utils.findRequiredViewAsType(source, R.id.tvOldMonthlyDesc, "field 'tvOldMonthlyDesc'", TextView.class);
        target.tvSaleOffMonthlyDesc = Utils.findRequiredViewAsType(source, R.id.tvSaleOffMonthlyDesc, "field 'tvSaleOffMonthlyDesc'", TextView.class);
        target.tvSaleOffYearlyDesc = Utils.findRequiredViewAsType(source, R.id.tvSaleOffYearlyDesc, "field 'tvSaleOffYearlyDesc'", TextView.class);
    }

    
    @Override
    public void unbind() {
        // Clears only the two click listeners and their references; the view fields set on the
        // activity are left as they are.
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        btnUpgradeView.setOnClickListener(null);
        btnUpgradeView = null;
    }
}
