/*
 * Signs in with the dataset's online-order credentials, which lead to the onboarding screen
 * listing the pending order rather than to home. Tapping the order must open a web view on the
 * self-serve redirection URL that ends with that order's ID.
 */
package com.selmezo.mymaxis.ui.jumpstart;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import backend.DataSet;

import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class OnlineOrderTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    /** A customer who ordered online and has no lines yet sees the order after signing in; a tap opens its page. */
    @Test
    public void newCustomerSeesTheOrderAndOpensIt() throws Exception {
        Activity orders = SignedIn.signIn(backend.server(), OnboardingActivity.class, DataSet.OLO_LOGIN, DataSet.OLO_PASSWORD);
        SignedIn.assertShows(orders, "Postpaid 98 with Phone X");

        SignedIn.tapText(orders, "Postpaid 98 with Phone X");
        Activity page = SignedIn.follow(orders);
        SignedIn.assertOpens(DefaultWebViewActivity.class, page.getIntent());
        String loaded = shadowOf(StartApp.findWebView(page.getWindow().getDecorView())).getLastLoadedUrl();
        // Both parts are needed: the path selects the redirection service, and the suffix ties the
        // page to order ORD7700123.
        assertTrue(loaded, loaded.contains("/web/urlredirection-selfserve") && loaded.endsWith("orderId=ORD7700123"));
    }
}
