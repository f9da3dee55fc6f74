package com.selmezo.mymaxis.ui.setting.esim;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.setting.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

/** eSIM (deep link key "manage-esim"): the customer's lines, the replacement guide of one, the device check. */
@RunWith(RobolectricTestRunner.class)
public class ManageESimTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void manageESimListsTheLinesAndOpensTheGuideOfOne() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity manage = Screens.openLink(container, "mymaxis://manage-esim");
        SignedIn.assertOpens(ManageESimActivity.class, manage.getIntent());
        SignedIn.quiet(backend.server());
        assertTrue(backend.hits(), backend.received("POST", "/v1.0/registration/esim/siminfo"));
        Screens.assertShows(manage, "My phone");
        Screens.assertShows(manage, "eSIM FAQ");

        SignedIn.tapText(manage, "My phone");
        Activity guide = SignedIn.follow(manage);
        SignedIn.assertOpens(ESimReplacementGuideActivity.class, guide.getIntent());
        Screens.assertShows(guide, "aisyah@example.com");

        // convert: confirmed, the device is checked against the remote settings' checklist
        SignedIn.tap(guide, "btn_primary");
        Screens.tapTextInDialog((FragmentActivity) guide, "Confirm");
        Activity check = SignedIn.follow(guide);
        SignedIn.assertOpens(ESimDeviceCompatibilityActivity.class, check.getIntent());
        Screens.assertShows(check, "Device supports eSIM");
        Screens.assertShows(check, "Android 9 or later");
    }
}
