package com.selmezo.mymaxis.ui.setting.networkoutage.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Address;
import android.location.Location;
import android.widget.Spinner;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.ServiceScreens;
import com.selmezo.mymaxis.ui.setting.Screens;
import com.selmezo.mymaxis.ui.setting.networkoutage.PlayServices;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.SignedIn;
import start.StandInBackend;

/**
 * The mobile network checker (deep link key "mobilenetworkchecker"), with Play services played by
 * the test run: the device's position is checked for outages, its saved favourite removed, then
 * saved again. The map itself (Play services' map renderer) shows its placeholder on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServices.class, PlayServices.FusedLocation.class, PlayServices.DeviceGeocoder.class})
public class NetworkCheckerTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Before
    public void deviceAtPetalingJaya() {
        // the spinner tells its listener of a selection after layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location("fused");
        fix.setLatitude(3.1073);
        fix.setLongitude(101.6067);
        PlayServices.FusedLocation.lastLocation = fix;
        Address address = new Address(Locale.ENGLISH);
        address.setThoroughfare("Jalan Melur");
        address.setLocality("Petaling Jaya");
        address.setCountryName("Malaysia");
        PlayServices.DeviceGeocoder.address = address;
    }

    @After
    public void clear() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
        PlayServices.FusedLocation.lastLocation = null;
        PlayServices.DeviceGeocoder.address = null;
    }

    @Test
    public void checksTheDevicesPlaceThenRemovesAndSavesItAsAFavourite() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity map = Screens.openLink(container, "mymaxis://mobilenetworkchecker");
        SignedIn.assertOpens(NetworkCheckerMapActivity.class, map.getIntent());
        SignedIn.assertShows(map, "12 Jalan Melur, 47300 Petaling Jaya, Selangor");

        SignedIn.tap(map, "btn_current_location");
        SignedIn.assertShows(map, "Jalan Melur, Petaling Jaya, Malaysia");
        SignedIn.tap(map, "btn_primary");
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(map, "Planned network maintenance");
        assertTrue(SignedIn.texts(map).contains("in Petaling Jaya."));
        // the place is the saved favourite: it can be edited, and removed
        SignedIn.tapText(map, "Edit favourite location");
        Activity edit = SignedIn.follow(map);
        SignedIn.assertOpens(NewEditFavouriteLocationActivity.class, edit.getIntent());
        shadowOf(edit).clickMenuItem(android.R.id.cut);
        // declined, the place stays
        SignedIn.assertShows(ServiceScreens.dialog().getWindow().getDecorView(), "Yes | No");
        ServiceScreens.dialog().findViewById(com.selmezo.mymaxis.R.id.btn_secondary).performClick();
        SignedIn.idle();
        assertEquals(1, favourites().size());
        shadowOf(edit).clickMenuItem(android.R.id.cut);
        // the confirmation's primary button
        ServiceScreens.confirm(edit);
        SignedIn.quiet(backend.server());
        assertTrue(backend.hits(), backend.received("DELETE", "/prod/api/v1.0/psm/favorite"));
        assertTrue(favourites().isEmpty());
        // the removal's answer goes back to the status panel, which opens the saved places
        assertTrue(edit.isFinishing());
        shadowOf(map).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        SignedIn.idle();
        Activity saved = SignedIn.follow(map);
        SignedIn.assertOpens(FavouriteLocationsActivity.class, saved.getIntent());
        assertTrue(!SignedIn.texts(saved).contains("12 Jalan Melur"));
        saved.finish();

        // checked again, the place is no favourite now: saved as one
        map.onBackPressed();
        SignedIn.idle();
        SignedIn.tap(map, "btn_primary");
        SignedIn.quiet(backend.server());
        SignedIn.tapText(map, "Set favourite location");
        Activity add = SignedIn.follow(map);
        SignedIn.assertOpens(NewEditFavouriteLocationActivity.class, add.getIntent());
        SignedIn.assertShows(add, "Jalan Melur, Petaling Jaya, Malaysia");
        // no type picked yet: the save button stays off until one is
        assertFalse(SignedIn.view(add, "btn_primary").isEnabled());
        ((Spinner) SignedIn.view(add, "s_location_type")).setSelection(1);
        SignedIn.idle();
        SignedIn.tap(add, "btn_primary");
        SignedIn.quiet(backend.server());
        assertTrue(backend.received("PUT", "/prod/api/v1.0/psm/favorite"));
        assertEquals(1, favourites().size());
        assertEquals("Jalan Melur, Petaling Jaya, Malaysia", favourites().get(0).get("name"));
        assertEquals("Home", favourites().get(0).get("type"));
    }

    private List<Map<String, Object>> favourites() {
        synchronized (backend.server().data()) {
            return backend.server().data().list("favouriteLocations");
        }
    }
}
