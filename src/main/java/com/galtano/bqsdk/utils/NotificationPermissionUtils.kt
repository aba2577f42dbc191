/*
 * Checks and asks for POST_NOTIFICATIONS. Devices below API 33 count as granted, because the
 * permission is not asked for at runtime there.
 */
package com.galtano.bqsdk.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The notification permission, which Android asks for from API 33 on.
 */
class NotificationPermissionUtils {
    companion object {
        private const val REQUEST_CODE = 1001

        fun checkNotificationPermission(activity: Activity): Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

        fun requestNotificationPermission(activity: Activity) {
            if (!checkNotificationPermission(activity)) {
                // Nothing happens when the permission is already granted. The user's answer comes
                // back to the activity's onRequestPermissionsResult with request code 1001.
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE)
            }
        }
    }
}
