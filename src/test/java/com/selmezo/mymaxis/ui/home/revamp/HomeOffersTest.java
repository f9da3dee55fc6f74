package com.selmezo.mymaxis.ui.home.revamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.ui.billing.revamp.BillsFragment;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1LineInfoActivity;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

/** Home's offer rows, what's hot and notification centre show the stand-in's items; tapping one opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeOffersTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void offerRowsWhatsHotAndNotificationCentreOpenWhatTheyShow() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.assertShows(container, "Concert tickets for members");
        RecyclerView rowOne = (RecyclerView) SignedIn.view(container, "rv_offer_row_one");
        RecyclerView rowTwo = (RecyclerView) SignedIn.view(container, "rv_offer_row_two");
        RecyclerView rowThree = (RecyclerView) SignedIn.view(container, "rv_offer_row_three");
        // row one: the line's three row-one offers and the what's-hot campaign of that row
        assertEquals(4, rowOne.getAdapter().getItemCount());
        assertEquals(3, rowTwo.getAdapter().getItemCount());
        assertEquals(2, rowThree.getAdapter().getItemCount());

        // the what's-hot campaign opens its page in the app's web view
        SignedIn.row(rowThree, "Concert tickets for members").performClick();
        Intent page = SignedIn.nextIntent(container, DefaultWebViewActivity.class);
        assertNotNull(page);
        assertTrue(holds(page.getExtras(), "https://www.example/whatshot/concert"));

        // the first offer of row one (a plan upgrade) opens the line offer screen
        rowOne.getLayoutManager().findViewByPosition(0).performClick();
        Intent offer = SignedIn.nextIntent(container, SO1LineInfoActivity.class);
        assertNotNull(offer);

        RecyclerView centre = (RecyclerView) SignedIn.view(container, "rv_notification_centre");
        // the notification centre's roaming booking card shows its pass above its note, not over it
        int booking = 0;
        while (centre.getAdapter().getItemViewType(booking) != NotificationCentreAdapter.ROAMING_BOOKING) {
            booking++;
        }
        centre.scrollToPosition(booking);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View card = centre.getLayoutManager().findViewByPosition(booking);
        assertTrue(card.findViewById(R.id.tv_roaming_pass).getBottom() <= card.findViewById(R.id.tv_description).getTop());

        // the notification centre holds the bill due; its Pay now opens the bills tab
        View payNow = null;
        View bill = null;
        for (int i = 0; i < centre.getAdapter().getItemCount() && payNow == null; i++) {
            centre.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            bill = centre.getLayoutManager().findViewByPosition(i);
            payNow = bill == null ? null : bill.findViewById(R.id.btn_pay_now);
        }
        assertNotNull(payNow);
        assertNotNull(SignedIn.row(bill, "RM142.40"));
        payNow.performClick();
        assertTrue(SignedIn.waitFor(() -> container.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof BillsFragment));
    }

    private static boolean holds(Bundle extras, String value) {
        for (String key : extras.keySet()) {
            if (value.equals(String.valueOf(extras.get(key)))) {
                return true;
            }
        }
        return false;
    }
}
