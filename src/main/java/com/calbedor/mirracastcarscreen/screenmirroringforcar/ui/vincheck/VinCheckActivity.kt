/*
 * Lets the user type a VIN, checks its length, looks it up off the main thread through
 * LanneTor.decodeVin, and opens VehicleHistoryReportActivity with the resulting Car. onCreate
 * inflates the binding, then initialize adds live length checking and handleButton wires back
 * navigation, the sample link and the report button. Both lookup paths share setLoading and the
 * error slot of textInputLayout, so a bad length and a failed lookup show in the same place. In
 * this class startVinCheck is called only from the failedBackListener passed to handButtonPremium.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.vincheck

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.galtano.bqsdk.R
import com.galtano.bqsdk.membership.IAPBtnListener
import com.galtano.bqsdk.type.ToastType
import com.galtano.bqsdk.utils.Common
import com.calbedor.mirracastcarscreen.screenmirroringforcar.App
import com.calbedor.mirracastcarscreen.screenmirroringforcar.databinding.ActivityVinCheckBinding
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.BaseActivity
import com.calbedor.mirracastcarscreen.screenmirroringforcar.ui.dialog.ExitDialog
import car.Car
import analytics.ButtonEvent
import analytics.ButtonName
import analytics.InternAdEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lannetor.LanneTor

class VinCheckActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initialize and handleButton run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityVinCheckBinding
    /**
     * VIP users finish at once; others see ExitDialog, where staying does nothing and exiting
     * hands off through handInternFis with VINCHECK_TO_HOME.
     */
    private fun exitPage() {
        if (App.isVip()) {
            finish()
        } else {
            ExitDialog(this, object : ExitDialog.ExitCallback {
                override fun onStay() {

                }

                override fun onExit() {
                    handInternFis(InternAdEvent.VINCHECK_TO_HOME.value)
                }

            }).show()

        }
    }

    private fun handleButton(){
        // The callback is created enabled, so every system back press while this activity is
        // active is routed to exitPage.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                Log.d("BQBaseActivity", "handleOnBackPressed")
                exitPage()
            }
        })
        // Unlike system back, this button never shows ExitDialog: non-VIP users go straight to
        // handInternFis.
        binding.backButton.setOnClickListener{
            if (!App.isVip()){
                handInternFis(InternAdEvent.VINCHECK_TO_HOME.value)
            }else{
                finish()
            }
        }

        // Looks up a fixed sample VIN and ignores the typed text, handling the result the same way
        // as startVinCheck.
        binding.txtExample.setOnClickListener {
            lifecycleScope.launch {
                setLoading(true)
                val car = getVehicleReport("SADHD2S18K1F62631")
                setLoading(false)
                if (car == null) {
                    binding.textInputLayout.error = "VIN not found. Please check and try again"
                } else {
                    binding.textInputLayout.error = null
                    val intent = Intent(this@VinCheckActivity, VehicleHistoryReportActivity::class.java)
                    intent.putExtra("car", car)
                    startActivity(intent)
                }
            }
        }
        // The analytics event is pushed before the premium gate, so it is sent on every tap,
        // whatever handButtonPremium then does.
        binding.getVehicleReportButton.setOnClickListener{
            pushEventButton(ButtonEvent.GET_VIn)
            handButtonPremium(ButtonName.VIN_CHECK.value, object : IAPBtnListener{
                override fun failedBackListener() {
                    startVinCheck()
                }

                override fun onFailedShowReward() {
                    Common.toast("Failed to load ads. Please check your internet connection", ToastType.ERROR)
                }

            }, ButtonName.VIN_CHECK.value)

        }
    }

    private fun initialize(){

        binding.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            // Runs on every keystroke, so the error shows while a VIN is still partly typed and
            // clears once it reaches the length.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A valid VIN is exactly 17 characters long
                if (s!!.length != 17) {
                    binding.textInputLayout.error = "Invalid VIN number"
                } else {
                    binding.textInputLayout.error = null
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No-op
            }
        })

    }

    /**
     * Swaps the report button label for the progress indicator and tints the card while a lookup
     * runs; false restores the primary color.
     */
    fun setLoading(isLoading: Boolean){
        if (isLoading) {
            binding.getVehicleReportText.visibility = View.GONE
            binding.progressIndicator.visibility = View.VISIBLE
            binding.getVehicleReportButton.setCardBackgroundColor(Color.parseColor("#FFFDC195"))
        } else {
            binding.getVehicleReportText.visibility = View.VISIBLE
            binding.progressIndicator.visibility = View.GONE
            binding.getVehicleReportButton.setCardBackgroundColor(resources.getColor(R.color.colorPrimary, null))
        }

    }
    /**
     * decodeVin runs on the IO dispatcher so it cannot block the UI thread; a null Car is shown as
     * "VIN not found".
     */
    suspend fun getVehicleReport(vinNumber: String): Car? = withContext(Dispatchers.IO) {
        return@withContext LanneTor.decodeVin(vinNumber)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVinCheckBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        initialize()
        handleButton()
    }

    override fun onResume() {
        super.onResume()
    }



    fun startVinCheck(){
        // Trimming comes before the length check, so " SADHD2S18K1F62631 " is 19 characters as
        // typed but passes as 17.
        val vinNumber = binding.textInputEditText.text.toString().trim()
        if (vinNumber.length == 17) {
            lifecycleScope.launch {
                setLoading(true)
                val car = getVehicleReport(vinNumber)
                setLoading(false)
                if (car == null) {
                    binding.textInputLayout.error = "VIN not found. Please check and try again"
                } else {
                    binding.textInputLayout.error = null
                    val intent = Intent(this@VinCheckActivity, VehicleHistoryReportActivity::class.java)
                    intent.putExtra("car", car)
                    startActivity(intent)
                }
            }

        } else {
            // A blank entry gets its own message, separate from the wrong-length one.
            if (vinNumber.isEmpty()) {
                binding.textInputLayout.error = "VIN not blank"
            } else {
                binding.textInputLayout.error = "Invalid VIN number"
            }
        }
    }
}
