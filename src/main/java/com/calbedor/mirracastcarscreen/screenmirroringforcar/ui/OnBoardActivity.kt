/*
 * Runs onboarding with a ViewPager2 whose current page is mirrored into selectedPage and into a
 * row of dot views. selectedPage is a state flow shared with the slide adapter, and the dots are
 * built once per slide. The Start button advances the pager, or on the last page hands off through
 * goOn, which finishes this screen in every case.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.calbedor.mirracastcarscreen.screenmirroringforcar.R
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivityOnBoardBinding
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.adapter.OnBoardSlideAdapter
import com.galtano.bqsdk.membership.MemberShipResponse
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * First-run slides with a dot per page. Start moves to the next slide; on the last one it goes on
 * to the paywall when remote config shows one after onboarding, else to Home.
 */
class OnBoardActivity : BaseActivity() {
    private lateinit var binding: ActivityOnBoardBinding
    /**
     * Starts at 0 to match the pager's first page; the adapter gets this same flow and sees every
     * page change written here.
     */
    private val selectedPage = MutableStateFlow(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLoadingDialog = false
        binding = ActivityOnBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = OnBoardSlideAdapter(selectedPage)
        binding.viewPager.adapter = adapter
        val dotSize = resources.getDimensionPixelSize(R.dimen.onboard_dot_size)
        // One dot per slide, so the indicator count always equals adapter.itemCount.
        repeat(adapter.itemCount) {
            binding.indicatorLayout.addView(View(this), LinearLayout.LayoutParams(dotSize, dotSize).apply {
                // Half a dot on each side leaves one full dot of space between neighbours: with a
                // 12 px dot, 6 + 6 gives a 12 px gap.
                marginStart = dotSize / 2
                marginEnd = dotSize / 2
            })
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedPage.value = position
                // Every dot is redrawn on each change, so exactly one shows the selected drawable.
                for (i in 0 until binding.indicatorLayout.childCount) {
                    binding.indicatorLayout.getChildAt(i).background = ContextCompat.getDrawable(
                        this@OnBoardActivity,
                        if (i == position) R.drawable.onboard_dot_selected else R.drawable.onboard_dot
                    )
                }
            }
        })
        binding.btnStart.setOnClickListener {
            val page = binding.viewPager.currentItem
            // With three slides, pages 0 and 1 advance and page 2 calls goOn.
            if (page < adapter.itemCount - 1) {
                binding.viewPager.currentItem = page + 1
            } else {
                goOn()
            }
        }
    }

    private fun goOn() {
        val splashFlow = MemberShipResponse.getInstance().splashFollow
        // The paywall opens here only when it is enabled and is not configured to show before
        // onboarding.
        if (splashFlow.isShowSub && !splashFlow.isShowSubscriptionBeforeOnboarding) {
            showBilling(splashFlow.billingScreen, "splash")
        } else {
            startActivity(Intent(this, MainActivity::class.java).putExtra("from_splash_screen", true))
        }
        // Finishing in both branches keeps back from returning to onboarding.
        finish()
    }
}
