/*
 * Guides the user to grant background location permission and turn on location, then closes.
 * Prompt mode skips the layout and starts the flow from onCreate. Otherwise the grant button
 * starts the same flow and the cancel button closes the screen. Outcomes come back through
 * onRequestPermissionsResult, the settings launcher or the location-enabled callback. onResume
 * re-checks the state each time, so coming back from system settings with everything in place
 * finishes with RESULT_OK.
 */
package com.galtano.gps.ui.permission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.galtano.gps.R
import com.galtano.gps.databinding.PermissionCheckBinding
import com.galtano.gps.utils.AlertDialogHelper
import com.galtano.gps.utils.BillingUtils
import com.galtano.gps.utils.LogUtils

class PermissionCheckActivity : AppCompatActivity() {

    /**
     * Matched in onRequestPermissionsResult; results carrying any other code are ignored.
     */
    private val requestCode = 21
    var isPromptMode = false
    var locationRequested = false

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. A result other than RESULT_OK leaves the activity open for
     * onResume to re-check.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                BillingUtils.onPermissionGranted(this)
                finish()
            }
        }

    companion object {
        fun createIntent(context: Context, isPromptMode: Boolean): Intent {
            return Intent(context, PermissionCheckActivity::class.java).apply {
                putExtra("IS_PROMPT_MODE", isPromptMode)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) {
            // Granted with location on finishes at once. Granted with location off asks to enable
            // it, and the callback re-checks. Not granted falls to the rationale dialog or
            // closing, depending on isPermanentlyDenied.
            if (hasBackgroundPermission()) {
                if (BillingUtils.isLocationEnabled(this))
                    finishWithGrantedResult()
                else BillingUtils.requestLocationEnabled(this, ::locationEnabled)
            } else if (!isPermanentlyDenied())
                showRationaleDialog()
            else closeActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on first launch, so a state that already qualifies finishes before any UI is
        // used.
        checkPermissionAndFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        // A missing extra reads as false, which selects the mode with the layout.
        isPromptMode = intent.getBooleanExtra("IS_PROMPT_MODE", false)

        if (isPromptMode) {
            // Directly present system permission prompt without UI
            startPermissionFlow()
        } else {
            // Regular mode with UI
            val binding =
                PermissionCheckBinding.inflate(layoutInflater)
            setContentView(binding.root)

            binding.messageText.text =
                getString(R.string.bg_permission_message)

            binding.grantButton.setOnClickListener {
                startPermissionFlow()
            }

            binding.cancelButton.setOnClickListener {
                closeActivity()
            }
        }
    }

    private fun requestBackgroundPermission() =
        requestPermissions(BillingUtils.getBackgroundPermissions(), requestCode)

    private fun showRationaleDialog() {
        var message = getString(R.string.need_your_bg_location_permission)

        AlertDialogHelper.create(
            this,
            getString(R.string.location_permission),
            message,
            getString(R.string.grant_access),
            getString(R.string.cancel),
            {
                // When isPermanentlyDenied is true, the permission is requested again directly.
                // Otherwise the settings screen opens through the launcher.
                if (isPermanentlyDenied()) {
                    requestBackgroundPermission()
                    return@create
                }
                permissionLauncher.launch(
                    BillingUtils.createPermissionSettingsIntent(this)
                )
            },
            {
                closeActivity()
            }
        ).show()
    }

    private fun hasBackgroundPermission() =
        BillingUtils.hasBackgroundPermission(this)

    private fun startPermissionFlow() {
        // Covers three cases: already granted goes on to enabling location, isPermanentlyDenied
        // shows the dialog, and anything else asks the system for the permission.
        if (hasBackgroundPermission()) {
            BillingUtils.requestLocationEnabled(
                this,
                ::locationEnabled
            )
        } else if (isPermanentlyDenied()) showRationaleDialog()
        else {
            locationRequested = true
            requestBackgroundPermission()
        }
    }

    private fun checkPermissionAndFinish() {
        // Both checks must pass; if either fails, nothing happens and the activity stays open.
        if (
            hasBackgroundPermission() &&
            BillingUtils.isLocationEnabled(this)
        ) {
            finishWithGrantedResult()
        }
    }

    private fun locationEnabled(enabled: Boolean) {
        // The reported flag is only logged; the decision re-reads the real permission and location
        // state.
        LogUtils.log("LOC", enabled.toString())
        checkPermissionAndFinish()
    }

    private fun finishWithGrantedResult() {
        BillingUtils.onPermissionGranted(this)
        // Set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    private fun isPermanentlyDenied() =
        BillingUtils.shouldShowRationale(this)

    private fun closeActivity() = finish()
}
