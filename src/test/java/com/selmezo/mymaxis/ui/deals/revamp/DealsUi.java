package com.selmezo.mymaxis.ui.deals.revamp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import start.SignedIn;
import start.StandInBackend;

/** Test steps on the deals and shop screens that SignedIn does not cover: requests received, a fragment's views. */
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
}
