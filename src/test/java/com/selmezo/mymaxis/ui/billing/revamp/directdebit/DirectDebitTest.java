/*
 * Takes direct debit from the Bills tab's Auto debit quick link through card registration and back
 * off. Switching on with no saved card starts the card page, ManageDirectDebitWebViewActivity.
 * submitCard posts the card form straight to the backend and returns the 302 Location it answers
 * with. That address is handed to the page's WebViewClient, which finishes the page; the page's
 * result is then delivered to the screen by hand through Robolectric's shadow. The direct-debit
 * map in the backend data shows each switch taking effect. A second test checks how a remote
 * processing-time setting that is not a whole number is stored.
 */
package com.selmezo.mymaxis.ui.billing.revamp.directdebit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.alert.AlertBottomSheetFragment;

import backend.DataSet;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.ui.billing.revamp.BillsSteps;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.util.TextSwitch;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.SignedIn;
import start.StandInBackend;

/** Direct debit from the Bills tab's quick link: a card registered on the card page, then switched off. */
@RunWith(RobolectricTestRunner.class)
public class DirectDebitTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void directDebitSwitchedOnWithANewCardThenOff() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        BillsSteps.billsTab(container, backend.server());
        BillsSteps.tapQuickLink(container, "Auto debit");
        // follow returns the activity the quick link started, cast so its fragment manager can be
        // used.
        AppCompatActivity screen = (AppCompatActivity) SignedIn.follow(container);
        assertEquals(DirectDebitActivity.class, screen.getClass());
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(screen, "Account 1001234567");

        // switched on: no saved card yet, so the card page opens
        TextSwitch toggle = BillsSteps.find(screen.getWindow().getDecorView(), TextSwitch.class);
        // Switching on with no saved card starts the card page and does not turn on direct debit
        // yet.
        toggle.performClick();
        SignedIn.quiet(backend.server());
        // Captures the intent the screen started, so the same intent can be used later to deliver
        // the page's result.
        Intent pageIntent = SignedIn.nextIntent(screen);
        Activity page = SignedIn.open(pageIntent);
        assertEquals(ManageDirectDebitWebViewActivity.class, page.getClass());
        SignedIn.quiet(backend.server());
        WebView web = BillsSteps.find(page.getWindow().getDecorView(), WebView.class);
        String cardPage = shadowOf(web).getLastLoadedUrl();
        // The card page is served by the backend under /pay/card/dd-.
        assertTrue(cardPage, cardPage.contains("/pay/card/dd-"));

        // the customer fills in the card page; it sends the app to its result address
        String result = submitCard(cardPage, "cardNumber=4111111111111111&expiry=12%2F30&owner=Aisyah+Rahman");
        // Imitates the WebView navigating to the result address, which makes the page finish with
        // a result.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, result);
        assertTrue(page.isFinishing());
        // Hands the page's result code and data to the screen, as onActivityResult would on a
        // device.
        shadowOf(screen).receiveResult(pageIntent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        DirectDebitProcessBottomSheet sheet = SignedIn.fragment(screen.getSupportFragmentManager(), DirectDebitProcessBottomSheet.class);
        SignedIn.assertShows(sheet.requireView(), "1001234567");
        // The sheet shows the last four digits of the posted card number and the card's brand.
        SignedIn.assertShows(sheet.requireView(), "1111");
        SignedIn.assertShows(sheet.requireView(), "Visa");
        SignedIn.tapText(sheet.requireView(), "OK");
        SignedIn.quiet(backend.server());
        // Only confirming with OK turns direct debit on in the backend.
        assertEquals(true, directDebit().get("isEnabled"));

        // the carrier takes a while to set it up (the stand-in's remote setting: 3 s); back after
        // that, the screen shows the card
        screen.finish();
        // 3100 ms is just past the backend's 3 s processing time, so the reopened screen shows the
        // card.
        Thread.sleep(3100);
        BillsSteps.tapQuickLink(container, "Auto debit");
        screen = (AppCompatActivity) SignedIn.follow(container);
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(screen, "1111");

        // switched off, confirmed
        toggle = BillsSteps.find(screen.getWindow().getDecorView(), TextSwitch.class);
        // Switching off first asks for confirmation, and nothing changes until it is given.
        toggle.performClick();
        AlertBottomSheetFragment confirm = SignedIn.fragment(screen.getSupportFragmentManager(), AlertBottomSheetFragment.class);
        SignedIn.tapText(confirm.requireView(), "Yes, cancel");
        SignedIn.quiet(backend.server());
        // The cancellation is sent as a DELETE, after which the backend marks direct debit
        // disabled.
        assertTrue(backend.received("DELETE", "/v3.0/directdebit"));
        assertEquals(false, directDebit().get("isEnabled"));
    }

    /** A processing time in the remote settings that is not a whole number ("3.0") is stored as the 300 s default. */
    @Test
    public void processingTimeNotAWholeNumberTakesTheDefault() throws Exception {
        DataSet data = backend.server().data();
        synchronized (data) {
            // "3.0" is not a whole number, so the app stores its default processing time of 300
            // seconds.
            data.map("remoteConfig").put("direct_debit_processing_second", "3.0");
        }
        // Signing in is what reads the remote settings and stores the processing time.
        SignedIn.container(backend.server());
        assertEquals(300, new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).getDirectDebitProcessingSecond());
    }

    private Map<String, Object> directDebit() {
        // The data set keeps values as Object, so the nested direct-debit map needs an unchecked
        // cast.
        @SuppressWarnings("unchecked")
        Map<String, Object> dd = (Map<String, Object>) backend.server().data().account("1001234567").get("directDebit");
        return dd;
    }

    /** Posts the card page's form as its browser would; the address it sends the app to. */
    private static String submitCard(String page, String form) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(page).openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read directly.
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Closing the stream finishes the request body before getResponseCode sends the request.
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Any answer other than a redirect fails the test here.
        assertEquals(302, post.getResponseCode());
        return post.getHeaderField("Location");
    }
}
