/*
 * In onCreate, copies three values from the SDK's billing base so subclasses read them under their
 * own names. Also supplies Home as the activity that getIntentMainActivity returns.
 */
package base;

import android.content.Intent;
import android.os.Bundle;

import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.MainActivity;
import com.galtano.bqsdk.activity.BQBillingBaseActivity;
import com.galtano.bqsdk.billing.NewBillingViewModel;

/**
 * Base of the older product-id paywalls: the SDK's billing view model (products, prices, purchase;
 * a purchase that goes through opens Home), and where the paywall was opened from (extra
 * "start_function_on_close"; from the splash, closing goes on to Home).
 */
public abstract class BaseActivity extends BQBillingBaseActivity {
    public NewBillingViewModel billingManager;
    public String origin;
    public boolean shouldOpenMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are reference copies taken once here; if the base later reassigns its fields,
        // these copies do not follow.
        billingManager = billingViewModel;
        origin = startCloseFunction;
        // Only the exact origin "splash" sets this flag. A null origin gives false, because equals
        // is called on the literal.
        shouldOpenMain = "splash".equals(origin);
    }

    @Override
    public Intent getIntentMainActivity() {
        return new Intent(this, MainActivity.class);
    }
}
