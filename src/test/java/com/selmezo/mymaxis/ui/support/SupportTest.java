package com.selmezo.mymaxis.ui.support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.setting.CallUsActivity;
import com.selmezo.mymaxis.ui.setting.Screens;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;
import start.StartApp;

/** The support hub (deep link key "my-activities"): activity history, its cards and quick links. */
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
        SignedIn.assertShows(callUs, "Customer service");

        SignedIn.tapText(support, "FAQ");
        Intent faq = SignedIn.nextIntent(support);
        assertTrue(String.valueOf(faq), faq.getComponent().getClassName().endsWith("SupportFaqActivity"));
    }
}
