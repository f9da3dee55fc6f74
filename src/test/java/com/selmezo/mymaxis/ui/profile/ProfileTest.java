package com.selmezo.mymaxis.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.setting.Screens;
import com.selmezo.mymaxis.ui.setting.language.LanguageActivity;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;
import start.StartApp;

/** The Me settings (deep link key "me"): account settings, language, terms and conditions, privacy notice. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void meShowsTheAccountSettingsAndOpensTheBillingAddress() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity profile = Screens.openLink(container, "mymaxis://me");
        SignedIn.assertOpens(ProfileActivity.class, profile.getIntent());
        SignedIn.assertShows(profile, "Aisyah Rahman");
        SignedIn.assertShows(profile, "Contact details");

        SignedIn.tapText(profile, "Billing address");
        Activity page = SignedIn.follow(profile);
        assertTrue(backend.hits(), backend.received("GET", "/v1.0/urlredirection/selfserve/billingaddress/url"));
        SignedIn.assertOpens(DefaultWebViewActivity.class, page.getIntent());
        // the page of the session's line
        String url = page.getIntent().getStringExtra("url");
        // The URL is read from the intent's "url" extra. The null check turns a missing extra into
        // a failed assertion instead of a NullPointerException.
        assertTrue(url, url != null && url.contains("msisdn=60123456789"));
    }

    @Test
    public void languageChangesToMalayAndStaysWhenTheCurrentOneIsPicked() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity profile = Screens.openLink(container, "mymaxis://me");

        // picking the language already in use changes nothing
        SignedIn.tapText(profile, "Language");
        Activity same = SignedIn.follow(profile);
        SignedIn.tapText(same, "English");
        // The picker closes at once and reports RESULT_CANCELED, so the profile gets no language
        // change to apply.
        assertTrue(same.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(same).getResultCode());
        // A fresh SharedPreferencesHelper on the profile's context reads the stored language, so
        // the check sees what was saved.
        assertEquals("en", new SharedPreferencesHelper(profile).getLanguage());

        SignedIn.tapText(profile, "Language");
        Activity language = SignedIn.follow(profile);
        SignedIn.assertOpens(LanguageActivity.class, language.getIntent());
        SignedIn.tapText(language, "Bahasa Melayu");
        assertTrue(language.isFinishing());
        assertEquals("ms", new SharedPreferencesHelper(profile).getLanguage());
    }

    @Test
    public void termsAndConditionsAndThePrivacyNoticeOpenTheirPages() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity profile = Screens.openLink(container, "mymaxis://me");

        SignedIn.tapText(profile, "Terms and conditions");
        Activity page = SignedIn.follow(profile);
        SignedIn.assertOpens(DefaultWebViewActivity.class, page.getIntent());
        WebView web = StartApp.findWebView(page.getWindow().getDecorView());
        // The web view's shadow records the last load call, so no page content has to be fetched.
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.contains("/en/legal/terms-and-conditions"));

        // the privacy notice opens the document the stand-in names
        SignedIn.tapText(profile, "Privacy notice");
        Activity notice = SignedIn.follow(profile);
        SignedIn.assertOpens(DefaultWebViewActivity.class, notice.getIntent());
        String document = shadowOf(StartApp.findWebView(notice.getWindow().getDecorView())).getLastLoadedUrl();
        // The check ignores the host and matches only the document's path and its refId query.
        assertTrue(document, document.contains("/legal/pdpa?refId=PDPA"));
    }
}
