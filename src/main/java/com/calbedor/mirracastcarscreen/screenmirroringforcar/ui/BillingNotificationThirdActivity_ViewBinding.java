/*
 * Connects the views in BillingNotificationThirdActivity's layout to its @BindView fields and
 * sends clicks on the close, privacy policy, subscribe and buy-now buttons to their @OnClick
 * methods. The constructor finds each required view under source and casts it to the field's type.
 * For the four buttons it also attaches a debouncing listener that calls the activity, and unbind
 * detaches exactly those four listeners and releases the views held here. It runs when onCreate
 * calls ButterKnife.bind(this) after setContentView, so every id must already be in the inflated
 * layout.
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

public class BillingNotificationThirdActivity_ViewBinding implements Unbinder {

    /**
     * These fields exist only so that unbind can remove the listeners; the other bound views need
     * no cleanup.
     */
    public View btnCloseView;
    public View btnPrivacyPolicyView;
    public View btnSubscribeNowView;
    public View btnSaleOffBuyNowView;


    /**
     * A missing id makes findRequiredView throw IllegalStateException carrying the quoted field
     * and method names, and a view of the wrong class makes castView throw. Layout mismatches
     * therefore fail here, when onCreate binds.
     */
    public BillingNotificationThirdActivity_ViewBinding(final BillingNotificationThirdActivity target, View source) {

        // Required view '@+id/btnClose' from method 'btnCloseClicked'
        btnCloseView = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'btnCloseClicked'");
        target.btnClose = Utils.castView(btnCloseView, R.id.btnClose, "field 'btnClose'", RippleView.class);
        btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnCloseClicked();
            }
        });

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

        // Required view '@+id/btnSubscribeNow' from method 'btnSubscribeNowClicked'
        btnSubscribeNowView = Utils.findRequiredView(source, R.id.btnSubscribeNow, "field 'btnSubscribeNow' and method 'btnSubscribeNowClicked'");
        target.btnSubscribeNow = Utils.castView(btnSubscribeNowView, R.id.btnSubscribeNow, "field 'btnSubscribeNow'", RippleView.class);
        btnSubscribeNowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnSubscribeNowClicked();
            }
        });

        // Required view '@+id/btnSaleOffBuyNow' from method 'btnSaleOffBuyNowClicked'
        btnSaleOffBuyNowView = Utils.findRequiredView(source, R.id.btnSaleOffBuyNow, "field 'btnSaleOffBuyNow' and method 'btnSaleOffBuyNowClicked'");
        target.btnSaleOffBuyNow = Utils.castView(btnSaleOffBuyNowView, R.id.btnSaleOffBuyNow, "field 'btnSaleOffBuyNow'", RippleView.class);
        // Clicks reach btnSaleOffBuyNowClicked, which only registers a ripple-complete action; the
        // purchase starts when that ripple finishes.
        btnSaleOffBuyNowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnSaleOffBuyNowClicked();
            }
        });

        // ivMoveSaleOffBuyNow must be bound before onCreate calls setupPrices, which starts its
        // looping slide animation.
        target.ivMoveSaleOffBuyNow = Utils.findRequiredViewAsType(source, R.id.ivMoveSaleOffBuyNow, "field 'ivMoveSaleOffBuyNow'", AppCompatImageView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
        target.tvBuyNowPrice = Utils.findRequiredViewAsType(source, R.id.tvBuyNowPrice, "field 'tvBuyNowPrice'", TextView.class);
        target.tvCountDownDiscount = Utils.findRequiredViewAsType(source, R.id.tvCountDownDiscount, "field 'tvCountDownDiscount'", TextView.class);
    }

    @Override
    public void unbind() {
        // Each listener is removed before its reference is dropped. The fields are then null, so
        // this unbind works for one call only.
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        btnPrivacyPolicyView.setOnClickListener(null);
        btnPrivacyPolicyView = null;
        btnSubscribeNowView.setOnClickListener(null);
        btnSubscribeNowView = null;
        btnSaleOffBuyNowView.setOnClickListener(null);
        btnSaleOffBuyNowView = null;
    }
}
