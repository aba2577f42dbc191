/*
 * Starts the SDK's consent step in onCreate. Once onConsentInit receives the ads manager,
 * splashIsShowAds chooses the next screen through the OnActionSplash callbacks. Each of those
 * paths replaces the splash through open, and showBilling is overridden to finish the splash as
 * well.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui

import android.content.Intent
import android.os.Bundle
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivitySplashBinding
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.language.AppLanguageActivity
import com.galtano.bqsdk.admob.v2.AdsManager
import com.galtano.bqsdk.interfaces.OnActionSplash

/**
 * The launcher: shows the splash while the SDK gathers consent and waits for its splash ad, then
 * follows the SDK's splash flow: language choice and onboarding on the first run, a paywall when
 * remote config asks for one, else Home.
 */
class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLoadingDialog = false
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onConsentStartInit()
    }

    override fun onConsentInit(adsManager: AdsManager) {
        super.onConsentInit(adsManager)
        splashIsShowAds(object : OnActionSplash {
            override fun showLanguageChoose() {
                open(Intent(this@SplashActivity, AppLanguageActivity::class.java).putExtra("bq_language_splash", true))
            }

            override fun showOnboarding() {
                open(Intent(this@SplashActivity, OnBoardActivity::class.java))
            }

            override fun onNextScreen() {
                // The same from_splash_screen extra is set when onboarding reaches Home.
                open(Intent(this@SplashActivity, MainActivity::class.java).putExtra("from_splash_screen", true))
            }

            override fun onBilling() {}
        })
    }

    override fun showBilling(billingCode: String, buttonKey: String) {
        super.showBilling(billingCode, buttonKey)
        // Finishing after the paywall opens keeps the splash off the back stack, as open does for
        // the other screens.
        finish()
    }

    private fun open(intent: Intent) {
        startActivity(intent)
        // finish removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish()
    }
}
