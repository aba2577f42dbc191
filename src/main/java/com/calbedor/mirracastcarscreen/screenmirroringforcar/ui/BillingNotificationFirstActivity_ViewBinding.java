package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.andexert.library.RippleView;
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R;

import e.b.b;
import e.b.c;

/**
 * Binds the activity's fields to the views in its layout and sends clicks on the two buttons to
 * the activity's handler methods.
 */
public class BillingNotificationFirstActivity_ViewBinding implements Unbinder {
    public View btnCloseView;
    public View btnUpgradeView;

    public BillingNotificationFirstActivity_ViewBinding(BillingNotificationFirstActivity target, View source) {
        View view;
        // The view is required because it is both stored in a field and given a click listener.
        view = c.b(source, R.id.btnClose, "field 'btnClose' and method 'btnCloseClicked'");
        target.btnClose = c.a(view, R.id.btnClose, "field 'btnClose'", RippleView.class);
        btnCloseView = view;
        // A plain click only calls the handler, and the handler installs the ripple listener that
        // performs the actual action.
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.btnCloseClicked();
            }
        });
        target.closeLayout = c.c(source, R.id.closeLayout, "field 'closeLayout'", RelativeLayout.class);
        target.tvClose = c.c(source, R.id.tvClose, "field 'tvClose'", TextView.class);
        target.ivClose = c.c(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
        view = c.b(source, R.id.btnUpgradePremium, "field 'btnUpgradePremium' and method 'btnUpgradePremiumClicked'");
        target.btnUpgradePremium = c.a(view, R.id.btnUpgradePremium, "field 'btnUpgradePremium'", RippleView.class);
        btnUpgradeView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.btnUpgradePremiumClicked();
            }
        });
        target.tvUpgradePremium = c.c(source, R.id.tvUpgradePremium, "field 'tvUpgradePremium'", TextView.class);
        target.ivMoveUpgradePremium = c.c(source, R.id.ivMoveUpgradePremium, "field 'ivMoveUpgradePremium'", AppCompatImageView.class);
        target.tvOldMonthlyDesc = c.c(source, R.id.tvOldMonthlyDesc, "field 'tvOldMonthlyDesc'", TextView.class);
        target.tvSaleOffMonthlyDesc = c.c(source, R.id.tvSaleOffMonthlyDesc, "field 'tvSaleOffMonthlyDesc'", TextView.class);
        target.tvSaleOffYearlyDesc = c.c(source, R.id.tvSaleOffYearlyDesc, "field 'tvSaleOffYearlyDesc'", TextView.class);
    }

    
    @Override
    public void unbind() {
        // Clears the listeners so that the views stop holding a reference to the activity. Calling
        // unbind a second time would throw, because these fields are already null.
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        btnUpgradeView.setOnClickListener(null);
        btnUpgradeView = null;
    }
}
