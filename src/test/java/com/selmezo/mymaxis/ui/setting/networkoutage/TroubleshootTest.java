package com.selmezo.mymaxis.ui.setting.networkoutage;

import android.app.Activity;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.setting.Screens;
import com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot.TroubleshootCallActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

/**
 * Network troubleshooting (deep link key "networktroubleguide"; with no Play services on the
 * device the container opens the troubleshooting menu instead of the map).
 */
@RunWith(RobolectricTestRunner.class)
public class TroubleshootTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void callTroubleshootingRunsItsStepsToTheEnd() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity menu = Screens.openLink(container, "mymaxis://networktroubleguide");
        SignedIn.assertOpens(NetworkOutageCheckerActivity.class, menu.getIntent());

        SignedIn.tapText(menu, "Cannot make calls");
        Activity calls = SignedIn.follow(menu);
        SignedIn.assertOpens(TroubleshootCallActivity.class, calls.getIntent());
        SignedIn.assertShows(calls, "Step 1");
        for (String next : new String[]{"btn_next_1_2", "btn_next_2_2", "btn_next_3_2", "btn_next_4_2"}) {
            SignedIn.tap(calls, next);
        }
        SignedIn.assertShows(calls, "Step 5");
        SignedIn.tap(calls, "btn_next_5_1");
        Activity done = SignedIn.follow(calls);
        SignedIn.assertOpens(CompleteActivity.class, done.getIntent());
    }
}
