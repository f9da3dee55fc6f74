/*
 * Drives the inbox end to end in a signed-in container backed by the rule's server. A campaign
 * deep link opens the inbox, which must have requested the banners and list the campaign with
 * today's date. Each later screen is reached by tapping an entry on the inbox and following the
 * activity that tap starts. The campaign's detail checks its text, an expiry eleven days ahead and
 * a measured expiry row. The reward's detail redeems through a token request, whose token ends up
 * in the web page's URL.
 */
package com.selmezo.mymaxis.ui.inbox;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.setting.Screens;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;
import start.StartApp;

/** The inbox (deep link key "scmspromotions/detail", as a campaign push hands it over): campaigns, their detail and a reward's redeem. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own backend
     * rule and its own copy of the data.
     */
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void campaignPushOpensTheInboxACampaignsDetailAndARewardsRedeem() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity inbox = Screens.openLink(container, "mymaxis://scmspromotions/detail?campaigncode=CMP-DATA2X");
        SignedIn.assertOpens(InboxActivity.class, inbox.getIntent());
        SignedIn.quiet(backend.server());
        // Passing backend.hits() as the message makes a failing check report what the backend did
        // receive.
        assertTrue(backend.hits(), backend.received("GET", "/v1.0/whatshot/banners"));
        SignedIn.assertShows(inbox, "Inbox | Double data this weekend");
        // received today, shown as the notifications list shows its dates
        SignedIn.assertShows(inbox, "Double data this weekend | " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMMM yyyy, ", Locale.ENGLISH)));

        SignedIn.tapText(inbox, "Double data this weekend");
        Activity detail = SignedIn.follow(inbox);
        SignedIn.assertOpens(OfferDetailActivity.class, detail.getIntent());
        SignedIn.assertShows(detail, "Get twice the data on every pass you buy this weekend.");
        // The expected expiry is today plus 11 days, written with an unpadded day and a
        // three-letter English month, then a fixed 11:59 PM.
        SignedIn.assertShows(detail, "Expires on " + LocalDate.now().plusDays(11).format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)) + " 11:59 PM");
        // A width above zero shows the row was measured with room for its text rather than
        // collapsed to nothing.
        assertTrue("the expiry row has no room", SignedIn.view(detail, "tv_time_left").getWidth() > 0);

        // a reward's redeem asks the stand-in for the customer's token and opens the reward's page with it
        SignedIn.tapText(inbox, "A free roaming day");
        // The reward is tapped on the inbox activity again, and follow returns the screen that
        // this tap started, not the campaign detail opened earlier.
        Activity reward = SignedIn.follow(inbox);
        SignedIn.assertShows(reward, "Redeem one free roaming day for your next trip.");
        SignedIn.tapText(reward, "Redeem");
        Activity page = SignedIn.open(SignedIn.nextIntent(reward, DefaultWebViewActivity.class));
        assertTrue(backend.hits(), backend.received("POST", "/v2.0/whatshot/token"));
        SignedIn.assertOpens(DefaultWebViewActivity.class, page.getIntent());
        // The web view's shadow records the last URL it was asked to load, which must carry the
        // redeem's token as a query parameter.
        String loaded = shadowOf(StartApp.findWebView(page.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/en/offers/free-roaming-day?token=wh-"));
    }
}
