/*
 * A shared base for paywall activities. onCreate gets a billing view model scoped to this activity
 * and reads the extra naming the function that opened the paywall. It also watches the purchase
 * result, so a successful purchase closes the screen through closeScreen. Subclasses decide where
 * closing leads by implementing getIntentMainActivity.
 */
package com.galtano.bqsdk.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galtano.bqsdk.billing.NewBillingViewModel;

/**
 * Base of the app's paywalls: the billing view model (products, prices, purchase), the function
 * the paywall was opened for (extra "start_function_on_close"), and closing to the screen the app
 * picks in getIntentMainActivity, by the close button or once a purchase went through.
 */
public abstract class BQBillingBaseActivity extends AppCompatActivity {
    public NewBillingViewModel billingViewModel;
    public String startCloseFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this activity, so it survives
        // configuration changes such as rotation.
        billingViewModel = new ViewModelProvider(this).get(NewBillingViewModel.class);
        // This is null when the intent carries no such extra.
        startCloseFunction = getIntent().getStringExtra("start_function_on_close");
        // The result is shared by every paywall, so it is put back to false before closing.
        billingViewModel.getBillingPurchaseResultResponse().observe(this, purchased -> {
            // Boolean.TRUE.equals treats a null value like false, so an unset result never closes
            // the screen.
            if (Boolean.TRUE.equals(purchased)) {
                billingViewModel.setBillingPurchaseResultResponse(false);
                closeScreen();
            }
        });
    }

    /**
     * The screen to open when the paywall closes; null opens none.
     */
    public abstract Intent getIntentMainActivity();

    public void closeScreen() {
        Intent next = getIntentMainActivity();
        // A null intent only finishes the paywall, which returns to the screen below it in the
        // back stack.
        if (next != null) {
            startActivity(next);
        }
        // finish runs after startActivity, so the next screen is already launched when the paywall
        // goes.
        finish();
    }
}
