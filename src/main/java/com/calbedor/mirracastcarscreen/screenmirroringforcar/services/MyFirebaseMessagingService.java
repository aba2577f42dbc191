/*
 * Receives Firebase Cloud Messaging callbacks. For messages that carry a notification payload, it
 * turns the title and body into a system notification. Missing text is replaced with fixed
 * defaults before showNotification builds and posts it. New registration tokens are only written
 * to the log.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    // Handle incoming messages
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages without a notification payload, such as data-only messages, produce no
        // notification.
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            if (title == null) {
                title = "Notification";
            }
            String body = remoteMessage.getNotification().getBody();
            if (body == null) {
                body = "A new message";
            }
            showNotification(title, body);
        }
    }

    // Log the refreshed FCM token
    @Override
    public void onNewToken(String token) {
        // The token is logged only; it is not stored or sent anywhere.
        Log.d("MyFirebaseMsgService", "onNewToken: " + token);
    }

    // Display a notification using the FCM message
    public final void showNotification(String title, String message) {
        // The fixed channel id and name mean every call targets the same channel.
        String channelId = "1234";
        String channelName = "Information";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        // Create the notification channel
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationChannel.setDescription("Update new information");

        // Build the notification
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Auto-cancel removes the notification when it is tapped. The sound is the device's
        // default notification tone.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(2131165630)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(soundUri);

        // Get the NotificationManager service and create the channel
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists does not duplicate it, so calling this on every
        // message is harmless. Posting with the fixed id 1234 replaces any notification this
        // service showed earlier, so only the latest message stays visible.
        notificationManager.createNotificationChannel(notificationChannel);

        // Show the notification
        notificationManager.notify(1234, builder.build());
    }
}
