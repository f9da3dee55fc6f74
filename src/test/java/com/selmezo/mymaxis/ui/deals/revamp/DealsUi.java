package com.selmezo.mymaxis.ui.deals.revamp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import start.SignedIn;
import start.StandInBackend;

/** Test steps on the deals and shop screens that SignedIn does not cover: requests received, a fragment's views, the phone's place. */
public final class DealsUi {

    private DealsUi() {
    }

    /** Asserts that the stand-in receives a request of this method whose path contains {@code path}, within a step's time. */
    public static void assertReceived(StandInBackend backend, String method, String path) {
        assertTrue(method + " " + path + " not received: " + backend.hits(), SignedIn.waitFor(() -> backend.received(method, path)));
    }

    /** The view with this id name in the fragment's view. */
    public static <T extends View> T view(Fragment fragment, String idName) {
        int id = fragment.getResources().getIdentifier(idName, "id", fragment.requireContext().getPackageName());
        T view = fragment.requireView().findViewById(id);
        assertNotNull(idName + " is not on " + fragment.getClass().getSimpleName(), view);
        return view;
    }

    /** Taps the view with this id name in the fragment (a bottom sheet's button). */
    public static void tap(Fragment fragment, String idName) {
        View view = view(fragment, idName);
        assertTrue(idName + " is not shown", SignedIn.waitFor(view::isShown));
        view.performClick();
        SignedIn.idle();
    }

    /** The phone lets the app read its place and its GPS gives this one. */
    public static void phoneAt(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf(gps).simulateLocation(here);
    }
}
