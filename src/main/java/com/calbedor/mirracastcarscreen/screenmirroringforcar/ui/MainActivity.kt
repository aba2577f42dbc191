/*
 * The home screen wires each button to its destination. The built-in tools open with direct
 * Intents, Compass, Games and Apps go through the base class's named startActivity, and the drive
 * screen sits behind a permission check. Connect runs the premium-gated flow. onResume refreshes
 * the premium state each time the screen returns, and an enabled back callback replaces the
 * default back with an exit dialog.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import ads.AdHelper
import ads.AdPlacement
import analytics.ButtonName
import com.calbedor.mirracastcarscreen.screenmirroringforcar.App
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivityMainBinding
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.carsync.GuidelineActivity
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.fragment.SettingFragment
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.maps.MapsActivity
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.vincheck.VinCheckActivity
import com.galtano.bqsdk.dialog.BackToExitDialog
import com.galtano.bqsdk.membership.IAPBtnListener
import com.galtano.bqsdk.share.SharePreferenceManager
import com.galtano.bqsdk.type.ToastType
import com.galtano.bqsdk.utils.Common
import com.galtano.gps.ui.home.HomeActivity
import com.galtano.gps.ui.permission.PermissionCheckActivity

/**
 * Home: Connect (behind the premium gate) opens the system's cast settings; the cards open the
 * tools; Back asks before leaving the app.
 */
class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding
    // The drive screen opens once location is allowed and on.
    private val gpsPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK moves on; a cancelled check leaves the user on Home. The launcher is
        // created as a property initializer, so it is registered before the activity starts, as
        // the result API requires.
        if (it.resultCode == RESULT_OK) startActivity(Intent(this, HomeActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reaching Home ends the first run: the next start skips language choice and onboarding.
        SharePreferenceManager.getInstance(this).setFirstRunApp(false)
        binding.btnConnect.setOnClickListener { connect() }
        binding.howToConnect.setOnClickListener { openGuide() }
        binding.carSyncButton.setOnClickListener { startActivity(Intent(this, GuidelineActivity::class.java)) }
        binding.vinCheckButton.setOnClickListener { startActivity(Intent(this, VinCheckActivity::class.java)) }
        binding.localtionButton.setOnClickListener { startActivity(Intent(this, MapsActivity::class.java)) }
        // Both compass buttons lead to the same screen, and both game buttons below do the same.
        binding.btnCompass.setOnClickListener { startActivity("Compass", "MainActivity", this) }
        binding.compassButton.setOnClickListener { startActivity("Compass", "MainActivity", this) }
        binding.btnGames.setOnClickListener { startActivity("Games", "MainActivity", this) }
        binding.btnGames2.setOnClickListener { startActivity("Games", "MainActivity", this) }
        binding.btnApps.setOnClickListener { startActivity("Apps", "MainActivity", this) }
        // The check screen's answer comes back to the gpsPermission callback above.
        binding.gpsBtn.setOnClickListener { gpsPermission.launch(PermissionCheckActivity.createIntent(this, false)) }
        binding.btnSettingButton.setOnClickListener {
            SettingFragment.newInstance().show(supportFragmentManager, SettingFragment::class.java.simpleName)
        }
        binding.upgradePremium.setOnClickListener { openPremium() }
        // Passing this activity as owner ties the callback to its lifecycle; because it is
        // enabled, it takes every back press on Home.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val dialog = BackToExitDialog(this@MainActivity, this@MainActivity)
                // finishAffinity closes every activity of this task, including any below Home, so
                // the app leaves instead of going back.
                dialog.setOnExitListener { finishAffinity() }
                dialog.show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        setMenuButton(binding.headerLayout)
        // Checked on every resume, so returning from a purchase hides the upgrade button and the
        // ad.
        if (App.isVip()) {
            binding.upgradePremium.visibility = View.GONE
            binding.nativeAdsView.visibility = View.GONE
        } else {
            // A native ad appears only when one is ready for the HOME placement; when none is
            // ready, the ad area is left untouched.
            AdHelper.getNativeAd(AdPlacement.HOME)?.let {
                showNativeAdsWithAdChoice(binding.adViewContainer, binding.nativeAdsView, it)
            }
        }
    }

    private fun connect() {
        // The SDK decides from the premium state how the connect action proceeds and reports back
        // through this listener.
        handButtonPremium(ButtonName.CONNECT.value, object : IAPBtnListener {
            override fun failedBackListener() {
                try {
                    // When no activity answers the cast action, ActivityNotFoundException sends
                    // the user to the wireless settings instead.
                    startActivity(Intent(Settings.ACTION_CAST_SETTINGS))
                } catch (e: ActivityNotFoundException) {
                    // Devices without a cast screen keep their wireless display settings here.
                    startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                }
            }

            override fun onFailedShowReward() {
                // Called when the SDK reports that its rewarded ad could not be shown.
                Common.toast("Failed to load ads. Please check your internet connection", ToastType.ERROR)
            }
        }, "")
    }
}
