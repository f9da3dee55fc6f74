/*
 * Checks that a downtime entry in the backend data makes the sign-in land on the downtime screen
 * with the entry's title and message, and that Refresh moves on once the entry is removed. The
 * test edits the data root under its lock before and after the screen shows.
 */
package com.selmezo.mymaxis.ui.scheduledowntime;

import android.app.Activity;

import backend.DataSet;

import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class ScheduleDowntimeTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    /** The gateway's downtime (violation 98) shows its title and message; once it is over, refresh starts again. */
    @Test
    public void scheduledDowntimeShowsTheGatewaysNotice() throws Exception {
        DataSet data = backend.server().data();
        Map<String, Object> downtime = new LinkedHashMap<>();
        downtime.put("title", "Scheduled maintenance");
        downtime.put("message", "We are upgrading our systems until 6 am.");
        downtime.put("startDate", "2026-12-17T00:00:00");
        downtime.put("endDate", "2026-12-17T06:00:00");
        // The entry is placed at the root of the data set before sign-in, so the first screen
        // reached is the downtime one.
        synchronized (data) {
            data.root().put("downtime", downtime);
        }
        Activity screen = SignedIn.signIn(backend.server(), ScheduleDowntimeActivity.class);
        SignedIn.assertShows(screen, "Scheduled maintenance");
        SignedIn.assertShows(screen, "We are upgrading our systems until 6 am.");

        // Removing the entry under the same lock ends the downtime for the next request.
        synchronized (data) {
            data.root().remove("downtime");
        }
        SignedIn.tap(screen, "btnRefresh");
        // Refresh succeeds only when the downtime is gone, and the next screen is the digital ID
        // landing page.
        SignedIn.assertOpens(DigitalIDLandingScreenActivity.class, SignedIn.nextIntent(screen, DigitalIDLandingScreenActivity.class));
    }
}
