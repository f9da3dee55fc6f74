package com.selmezo.mymaxis.ui.deals.revamp.dealsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.deals.revamp.DealsUi;
import com.selmezo.mymaxis.ui.deals.revamp.dealsearch.categoryFilter.CategoriesFilterBottomSheet;
import com.selmezo.mymaxis.ui.deals.revamp.dealsearch.locationfilter.LocationsFilterBottomSheet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class DealsSearchTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void searchFindsDealsByTextCategoryAndState() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.tap(container, "btn_deals");
        SignedIn.quiet(backend.server());
        Activity search = SignedIn.tapAndFollow(container, "ivSearch");
        assertEquals(DealsSearchActivity.class, search.getClass());
        RecyclerView results = (RecyclerView) SignedIn.view(search, "recyclerViewSearchDeal");

        // the first category and the recommended deals at first
        SignedIn.assertShows(search, "Food");
        SignedIn.assertShows(search, "Recommended");
        SignedIn.assertShows(results, "Free coffee");

        // text: matched in name or about, case aside; no match gives the no-deals message
        EditText input = (EditText) SignedIn.view(search, "editTextSearch");
        input.setText("KOPI");
        SignedIn.assertShows(results, "Free coffee");
        input.setText("pizza");
        SignedIn.assertShows(search, "No deals are found");
        input.setText("");

        // category: the sheet lists the stand-in's categories
        SignedIn.tap(search, "categoryTab");
        CategoriesFilterBottomSheet categories = SignedIn.fragment(((FragmentActivity) search).getSupportFragmentManager(), CategoriesFilterBottomSheet.class);
        SignedIn.tapRow(DealsUi.view(categories, "recyclerViewDealCategory"), "Entertainment");
        SignedIn.assertShows(search, "Entertainment");
        SignedIn.assertShows(results, "20% off movie tickets");

        // state: the states of the app's list; the movie deal is in Kuala Lumpur, not in Selangor
        SignedIn.tap(search, "locationTab");
        LocationsFilterBottomSheet states = SignedIn.fragment(((FragmentActivity) search).getSupportFragmentManager(), LocationsFilterBottomSheet.class);
        SignedIn.tapRow(DealsUi.view(states, "recyclerViewLocations"), "Selangor");
        SignedIn.assertShows(search, "No deals are found");
        SignedIn.tap(search, "locationTab");
        states = SignedIn.fragment(((FragmentActivity) search).getSupportFragmentManager(), LocationsFilterBottomSheet.class);
        SignedIn.tapRow(DealsUi.view(states, "recyclerViewLocations"), "Kuala Lumpur");
        SignedIn.assertShows(search, "Kuala Lumpur");
        SignedIn.assertShows(results, "20% off movie tickets");
    }

    /** Near me with the phone in Kuala Lumpur: the nearer of two food deals stays first once the user types. */
    @Test
    public void nearMeKeepsTheNearestDealFirstWhenTheUserTypes() throws Exception {
        // the movie deal is a food deal too, listed after the coffee in Petaling Jaya
        backend.server().data().list("deals").get(1).put("categories", new ArrayList<>(List.of(1L)));
        // the phone in Kuala Lumpur
        DealsUi.phoneAt(3.1390, 101.6869);

        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.tap(container, "btn_deals");
        SignedIn.quiet(backend.server());
        Activity search = SignedIn.tapAndFollow(container, "ivSearch");
        RecyclerView results = (RecyclerView) SignedIn.view(search, "recyclerViewSearchDeal");
        SignedIn.tap(search, "locationTab");
        LocationsFilterBottomSheet states = SignedIn.fragment(((FragmentActivity) search).getSupportFragmentManager(), LocationsFilterBottomSheet.class);
        SignedIn.tapRow(DealsUi.view(states, "recyclerViewLocations"), "Nearest deals");
        assertTrue(SignedIn.texts(results), SignedIn.waitFor(() -> results.getChildCount() > 0
                && SignedIn.texts(results.getChildAt(0)).contains("20% off movie tickets")));

        // both deals have "off": the nearer one stays first
        ((EditText) SignedIn.view(search, "editTextSearch")).setText("off");
        assertTrue(SignedIn.texts(results), SignedIn.waitFor(() -> results.getChildCount() > 0
                && SignedIn.texts(results.getChildAt(0)).contains("20% off movie tickets")));
    }
}
