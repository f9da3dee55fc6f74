/*
 * Drives a signed-in container to the deals tab under Robolectric and checks that the tab asked
 * the backend for the deal list. It then checks the banners, the categories and the first
 * category's deals. Tapping another category must swap the rows of the same deal list, and a deal
 * row must open a detail screen that its Back control finishes. The steps run in order on one
 * container, against the server that the StandInBackend rule supplies.
 */
package com.selmezo.mymaxis.ui.deals.revamp.landing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.deals.revamp.DealsUi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class DealsTabTest {
    /**
     * JUnit creates this rule for each test instance, so each test signs in against its own
     * backend, whose server() and received() the test reads.
     */
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void dealsTabShowsBannersCategoriesAndTheDealsOfTheChosenCategory() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.tap(container, "btn_deals");
        SignedIn.quiet(backend.server());
        DealsUi.assertReceived(backend, "GET", "/api/v2.1/deal");

        // the hot deals feature as banners, the categories, and the first category's deals
        RecyclerView deals = (RecyclerView) SignedIn.view(container, "rvDeals");
        SignedIn.assertShows(SignedIn.view(container, "vpDealBanner"), "Free coffee");
        SignedIn.assertShows(SignedIn.view(container, "rvCategory"), "Food");
        SignedIn.assertShows(SignedIn.view(container, "rvCategory"), "Entertainment");
        SignedIn.assertShows(deals, "One free coffee at Kopi Corner");

        // The deals variable still points at the same RecyclerView after the category tap, so the
        // next checks read the rows it was refilled with.
        SignedIn.tapRow((RecyclerView) SignedIn.view(container, "rvCategory"), "Entertainment");
        SignedIn.assertShows(deals, "20% off movie tickets");
        // Also checks that the list's texts no longer include Free coffee after the switch to
        // Entertainment.
        assertFalse(SignedIn.texts(deals).contains("Free coffee"));

        // a deal's detail, left by its back arrow
        SignedIn.tapRow(deals, "20% off movie tickets");
        // follow picks up the screen the deal tap started, so Back is tapped on the detail and not
        // on the container; isFinishing then shows that the back arrow closed it.
        Activity detail = SignedIn.follow(container);
        SignedIn.tapDescribed(detail, "Back");
        assertTrue(detail.isFinishing());
    }
}
