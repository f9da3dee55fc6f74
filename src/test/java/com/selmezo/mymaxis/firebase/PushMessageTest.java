/*
 * Checks that a push message with data only becomes a notification whose tap leads back into the
 * app. A signed-in container is set up first, and the messaging service receives the message
 * directly. The test reads the posted notification from the shadow NotificationManager. It then
 * replays the tap's saved intent and steps through screens until the container shows again.
 */
package com.selmezo.mymaxis.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    /**
     * A data-only push is shown with its data's title; tapping it starts the app again with its link,
     * and the signed-in customer is back in the container.
     */
    @Test
    public void dataOnlyPushIsShownAndTappingItReopensTheApp() throws Exception {
        // The signed-in container is needed both as the state the tap has to return to and as the
        // context for reaching the NotificationManager.
        ContainerActivity container = SignedIn.container(backend.server());

        RemoteMessage message = new RemoteMessage.Builder("app@fcm.example")
                .addData("DeepLinkURL", "mymaxis://me")
                .addData("title", "Your profile")
                .addData("body", "Check your account details")
                .build();
        // setupService creates the service and runs its onCreate, and onMessageReceived is then
        // called directly, without any delivery from the messaging SDK.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);

        NotificationManager manager = (NotificationManager) container.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service has to post under id 12345; with any other id this lookup returns null and
        // the next assertion fails.
        Notification notification = shadowOf(manager).getNotification(12345);
        assertNotNull("no notification posted", notification);
        assertEquals("Your profile", shadowOf(notification).getContentTitle().toString());
        assertEquals("Check your account details", shadowOf(notification).getContentText().toString());

        // getSavedIntent returns the Intent wrapped in the notification's PendingIntent, which is
        // what a tap would send.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        SignedIn.assertOpens(DigitalIDLandingScreenActivity.class, tapped);
        assertEquals("mymaxis://me", tapped.getStringExtra("DeepLinkURL"));
        // Each SignedIn.follow moves one screen further, so the test ends only when a
        // ContainerActivity is reached.
        Activity screen = SignedIn.open(tapped);
        while (!(screen instanceof ContainerActivity)) {
            screen = SignedIn.follow(screen);
        }
    }
}
