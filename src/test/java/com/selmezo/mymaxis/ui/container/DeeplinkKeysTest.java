package com.selmezo.mymaxis.ui.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.selmezo.mymaxis.ui.CustomFlutterActivity;
import com.selmezo.mymaxis.ui.billing.revamp.BillsFragment;
import com.selmezo.mymaxis.ui.home.SSPActivity;
import com.selmezo.mymaxis.ui.home.revamp.HomeRevampFragment;
import com.selmezo.mymaxis.ui.jumpstart.OnboardingActivity;
import com.selmezo.mymaxis.ui.managedatapool.ManageDataPoolActivity;
import com.selmezo.mymaxis.ui.order.TrackOrderActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadPurchaseDomesticPassActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.purchasedetail.QuadPurchaseDomesticPassDetailActivity;
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.SubscriptionAccountDetailsActivity;
import com.selmezo.mymaxis.ui.setting.esim.ESimActivationActivity;
import com.selmezo.mymaxis.ui.shop.ShopsFragment;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.time.Duration;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.StartApp;
import start.SignedIn;
import start.StandInBackend;

/**
 * Deep link keys of the deep link manager, given to the launcher as a tapped link (the run plays
 * Play services' part: the dynamic link's answer it puts into the launcher's intent), reach their
 * screens with the app closed, while the container runs and while it is stopped; the keys that
 * leave a flag for the home open what the home's service card opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkKeysTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void linksThroughTheLauncherReachTheirScreens() throws Exception {
        ContainerActivity closed = SignedIn.container(backend.server());
        // the user leaves the app, then taps a link to the bills elsewhere: the launcher opens signed in
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        closed.finish();
        instrumentation.callActivityOnPause(closed);
        instrumentation.callActivityOnStop(closed);
        instrumentation.callActivityOnDestroy(closed);
        SignedIn.drain(closed);
        ContainerActivity container = throughLauncher("mymaxis://billing");
        assertShown(container, BillsFragment.class);

        // while the container runs
        tapLink(container, "mymaxis://shop");
        assertShown(container, ShopsFragment.class);

        // a mistyped key of the passes: the home shows, nothing opens
        tapLink(container, "mymaxis://mobileinternet/passlist");
        assertShown(container, HomeRevampFragment.class);
        for (Intent opened = StartApp.next(container); opened != null; opened = StartApp.next(container)) {
            assertNotEquals(QuadPurchaseDomesticPassActivity.class.getName(), opened.getComponent().getClassName());
        }

        tapLink(container, "mymaxis://mobileinternet/passdetail/DP-10GB-7D");
        Activity passes = SignedIn.open(SignedIn.nextIntent(container, QuadPurchaseDomesticPassActivity.class));
        SignedIn.quiet(backend.server());
        Activity pass = SignedIn.open(SignedIn.nextIntent(passes, QuadPurchaseDomesticPassDetailActivity.class));
        SignedIn.assertShows(pass, "10GB Week pass");

        // keys the home takes over: passes list, data pool, value-added services, the line's details
        tapLink(container, "mymaxis://mobileinternet/passeslist");
        Activity passList = SignedIn.open(SignedIn.nextIntent(container, QuadPurchaseDomesticPassActivity.class));
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(passList, "1GB Day pass");

        tapLink(container, "mymaxis://managedatapool");
        Activity details = SignedIn.open(SignedIn.nextIntent(container, SubscriptionAccountDetailsActivity.class));
        Activity pool = SignedIn.open(SignedIn.nextIntent(details, ManageDataPoolActivity.class));
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(pool, "40GB DataPool");

        tapLink(container, "mymaxis://vas");
        details = SignedIn.open(SignedIn.nextIntent(container, SubscriptionAccountDetailsActivity.class));
        Intent vas = SignedIn.nextIntent(details, DefaultWebViewActivity.class);
        String url = vas.getStringExtra("url");
        assertTrue(url, url != null && url.contains("/web/selfserve-vas2?msisdn=60123456789"));

        tapLink(container, "mymaxis://servicedetail");
        details = SignedIn.open(SignedIn.nextIntent(container, SubscriptionAccountDetailsActivity.class));
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(details, "Postpaid 98");

        // the user leaves with the Home key (the container paused and stopped, not finished), then taps the track-order link
        instrumentation.callActivityOnPause(container);
        instrumentation.callActivityOnStop(container);
        ContainerActivity reopened = throughLauncher("mymaxis://track-order?orderid=ORD2411002187");
        Activity track = SignedIn.open(SignedIn.nextIntent(reopened, TrackOrderActivity.class));
        SignedIn.assertShows(track, "Order ID | ORD2411002187");
    }

    @Test
    public void assistantLinkSelfServicePortalAndRoaming() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.drain(container);

        // the assistant hands a link to the container (the Dart side played here)
        FlutterEngineCache.getInstance().get("mymaxis_engine_id").getDartExecutor().receive("com.mymaxis/methodChannel",
                new MethodCall("openDeeplink", Collections.singletonMap("link", "mymaxis://servicedetail")), new MethodChannel.Result() {
                    @Override public void success(Object result) { }
                    @Override public void error(String code, String message, Object details) { }
                    @Override public void notImplemented() { }
                });
        ContainerActivity again = (ContainerActivity) SignedIn.open(SignedIn.nextIntent(container, ContainerActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Activity details = SignedIn.open(SignedIn.nextIntent(again, SubscriptionAccountDetailsActivity.class));
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(details, "Postpaid 98");

        // the assistant's key with a prompt that holds a percent sign opens the assistant
        tapLink(again, "mymaxis://miya?prompt=50%25%20off");
        assertNotNull(SignedIn.nextIntent(again, CustomFlutterActivity.class));

        // the line's home wifi test of the self-service portal
        tapLink(again, "mymaxis://fibrecareportal");
        Activity portal = SignedIn.open(SignedIn.nextIntent(again, SSPActivity.class));
        SignedIn.quiet(backend.server());
        assertTrue(backend.received("POST", "/fibre/url"));
        assertEquals("MDM0012345", portal.getIntent().getStringExtra("modemid"));
        String page = shadowOf(StartApp.findWebView(portal.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(page, page.contains("/web/fibre"));

        tapLink(again, "mymaxis://roaming/roamingcataloguelist");
        Activity countries = SignedIn.open(SignedIn.nextIntent(again, RoamingCountryListActivity.class));
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(countries, "Singapore");

        // a campaign's link to the carrier's own page opens it with the line's number filled in
        tapLink(again, "mymaxis://scmspromotions/detail?campaignurl="
                + Uri.encode("https://www.carrier.example/en/offers/double-data?msisdn={msisdn}"));
        String campaign = null;
        for (Intent opened = StartApp.next(again); opened != null; opened = StartApp.next(again)) {
            if (Intent.ACTION_VIEW.equals(opened.getAction())) {
                campaign = opened.getDataString();
            }
        }
        assertEquals("https://www.carrier.example/en/offers/double-data?msisdn=60123456789", campaign);

        // the tutorial key shows the home's tutorial again, first over its service selector
        tapLink(again, "mymaxis://tutorial-home");
        Activity first = SignedIn.open(SignedIn.tutorialStep(again));
        SignedIn.assertShows(first, "Switch between your accounts here");
        // Next shows its second step over the quick links (on a short screen the home scrolls them up first)
        SignedIn.tapText(first, "Next");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Activity second = SignedIn.open(SignedIn.tutorialStep(again));
        SignedIn.assertShows(second, "See your additional services here | Got it");
    }

    @Test
    public void anESimActivationLinkWithoutItsCodeOpensTheHome() throws Exception {
        ContainerActivity closed = SignedIn.container(backend.server());
        // the user leaves the app, then taps an eSIM activation link that lacks its order's code
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        closed.finish();
        instrumentation.callActivityOnPause(closed);
        instrumentation.callActivityOnStop(closed);
        instrumentation.callActivityOnDestroy(closed);
        SignedIn.drain(closed);
        ContainerActivity container = throughLauncher("https://www.carrier.example/en/esim-activation");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertShown(container, HomeRevampFragment.class);
    }

    @Test
    public void aSignedOutESimActivationLinkWithoutItsCodeShowsTheOnboarding() throws Exception {
        Activity onboarding = SignedIn.follow(SignedIn.open(SignedIn.link("https://www.carrier.example/en/esim-activation")));
        assertEquals(OnboardingActivity.class, onboarding.getClass());
        SignedIn.assertShows(onboarding, "Get started");
        for (Intent opened = StartApp.next(onboarding); opened != null; opened = StartApp.next(onboarding)) {
            assertNotEquals(ESimActivationActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void aPassDetailLinkToAPassNoLongerSoldShowsThePasses() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        tapLink(container, "mymaxis://mobileinternet/passdetail/DP-RETIRED");
        Activity passes = SignedIn.open(SignedIn.nextIntent(container, QuadPurchaseDomesticPassActivity.class));
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(passes, "1GB Day pass");
        for (Intent opened = StartApp.next(passes); opened != null; opened = StartApp.next(passes)) {
            assertNotEquals(QuadPurchaseDomesticPassDetailActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    /** A link tapped while no container listens: the launcher opens and its landing steps lead to a new container. */
    private static ContainerActivity throughLauncher(String deepLink) throws Exception {
        Activity screen = SignedIn.open(SignedIn.link(deepLink));
        while (!(screen instanceof ContainerActivity)) {
            screen = SignedIn.follow(screen);
        }
        return (ContainerActivity) screen;
    }

    /** A link tapped while the container runs: the launcher stores it, the container opens its screen a second later. */
    private static void tapLink(ContainerActivity container, String deepLink) throws Exception {
        SignedIn.drain(container);
        SignedIn.open(SignedIn.link(deepLink));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    }

    private static void assertShown(ContainerActivity container, Class<? extends Fragment> fragment) {
        assertTrue(fragment.getSimpleName() + " is not shown", SignedIn.waitFor(() -> {
            Fragment shown = container.getSupportFragmentManager().findFragmentById(com.selmezo.mymaxis.R.id.fl_container);
            return fragment.isInstance(shown) && shown.getView() != null;
        }));
    }
}
