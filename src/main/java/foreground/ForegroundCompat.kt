/*
 * Lets one call put a service in the foreground on every Android version.
 */
package foreground

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.ServiceCompat

/** Puts a service in the foreground with its notification (type location), and takes it out. */
object ForegroundCompat {
    fun start(service: Service, notificationId: Int, notification: Notification) {
        // The form that takes a service type exists from Android Q (API 29); earlier versions
        // accept only the id and the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            service.startForeground(notificationId, notification)
        }
    }

    fun stop(service: Service, flags: Int) {
        // ServiceCompat picks the stopForeground form that the running version supports; flags
        // decide whether the notification goes away.
        ServiceCompat.stopForeground(service, flags)
    }
}
