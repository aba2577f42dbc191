/*
 * Feeds MyFirebaseMessagingService hand-built RemoteMessages and then reads what the notification
 * manager holds. A message with gcm.n. keys is posted under id 1234 with its title and body. A
 * data-only message posts nothing. A notification without texts falls back to fixed default
 * strings.
 */
package com.calbedor.mirracastcarscreen.screenmirroringforcar.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * JUnit creates a new test instance for each method, so each test gets its own service and
     * starts with the notification manager it finds.
     */
    private final MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    private final NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

    private static RemoteMessage message(String... keysAndValues) {
        Bundle data = new Bundle();
        // Arguments come as key, value pairs; an odd count fails on the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(data);
    }

    @Test
    public void notificationMessageIsShown() {
        // The title and body travel as gcm.n. keys in the data bundle, from which RemoteMessage
        // builds its notification part.
        service.onMessageReceived(message("gcm.n.e", "1", "gcm.n.title", "New guide", "gcm.n.body", "Mirror your screen to any car"));
        Notification shown = shadowOf(notifications).getNotification(1234);
        assertEquals("New guide", shadowOf(shown).getContentTitle());
        assertEquals("Mirror your screen to any car", shadowOf(shown).getContentText());
        assertEquals(2131165630, shown.getSmallIcon().getResId());
        assertEquals("1234", shown.getChannelId());
    }

    @Test
    public void dataOnlyMessageShowsNothingAndMissingTextsFallBack() {
        // With no gcm.n. keys there is no notification part, and nothing may be posted.
        service.onMessageReceived(message("promo", "1"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        // The marker alone, with no title or body, must still post, using the default texts.
        service.onMessageReceived(message("gcm.n.e", "1"));
        Notification shown = shadowOf(notifications).getNotification(1234);
        assertEquals("Notification", shadowOf(shown).getContentTitle());
        assertEquals("A new message", shadowOf(shown).getContentText());
    }
}
