package com.selmezo.mymaxis.ui.so1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FullScreenProgressDialog;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.shop.ShopsFragment;
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoActivity;
import com.selmezo.mymaxis.ui.so1.fiber.SO1FiberOfferInfoActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1LineAcceptanceActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1LineInfoActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1ShareLineActivity;
import com.selmezo.mymaxis.ui.so1.safedevice.SafeDeviceDiagnosticWebViewActivity;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.SignedIn;
import start.StandInBackend;
import start.StartApp;

/**
 * SO1 offers: the home's popup and offer rows open each offer's flow; from the Shop tab's offer cards each
 * offer's screen runs on to its commerce page, its diagnosis or its acceptance at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class So1OffersTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void homeCarouselAndPopupShowTheOffersAndOpenTheirFlows() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());

        // the popup over the home shows the first offer of the top row; its page opens that offer
        Fragment[] popup = new Fragment[1];
        assertTrue("no offer popup", SignedIn.waitFor(() -> (popup[0] = container.getSupportFragmentManager().findFragmentByTag("so1dialog")) != null
                && !popup[0].getChildFragmentManager().getFragments().isEmpty()));
        View page = popup[0].getChildFragmentManager().getFragments().get(0).getView();
        SignedIn.assertShows(page, "Upgrade to a 5G plan");
        page.performClick();
        SignedIn.idle();
        Activity line = open(container, SO1LineInfoActivity.class);
        SignedIn.assertShows(line, "Postpaid 5G 158");

        // the home's two offer rows hold the customer's offers (the top one also what's hot's campaign of its row);
        // a fibre card is recorded, then opens its offer
        RecyclerView rowOne = (RecyclerView) SignedIn.view(container, "rv_offer_row_one");
        RecyclerView rowTwo = (RecyclerView) SignedIn.view(container, "rv_offer_row_two");
        assertEquals(4, rowOne.getAdapter().getItemCount());
        assertEquals(3, rowTwo.getAdapter().getItemCount());
        // the rows' cards are the offers' banners: the user taps the second row's first card, the fibre offer
        View fibreCard = rowTwo.getChildAt(0);
        assertEquals(0, rowTwo.getChildAdapterPosition(fibreCard));
        fibreCard.performClick();
        SignedIn.idle();
        Activity fibre = open(container, SO1FiberOfferInfoActivity.class);
        assertTrue(backend.received("POST", "/prod/api/v5.0/so1/updateinteraction"));
        SignedIn.assertShows(fibre, "Fibre 300Mbps");
    }

    @Test
    public void shopOffersRunOnToTheirCommercePagesDiagnosisAndAcceptanceAndAShortNumberIsRefused() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.tap(container, "btn_shop");
        SignedIn.quiet(backend.server());
        assertTrue(backend.received("GET", "/prod/api/v5.0/so1"));
        SignedIn.drain(container);

        // the line offer is accepted at the stand-in
        Activity line = openShopOffer(container, "Postpaid 5G 158", SO1LineInfoActivity.class);
        SignedIn.tap(line, "btn_so1_interested");
        Activity acceptance = open(line, SO1LineAcceptanceActivity.class);
        SignedIn.assertShows(acceptance, "Postpaid 5G 158");
        SignedIn.tap(acceptance, "btn_so1_accept_offer");
        SignedIn.quiet(backend.server());
        assertTrue(acceptance.isFinishing());
        assertTrue(accepted("OF-5G-UPG"));

        // the share line's help, then its new number: Continue stays off while it is empty or short of its four digits
        Activity share = openShopOffer(container, "Share line 38", SO1LineInfoActivity.class);
        SignedIn.tap(share, "rl_so1_need_help");
        Activity faq = open(share, SO1FaqActivity.class);
        String faqPage = shadowOf(StartApp.findWebView(faq.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(faqPage, faqPage != null && faqPage.contains("/so1/faq-share.html"));
        SignedIn.tap(share, "btn_so1_interested");
        Activity number = open(share, SO1ShareLineActivity.class);
        SignedIn.tap(number, "rl_newnumber_header");
        assertFalse(SignedIn.view(number, "btn_continue").isEnabled());
        ((EditText) SignedIn.view(number, "et_new_number")).setText("123");
        SignedIn.idle();
        assertFalse(SignedIn.view(number, "btn_continue").isEnabled());
        ((EditText) SignedIn.view(number, "et_new_number")).setText("1234");
        SignedIn.idle();
        SignedIn.tap(number, "btn_continue");
        Activity shareAcceptance = open(number, SO1LineAcceptanceActivity.class);
        SignedIn.tap(shareAcceptance, "btn_so1_accept_offer");
        SignedIn.quiet(backend.server());
        assertTrue(accepted("OF-SHARE"));

        // device and fibre offers continue to their commerce pages
        Activity device = openShopOffer(container, "Phone Y 256GB", SO1OfferInfoActivity.class);
        SignedIn.tap(device, "btn_so1_interested");
        open(device, DefaultWebViewActivity.class);
        assertTrue(backend.received("POST", "/prod/api/v1.0/urlredirection/commerce/url"));

        Activity fibre = openShopOffer(container, "Fibre 300Mbps", SO1FiberOfferInfoActivity.class);
        SignedIn.assertShows(fibre, "Fibre 300Mbps");
        SignedIn.assertShows(fibre, "Wi-Fi 6 router");
        SignedIn.tap(fibre, "btn_continue");
        open(fibre, DefaultWebViewActivity.class);

        // the phone's protection continues to its diagnosis
        Activity protection = openShopOffer(container, "RRP: RM10/mth", SO1OfferInfoActivity.class);
        SignedIn.assertShows(protection, "Protect your Phone X");
        SignedIn.tap(protection, "btn_so1_interested");
        Activity diagnosis = open(protection, SafeDeviceDiagnosticWebViewActivity.class);
        assertTrue(backend.received("GET", "/prod/api/v4.0/so1/safedevice/diagnostic/result"));
        assertTrue(shadowOf(StartApp.findWebView(diagnosis.getWindow().getDecorView())).getLastLoadedUrl()
                .contains("/web/safe-device-diagnosis?msisdn=60123456789"));
    }

    @Test
    public void aDiagnosisThatCannotStartIsToldAndLeavesNoProgress() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.tap(container, "btn_shop");
        SignedIn.quiet(backend.server());
        SignedIn.drain(container);
        Activity protection = openShopOffer(container, "RRP: RM10/mth", SO1OfferInfoActivity.class);

        // the stand-in cannot be reached when the user taps to diagnose the phone: the failure is told and the
        // progress over the screen ends, which would otherwise hold it
        backend.server().stop();
        SignedIn.tap(protection, "btn_so1_interested");
        assertTrue("no progress was shown", ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof FullScreenProgressDialog));
        assertTrue("no notice of the failure", SignedIn.waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && !(latest instanceof FullScreenProgressDialog) && latest.isShowing();
        }));
        assertTrue("the progress stays", SignedIn.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof FullScreenProgressDialog && d.isShowing())));
    }

    /** Taps the Shop tab's offer card showing {@code title}, on its own card or in the carousel, and opens the screen it starts. */
    private Activity openShopOffer(ContainerActivity container, String title, Class<? extends Activity> screen) throws Exception {
        View shop = SignedIn.fragment(container.getSupportFragmentManager(), ShopsFragment.class).requireView();
        View single = shop.findViewById(com.selmezo.mymaxis.R.id.ll_ofy_top_single_offer);
        if (single.isShown() && SignedIn.texts(single).contains(title)) {
            single.performClick();
            SignedIn.idle();
        } else {
            SignedIn.tapRow(shop.findViewById(com.selmezo.mymaxis.R.id.rv_ofy), title);
        }
        return open(container, screen);
    }

    /** The screen {@code from} opens next, checked to be {@code screen}, its loads answered. */
    private Activity open(Activity from, Class<? extends Activity> screen) throws Exception {
        Activity opened = SignedIn.follow(from);
        SignedIn.assertOpens(screen, opened.getIntent());
        SignedIn.quiet(backend.server());
        return opened;
    }

    /** Whether the stand-in holds the line's offer as accepted (its next read of the offers leaves it out). */
    private boolean accepted(String offer) {
        synchronized (backend.server().data()) {
            return backend.server().data().list("offers").stream()
                    .anyMatch(o -> offer.equals(o.get("id")) && Boolean.TRUE.equals(o.get("accepted")));
        }
    }
}
