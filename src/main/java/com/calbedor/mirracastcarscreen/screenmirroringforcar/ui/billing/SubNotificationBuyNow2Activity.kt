/*
 * Shows a yearly subscription offer with a flash-sale countdown and a close button whose placement
 * and delay come from a remote screen style. onCreate inflates the binding, renews the sale
 * deadline kept in shared preferences, sets up the close button, reads the product ID, then builds
 * the view and wires the clicks. initView must run after yearlyProductId is set, because it looks
 * up prices with it. Two CountDownTimers drive the sale clock and the close delay, and onDestroy
 * cancels both.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.billing

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback

import helper.DialogHelper
import utils.TimeFormatter

import com.galtano.bqsdk.R
import com.galtano.bqsdk.billing.BillingUtil
import com.galtano.bqsdk.firebase.DataEvents
import com.galtano.bqsdk.membership.MemberShipPremiumScreen
import com.galtano.bqsdk.membership.MemberShipResponse
import com.calbedor.mirracastcarscreen.screenmirroringforcar.App
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySubNotificationBuyNow2Binding

import analytics.ButtonEvent
import analytics.BillingScreen

import java.util.Calendar
import java.util.Date

class SubNotificationBuyNow2Activity() : BillingBaseActivity() {
    /**
     * Empty until onCreate fills it from the "billing_12month_buy_now" package; the price observer
     * and the subscribe click both read it.
     */
    private var yearlyProductId = ""
    private var mCountDownTimerClose: CountDownTimer? = null
    private var mCountDownTimerDiscount: CountDownTimer? = null
    lateinit var binding: ActivitySubNotificationBuyNow2Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubNotificationBuyNow2Binding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // Restart the flash sale for another day once it has run out
        if (App.getSharePref().timeFlashSaleRemaining - Date().time <= 0) {
            val cal: Calendar = Calendar.getInstance()
            cal.time = Date()
            cal.add(Calendar.DAY_OF_MONTH,1)
            App.getSharePref().timeFlashSaleRemaining = (cal.time.time)
        }
        val dataLayout: MemberShipPremiumScreen? =
            MemberShipResponse.getInstance()
                .getPremiumScreenData("billing_subscripiton_notification_buy_now")
        // Without remote data the style is "1", which contains neither "2." nor "1.1" or "1.2", so
        // it lands in the last else branch: the close icon shows and works at once.
        initButtonClose(if (dataLayout != null) dataLayout.screenStyle else "1")
        yearlyProductId = MemberShipResponse.getInstance()
            .getPackageID("billing_12month_buy_now")
        initView()
        clickButton()
    }


    // Styles "2.x" put the close button at the start edge; "x.1" and "x.2" delay it with a countdown
    private fun initButtonClose(style: String) {
        // A style like "2.1" matches here, while "1.2" has no "2." and goes to the else branch.
        if (style.indexOf("2.") >= 0) {
            val dp15 = resources.getDimension(R.dimen.dp15).toInt()
            // The cast assumes btnClose sits in a RelativeLayout; the end rule is removed first so
            // the start rule alone places it, with a 15dp start margin.
            val params = binding.btnClose.layoutParams as RelativeLayout.LayoutParams
            params.removeRule(RelativeLayout.ALIGN_PARENT_END)
            params.addRule(RelativeLayout.ALIGN_PARENT_START)
            params.setMargins(dp15, 0, 0, 0)
            when {
                style.contains("2.1") -> {
                    startTimerClose()
                }
                style.contains("2.2") -> {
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
                style.contains("1.1") -> {
                    startTimerClose()
                }
                style.contains("1.2") -> {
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
        setCountDownDiscount()
        DialogHelper.startMoveAnimation(binding.ivMove)
        // The observer runs each time the product details emit, so the labels fill in once prices
        // arrive.
        val mutableLiveData = billingViewModel.getSubscriptionProductDetailsLiveData(yearlyProductId)
      mutableLiveData.observe(this@SubNotificationBuyNow2Activity
        ) {
            val s1 = resources.getString(R.string.notification_billing_3day_des)
            // The "####" placeholder in the description is swapped for the original price, and the
            // result is parsed as compact HTML; if the string resource is empty, both price labels
            // stay unchanged.
            if (s1.isNotEmpty()) {
                val s = s1.replace("####", billingViewModel.getSubscriptionOriginalPrice(yearlyProductId))
                binding.tvOldPrice.text = BillingUtil.getDoublePrice(
                    billingViewModel.getSubscriptionOriginalPriceMicros(yearlyProductId),
                    billingViewModel.getSubscriptionOriginalPriceCurrencyCode(yearlyProductId)
                )
                binding.tvPrice.text = Html.fromHtml(
                    s,
                    Html.FROM_HTML_MODE_COMPACT
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setCountDownDiscount() {
        // Milliseconds left until the stored deadline; onCreate has already moved it forward if it
        // had passed.
        val timeRemaining = (App.getSharePref().timeFlashSaleRemaining) - Date().time
        mCountDownTimerDiscount = object :
            CountDownTimer(timeRemaining, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvCountDownDiscount.text = (TimeFormatter.formatCountdown(millisUntilFinished))
            }
            override fun onFinish() {
                binding.tvCountDownDiscount.text = ("00:00:00")
            }
        }.start()
    }

    private fun startTimerClose() {
        binding.btnClose.isEnabled = false
        mCountDownTimerClose =
            object : CountDownTimer(5 * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The first tick arrives with about 5000 ms left; integer division gives 4, so
                    // the +1 shows 5, and the label counts 5, 4, 3, 2, 1 before onFinish.
                    val seconds = (millisUntilFinished / 1000)
                    binding.tvClose.text = (seconds + 1).toString()
                }

                // The button stays disabled from startTimerClose until here, when the countdown
                // layout hides and the close icon appears.
                override fun onFinish() {
                    binding.closeLayout.visibility = View.INVISIBLE
                    binding.ivClose.visibility = View.VISIBLE
                    binding.btnClose.isEnabled = true
                }
            }.start()
    }

    fun clickButton() {
        // The callback is enabled from the start, so a system back press calls closeScreen instead
        // of the default finish.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        })
        binding.btnClose.setOnRippleCompleteListener { closeScreen() }
        binding.btnSubscribeNow.setOnRippleCompleteListener {
            pushEventButton(
                ButtonEvent.BILLING_12MONTH_BUY_NOW
            )
            // These static fields are set before subscribe is called, so they already name this
            // button and screen when the purchase flow starts.
            DataEvents.LOG_EVENT_PURCHASE_BUTTON_ID =
                ButtonEvent.BILLING_12MONTH_BUY_NOW.id
            DataEvents.LOG_EVENT_PURCHASE_SCREEN =
                BillingScreen.BILLING_SUBSCRIPTION_NOTIFICATION_BUY_NOW.screenName
            billingViewModel.subscribe(
                this@SubNotificationBuyNow2Activity,yearlyProductId
            )
        }
        binding.btnPrivacyPolicy.setOnRippleCompleteListener {
            DialogHelper.openUrl(
                this@SubNotificationBuyNow2Activity, getString(R.string.privacy_policy_url)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from writing to the binding after destroy; the close timer is
        // null when the style branch never started it.
        if (mCountDownTimerClose != null) mCountDownTimerClose!!.cancel()
        if (mCountDownTimerDiscount != null) mCountDownTimerDiscount!!.cancel()
        // Cleared on every destroy of this screen.
        App.getSharePref().isFirstTimeLaunch = false
    }

}
