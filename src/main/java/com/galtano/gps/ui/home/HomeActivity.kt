/*
 * Hosts the home screens and links them to the drive background service. onCreate starts the
 * service, onStart binds to it and onStop unbinds. The bind callbacks give a Messenger to
 * driveServiceConnection. Status messages from the service go through onStatusUpdate into the view
 * model, and a finished drive opens DriveReportActivity. The view model's screen state tells the
 * service connection which screen is showing and turns keep-screen-on on or off. While a drive is
 * running, pressing back or leaving the app switches to a square picture-in-picture view that
 * shows only the speed.
 */
package com.galtano.gps.ui.home

import android.app.PictureInPictureParams
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.util.Rational
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.galtano.gps.R
import com.galtano.gps.components.service.DriveBackGroundService
import com.galtano.gps.components.service.DriveServiceConnection
import com.galtano.gps.databinding.ActivityHomeBinding
import com.galtano.gps.ui.driveReport.DriveReportActivity
import com.galtano.gps.uiModels.DashboardData
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActivity : AppCompatActivity(), ServiceConnection {

    companion object

    /**
     * The connection receives references to this activity's private handlers, so messages from the
     * service reach onStatusUpdate and onDriveFinished.
     */
    private val driveServiceConnection = DriveServiceConnection(::onStatusUpdate, ::onDriveFinished)
    val viewModel: HomeViewModel by viewModel()
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.fragNavHost) as NavHostFragment).navController
    }
    private lateinit var viewBinding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // The service is started as well as bound, so it keeps running after onStop unbinds it.
        startService(Intent(this, DriveBackGroundService::class.java))

        viewBinding.closeButton.setOnClickListener { finish() }
        viewBinding.bottomNavigation.setupWithNavController(navController)

        // State 1 is the dashboard and keeps the screen on. States 2 and 3 let the screen sleep.
        // Any other value is ignored.
        viewModel.getScreenState().observe(this) {
            when (it) {
                1 -> {
                    driveServiceConnection.onDashboard()
                    viewBinding.root.keepScreenOn = true
                }
                2 -> {
                    driveServiceConnection.onInitialize()
                    viewBinding.root.keepScreenOn = false
                }
                3 -> {
                    driveServiceConnection.onReport()
                    viewBinding.root.keepScreenOn = false
                }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // This runs after onCreate has registered the screen-state observer and set up navigation.
        viewModel.initialize()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // If picture-in-picture is unsupported or no drive is running, the function returns false
        // and normal back handling runs.
        if (!tryEnterPictureInPictureMode())
            @Suppress("DEPRECATION")
            super.onBackPressed()
    }

    override fun onUserLeaveHint() {
        tryEnterPictureInPictureMode()
    }

    // Only switches to picture-in-picture while a drive is running
    fun tryEnterPictureInPictureMode() = if (
        packageManager.hasSystemFeature(
        PackageManager.FEATURE_PICTURE_IN_PICTURE
    ) && viewModel.getDashboardData().value?.isRunning == true) {
        // enterPictureInPictureMode returns a Boolean, so both branches of the function give a
        // Boolean result. The 1:1 ratio makes the window square.
        enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(Rational(1, 1)).build())
    } else false

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE creates the service if it is not running. The binding is paired with
        // the unbindService call in onStop.
        bindService(Intent(this, DriveBackGroundService::class.java), this, BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()
        unbindService(this)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // attach must come before register so that the connection has the Messenger when it
        // registers.
        driveServiceConnection.attach(Messenger(service))
        driveServiceConnection.register()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        driveServiceConnection.detach()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        if (isInPictureInPictureMode) {
            viewBinding.speedText.visibility = View.VISIBLE
            viewBinding.appBar.visibility = View.GONE
            viewBinding.bottomNavigation.visibility = View.GONE
            // The speed observer is added each time picture-in-picture starts and removed when it
            // ends. If the dashboard is null, the text is left empty.
            viewModel.getDashboardData().observe(this) {
                viewBinding.speedText.text = it?.currentSpeedText ?: ""
            }
        } else {
            viewBinding.speedText.visibility = View.GONE
            viewBinding.appBar.visibility = View.VISIBLE
            viewBinding.bottomNavigation.visibility = View.VISIBLE
            // This removes every observer this activity added to the dashboard data, including the
            // speed observer.
            viewModel.getDashboardData().removeObservers(this)
        }
    }

    private fun onDriveFinished(driveId: Long) {
        // The drive id comes from the service's finished-drive message.
        openDriveReport(driveId)
    }

    private fun onStatusUpdate(dashboard: DashboardData) {
        viewModel.updateDashboard(dashboard)
    }

    fun openDriveReport(driveId: Long) {
        DriveReportActivity.start(this, driveId)
    }
}
