package com.selmezo.mymaxis.ui.purchasedatapasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.ServiceScreens;
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class BuyPassTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    /** Picks the pass from the passes screen, buys it from its detail screen and lands on the thank-you screen. */
    private Activity buy(Activity passes, String pass) throws Exception {
        SignedIn.tapText(passes, pass);
        Activity detail = SignedIn.follow(passes);
        SignedIn.assertShows(detail, pass);
        SignedIn.tap(detail, "btn_buy_now");
        ServiceScreens.confirm(detail);
        SignedIn.quiet(backend.server());
        Activity thanks = SignedIn.follow(detail);
        assertEquals(ThankYouActivity.class, thanks.getClass());
        SignedIn.assertShows(thanks, "Thank you");
        return thanks;
    }

    private Map<String, Object> lastOrder() {
        synchronized (backend.server().data()) {
            List<Map<String, Object>> orders = backend.server().data().list("orders");
            return orders.get(orders.size() - 1);
        }
    }

    @Test
    public void domesticPassIsOrderedAndThenShowsOnTheLine() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity details = ServiceScreens.details(container, backend.server(), "My phone");
        Activity passes = SignedIn.tapAndFollow(details, "tv_get_more_data");
        SignedIn.assertShows(passes, "RM10.00");

        Activity thanks = buy(passes, "10GB Week pass");
        assertTrue(backend.received("POST", "/v4.0/orderdata"));
        assertEquals("DP-10GB-7D", lastOrder().get("boid"));

        // closing the thank-you screen opens the container again; its next read of the line lists the pass
        Activity home = SignedIn.tapAndFollow(thanks, "btn_back");
        assertTrue(home instanceof ContainerActivity);
        // the system destroys the closed thank-you screen, which launches the survey after a pass purchase
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(thanks);
        assertTrue(backend.hits(), SignedIn.waitFor(() -> backend.received("POST", "/public/v1/mobile_sdks/code/trigger")));
        SignedIn.quiet(backend.server());
        Activity again = ServiceScreens.details((ContainerActivity) home, backend.server(), "My phone");
        SignedIn.assertShows(again, "10GB Week pass");
    }

    @Test
    public void prepaidPassIsPaidFromCredit() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity details = ServiceScreens.details(container, backend.server(), "Kid's phone");
        Activity passes = SignedIn.tapAndFollow(details, "tv_get_more_data");
        SignedIn.assertShows(passes, "RM3");

        buy(passes, "1GB Day pass");
        assertEquals("DP-1GB-1D", lastOrder().get("boid"));
        synchronized (backend.server().data()) {
            assertEquals(950L, ((Number) backend.server().data().line("60198765432").get("credit")).longValue());
        }
    }
}
