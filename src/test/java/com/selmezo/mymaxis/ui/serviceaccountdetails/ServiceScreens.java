package com.selmezo.mymaxis.ui.serviceaccountdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import app.binding.DashboardBinding3;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.home.revamp.HomeRevampFragment;
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity;

import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import start.SignedIn;

/**
 * Test helper for the services jobs: reaches a line's service details from the home tab of the
 * signed-in container, and confirms the dialogs it shows.
 */
public final class ServiceScreens {

    private ServiceScreens() {
    }

    /**
     * The service details of the line shown as {@code name} (its nickname), opened from the home
     * tab: the line is picked in the service selector unless the home already shows it, then its
     * card's details are tapped.
     */
    public static Activity details(ContainerActivity container, BackendServer server, String name) throws Exception {
        // the screens the container opened by itself (the assistant on its first resume) are passed
        SignedIn.drain(container);
        HomeRevampFragment home = SignedIn.fragment(container.getSupportFragmentManager(), HomeRevampFragment.class);
        DashboardBinding3 card = home.getBinding();
        // the home has loaded the line it shows (its data balance included) before it is tapped
        SignedIn.quiet(server);
        if (!name.equals(String.valueOf(card.senaryText.getText()).trim())) {
            card.roundedRootLayout.performClick();
            SignedIn.idle();
            SignedIn.tapText(home.requireView().findViewById(R.id.v_service_select), name);
            SignedIn.quiet(server);
        }
        card.rightLayout.performClick();
        SignedIn.idle();
        Activity details = SignedIn.follow(container);
        SignedIn.quiet(server);
        return details;
    }

    /** Picks the pass from a passes screen, buys it from its detail screen (confirmed, its price in RM) and lands on the thank-you screen. */
    public static Activity buy(Activity passes, String pass, BackendServer server) throws Exception {
        SignedIn.tapText(passes, pass);
        Activity detail = SignedIn.follow(passes);
        SignedIn.assertShows(detail, pass);
        SignedIn.tap(detail, "btn_buy_now");
        SignedIn.assertShows(dialog().getWindow().getDecorView(), "Buy " + pass + " for RM");
        confirm(detail);
        SignedIn.quiet(server);
        Activity thanks = SignedIn.follow(detail);
        assertEquals(ThankYouActivity.class, thanks.getClass());
        SignedIn.assertShows(thanks, "Thank you");
        return thanks;
    }

    /** The dialog shown last, with its texts, once one shows. */
    public static Dialog dialog() {
        assertTrue("no dialog is shown", SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the primary button (OK) of the confirmation dialog shown last. */
    public static void confirm(Activity screen) {
        Dialog dialog = dialog();
        dialog.getWindow().getDecorView()
                .findViewById(screen.getResources().getIdentifier("btn_primary", "id", screen.getPackageName()))
                .performClick();
        SignedIn.idle();
    }
}
