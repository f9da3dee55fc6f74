package com.selmezo.mymaxis.ui.home.revamp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.ui.billing.revamp.BillsFragment;
import com.selmezo.mymaxis.ui.container.ContainerActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

/** Home's quick links show the stand-in's links; a deeplink link runs its key in the container. */
@RunWith(RobolectricTestRunner.class)
public class HomeQuickLinksTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void payBillQuickLinkOpensTheBillsTab() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.assertShows(container, "Buy a data pass");
        SignedIn.assertShows(container, "Pay bill");
        SignedIn.tapText(SignedIn.view(container, "v_quick_links"), "Pay bill");
        // the deeplink runs a second after it is handed over
        assertTrue(SignedIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return container.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof BillsFragment;
        }));
    }
}
