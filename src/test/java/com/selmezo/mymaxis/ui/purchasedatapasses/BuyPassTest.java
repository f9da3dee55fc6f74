/*
 * Buys data passes for two of the signed-in customer's lines and checks each purchase in the
 * backend's order list. The domestic pass must show up on its line's details once the user is back
 * in the container. The prepaid pass must lower that line's credit. The shared lastOrder helper
 * reads the newest order under the DataSet's lock. The first test also takes the thank-you screen
 * down by hand so that its survey trigger request reaches the backend.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;

import androidx.test.platform.app.InstrumentationRegistry;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.ServiceScreens;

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

    /**
     * Returns the last element of the orders list, so it relies on each purchase being appended.
     * With no orders it throws IndexOutOfBoundsException.
     */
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

        Activity thanks = ServiceScreens.buy(passes, "10GB Week pass", backend.server());
        assertTrue(backend.received("POST", "/v4.0/orderdata"));
        // DP-10GB-7D is the boid expected for the "10GB Week pass" bought above.
        assertEquals("DP-10GB-7D", lastOrder().get("boid"));

        // closing the thank-you screen opens the container again; its next read of the line lists the pass
        Activity home = SignedIn.tapAndFollow(thanks, "btn_back");
        assertTrue(home instanceof ContainerActivity);
        // the system takes the closed thank-you screen down, which launches the survey after a pass purchase
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The callbacks are called in the order pause, stop, destroy, the same sequence the
        // activity goes through on a device.
        instrumentation.callActivityOnPause(thanks);
        instrumentation.callActivityOnStop(thanks);
        instrumentation.callActivityOnDestroy(thanks);
        assertTrue(backend.hits(), SignedIn.waitFor(() -> backend.received("POST", "/public/v1/mobile_sdks/code/trigger")));
        SignedIn.quiet(backend.server());
        // The details are opened again from the home container, so they read the line after the
        // order was stored.
        Activity again = ServiceScreens.details((ContainerActivity) home, backend.server(), "My phone");
        SignedIn.assertShows(again, "10GB Week pass");
    }

    @Test
    public void prepaidPassIsPaidFromCredit() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity details = ServiceScreens.details(container, backend.server(), "Kid's phone");
        Activity passes = SignedIn.tapAndFollow(details, "tv_get_more_data");
        SignedIn.assertShows(passes, "RM3");

        ServiceScreens.buy(passes, "1GB Day pass", backend.server());
        assertEquals("DP-1GB-1D", lastOrder().get("boid"));
        synchronized (backend.server().data()) {
            // The prepaid line's credit must be 950 after the purchase. The Number cast accepts
            // the value whether it is stored as an int or a long.
            assertEquals(950L, ((Number) backend.server().data().line("60198765432").get("credit")).longValue());
        }
    }
}
