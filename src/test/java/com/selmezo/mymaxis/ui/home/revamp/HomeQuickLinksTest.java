package com.selmezo.mymaxis.ui.home.revamp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        View links = SignedIn.view(container, "v_quick_links");
        View payBill = item(links, "Pay bill");
        payBill.performClick();
        // the deeplink runs a second after it is handed over
        assertTrue(SignedIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return container.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof BillsFragment;
        }));
    }

    /** The quick link cell (the grid's child) holding this title. */
    private static View item(View view, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (group instanceof android.widget.GridLayout && contains(child, text)) {
                    return child;
                }
                View found = item(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
