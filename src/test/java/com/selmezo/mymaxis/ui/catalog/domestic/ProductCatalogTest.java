package com.selmezo.mymaxis.ui.catalog.domestic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.DataSet;
import backend.Json;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.ServiceScreens;

import java.time.LocalDate;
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

    /** The stand-in's customer with a Hotlink Postpaid account too (the catalog is that brand's passes). */
    @SuppressWarnings("unchecked")
    private void addHotlinkPostpaidLine() {
        DataSet data = backend.server().data();
        synchronized (data) {
            data.list("accounts").add((Map<String, Object>) Json.parse("{\"accountNo\": \"3005551234\", \"brand\": \"HOTLINK\","
                    + " \"status\": \"Active\", \"billCycle\": 5, \"directDebit\": {\"isEnabled\": false}, \"bills\": [],"
                    + " \"payments\": [], \"paid\": \"0.00\", \"lines\": [\"60112223333\"]}"));
            data.map("lines").put("60112223333", Json.parse("{\"accountNo\": \"3005551234\", \"nickname\": \"Flex line\","
                    + " \"planName\": \"Postpaid Flex\", \"ratePlanId\": \"HF50\", \"prePost\": \"Postpaid\", \"type\": \"Principle\","
                    + " \"serviceType\": \"MOBILE\", \"status\": \"Active\", \"lob\": \"MOBILE\", \"puk\": \"55667788\","
                    + " \"sim\": \"8960015556667778888\", \"unbilled\": \"20.00\","
                    + " \"quota\": [{\"group\": \"Internet\", \"name\": \"Base plan data\", \"limitMB\": 20480, \"usedMB\": 2048,"
                    + " \"expiry\": \"" + LocalDate.now().plusDays(20) + "\", \"planType\": \"BASE\", \"booster\": false, \"roaming\": false}], \"shareLimitMB\": null}"));
        }
    }

    /**
     * A Hotlink Postpaid line's "get more data" opens the product catalog (its groups from the
     * stand-in), a pass's detail, the subscription (charged to the bill) and the thank-you screen.
     */
    @Test
    public void hotlinkPostpaidLineSubscribesToACatalogPass() throws Exception {
        addHotlinkPostpaidLine();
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
