package com.selmezo.mymaxis.ui.home.revamp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selmezo.mymaxis.ui.container.ContainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

/** The home tab shows the selected line's dashboard from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void homeShowsTheSelectedLinesNumberPlanDataBalanceAndAmountDue() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        assertTrue(container.getSupportFragmentManager().getFragments().get(0) instanceof HomeRevampFragment);
        SignedIn.assertShows(container, "My phone");
        SignedIn.assertShows(container, "Postpaid 98");
        // 40960 MB of base plan data less 15872 MB used
        SignedIn.assertShows(container, "24.5 | GB left");
        SignedIn.assertShows(container, "RM142.40");
        SignedIn.assertShows(container, "Due by " + java.time.LocalDate.now().plusDays(5)
                .format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.ENGLISH)));
        assertTrue(backend.received("GET", "/prod/api/v4.1/data/balance/postpaid"));

        // More details lists the line's details under their names, and Close puts them away
        SignedIn.tapText(container, "More details");
        SignedIn.assertShows(container, "Account | 1001234567");
        SignedIn.tapText(container, "Close");
        assertFalse(SignedIn.view(container, "v_service_more_details").isShown());
    }
}
