/*
 * Walks the data pool flow from a line's service details to the pool screen, then to the limit
 * picker for a member line. The picker offers only limits below the 40GB pool and asks before
 * setting a limit lower than the line's usage. A chosen limit is saved in the backend and returned
 * as an activity result. That result is handed to the pool screen by hand, and the pool screen
 * must then reload with the new limit.
 */
package com.selmezo.mymaxis.ui.managedatapool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.ServiceScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class DataPoolTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void memberLimitIsSetBelowThePoolAndReadBack() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity details = ServiceScreens.details(container, backend.server(), "My phone");
        Activity pool = SignedIn.tapAndFollow(details, "view_sharelines");
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(pool, "40GB DataPool");
        SignedIn.assertShows(pool, "Family line");
        SignedIn.assertShows(pool, "10GB Limit");

        SignedIn.tapText(pool, "Family line");
        // The intent is kept so that receiveResult can later be given the same intent, which
        // matches the returned result to this request.
        Intent toLimits = SignedIn.nextIntent(pool);
        Activity limits = SignedIn.open(toLimits);
        SignedIn.assertShows(limits, "20GB");
        // limits not below the 40GB pool are not offered
        assertFalse(SignedIn.texts(limits), SignedIn.texts(limits).contains("50GB"));

        // a limit below what the line has used asks first; Cancel keeps the limit as it was
        SignedIn.tapText(limits, "1GB");
        Dialog ask = ShadowDialog.getLatestDialog();
        SignedIn.tapText(ask.getWindow().getDecorView(), "Cancel");
        assertFalse(ask.isShowing());

        SignedIn.tapText(limits, "5GB");
        SignedIn.quiet(backend.server());
        assertEquals(Activity.RESULT_OK, shadowOf(limits).getResultCode());
        synchronized (backend.server().data()) {
            // The limit is stored in megabytes: 5GB is 5 × 1024 = 5120. The Number cast and the
            // 0.01 tolerance accept the value whatever numeric type it is stored as.
            assertEquals(5120.0, ((Number) backend.server().data().line("60123450001").get("shareLimitMB")).doubleValue(), 0.01);
        }

        // the pool screen reloads with the new limit
        shadowOf(pool).receiveResult(toLimits, Activity.RESULT_OK, shadowOf(limits).getResultIntent());
        Activity reloaded = SignedIn.follow(pool);
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(reloaded, "5GB Limit");
    }
}
