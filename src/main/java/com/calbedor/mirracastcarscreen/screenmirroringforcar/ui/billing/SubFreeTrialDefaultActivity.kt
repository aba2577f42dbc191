/*
 * Shows a subscription paywall offering a yearly plan with a free trial plus monthly and weekly
 * plans, looping a bundled video with a pause between plays. onCreate reads the screen style and
 * three product IDs from MemberShipResponse. initView then observes each product's details to fill
 * in price text, and clickButton wires each button to log its event and call
 * billingViewModel.subscribe with the matching ID. The screen style decides where the close button
 * sits and whether it waits behind a five-second countdown.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.billing

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import helper.DialogHelper
import com.galtano.bqsdk.R
import com.galtano.bqsdk.firebase.DataEvents
import com.galtano.bqsdk.membership.MemberShipResponse
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubFreeTrialDefaultBinding
import analytics.BillingScreen
import analytics.ButtonEvent

/**
 * Subscription Free Trial Default Activity
 */
class SubFreeTrialDefaultActivity : BillingBaseActivity() {

    /**
     * Public so VideoRestartTimer can restart the video through it; assigned in onCreate before
     * any other method reads it.
     */
    lateinit var binding: ActivitySubFreeTrialDefaultBinding
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var mCountDownTimerClose: CountDownTimer? = null
    /**
     * The three product IDs start empty and are filled in onCreate before initView observes them;
     * click handlers read them at click time.
     */
    private var yearlyProductId = ""
    private var monthlyProductId = ""
    private var weeklyProductId = ""

    private fun clickButton() {
        binding.btnClose.setOnRippleCompleteListener {
            closeScreen()
        }

        binding.btnFreeTrial.setOnRippleCompleteListener {
            pushEventButton(ButtonEvent.BILLING_STANDARD_YEARLY_FREE_TRIAL)
            // These global fields are overwritten on every purchase click, so they name the most
            // recent button and this screen when subscribe runs.
            DataEvents.LOG_EVENT_PURCHASE_BUTTON_ID = ButtonEvent.BILLING_STANDARD_YEARLY_FREE_TRIAL.buttonId()
            DataEvents.LOG_EVENT_PURCHASE_SCREEN = BillingScreen.BILLING_FREE_TRIAL_DEFAULT.screenName
            billingViewModel.subscribe(this@SubFreeTrialDefaultActivity, yearlyProductId)
        }

        binding.btnMonthly.setOnRippleCompleteListener {
            pushEventButton(ButtonEvent.BILLING_STANDARD_MONTHLY)
            DataEvents.LOG_EVENT_PURCHASE_BUTTON_ID = ButtonEvent.BILLING_STANDARD_MONTHLY.buttonId()
            DataEvents.LOG_EVENT_PURCHASE_SCREEN = BillingScreen.BILLING_FREE_TRIAL_DEFAULT.screenName
            billingViewModel.subscribe(this@SubFreeTrialDefaultActivity, monthlyProductId)
        }

        binding.btnWeekly.setOnRippleCompleteListener {
            pushEventButton(ButtonEvent.BILLING_STANDARD_WEEKLY)
            DataEvents.LOG_EVENT_PURCHASE_BUTTON_ID = ButtonEvent.BILLING_STANDARD_WEEKLY.buttonId()
            DataEvents.LOG_EVENT_PURCHASE_SCREEN = BillingScreen.BILLING_FREE_TRIAL_DEFAULT.screenName
            billingViewModel.subscribe(this@SubFreeTrialDefaultActivity, weeklyProductId)
        }
        binding.btnPrivacyPolicy.setOnRippleCompleteListener {
            DialogHelper.openLink(
                this,
                getString(R.string.privacy_policy_url)
            )
        }
    }

    /**
     * Picks the close button's placement and delay from screenStyle. A style containing "2." moves
     * the button to the start edge. Then a ".1" variant shows the countdown, a ".2" variant hides
     * the countdown but still waits for it, and any other style enables the close icon at once.
     * Example: the fallback style "1" contains neither "1.1" nor "1.2", so the close button is
     * usable immediately.
     */
    private fun initButtonClose(screenStyle: String) {
        val underscoreIndex = screenStyle.indexOf("2.")
        if (underscoreIndex >= 0) {
            val params = binding.btnClose.layoutParams as RelativeLayout.LayoutParams
            // The end rule is removed before the start rule is added, so the button is not aligned
            // to both parent edges.
            params.removeRule(RelativeLayout.ALIGN_PARENT_END)
            params.addRule(RelativeLayout.ALIGN_PARENT_START)
            params.setMargins(resources.getDimension(R.dimen.dp15).toInt(), 0, 0, 0)

            if (screenStyle.contains("2.1")) {
                startTimerClose()
            } else if (screenStyle.contains("2.2")) {
                binding.closeLayout.visibility = View.INVISIBLE
                startTimerClose()
            } else {
                binding.closeLayout.visibility = View.INVISIBLE
                binding.ivClose.visibility = View.VISIBLE
                binding.btnClose.isEnabled = true
            }
        } else {
            if (screenStyle.contains("1.1")) {
                startTimerClose()
            } else if (screenStyle.contains("1.2")) {
                binding.closeLayout.visibility = View.INVISIBLE
                startTimerClose()
            } else {
                binding.closeLayout.visibility = View.INVISIBLE
                binding.ivClose.visibility = View.VISIBLE
                binding.btnClose.isEnabled = true
            }
        }
    }

    private fun initView() {
        DialogHelper.startMoveAnimation(binding.ivMove)

        // Builds an android.resource URI from this package name and the raw resource ID to play
        // the bundled video.
        binding.videoView.setVideoURI(Uri.parse("android.resource://" + packageName + "/" + R.raw.feature_video_2))
        // Each completion starts a new VideoRestartTimer, which replays the video after two
        // seconds, so it loops with a pause.
        binding.videoView.setOnCompletionListener { VideoRestartTimer(this).start() }
        binding.videoView.start()

        // Each observer fills one description when that product's details arrive, replacing the
        // #### placeholder in the string resource with the price the view model returns for that
        // product ID.
        billingViewModel.getSubscriptionProductDetailsLiveData(yearlyProductId)
            .observe(this, Observer { productDetails ->
                val mainTextStr = getString(R.string.free_trial_subscription_description)
                val policyTextStr = getString(R.string.install_policy_desc)
                if (mainTextStr != "") {
                    var price = billingViewModel.getSubscriptionOriginalPrice(productDetails.productId)

                    val textMain = mainTextStr.replace("####", price)

                    price = billingViewModel.getSubscriptionOriginalPrice(productDetails.productId)
                    // The policy text receives the same yearly price.
                    val textPolicy = policyTextStr.replace("####", price)
                    binding.tvButtonFreeTrialDesc.text =
                        Html.fromHtml(textMain, Html.FROM_HTML_MODE_COMPACT)
                    binding.tvPolicyDesc.text =
                        Html.fromHtml(textPolicy, Html.FROM_HTML_MODE_COMPACT)
                }

            })

        billingViewModel.getSubscriptionProductDetailsLiveData(monthlyProductId)
            .observe(this, Observer { productDetails ->
                val mainTextStr = getString(R.string.continue_monthly_without_free_trial)
                if (mainTextStr != "") {
                    var price = billingViewModel.getSubscriptionOriginalPrice(productDetails.productId)

                    val textMain = mainTextStr.replace("####", price)

                    binding.tvButtonMonthlyDesc.text =
                        Html.fromHtml(textMain, Html.FROM_HTML_MODE_COMPACT)
                }
            })

        billingViewModel.getSubscriptionProductDetailsLiveData(weeklyProductId)
            .observe(this, Observer { productDetails ->
                val mainTextStr = getString(R.string.continue_weekly_without_free_trial)
                if (mainTextStr != "") {
                    var price = billingViewModel.getSubscriptionOriginalPrice(productDetails.productId)

                    val textMain = mainTextStr.replace("####", price)

                    binding.tvButtonWeeklyDesc.text =
                        Html.fromHtml(textMain, Html.FROM_HTML_MODE_COMPACT)
                }
            })
    }

    /**
     * Disables the close button and counts down five seconds in one-second ticks, then hides the
     * countdown, shows the close icon and re-enables the button.
     */
    private fun startTimerClose() {
        binding.btnClose.isEnabled = false
        mCountDownTimerClose = object : CountDownTimer(5000, 1000) {
            override fun onTick(remainingTime: Long) {
                // Rounds up to whole seconds: about 4999 ms left shows 5 and about 999 ms shows 1,
                // so the label never shows 0.
                binding.tvClose.text = (remainingTime / 1000 + 1).toString()
            }

            override fun onFinish() {
                binding.closeLayout.visibility = View.INVISIBLE
                binding.ivClose.visibility = View.VISIBLE
                binding.btnClose.isEnabled = true
            }
        }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubFreeTrialDefaultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val premiumScreenData =
            MemberShipResponse.getInstance().getPremiumScreenData("billing_free_trial_default")
        // Falls back to style "1" when this screen key has no screen data.
        initButtonClose(if (premiumScreenData != null) premiumScreenData.screenStyle else "1")

        // The product IDs must be set before initView, whose observers are keyed by them.
        yearlyProductId =
            MemberShipResponse.getInstance()
                .getPackageID("billing_standard_screen_yearly_free_trial")
        monthlyProductId =
            MemberShipResponse.getInstance()
                .getPackageID("billing_standard_screen_monthly")
        weeklyProductId =
            MemberShipResponse.getInstance()
                .getPackageID("billing_standard_screen_weekly")

        initView()

        clickButton()

        // Back presses always go to closeScreen, whether or not the close button is enabled yet.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // destroyed.
        mCountDownTimerClose?.cancel()
    }
}
