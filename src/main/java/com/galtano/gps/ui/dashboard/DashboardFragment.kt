/*
 * Shows a ride dashboard driven by an activity-scoped DashboardViewModel. Each dashboardData
 * update goes to bindData. When the status number changes, bindData rebuilds the buttons, the GPS
 * panel and keep-screen-on. On every update it refreshes speeds, distance and unit labels. Start
 * resumes the ride only when permission is granted and location is enabled; otherwise it opens
 * PermissionCheckActivity and checks again when that returns. Alerts blink in the message line,
 * and a flag drops further alerts for 1.5 seconds after one is shown.
 */
package com.galtano.gps.ui.dashboard

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galtano.gps.R
import com.galtano.gps.ui.permission.PermissionCheckActivity
import com.galtano.gps.uiModels.DashboardData
import com.galtano.gps.databinding.DashboardBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.galtano.gps.utils.BillingUtils as LocationChecker
import helper.DialogHelper
import utils.observeEvent
import viewmodel.DashboardViewModel

class DashboardFragment : Fragment() {

    private lateinit var viewBinding: DashboardBinding
    /**
     * Scoped to the hosting activity, so the same view model and its ride state survive this
     * fragment's view being destroyed and recreated.
     */
    private val viewModel: DashboardViewModel by activityViewModel()
    /**
     * Registered as a field initializer so it exists before the fragment starts. The result code
     * is ignored: both conditions are checked again on return, and the ride resumes only if both
     * now hold.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (LocationChecker.isLocationEnabled(requireContext())) {
            if (LocationChecker.hasPermission(requireContext())) resumeRide()
        }
    }
    /**
     * Set to -1, which matches none of the statuses 1 to 4, so the first bindData always applies a
     * layout.
     */
    private var lastStatus = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DashboardBinding.inflate(inflater, container, false);
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance can outlive its view, so the cached status is reset here;
        // otherwise a new view would skip its first layout.
        lastStatus = -1
        viewModel.dashboardData.observe(viewLifecycleOwner) { bindData(it) }
        viewModel.alerts.observeEvent(viewLifecycleOwner, ::showAlert, tag = null)

        // A throwaway TextView resolves the Display3 text color for the current theme, and that
        // color is copied onto speedView.
        val themedContext = TextView(requireContext())
        themedContext.setTextAppearance(R.style.TextAppearance_AppCompat_Display3)
        viewBinding.speedView.setTextColor(themedContext.currentTextColor)

        viewBinding.startButton.setOnClickListener { onStartClicked(it) }
        viewBinding.pauseButton.setOnClickListener { onPauseClicked(it) }
        viewBinding.stopButton.setOnClickListener { onStopClicked(it) }
    }

    private fun onStartClicked(view: View) {
        Log.d("GPS", "Permistion" + LocationChecker.hasPermission(requireContext()))
        Log.d("GPS", "Location enable" + LocationChecker.isLocationEnabled(requireContext()))
        // Both checks must pass; if either fails, the permission screen is shown instead of
        // starting.
        if (LocationChecker.hasPermission(requireContext()) && LocationChecker.isLocationEnabled(requireContext()))
            resumeRide()
        else
            permissionLauncher.launch(PermissionCheckActivity.createIntent(requireContext(), false))
    }

    private fun onPauseClicked(view: View) {
        // A null value, meaning no data yet, counts as not paused, so the button pauses.
        if (viewModel.dashboardData.value?.isPaused == true)
            viewModel.resume()
        else
            viewModel.pause()
    }

    private fun onStopClicked(view: View) {
        // Stopping happens only through the onCLicked callback handed to the dialog.
        DialogHelper.showDialog(
            requireContext(),
            message = getString(R.string.stop_ride),
            positiveText = getString(R.string.stop),
            negativeText = getString(R.string.no),
            onCLicked = { stopRide() },
        ).show()
    }

    /**
     * Starting a stopped ride and unpausing both go through viewModel.resume.
     */
    private fun resumeRide() {
        viewModel.resume()
    }

    private fun stopRide() {
        viewModel.stop()
    }

    private fun bindData(data: DashboardData) {
        // The layout runs only when the status changes, so frequent speed updates don't reset
        // drawables. The signal text keeps the strength from the update that entered status 1.
        if (lastStatus != data.status) {
            lastStatus = data.status
            // A status outside 1 to 4 still updates lastStatus but leaves the current layout
            // unchanged.
            when (data.status) {
                // stopped
                4 -> {
                    // Every branch sets the pause button's tint and icon, because only status 3
                    // turns it into a play button and the other statuses must undo that.
                    viewBinding.pauseButton.supportBackgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.pauseOrange))
                    viewBinding.pauseButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_pause_24))
                    viewBinding.gpsSignalContainer.visibility = View.GONE
                    viewBinding.startButton.show()
                    viewBinding.stopButton.hide()
                    viewBinding.pauseButton.hide()
                    viewBinding.rootLayout.keepScreenOn = false
                }
                // waiting for the GPS signal
                1 -> {
                    viewBinding.pauseButton.supportBackgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.pauseOrange))
                    viewBinding.pauseButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_pause_24))
                    viewBinding.gpsSignalContainer.visibility = View.VISIBLE
                    val signalText = getString(R.string.waiting_for_gps_signal_d, data.gpsSignalStrength)
                    viewBinding.gpsSignalText.text = signalText
                    viewBinding.startButton.hide()
                    viewBinding.stopButton.show()
                    viewBinding.pauseButton.show()
                    viewBinding.rootLayout.keepScreenOn = true
                }
                // running
                2 -> {
                    viewBinding.pauseButton.supportBackgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.pauseOrange))
                    viewBinding.pauseButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_pause_24))
                    viewBinding.gpsSignalContainer.visibility = View.GONE
                    viewBinding.startButton.hide()
                    viewBinding.stopButton.show()
                    viewBinding.pauseButton.show()
                    viewBinding.rootLayout.keepScreenOn = true
                }
                // paused
                3 -> {
                    // Paused: the pause button shows a play icon with the primary tint, and the
                    // screen may turn off.
                    viewBinding.pauseButton.supportBackgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.primary))
                    viewBinding.pauseButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_play_arrow_24))
                    viewBinding.gpsSignalContainer.visibility = View.GONE
                    viewBinding.startButton.hide()
                    viewBinding.stopButton.show()
                    viewBinding.pauseButton.show()
                    viewBinding.rootLayout.keepScreenOn = false
                }
            }
        }
        // The gauge scale is at least 40. A top speed of 25 scales to 40, while 55 scales to 55.
        val minTopSpeed = if (data.topSpeed > 40.0) data.topSpeed else 40.0
        viewBinding.speedView.setSpeeds(minTopSpeed, data.currentSpeed, data.timeText())
        viewBinding.averageSpeedText.text = data.averageSpeedText
        // messageText is both the top-speed readout and the alert line, so the next update
        // replaces any alert text.
        viewBinding.messageText.text = data.topSpeedText

        viewBinding.distanceText.text = data.distanceText

        val speedUnitText = data.speedUnitText
        val distenceUnitText = data.distanceUnitText
        viewBinding.distanceUnitText.text = distenceUnitText
        viewBinding.speedUnit.text = speedUnitText
        // The same unit string labels the current speed, the top speed and the gauge.
        viewBinding.topSpeedUnit.text = speedUnitText
        viewBinding.speedView.setMetricText(speedUnitText)
    }


    private var alertShown = false
    private fun showAlert(alert: String) {
        try {
            // Alerts that arrive while one is showing are dropped, not queued.
            if (alertShown) return
            alertShown = true
            viewBinding.messageText.text = alert
            viewBinding.messageText.setTextColor(ContextCompat.getColor(requireContext(), R.color.alert))
            // Fades from 0 to 1 over 50 ms and reverses, with 20 repeats giving 21 passes. That is
            // about a second of blinking, which finishes before the restore at 1500 ms.
            val anim = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 50 //You can manage the blinking time with this parameter
            anim.startOffset = 20
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = 20
            viewBinding.messageText.startAnimation(anim)
            // Posted on the main looper and not tied to the view's lifecycle, so it can run after
            // the view is gone.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // The flag is cleared even when detached, so a new view of this fragment
                    // shows later alerts.
                    alertShown = false
                    // Once the fragment is detached, requireContext would throw, so the restore is
                    // skipped.
                    if (!isAdded) return@postDelayed
                    // The typeface is set after setTextAppearance so that the style doesn't
                    // replace the digital font.
                    val typeface = Typeface.createFromAsset(requireContext().assets, "fonts/digital.ttf")
                    viewBinding.messageText.setTextAppearance(R.style.TextAppearance_AppCompat_Display2)
                    viewBinding.messageText.typeface = typeface
                } catch (e: Exception) {
                }
            }, 1500)
        } catch (e: Exception) {
        }

    }
}
