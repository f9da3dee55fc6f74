package com.selmezo.mymaxis.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.setting.CallUsActivity;
import com.selmezo.mymaxis.ui.setting.Screens;
import com.selmezo.mymaxis.ui.supportstorelocator.SupportStoreLocatorActivity;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.SignedIn;
import start.StandInBackend;
import start.StartApp;

/**
 * The support hub (deep link key "my-activities"): activity history, its cards (tutorials, order
 * tracking, cases) and quick links (store locator, call us, FAQ, live chat); the delivery tracker.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void myActivitiesOpensTheCasesOfTheActivityHistory() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity support = Screens.openLink(container, "mymaxis://my-activities?redirect=cases");
        SignedIn.assertOpens(SupportActivity.class, support.getIntent());

        Activity history = SignedIn.follow(support);
        assertTrue(backend.hits(), backend.received("POST", "/v1.0/urlredirection/selfserve/url"));
        SignedIn.assertOpens(DefaultWebViewActivity.class, history.getIntent());
        WebView web = StartApp.findWebView(history.getWindow().getDecorView());
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/web/urlredirection-selfserve") && loaded.endsWith("#cases"));
    }

    /** The hub turned (made anew, as on a rotation) after its redirect leaves the activity history opened once. */
    @Test
    public void theHubTurnedAfterItsRedirectDoesNotOpenTheHistoryAgain() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity support = Screens.openLink(container, "mymaxis://my-activities?redirect=cases");
        SignedIn.follow(support);
        RuntimeEnvironment.setQualifiers("+land");
        support.recreate();
        SignedIn.quiet(backend.server());
        long asked = backend.server().hits().stream()
                .filter(hit -> hit.path.contains("/v1.0/urlredirection/selfserve/url")).count();
        assertEquals(backend.hits(), 1, asked);
    }

    /** An email link on the activity history's page, on a phone with no mail app: the page stays open. */
    @Test
    public void anEmailLinkWithNoMailAppLeavesThePageOpen() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity support = Screens.openLink(container, "mymaxis://my-activities?redirect=cases");
        Activity history = SignedIn.follow(support);
        // no app of the phone takes the link
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WebView web = StartApp.findWebView(history.getWindow().getDecorView());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:care@example.com");
        SignedIn.idle();
        assertFalse(history.isFinishing());
    }

    @Test
    public void supportCardsAndQuickLinksLeadToTheirScreens() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity support = Screens.openLink(container, "mymaxis://my-activities?redirect=none");
        SignedIn.follow(support);
        SignedIn.assertShows(support, "Store locator");

        SignedIn.tapText(support, "Tutorials");
        Activity tutorials = SignedIn.follow(support);
        SignedIn.assertOpens(TutorialsActivity.class, tutorials.getIntent());
        SignedIn.assertShows(tutorials, "Billing Information");

        SignedIn.tapText(support, "Call us");
        Activity callUs = SignedIn.follow(support);
        SignedIn.assertOpens(CallUsActivity.class, callUs.getIntent());
        SignedIn.assertShows(callUs, "Customer service | 123");

        SignedIn.tapText(support, "FAQ");
        Intent faq = SignedIn.nextIntent(support);
        assertTrue(String.valueOf(faq), faq.getComponent().getClassName().endsWith("SupportFaqActivity"));

        // the store locator opens the page the remote settings name
        SignedIn.tapText(support, "Store locator");
        Activity stores = SignedIn.follow(support);
        SignedIn.assertOpens(SupportStoreLocatorActivity.class, stores.getIntent());
        String storesPage = shadowOf(StartApp.findWebView(stores.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(storesPage, storesPage.endsWith("/en/store-locator"));

        // order tracking and cases cards (swiped to) open the activity history, the cases on their tab
        RecyclerView cards = (RecyclerView) SignedIn.view(support, "rv_support_card");
        cards.scrollToPosition(1);
        SignedIn.tapText(support, "Order tracking");
        Activity orders = SignedIn.follow(support);
        SignedIn.assertOpens(DefaultWebViewActivity.class, orders.getIntent());
        String ordersPage = shadowOf(StartApp.findWebView(orders.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(ordersPage, ordersPage.contains("/web/urlredirection-selfserve") && !ordersPage.contains("#"));
        cards.scrollToPosition(2);
        SignedIn.tapText(support, "Case");
        Activity cases = SignedIn.follow(support);
        String casesPage = shadowOf(StartApp.findWebView(cases.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(casesPage, casesPage.endsWith("#cases"));

        // live chat: the assistant, which the container opens as the support hub closes
        SignedIn.drain(container);
        SignedIn.tapText(support, "Just ask the assistant");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(support.isFinishing());
        Intent chat = SignedIn.nextIntent(container);
        assertTrue(String.valueOf(chat), chat.getComponent().getClassName().endsWith("CustomFlutterActivity"));

        // the delivery tracker (deep link key "deliverytracker") opens the page the remote settings name
        Activity tracker = Screens.openLink(container, "mymaxis://deliverytracker");
        SignedIn.assertOpens(DefaultWebViewActivity.class, tracker.getIntent());
        String trackerPage = shadowOf(StartApp.findWebView(tracker.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(trackerPage, trackerPage.endsWith("/en/delivery-tracker"));

        // a tutorial from Support, the container paused and stopped below: the container shows the home tutorial
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(container);
        instrumentation.callActivityOnStop(container);
        SignedIn.tapText(tutorials, "Home");
        Activity home = SignedIn.follow(tutorials);
        SignedIn.assertShows(SignedIn.open(SignedIn.tutorialStep(home)), "Switch between your accounts here");
    }
}
