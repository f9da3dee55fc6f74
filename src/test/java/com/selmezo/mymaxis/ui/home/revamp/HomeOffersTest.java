package com.selmezo.mymaxis.ui.home.revamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1LineInfoActivity;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

/** Home's offer rows and what's hot show the stand-in's offers and campaigns; tapping one opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeOffersTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void offerRowsAndWhatsHotOpenTheirOfferAndPage() throws Exception {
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
        row(rowThree, "Concert tickets for members").performClick();
        Intent page = SignedIn.nextIntent(container, DefaultWebViewActivity.class);
        assertNotNull(page);
        assertTrue(holds(page.getExtras(), "https://www.example/whatshot/concert"));

        // the first offer of row one (a plan upgrade) opens the line offer screen
        rowOne.getLayoutManager().findViewByPosition(0).performClick();
        Intent offer = SignedIn.nextIntent(container, SO1LineInfoActivity.class);
        assertNotNull(offer);
    }

    private static boolean holds(Bundle extras, String value) {
        for (String key : extras.keySet()) {
            if (value.equals(String.valueOf(extras.get(key)))) {
                return true;
            }
        }
        return false;
    }

    private static View row(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
