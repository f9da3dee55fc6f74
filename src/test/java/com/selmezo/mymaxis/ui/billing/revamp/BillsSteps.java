package com.selmezo.mymaxis.ui.billing.revamp;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.selmezo.mymaxis.ui.container.ContainerActivity;

import start.SignedIn;

/**
 * The steps of the billing jobs from the container: the Bills tab, its quick links and the sheets
 * it opens, as a user taps them.
 */
public final class BillsSteps {

    private BillsSteps() {
    }

    /** Taps the Bills tab of the signed-in container; its fragment once the account has loaded. */
    public static BillsFragment billsTab(ContainerActivity container, BackendServer server) throws InterruptedException {
        // the navigation bar ignores taps in its first 400 ms
        Thread.sleep(450);
        SignedIn.tap(container, "btn_bills");
        SignedIn.quiet(server);
        // screens the container opened before (the assistant on its first resume) are passed over
        SignedIn.drain(container);
        for (Fragment f : container.getSupportFragmentManager().getFragments()) {
            if (f instanceof BillsFragment) {
                return (BillsFragment) f;
            }
        }
        throw new AssertionError("the Bills tab shows no BillsFragment");
    }

    /** Taps the Bills tab's quick link with this title. */
    public static void tapQuickLink(ContainerActivity container, String title) {
        SignedIn.tapRow((RecyclerView) SignedIn.view(container, "rv_quick_link"), title);
    }

    /** The first view of this class in the tree. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
