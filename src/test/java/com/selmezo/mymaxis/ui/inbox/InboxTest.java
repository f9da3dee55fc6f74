package com.selmezo.mymaxis.ui.inbox;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.setting.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

/** The inbox (deep link key "scmspromotions/detail", as a campaign push hands it over): campaigns and their detail. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void campaignPushOpensTheInboxAndACampaignsDetail() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity inbox = Screens.openLink(container, "mymaxis://scmspromotions/detail?campaigncode=CMP-DATA2X");
        SignedIn.assertOpens(InboxActivity.class, inbox.getIntent());
        SignedIn.quiet(backend.server());
        assertTrue(backend.hits(), backend.received("GET", "/v1.0/whatshot/banners"));
        SignedIn.assertShows(inbox, "Double data this weekend");

        SignedIn.tapText(inbox, "Double data this weekend");
        Activity detail = SignedIn.follow(inbox);
        SignedIn.assertOpens(OfferDetailActivity.class, detail.getIntent());
        SignedIn.assertShows(detail, "Get twice the data on every pass you buy this weekend.");
    }
}
