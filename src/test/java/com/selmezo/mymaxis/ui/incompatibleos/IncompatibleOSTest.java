/*
 * Sets a minimum Android level and a message in the backend's remote settings, then starts the app
 * through its launcher intent. The app must route to the incompatible-OS screen showing that
 * message, and the screen's bottom button must send the user to the device's home screen.
 */
package com.selmezo.mymaxis.ui.incompatibleos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import backend.DataSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class IncompatibleOSTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    /** A minimum Android above the device's in the remote settings stops the app at its launch. */
    @Test
    public void osBelowTheMinimumIsTurnedAway() throws Exception {
        DataSet data = backend.server().data();
        // Both settings are written while holding the DataSet's monitor, the same lock the tests
        // in this document take for every other read or write of the data.
        synchronized (data) {
            data.map("remoteConfig").put("min_android", "99");
            data.map("remoteConfig").put("msg_android", "This app needs a newer Android version.");
        }
        Context context = RuntimeEnvironment.getApplication();
        Activity launcher = SignedIn.open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Activity screen = SignedIn.open(SignedIn.nextIntent(launcher, IncompatibleOSActivity.class));
        SignedIn.assertShows(screen, "This app needs a newer Android version.");

        SignedIn.tap(screen, "bottomRL");
        Intent home = SignedIn.nextIntent(screen);
        // ACTION_MAIN with CATEGORY_HOME is the intent for the launcher's home screen, so the
        // button leaves the app rather than opening another of its screens.
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
