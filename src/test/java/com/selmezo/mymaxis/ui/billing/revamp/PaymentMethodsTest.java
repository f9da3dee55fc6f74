package com.selmezo.mymaxis.ui.billing.revamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;


import app.event.DeepLinkEvent;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.home.quicklinks.QuickLinkBottomSheetFragment;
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

        BillsSteps.tapQuickLink(container, "Payment method");
        SignedIn.quiet(backend.server());
        assertTrue(backend.received("GET", "/ecommerce/maxispay/managecard/url"));
        Activity page = SignedIn.follow(container);
        SignedIn.quiet(backend.server());
        assertTrue(loadedUrl(page), loadedUrl(page).contains("/pay/card/mc-"));
        page.finish();

        // the deep link as a push or a link delivers it to the container
        EventBus.getDefault().postSticky(new DeepLinkEvent(Uri.parse("mymaxis://paymentmethod"), "mymaxis://paymentmethod"));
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
        QuickLinkBottomSheetFragment all = SignedIn.fragment(container.getSupportFragmentManager(), QuickLinkBottomSheetFragment.class);
        // the link's title is written on two lines, read as one
        SignedIn.assertShows(all.requireView(), "Payment arrangement");
        SignedIn.tapRow(all.getView().findViewById(com.selmezo.mymaxis.R.id.rv_quick_link_category), "Payment arrangement");
        SignedIn.quiet(backend.server());
        assertTrue(backend.received("GET", "/urlredirection/selfserve/ptp/url"));
        Activity page = SignedIn.follow(container);
        SignedIn.quiet(backend.server());
        assertTrue(loadedUrl(page), loadedUrl(page).contains("/web/selfserve-ptp?msisdn=60123456789"));
    }

    private static String loadedUrl(Activity page) {
        return shadowOf(BillsSteps.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }
}
