/*
 * Clears the customer's main line so that sign-in lands on the main-line chooser, which lists the
 * customer's lines and account. Picking "Family line" and pressing next must send a PUT to
 * subscriptions/mainline that stores that line's number. After that, the landing screen must move
 * on to the container.
 */
package com.selmezo.mymaxis.ui.jumpstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.DataSet;

import com.selmezo.mymaxis.ui.container.ContainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class MainLineSelectTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    /** A customer with no main line chooses one after signing in; the stand-in keeps it and home opens. */
    @Test
    public void customerWithoutMainLineChoosesOne() throws Exception {
        DataSet data = backend.server().data();
        synchronized (data) {
            data.customer().put("mainline", null);
        }
        Activity screen = SignedIn.signIn(backend.server(), MainLineSelectActivity.class);
        SignedIn.assertShows(screen, "My phone");
        SignedIn.assertShows(screen, "Kid's phone");
        SignedIn.assertShows(screen, "Account 1001234567");

        SignedIn.tapText(screen, "Family line");
        SignedIn.tap(screen, "btn_next");
        // The assertion fails if waitFor returns false, that is, if the PUT never shows up in the
        // backend's log.
        assertTrue(SignedIn.waitFor(() -> backend.received("PUT", "subscriptions/mainline")));
        synchronized (data) {
            // Family line is expected to be number 60123450001, the same line whose share limit
            // DataPoolTest changes.
            assertEquals("60123450001", data.customer().get("mainline"));
        }
        Activity landing = SignedIn.follow(screen);
        SignedIn.assertOpens(ContainerActivity.class, SignedIn.nextIntent(landing));
    }
}
