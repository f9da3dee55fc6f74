package com.selmezo.mymaxis.ui.serviceaccountdetails;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class ServiceDetailsTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void postpaidLineShowsPlanUsageAndItsServices() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity details = ServiceScreens.details(container, backend.server(), "My phone");
        SignedIn.quiet(backend.server());

        // plan and usage of the line: 40GB base quota, 15.5GB used
        SignedIn.assertShows(details, "Postpaid 98");
        SignedIn.assertShows(details, "24.5");
        SignedIn.assertShows(details, "GB left");
        // the base plan's end, 12 days from today in the stand-in's data, worded as the app words dates
        SignedIn.assertShows(details, "24.5GB left, valid until " + LocalDate.now().plusDays(12).format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)));
        // the rows the line offers: value-added services, passes, roaming, data pool (one
        // supplementary line), devices (one)
        SignedIn.assertShows(details, "Value-added services");
        SignedIn.assertShows(details, "Internet passes");
        SignedIn.assertShows(details, "Manage Data Pool");
        SignedIn.assertShows(details, "Devices");
        assertTrue(backend.received("GET", "/data/quotasharing"));

        SignedIn.tap(details, "view_roaming");
        SignedIn.assertOpens(RoamingCountryListActivity.class, SignedIn.nextIntent(details));
    }
}
