package com.selmezo.mymaxis.ui.container;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selmezo.mymaxis.ui.billing.revamp.BillsFragment;
import com.selmezo.mymaxis.ui.deals.revamp.landing.DealsLandingFragment;
import com.selmezo.mymaxis.ui.home.revamp.HomeRevampFragment;
import com.selmezo.mymaxis.ui.shop.ShopsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

/** The tab bar switches between Home, Bills, Deals and Shop and back, each showing its fragment. */
@RunWith(RobolectricTestRunner.class)
public class ContainerTabsTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void tabsSwitchBackAndForth() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        assertTrue(shown(container) instanceof HomeRevampFragment);
        tab(container, "btn_bills", BillsFragment.class);
        tab(container, "btn_deals", DealsLandingFragment.class);
        tab(container, "btn_shop", ShopsFragment.class);
        tab(container, "btn_home", HomeRevampFragment.class);
        SignedIn.assertShows(container, "Postpaid 98");
        tab(container, "btn_deals", DealsLandingFragment.class);
        tab(container, "btn_bills", BillsFragment.class);

        // the assistant's button in the bar has a size to be seen and tapped, and opens the assistant
        SignedIn.drain(container);
        View assistant = SignedIn.view(container, "btn_genai");
        assertTrue(assistant.getWidth() > 0 && assistant.getHeight() > 0);
        assistant.performClick();
        Intent chat = SignedIn.nextIntent(container);
        assertTrue(String.valueOf(chat), chat.getComponent().getClassName().startsWith("io.flutter."));
    }

    private static Fragment shown(ContainerActivity container) {
        return container.getSupportFragmentManager().findFragmentById(com.selmezo.mymaxis.R.id.fl_container);
    }

    /** Taps the tab (the bar ignores taps within 400 ms of the last change) until its fragment shows. */
    private static void tab(ContainerActivity container, String id, Class<? extends Fragment> fragment) {
        assertTrue(id + " does not show " + fragment.getSimpleName(), SignedIn.waitFor(() -> {
            if (!fragment.isInstance(shown(container))) {
                SignedIn.view(container, id).performClick();
            }
            return fragment.isInstance(shown(container)) && shown(container).getView() != null
                    && shown(container).getView().isShown();
        }));
    }
}
