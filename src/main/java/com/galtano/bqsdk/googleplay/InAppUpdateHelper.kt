package com.galtano.bqsdk.googleplay

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.galtano.bqsdk.dialog.NewUpdateDialog
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdateHelper(private val context: Context) {

    companion object {
        private const val TAG = "InAppUpdateHelper"
        private const val REQUEST_CODE_UPDATE = 100
    }

    // AppUpdateManager instance to manage updates
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
    // Listener for tracking update progress
    private var updateListener: InstallStateUpdatedListener? = null

    // Private method to start the update process with provided update type
    private fun startUpdateFlow(activity: Activity, info: AppUpdateInfo, updateType: Int,launcher: ActivityResultLauncher<IntentSenderRequest>) {
        // updateType must also pass isUpdateTypeAllowed, which checkForUpdate tests before this
        // runs.
        val options = AppUpdateOptions.newBuilder(updateType).build()

        try {

            // The result goes to the caller's launcher; activity is passed in but never used here.
            appUpdateManager.startUpdateFlowForResult(
                info,
               launcher,
                options
            )

        } catch (e: IntentSender.SendIntentException) {
            Log.e(TAG, "Failed to start update flow", e)
        }
    }

    // Method to check for updates and offer the update flow if needed
    fun checkForUpdate(activity: Activity, updateType: Int, updateLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        // The update flow starts only after the user confirms NewUpdateDialog. The dialog is built
        // from context, so context should be able to show a dialog.
        appUpdateInfoTask.addOnSuccessListener { info ->
            // Check if an update is available and if the provided update type is allowed
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(updateType)
            ) {
                Log.d(TAG, "Update available, starting update flow")
                // Show update dialog that starts the update flow
                NewUpdateDialog(context){
                    startUpdateFlow(activity, info, updateType,updateLauncher)
                }.show()
            } else {
                Log.d(TAG, "No update available or update type not allowed")
            }
        }.addOnFailureListener { e ->
            Log.e(TAG, "Failed to check for update", e)
        }
    }

    // Complete the update process (for flexible update)
    fun completeUpdate() {
        // Meant for a flexible update after the DOWNLOADED state; it applies the downloaded
        // update.
        appUpdateManager.completeUpdate()
    }

    // Method to register a listener for update progress tracking
    fun registerUpdateListener(onDownloadProgress: (Int) -> Unit, onDownloadComplete: () -> Unit) {
        // Other statuses such as INSTALLING or FAILED are ignored. Progress is integer percent:
        // 512 of 2048 bytes gives 25. If totalBytesToDownload is 0, no progress is reported
        // for that state.
        val updateListener = InstallStateUpdatedListener { state ->
            when (state.installStatus()) {
                InstallStatus.DOWNLOADING -> {
                    // Download is in progress, update progress as a percentage
                    val totalBytes = state.totalBytesToDownload()
                    if (totalBytes > 0) {
                        onDownloadProgress((state.bytesDownloaded() * 100 / totalBytes).toInt())
                    }
                }
                InstallStatus.DOWNLOADED -> {
                    // Download is complete
                    onDownloadComplete()
                }
            }
        }
        // Only the latest listener is kept; calling this twice leaves the first one registered
        // with no way to unregister it.
        this.updateListener = updateListener
        appUpdateManager.registerListener(updateListener)
    }

    // Unregister the update listener when updates are complete or not needed anymore
    fun unregisterUpdateListener() {
        // Safe to call when nothing is registered; clearing the field afterwards makes a repeat
        // call a no-op.
        updateListener?.let {
            appUpdateManager.unregisterListener(it)
        }
        updateListener = null
    }
}
