/*
 * Shows the standard paywall, with yearly free-trial, monthly and lifetime options. onCreate reads
 * remote screen data to choose the close-button style, then resolves three product ids before
 * initView and clickButton run, because both methods use those ids. initView watches three
 * product-detail LiveData streams and inserts each price into its label. The click handlers log
 * analytics and then call the matching subscribe or buy method. A five-second CountDownTimer may
 * hold the close button disabled, and onDestroy cancels it.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.billing

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import com.galtano.bqsdk.R
import com.galtano.bqsdk.membership.MemberShipResponse
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivityBillingStandardBinding
import helper.DialogHelper
import analytics.BillingScreen
import analytics.ButtonEvent

class BillingStandardActivity : BillingBaseActivity() {
    private lateinit var binding: ActivityBillingStandardBinding
    /**
     * Stays null unless startTimerClose runs, which happens for the x.1 and x.2 styles.
     */
    private var mCountDownTimerClose: CountDownTimer? = null
    private var yearlyProductId = ""
    private var monthlyProductId = ""
    private var oneTimeProductId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBillingStandardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val standardRemote =
            MemberShipResponse.getInstance()
                .getPremiumScreenData("billing_standard_default")
        // With no remote data, the style defaults to "1". That matches neither "1.1" nor "1.2", so
        // the close icon is shown and enabled at once.
        val screenStyle = if (standardRemote != null) standardRemote.screenStyle else "1"

        initButtonClose(screenStyle)

        // Init productID
        yearlyProductId =
            MemberShipResponse.getInstance().getPackageID("billing_standard_screen_yearly_free_trial")
        monthlyProductId =
            MemberShipResponse.getInstance().getPackageID("billing_standard_screen_monthly")
        oneTimeProductId =
            MemberShipResponse.getInstance().getPackageID("billing_standard_screen_lifetime")
        initView()
        clickButton()
    }

    private fun initButtonClose(screenStyle: String) {
        // "2.x" styles move the close button to the start side
        if (screenStyle.indexOf("2.") >= 0) {
            val closeLayoutParams = binding.btnClose.layoutParams as RelativeLayout.LayoutParams
            closeLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
            closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            closeLayoutParams.setMargins(resources.getDimension(R.dimen.dp15).toInt(), 0, 0, 0)

            // "2.1" keeps the countdown text visible. "2.2" hides the countdown layout but still
            // disables the button for five seconds. Any other 2.x style, for example "2.3",
            // enables the close icon at once.
            when {
                screenStyle.contains("2.1") -> {
                    startTimerClose()
                }
                screenStyle.contains("2.2") -> {
                    binding.closeLayout.visibility = View.INVISIBLE
                    startTimerClose()
                }
                else -> {
                    binding.closeLayout.visibility = View.INVISIBLE
                    binding.ivClose.visibility = View.VISIBLE
                    binding.btnClose.isEnabled = true
                }
            }
        } else {
            when {
                screenStyle.contains("1.1") -> {
                    startTimerClose()
                }
                screenStyle.contains("1.2") -> {
                    binding.closeLayout.visibility = View.INVISIBLE
                    startTimerClose()

                }
                else -> {
                    binding.closeLayout.visibility = View.INVISIBLE
                    binding.ivClose.visibility = View.VISIBLE
                    binding.btnClose.isEnabled = true
                }
            }
        }
    }

    private fun initView() {
        DialogHelper.startMoveAnimation(binding.ivMove)

        // Each observer is tied to this activity's lifecycle. It replaces the "####" placeholder
        // in a string resource with the product's price and renders the result as compact HTML.
        billingViewModel.getSubscriptionProductDetailsLiveData(yearlyProductId)
            .observe(this, FunctionObserver { productDetails ->
                var listFree =
                    this@BillingStandardActivity.getString(R.string.description_button_free_trial_year)
                // An empty resource string skips the update, so the label keeps its layout text.
                if (listFree.isNotEmpty()) {
                    val priceFree =
                        billingViewModel.getSubscriptionOriginalPrice(productDetails.productId)
                    listFree = listFree.replace("####", priceFree)
                    this@BillingStandardActivity.binding.tvButtonFreeTrialDesc.text = Html.fromHtml(
                        listFree, Html.FROM_HTML_MODE_COMPACT)
                }

                // The yearly price fills two views: the free-trial button description and the
                // policy text below it.
                var policyDesc = this@BillingStandardActivity.getString(R.string.desc_billing_default)
                if (policyDesc.isNotEmpty()) {
                    val price = billingViewModel.getSubscriptionOriginalPrice(productDetails.productId)
                    policyDesc = policyDesc.replace("####", price)

                    this@BillingStandardActivity.binding.tvPolicyDesc.text = Html.fromHtml(policyDesc,
                        Html.FROM_HTML_MODE_COMPACT)
                }
            })

        billingViewModel.getSubscriptionProductDetailsLiveData(monthlyProductId)
            .observe(this, FunctionObserver { productDetails ->
                var listMonthly =
                    this@BillingStandardActivity.getString(R.string.description_button_monthly)
                if (listMonthly.isNotEmpty()) {
                    val priceMonthly =
                        billingViewModel.getSubscriptionOriginalPrice(productDetails.productId)
                    listMonthly =
                        listMonthly.replace("####", priceMonthly)
                    this@BillingStandardActivity.binding.tvButtonMonthlyDesc.text = Html.fromHtml(
                        listMonthly,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                }
            })

        billingViewModel.getInAppProductDetailsLiveData(oneTimeProductId)
            .observe(this, FunctionObserver { productDetails ->
                var lifetimeDesc =
                    this@BillingStandardActivity.getString(R.string.description_button_lifetime)
                if (lifetimeDesc.isNotEmpty()) {
                    // The lifetime product is an in-app product, so its price comes from
                    // getInAppPrice and not from the subscription price.
                    val inAppPrice = billingViewModel.getInAppPrice(productDetails.productId)
                    lifetimeDesc =
                        lifetimeDesc.replace("####", inAppPrice)
                    this@BillingStandardActivity.binding.tvButtonLifetimeDesc.text =
                        Html.fromHtml(
                            lifetimeDesc,
                            Html.FROM_HTML_MODE_COMPACT
                        )
                }
            })
    }

    private fun startTimerClose() {
        // The button stays disabled until onFinish runs about five seconds later.
        binding.btnClose.isEnabled = false
        mCountDownTimerClose = object : CountDownTimer(5000, 1000) {
            // LONG ( milles 1000 = 1 sec)
            override fun onTick(millisUntilFinished: Long) {
                // Adding 1 after integer division keeps the display from showing 0. For example,
                // 4998 ms remaining shows "5" and 998 ms shows "1".
                binding.tvClose.text = ("" + (millisUntilFinished / 1000 + 1))
            }

            override fun onFinish() {
                binding.closeLayout.visibility = View.INVISIBLE
                binding.ivClose.visibility = View.VISIBLE
                binding.btnClose.isEnabled = true
            }
        }.start()
    }

    private fun clickButton() {
        // Back press calls closeScreen directly, whatever btnClose's enabled state. So back still
        // works while the countdown runs.
        this.onBackPressedDispatcher.addCallback(object: androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle back press
                closeScreen()
            }
        }) 
        
        binding.btnClose.setOnClickListener {
            closeScreen()
        }

        binding.btnFreeTrial.setOnClickListener {
            pushEventButton(ButtonEvent.BILLING_STANDARD_YEARLY_FREE_TRIAL)
            // The static purchase button id and screen key are written before subscribe is called,
            // so they hold this button's values when the call starts.
            com.galtano.bqsdk.firebase.DataEvents.LOG_EVENT_PURCHASE_BUTTON_ID = ButtonEvent.BILLING_STANDARD_YEARLY_FREE_TRIAL.buttonId()
            com.galtano.bqsdk.firebase.DataEvents.LOG_EVENT_PURCHASE_SCREEN = BillingScreen.BILLING_STANDARD.screenKey

            billingViewModel.subscribe(this, yearlyProductId)
        }

        binding.btnMonthly.setOnClickListener {
            pushEventButton(ButtonEvent.BILLING_STANDARD_MONTHLY)
            com.galtano.bqsdk.firebase.DataEvents.LOG_EVENT_PURCHASE_BUTTON_ID = ButtonEvent.BILLING_STANDARD_MONTHLY.buttonId()
            com.galtano.bqsdk.firebase.DataEvents.LOG_EVENT_PURCHASE_SCREEN = BillingScreen.BILLING_STANDARD.screenKey

            billingViewModel.subscribe(this, monthlyProductId)
        }

        binding.btnLifetime.setOnClickListener {
            pushEventButton(ButtonEvent.BILLING_STANDARD_LIFETIME)
            com.galtano.bqsdk.firebase.DataEvents.LOG_EVENT_PURCHASE_BUTTON_ID = ButtonEvent.BILLING_STANDARD_LIFETIME.buttonId()
            com.galtano.bqsdk.firebase.DataEvents.LOG_EVENT_PURCHASE_SCREEN = BillingScreen.BILLING_STANDARD.screenKey

            // The lifetime option uses buyInAppProduct with oneTimeProductId and not subscribe.
            billingViewModel.buyInAppProduct(this, oneTimeProductId)
        }

        binding.btnPrivacyPolicy.setOnRippleCompleteListener {
            DialogHelper.openLink(this, getString(R.string.policy_privacy_url))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onTick and onFinish from touching binding views after the
        // activity is destroyed.
        mCountDownTimerClose?.cancel()
    }
}
