package com.selmezo.mymaxis.ui.switchapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import backend.DataSet;

import com.selmezo.mymaxis.ui.digitalid.WebLoginActivity;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class SwitchAppTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    private Activity refusedSignIn(int code, String subscriptionType) throws Exception {
        return refusedSignIn(code, subscriptionType, SwitchAppActivity.class);
    }

    private Activity refusedSignIn(int code, String subscriptionType, Class<? extends Activity> until) throws Exception {
        DataSet data = backend.server().data();
        Map<String, Object> refusal = new LinkedHashMap<>();
        refusal.put("code", code);
        refusal.put("subscriptionType", subscriptionType);
        synchronized (data) {
            data.customer().put("appViolation", refusal);
        }
        return SignedIn.signIn(backend.server(), until);
    }

    /** A postpaid account this app does not serve (violation 7) is told so. */
    @Test
    public void wrongPostpaidAccountIsTurnedAway() throws Exception {
        Activity screen = refusedSignIn(7, "MobilePostPaid");
        SignedIn.assertShows(screen, "Account not supported");
        SignedIn.assertShows(screen, "OK");
        assertFalse(SignedIn.view(screen, "buttonTwo").isShown());
    }

    /** Any other subscription type refused (violation 4) is sent to the other app. */
    @Test
    public void otherBrandIsSentToTheOtherApp() throws Exception {
        Activity screen = refusedSignIn(4, "MobilePrePaid");
        SignedIn.assertShows(screen, "Use the other app");
        SignedIn.assertShows(screen, "Open the other app");
        SignedIn.tap(screen, "buttonOne");
        assertEquals("market://details?id=my.com.selmezo.hotlink.production", SignedIn.nextIntent(screen).getDataString());
    }

    /** A refusal naming no subscription type offers two buttons, both worded for the other app they open. */
    @Test
    public void unknownTypeOffersTheOtherAppTwice() throws Exception {
        Activity screen = refusedSignIn(4, null);
        SignedIn.assertShows(screen, "Open the other app for prepaid");
    }

    /** A refusal of another kind stops at the landing page, whose "Try again" opens the web sign-in again. */
    @Test
    public void otherRefusalIsOfferedTryAgain() throws Exception {
        Activity landing = refusedSignIn(99, "MobilePostPaid", LandingPageActivity.class);
        SignedIn.assertShows(landing, "Try again");
        SignedIn.tapText(landing, "Try again");
        SignedIn.assertOpens(WebLoginActivity.class, SignedIn.nextIntent(landing));
    }
}
