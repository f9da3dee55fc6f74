/*
 * Covers the payment-method and ptp flows reached from the Bills tab. The card page opens both
 * from the quick link and from the paymentmethod deep link. The two routes ask different backend
 * URLs for the card page but load the same kind of page. The deep link arrives as a sticky
 * DeepLinkEvent on the default EventBus, and the main looper is advanced so the container can
 * handle it. A barred line is set up in the backend data before sign-in, so that the Bills tab
 * offers the ptp request. loadedUrl reads, through Robolectric's shadow, the last URL the page's
 * WebView loaded.
 */
package com.selmezo.mymaxis.ui.billing.revamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;


import app.event.DeepLinkEvent;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.home.revamp.HomeRevampFragment;
import com.selmezo.mymaxis.ui.home.quicklinks.QuickLinkBottomSheetFragment;
import com.selmezo.mymaxis.ui.serviceaccountdetails.ServiceScreens;
import com.selmezo.mymaxis.ui.setting.managepayment.ManagePaymentWebView;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

/** Payment methods (Bills tab quick link and the paymentmethod deep link) and the promise to pay. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void paymentMethodsOpenTheCardPageFromTheQuickLinkAndTheDeepLink() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        BillsSteps.billsTab(container, backend.server());

        // The quick link asks the maxispay managecard URL, while the deep link below asks the
        // telcopay one.
        BillsSteps.tapQuickLink(container, "Payment method");
        SignedIn.quiet(backend.server());
        assertTrue(backend.received("GET", "/ecommerce/maxispay/managecard/url"));
        Activity page = SignedIn.follow(container);
        SignedIn.quiet(backend.server());
        assertTrue(loadedUrl(page), loadedUrl(page).contains("/pay/card/mc-"));
        // The card page is closed before the deep-link half of the test.
        page.finish();

        // the deep link as a push or a link delivers it to the container
        EventBus.getDefault().postSticky(new DeepLinkEvent(Uri.parse("mymaxis://paymentmethod"), "mymaxis://paymentmethod"));
        // A sticky post stays on the bus for a subscriber that registers later; idleFor runs
        // main-looper tasks due within the next 2 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity manage = SignedIn.follow(container);
        assertEquals(ManagePaymentWebView.class, manage.getClass());
        SignedIn.quiet(backend.server());
        assertTrue(backend.received("GET", "/ecommerce/telcopay/managecard/url"));
        assertTrue(loadedUrl(manage), loadedUrl(manage).contains("/pay/card/mc-"));
    }

    @Test
    public void promiseToPayFromTheQuickLinksViewAll() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        BillsSteps.billsTab(container, backend.server());

        BillsSteps.tapQuickLink(container, "View all");
        // The View all sheet belongs to the container's fragment manager, not to the
        // BillsFragment's child manager.
        QuickLinkBottomSheetFragment all = SignedIn.fragment(container.getSupportFragmentManager(), QuickLinkBottomSheetFragment.class);
        // the link's title is written on two lines, read as one
        SignedIn.assertShows(all.requireView(), "Payment arrangement");
        SignedIn.tapRow(all.getView().findViewById(com.selmezo.mymaxis.R.id.rv_quick_link_category), "Payment arrangement");
        SignedIn.quiet(backend.server());
        // The ptp page URL is asked from the backend before the web page opens.
        assertTrue(backend.received("GET", "/urlredirection/selfserve/ptp/url"));
        Activity page = SignedIn.follow(container);
        SignedIn.quiet(backend.server());
        // The page address carries the signed-in line's number as msisdn.
        assertTrue(loadedUrl(page), loadedUrl(page).contains("/web/selfserve-ptp?msisdn=60123456789"));
    }

    @Test
    public void promiseToPayOfferedOnABarredLineAndRequested() throws Exception {
        // the customer's own line is barred (the stand-in answers its service status "B")
        synchronized (backend.server().data()) {
            // The data set is locked while it is changed, the same lock the later reads take.
            backend.server().data().line("60123456789").put("status", "Barred");
        }
        ContainerActivity container = SignedIn.container(backend.server());
        // Waits for the home content before moving to the Bills tab.
        SignedIn.assertShows(container, "My phone");
        BillsSteps.billsTab(container, backend.server());

        // On a barred line, the Bills tab opens the offer in the dialog that
        // ServiceScreens.dialog() returns.
        View offer = ServiceScreens.dialog().getWindow().getDecorView();
        SignedIn.assertShows(offer, "Your line is barred");
        SignedIn.tapText(offer, "Request a promise to pay");
        SignedIn.quiet(backend.server());
        // Both the ptp read and the ptp request reached the backend; the order between them is not
        // checked.
        assertTrue(backend.received("GET", "/v1.0/ptp"));
        assertTrue(backend.received("POST", "/v1.0/ptp"));
        synchronized (backend.server().data()) {
            // The request is stored on the account as a ptp entry.
            assertNotNull(backend.server().data().account("1001234567").get("ptp"));
        }
        // the request made, the user is back on the home tab; the Bills tab says it is in
        assertTrue(SignedIn.waitFor(() -> container.getSupportFragmentManager().findFragmentById(R.id.fl_container)
                instanceof HomeRevampFragment));
        // Reopening the tab after the request shows the submitted state instead of the offer.
        BillsSteps.billsTab(container, backend.server());
        View submitted = ServiceScreens.dialog().getWindow().getDecorView();
        SignedIn.assertShows(submitted, "Request submitted");
        SignedIn.tapText(submitted, "Back to home");
        assertTrue(SignedIn.waitFor(() -> container.getSupportFragmentManager().findFragmentById(R.id.fl_container)
                instanceof HomeRevampFragment));
    }

    /**
     * Searches the page's window for its first WebView and returns the last URL that view loaded.
     */
    private static String loadedUrl(Activity page) {
        return shadowOf(BillsSteps.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }
}
