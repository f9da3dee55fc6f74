package com.selmezo.mymaxis.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.deals.revamp.DealsUi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class ShopTabTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void shopTabShowsCategoriesAndFeaturesAndOpensTheShopWithSso() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.tap(container, "btn_shop");
        SignedIn.quiet(backend.server());
        DealsUi.assertReceived(backend, "GET", "/api/v2.0/shop");

        // the quick-menu categories and the lifestyle features; no error notice
        RecyclerView categories = (RecyclerView) SignedIn.view(container, "rv_category");
        SignedIn.assertShows(categories, "Phones and devices");
        SignedIn.assertShows(SignedIn.view(container, "rv_discover_more"), "Streaming bundles");
        // The absence of this notice shows that the shop's load did not fall back to its error
        // state.
        assertFalse(SignedIn.texts(container).contains("We could not load your service details"));

        // a category opens its first feature: it needs SSO, so the shop page opens with the signed link
        SignedIn.tapRow(categories, "Phones and devices");
        Activity shop = SignedIn.follow(container);
        assertEquals(ShopsWebViewActivity.class, shop.getClass());
        DealsUi.assertReceived(backend, "GET", "/api/v1.0/shop/ssourl");
        String url = shop.getIntent().getStringExtra("url");
        // Only the prefix is pinned, so the token after "sso-" may vary; the url is passed as the
        // message so a failure shows it.
        assertTrue(url, url.startsWith("https://shop.example/phones?sso=sso-"));
    }
}
