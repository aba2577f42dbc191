/*
 * create first makes sure the recording channel exists, then builds a notification bound to that
 * channel, so a caller needs only a Context and may call it again for each recording. Registering
 * a channel id that already exists leaves the existing channel in place.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.galtano.gps.R
import com.galtano.gps.ui.home.HomeActivity

/** The notification of a drive recorded in the background; a tap opens the drive screen. */
object NotificationHelper {
    private const val CHANNEL_ID = "drive_recording"

    fun create(context: Context): Notification {
        // Channels exist only from API 26 (O); on older versions NotificationCompat ignores the
        // channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.gps_recording), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent.
        // Android 12 and later require a mutability flag, and immutable is enough because nothing
        // fills in the intent afterwards.
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, HomeActivity::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // setOngoing keeps the user from swiping the notification away while the drive records.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_baseline_play_arrow_24)
            .setContentTitle(context.getString(R.string.gps_recording))
            .setContentIntent(open)
            .setOngoing(true)
            .build()
    }
}
