package com.selmezo.mymaxis.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import app.alert.AlertBottomSheetFragment;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.digitalid.WebLoginActivity;
import com.selmezo.mymaxis.ui.setting.Screens;
import com.selmezo.mymaxis.ui.support.SupportActivity;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;
import start.StartApp;

/**
 * Tracking an order from its "track-order" link: a wrong ID's last 6 is not found, the right one
 * leads to its sign-in, and the sign-in to My activities on Orders & delivery.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackOrderTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void theLinksOrderIsNotFoundForAWrongIdThenTrackedForItsOwn() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity track = Screens.openLink(container, "mymaxis://track-order?orderid=ORD2411002187");
        SignedIn.assertOpens(TrackOrderActivity.class, track.getIntent());
        // the link's screen covers the container: it is paused and stopped, as on a device
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(container);
        instrumentation.callActivityOnStop(container);
        // the form names the order ID it shows; signed in, its link's "Use account number" is highlighted
        SignedIn.assertShows(track, "Order ID | ORD2411002187 | Use account number to link your service");
        Spanned link = (Spanned) ((TextView) SignedIn.view(track, "tv_link_service")).getText();
        assertEquals(1, link.getSpans(0, "Use account number".length(), ForegroundColorSpan.class).length);
        EditText last6 = (EditText) SignedIn.view(track, "et_id_last_digit");
        last6.setText("999999");
        SignedIn.tapText(track, "Submit");
        AlertBottomSheetFragment sheet = SignedIn.fragment(((FragmentActivity) track).getSupportFragmentManager(), AlertBottomSheetFragment.class);
        SignedIn.assertShows(sheet.getDialog().getWindow().getDecorView(), "Order ID not found");

        Screens.tapTextInDialog((FragmentActivity) track, "Try again");
        last6.setText("145678");
        SignedIn.tapText(track, "Submit");
        Intent signIn = SignedIn.nextIntent(track, WebLoginActivity.class);
        String page = signIn.getStringExtra("loginUrl");
        assertTrue(page, page.contains("/oauth2/authorize?redirectUrl=mymaxis://noj-login&orderId=ORD2411002187"));

        // signed in on the web page, the landing page leads to a new container, which opens My activities on Orders & delivery
        Activity screen = SignedIn.webSignIn(SignedIn.open(signIn), "mymaxis://noj-login", StartApp.signInCode(backend.server()), ContainerActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Activity support = SignedIn.open(SignedIn.nextIntent(screen, SupportActivity.class));
        Activity history = SignedIn.follow(support);
        SignedIn.assertOpens(DefaultWebViewActivity.class, history.getIntent());
        SignedIn.assertShows(history, "Activity history");
        String loaded = shadowOf(StartApp.findWebView(history.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/web/urlredirection-selfserve") && loaded.endsWith("#order-delivery"));
    }
}
