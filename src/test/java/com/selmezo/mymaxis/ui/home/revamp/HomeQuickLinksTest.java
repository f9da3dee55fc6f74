package com.selmezo.mymaxis.ui.home.revamp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.ui.billing.revamp.BillsFragment;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidServiceDetailActivity;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;
import start.StartApp;

/** Home's quick links show the stand-in's links; a deeplink link runs its key in the container; a link that needs a token opens its signed page. */
@RunWith(RobolectricTestRunner.class)
public class HomeQuickLinksTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void payBillAndTopUpQuickLinksLeadToTheBillsTabAndThePrepaidLine() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.assertShows(container, "Buy a data pass");
        SignedIn.assertShows(container, "Pay bill");
        // a link that needs a token opens the page the stand-in signed for the main line
        SignedIn.tapText(SignedIn.view(container, "v_quick_links"), "My rewards");
        String page = SignedIn.nextIntent(container, DefaultWebViewActivity.class).getStringExtra("url");
        assertTrue(page, page.contains("/web/rewards?msisdn=60123456789&sso="));
        SignedIn.tapText(SignedIn.view(container, "v_quick_links"), "Pay bill");
        // the deeplink runs a second after it is handed over
        assertTrue(SignedIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return container.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof BillsFragment;
        }));

        // the prepaid line's Top up leads to the line's details, where its credit is topped up
        assertTrue(SignedIn.waitFor(() -> {
            // the tab bar ignores taps within 400 ms of its last change
            SignedIn.view(container, "btn_home").performClick();
            return container.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HomeRevampFragment;
        }));
        SignedIn.tap(container, "btn_accounts_open");
        SignedIn.tapText(SignedIn.view(container, "v_service_select"), "Kid's phone");
        SignedIn.quiet(backend.server());
        SignedIn.drain(container);
        SignedIn.tapText(SignedIn.view(container, "v_quick_links"), "Top up");
        Intent[] next = new Intent[1];
        assertTrue(SignedIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return (next[0] = StartApp.next(container)) != null;
        }));
        SignedIn.assertOpens(PrepaidServiceDetailActivity.class, next[0]);
    }
}
