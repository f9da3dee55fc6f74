/*
 * Exercises the notifications screen opened from home's button, whose messages come from the
 * backend's "notifications" list. Both tests put a copied message at the head of that list between
 * two visits. The edit button is enabled only when the reopened list holds a message not seen
 * before, and "Mark all as read" must disable it again. The second test rotates the screen while
 * the edit sheet is open and marks the messages on the recreated activity.
 */
package com.selmezo.mymaxis.ui.notifications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.setting.Screens;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import start.SignedIn;
import start.StandInBackend;

/**
 * Notifications (home's notifications button): the marketing SDK's message center, a message's
 * detail, and the edit sheet marking new messages as read.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void homesButtonListsTheMessagesOpensOneAndMarksNewOnesRead() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.drain(container);
        SignedIn.tap(container, "btn_notifications");
        Activity list = SignedIn.follow(container);
        SignedIn.assertOpens(NotificationsActivity.class, list.getIntent());
        SignedIn.assertShows(list, "Your bill is ready");
        SignedIn.assertShows(list, "Pass expiring");
        // on the first visit every message counts as seen: nothing to mark
        View edit = SignedIn.view(list, "action_button");
        assertFalse(edit.isEnabled());

        SignedIn.tapText(list, "Your bill is ready");
        Activity detail = SignedIn.follow(list);
        SignedIn.assertOpens(NotificationDetailsActivity.class, detail.getIntent());
        SignedIn.assertShows(detail, "Your latest bill of RM142.40 is ready.");

        // a new message reaches the SDK's server; the list, refreshed, offers to mark it read
        synchronized (backend.server().data()) {
            List<Map<String, Object>> messages = backend.server().data().list("notifications");
            // Copying the first message keeps all of its other fields and leaves the original
            // entry unchanged. The new id N3 makes the copy a separate message.
            Map<String, Object> message = new LinkedHashMap<>(messages.get(0));
            message.put("id", "N3");
            message.put("title", "Roaming pass ready");
            message.put("body", "Your roaming pass for Singapore is active.");
            // The copy is inserted at index 0, at the head of the list the backend serves.
            messages.add(0, message);
        }
        // the user goes back to home and opens the notifications again
        detail.finish();
        // Finishing both screens leaves the container in front, so its button starts a fresh list
        // that loads the changed data.
        list.finish();
        SignedIn.tap(container, "btn_notifications");
        Activity again = SignedIn.follow(container);
        SignedIn.assertShows(again, "Roaming pass ready");
        // The button is looked up again on the new activity, because the earlier view belongs to
        // the finished list.
        View edit2 = SignedIn.view(again, "action_button");
        assertTrue(edit2.isEnabled());

        edit2.performClick();
        SignedIn.idle();
        Screens.tapTextInDialog((FragmentActivity) again, "Mark all as read");
        // The button changes state after the mark completes rather than at the tap, so its state
        // is awaited before the final assertion.
        SignedIn.waitFor(() -> !edit2.isEnabled());
        assertFalse(edit2.isEnabled());
    }

    /** The phone turned while the edit sheet is open: the sheet comes back and still marks the new message read. */
    @Test
    public void theEditSheetTurnedWithThePhoneStillMarksNewOnesRead() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.drain(container);
        SignedIn.tap(container, "btn_notifications");
        Activity list = SignedIn.follow(container);
        SignedIn.assertShows(list, "Your bill is ready");
        synchronized (backend.server().data()) {
            List<Map<String, Object>> messages = backend.server().data().list("notifications");
            Map<String, Object> message = new LinkedHashMap<>(messages.get(0));
            message.put("id", "N3");
            message.put("title", "Roaming pass ready");
            message.put("body", "Your roaming pass for Singapore is active.");
            messages.add(0, message);
        }
        list.finish();
        SignedIn.tap(container, "btn_notifications");
        // An ActivityController is used instead of follow so the activity can be recreated later.
        // setup takes it through create, start and resume.
        ActivityController<NotificationsActivity> again = Robolectric.buildActivity(NotificationsActivity.class,
                SignedIn.nextIntent(container, NotificationsActivity.class)).setup();
        SignedIn.assertShows(again.get(), "Roaming pass ready");
        assertTrue(SignedIn.waitFor(() -> SignedIn.view(again.get(), "action_button").isEnabled()));
        SignedIn.view(again.get(), "action_button").performClick();
        SignedIn.idle();

        // The +land qualifier switches the configuration to landscape, and recreate destroys and
        // rebuilds the activity as a turn does on a device.
        RuntimeEnvironment.setQualifiers("+land");
        again.recreate();
        SignedIn.idle();
        // After recreate the controller holds a new instance, so the activity is read again; views
        // of the old instance would be stale.
        NotificationsActivity turned = again.get();
        assertTrue(SignedIn.waitFor(() -> SignedIn.view(turned, "action_button").isEnabled()));
        // The option is tapped in the sheet on the recreated activity, which shows the sheet
        // survived the turn.
        Screens.tapTextInDialog(turned, "Mark all as read");
        assertTrue(SignedIn.waitFor(() -> !SignedIn.view(turned, "action_button").isEnabled()));
    }
}
