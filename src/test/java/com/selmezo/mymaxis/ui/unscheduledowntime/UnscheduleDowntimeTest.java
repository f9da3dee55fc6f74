package com.selmezo.mymaxis.ui.unscheduledowntime;

import android.app.Activity;

import backend.DataSet;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class UnscheduleDowntimeTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    /** An outage (HTTP 503 from the gateway) met by the Bills tab shows the downtime screen; refresh goes on once it is over. */
    @Test
    public void outageShowsDowntimeUntilTheServerIsBack() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        DataSet data = backend.server().data();
        synchronized (data) {
            data.root().put("outage", true);
        }
        // the navigation bar ignores taps in its first 400 ms
        Thread.sleep(450);
        SignedIn.tap(container, "btn_bills");
        Activity screen = SignedIn.open(SignedIn.nextIntent(container, UnscheduleDowntimeActivity.class));
        SignedIn.assertShows(screen, "Refresh");

        synchronized (data) {
            data.root().remove("outage");
        }
        SignedIn.tap(screen, "btnRefresh");
        SignedIn.assertOpens(LandingPageActivity.class, SignedIn.nextIntent(screen, LandingPageActivity.class));
    }
}
