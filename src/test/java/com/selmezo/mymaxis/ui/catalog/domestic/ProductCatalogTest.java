package com.selmezo.mymaxis.ui.catalog.domestic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
public class ProductCatalogTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    /**
     * A Hotlink Postpaid line's "get more data" opens the product catalog (its groups from the
     * stand-in), a pass's detail, the subscription (charged to the bill) and the thank-you screen.
     */
    @Test
    public void hotlinkPostpaidLineSubscribesToACatalogPass() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity details = ServiceScreens.details(container, backend.server(), "Flex line");
        Activity catalog = SignedIn.tapAndFollow(details, "tv_get_more_data");
        assertEquals(ProductCatalogActivity.class, catalog.getClass());
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(catalog, "Data passes");
        SignedIn.assertShows(catalog, "10GB Week pass");

        Activity thanks = ServiceScreens.buy(catalog, "10GB Week pass", backend.server());
        assertTrue(backend.received("POST", "/v4.0/orderdata"));
        synchronized (backend.server().data()) {
            List<Map<String, Object>> orders = backend.server().data().list("orders");
            assertEquals("DP-10GB-7D", orders.get(orders.size() - 1).get("boid"));
            assertEquals("60112223333", orders.get(orders.size() - 1).get("msisdn"));
        }

        // back on the home tab, the line's next read lists the pass
        Activity home = SignedIn.tapAndFollow(thanks, "btn_back");
        assertTrue(home instanceof ContainerActivity);
        Activity again = ServiceScreens.details((ContainerActivity) home, backend.server(), "Flex line");
        SignedIn.assertShows(again, "10GB Week pass");
    }
}
