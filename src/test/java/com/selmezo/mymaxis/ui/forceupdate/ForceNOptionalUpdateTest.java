/*
 * Writes the version settings into the backend data's remoteConfig map and opens the manifest's
 * launch intent. It follows that intent to ForceNOptionalUpdateActivity and checks which update
 * choices the screen offers. The settings are written before the launcher opens. One test gives a
 * newer optional version whose later button leads to onboarding. The other makes the latest
 * version the forced one with no skips left, and expects the later button to be hidden.
 */
package com.selmezo.mymaxis.ui.forceupdate;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;

import backend.DataSet;

import com.selmezo.mymaxis.ui.jumpstart.OnboardingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class ForceNOptionalUpdateTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    /**
     * All three settings are passed as strings, exactly as the remoteConfig map stores them.
     */
    private Activity updateScreenFromLauncher(String latest, String forceUpdate, String skipAllow) throws Exception {
        DataSet data = backend.server().data();
        // The three keys are written while holding the data set's lock, so code that also
        // synchronizes on it sees all three new values together and never a mix of old and new.
        synchronized (data) {
            data.map("remoteConfig").put("latest_version", latest);
            data.map("remoteConfig").put("force_update_version", forceUpdate);
            data.map("remoteConfig").put("skip_allow", skipAllow);
        }
        Context context = RuntimeEnvironment.getApplication();
        Activity launcher = SignedIn.open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        return SignedIn.open(SignedIn.nextIntent(launcher, ForceNOptionalUpdateActivity.class));
    }

    /** A newer version in the remote settings offers the update; "later" goes on to sign-in. */
    @Test
    public void newerVersionOffersAnUpdateThatCanWait() throws Exception {
        // latest 9.14.0 is above the forced 9.0.0 and skip_allow is 3: the optional case.
        Activity update = updateScreenFromLauncher("9.14.0", "9.0.0", "3");
        SignedIn.assertShows(update, "A new version is ready");
        SignedIn.assertShows(update, "Update the app for the latest features and fixes.");
        SignedIn.assertShows(update, "Update now");

        SignedIn.tap(update, "updateLaterBtn");
        SignedIn.assertOpens(OnboardingActivity.class, SignedIn.nextIntent(update));
    }

    /** Below the forced version, with no skips left, the update cannot be put off. */
    @Test
    public void forcedUpdateHasNoLater() throws Exception {
        // latest and forced are both 9.14.0 and skip_allow is 0: the forced case, where the later
        // button stays in the layout but is not shown.
        Activity update = updateScreenFromLauncher("9.14.0", "9.14.0", "0");
        SignedIn.assertShows(update, "Update now");
        assertFalse(SignedIn.view(update, "updateLaterBtn").isShown());
    }
}
