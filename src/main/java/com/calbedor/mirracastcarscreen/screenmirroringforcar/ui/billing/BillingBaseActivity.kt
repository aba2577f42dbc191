/*
 * Defines the base class for the billing screens, which sets up a full-screen window and sends
 * Firebase screen and button events. The events are chosen by the runtime simple class name of the
 * subclass. It also picks the next activity from the value of startCloseFunction. onStart logs the
 * screen view each time the activity becomes visible. Subclasses call pushEventButton from their
 * click handlers.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.billing

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.galtano.bqsdk.activity.BQBillingBaseActivity
import com.galtano.bqsdk.firebase.FirebaseUtils
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.MainActivity
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.OnBoardActivity
import analytics.BillingScreen
import analytics.ButtonEvent
import analytics.ButtonName

open class BillingBaseActivity : BQBillingBaseActivity() {

    /**
     * Maps startCloseFunction to a follow-up Intent by exact string match. "sales_off" leads to
     * SubNotificationBuyNow2Activity, the premium button's function name or "splash" lead to
     * MainActivity, and "splash" also adds the from_splash_screen extra. Any other value,
     * including null or empty, returns null.
     */
    override fun getIntentMainActivity(): Intent? {
        if (startCloseFunction?.isNotEmpty() == true && startCloseFunction == "sales_off") {
            return Intent(this, SubNotificationBuyNow2Activity::class.java)
        } else if (startCloseFunction?.isNotEmpty() == true && startCloseFunction == ButtonName.PREMIUM_BUTTON.functionName()) {
            return Intent(this, MainActivity::class.java)
        } else if (startCloseFunction?.isNotEmpty() == true && startCloseFunction == "onboarding") {
            // For "onboarding" this method starts OnBoardActivity itself and returns null.
            // NEW_TASK with CLEAR_TASK removes the existing task's activities, so OnBoardActivity
            // becomes the task's only activity.
            val intent = Intent(this, OnBoardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            return null
        } else if (startCloseFunction?.isNotEmpty() == true && startCloseFunction == "splash") {
            return Intent(this, MainActivity::class.java).apply {
                putExtra("from_splash_screen", true)
            }
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Lets content draw behind the system bars. FLAG_LAYOUT_NO_LIMITS also lets the window
        // extend past the screen's decor bounds.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Both bars start hidden. With BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, a swipe shows them
        // only for a short time.
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    override fun onStart() {
        super.onStart()

        // simpleName is the runtime subclass name, for example "BillingStandardActivity". It is
        // not "BillingBaseActivity".
        val classNameScreen = javaClass.simpleName

        pushEventScreen(classNameScreen)
    }

    private fun pushEventScreen(classNameScreen: String?)  {
        // Only three class names produce a screen_view event. Any other subclass name falls
        // through the when and logs nothing.
        when (classNameScreen) {
            "BillingStandardActivity" -> {
                FirebaseUtils.getInstance().logEventScreenView(BillingScreen.BILLING_STANDARD.screenName(), BillingScreen.BILLING_STANDARD.screenClass())
            }
            "SubFreeTrialDefaultActivity" -> {
                FirebaseUtils.getInstance().logEventScreenView(BillingScreen.BILLING_FREE_TRIAL_DEFAULT.screenName(), BillingScreen.BILLING_FREE_TRIAL_DEFAULT.screenClass())
            }
            "SubNotificationBuyNow2Activity" -> {
                FirebaseUtils.getInstance().logEventScreenView(BillingScreen.BILLING_SUBSCRIPTION_NOTIFICATION_BUY_NOW.screenName(), BillingScreen.BILLING_SUBSCRIPTION_NOTIFICATION_BUY_NOW.screenClass())
            }
        }
    }

    /**
     * Uses the same class-name matching as pushEventScreen, so a button event from an unlisted
     * subclass is dropped. The screen name and class come from the BillingScreen entry, and the
     * button id comes from the ButtonEvent passed in.
     */
    fun pushEventButton(button: ButtonEvent) {
        val classNameScreen = javaClass.simpleName

        when (classNameScreen) {
            "BillingStandardActivity" -> {
                FirebaseUtils.getInstance().logEventSelectButton(BillingScreen.BILLING_STANDARD.screenName(), BillingScreen.BILLING_STANDARD.screenClass(), button.buttonId())
            }
            "SubFreeTrialDefaultActivity" -> {
                FirebaseUtils.getInstance().logEventSelectButton(BillingScreen.BILLING_FREE_TRIAL_DEFAULT.screenName(), BillingScreen.BILLING_FREE_TRIAL_DEFAULT.screenClass(), button.buttonId())
            }
            "SubNotificationBuyNow2Activity" -> {
                FirebaseUtils.getInstance().logEventSelectButton(BillingScreen.BILLING_SUBSCRIPTION_NOTIFICATION_BUY_NOW.screenName(), BillingScreen.BILLING_SUBSCRIPTION_NOTIFICATION_BUY_NOW.screenClass(), button.buttonId())
            }
        }
    }
}
