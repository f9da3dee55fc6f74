package com.selmezo.mymaxis.ui.so1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShopsBinding;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.shop.ShopsFragment;
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoActivity;
import com.selmezo.mymaxis.ui.so1.fiber.SO1FiberOfferInfoActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1LineAcceptanceActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1LineInfoActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1ShareLineActivity;
import com.selmezo.mymaxis.ui.so1.safedevice.SafeDeviceDiagnosticWebViewActivity;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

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
        assertTrue(texts(page), texts(page).contains("Upgrade to a 5G plan"));
        page.performClick();
        SignedIn.idle();
        Activity line = next(container, SO1LineInfoActivity.class);
        assertTrue(SignedIn.texts(line), SignedIn.texts(line).contains("Postpaid 5G 158"));

        // the home's two offer rows hold the customer's offers; a fibre card is recorded, then opens its offer
        RecyclerView rowOne = (RecyclerView) SignedIn.view(container, "rv_offer_row_one");
        RecyclerView rowTwo = (RecyclerView) SignedIn.view(container, "rv_offer_row_two");
        assertEquals(3, rowOne.getAdapter().getItemCount());
        assertEquals(3, rowTwo.getAdapter().getItemCount());
        card(rowTwo, 0).performClick();
        SignedIn.idle();
        Activity fibre = next(container, SO1FiberOfferInfoActivity.class);
        assertTrue(backend.received("POST", "/prod/api/v5.0/so1/updateinteraction"));
        SignedIn.assertShows(fibre, "Fibre 300Mbps");
    }

    @Test
    public void deviceAndFibreOffersContinueToTheirCommercePagesAndProtectionToItsDiagnosis() throws Exception {
        ContainerActivity container = shop();

        Activity device = openShopOffer(container, DEVICE, SO1OfferInfoActivity.class);
        SignedIn.tap(device, "btn_so1_interested");
        Activity page = next(device, DefaultWebViewActivity.class);
        assertTrue(backend.received("POST", "/prod/api/v1.0/urlredirection/commerce/url"));
        assertNotNull(page);

        Activity fibre = openShopOffer(container, FIBRE, SO1FiberOfferInfoActivity.class);
        SignedIn.assertShows(fibre, "Fibre 300Mbps");
        SignedIn.assertShows(fibre, "Wi-Fi 6 router");
        SignedIn.tap(fibre, "btn_continue");
        next(fibre, DefaultWebViewActivity.class);

        Activity protection = openShopOffer(container, SAFE_DEVICE, SO1OfferInfoActivity.class);
        SignedIn.assertShows(protection, "Protect your Phone X");
        SignedIn.tap(protection, "btn_so1_interested");
        Activity diagnosis = next(protection, SafeDeviceDiagnosticWebViewActivity.class);
        assertTrue(backend.received("GET", "/prod/api/v4.0/so1/safedevice/diagnostic/result"));
        assertTrue(shadowOf(webView(diagnosis)).getLastLoadedUrl().contains("/web/safe-device-diagnosis?msisdn=60123456789"));
    }

    @Test
    public void lineAndShareLineOffersAreAcceptedAtTheStandInAndAShortNumberIsRefused() throws Exception {
        ContainerActivity container = shop();

        Activity line = openShopOffer(container, LINE, SO1LineInfoActivity.class);
        SignedIn.tap(line, "btn_so1_interested");
        Activity acceptance = next(line, SO1LineAcceptanceActivity.class);
        SignedIn.assertShows(acceptance, "Postpaid 5G 158");
        SignedIn.tap(acceptance, "btn_so1_accept_offer");
        SignedIn.quiet(backend.server());
        assertTrue(acceptance.isFinishing());
        assertFalse(read("/prod/api/v5.1/so1?msisdn=60123456789").contains("OF-5G-UPG"));

        Activity share = openShopOffer(container, SHARE_LINE, SO1LineInfoActivity.class);
        SignedIn.tap(share, "rl_so1_need_help");
        Activity faq = next(share, SO1FaqActivity.class);
        String faqPage = shadowOf(webView(faq)).getLastLoadedUrl();
        assertTrue(faqPage, faqPage != null && faqPage.contains("/so1/faq-share.html"));

        // Continue stays off while the new number is empty or short of its four digits
        SignedIn.tap(share, "btn_so1_interested");
        Activity number = next(share, SO1ShareLineActivity.class);
        SignedIn.tap(number, "rl_newnumber_header");
        assertFalse(SignedIn.view(number, "btn_continue").isEnabled());
        ((EditText) SignedIn.view(number, "et_new_number")).setText("123");
        SignedIn.idle();
        assertFalse(SignedIn.view(number, "btn_continue").isEnabled());
        ((EditText) SignedIn.view(number, "et_new_number")).setText("1234");
        SignedIn.idle();
        SignedIn.tap(number, "btn_continue");
        Activity shareAcceptance = next(number, SO1LineAcceptanceActivity.class);
        SignedIn.tap(shareAcceptance, "btn_so1_accept_offer");
        SignedIn.quiet(backend.server());
        assertFalse(read("/prod/api/v5.1/so1?msisdn=60123456789").contains("OF-SHARE"));
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** The line's offers in the Shop tab, as the stand-in lists them: the first on its own card, the rest in the carousel. */
    private static final int LINE = 0;
    private static final int SHARE_LINE = 1;
    private static final int DEVICE = 2;
    private static final int FIBRE = 3;
    private static final int SAFE_DEVICE = 5;

    /** The signed-in container on its Shop tab, the offers loaded. */
    private ContainerActivity shop() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.waitFor(() -> SignedIn.view(container, "btn_shop").isShown());
        Thread.sleep(450); // the navigation bar ignores taps in its first 400 ms
        SignedIn.tap(container, "btn_shop");
        SignedIn.quiet(backend.server());
        assertTrue(backend.received("GET", "/prod/api/v5.0/so1"));
        while (shadowOf(container).getNextStartedActivity() != null) {
            // the assistant the container opens on its first resume
        }
        return container;
    }

    /** Taps the Shop tab's offer at this place and opens the screen it starts. */
    private Activity openShopOffer(ContainerActivity container, int offer, Class<? extends Activity> screen) throws Exception {
        ShopsBinding shop = null;
        for (Fragment f : container.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopsFragment) {
                Field binding = ShopsFragment.class.getDeclaredField("binding");
                binding.setAccessible(true);
                shop = (ShopsBinding) binding.get(f);
            }
        }
        assertNotNull("no Shop tab", shop);
        if (offer == 0) {
            assertTrue(shop.layoutSingleOffer.isShown());
            shop.layoutSingleOffer.performClick();
            SignedIn.idle();
            return next(container, screen);
        }
        // the carousel's card of that offer
        card(shop.rvOffers, offer - 1).performClick();
        SignedIn.idle();
        return next(container, screen);
    }

    /** The next screen {@code from} starts (passing over the assistant), checked and started. */
    private Activity next(Activity from, Class<? extends Activity> screen) throws Exception {
        Intent[] next = new Intent[1];
        SignedIn.waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && !i.getComponent().getClassName().contains("Flutter")) {
                next[0] = i;
            }
            return next[0] != null;
        });
        SignedIn.assertOpens(screen, next[0]);
        Activity opened = SignedIn.open(next[0]);
        SignedIn.quiet(backend.server());
        return opened;
    }

    /** The card a row shows at this place, as the row binds it when scrolled to. */
    @SuppressWarnings("unchecked")
    private static View card(RecyclerView row, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> cards = (RecyclerView.Adapter<RecyclerView.ViewHolder>) row.getAdapter();
        RecyclerView.ViewHolder card = cards.createViewHolder(row, cards.getItemViewType(position));
        cards.bindViewHolder(card, position);
        return card.itemView;
    }

    /** The texts of a view and its children, joined by " | ". */
    private static String texts(View view) {
        List<View> all = new ArrayList<>();
        collect(view, all);
        List<String> out = new ArrayList<>();
        for (View v : all) {
            if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) {
                out.add(((android.widget.TextView) v).getText().toString());
            }
        }
        return String.join(" | ", out);
    }

    private static android.webkit.WebView webView(Activity screen) {
        List<View> all = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), all);
        for (View v : all) {
            if (v instanceof android.webkit.WebView) {
                return (android.webkit.WebView) v;
            }
        }
        throw new AssertionError("no web view on " + screen.getClass().getSimpleName());
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A read of the stand-in, as the app's next load of the offers makes it. */
    private String read(String path) throws Exception {
        try (InputStream in = new URL(backend.server().baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
