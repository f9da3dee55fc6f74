package com.selmezo.mymaxis.ui.deals.revamp.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.AlertBottomSheetFragment;

import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.deals.revamp.DealsUi;
import com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.DownloadedDealsContainerActivity;
import com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.downloadeddeals.DownloadedDealsFragment;
import com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.history.HistoryDealsFragment;
import com.selmezo.mymaxis.ui.deals.revamp.detail.viewVoucherCode.ViewVoucherCodeBottomSheet;
import com.selmezo.mymaxis.ui.deals.revamp.location.LocationsBottomSheet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class VoucherTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void downloadedVoucherShowsInDownloadedDealsAndOnceRedeemedInHistory() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.tap(container, "btn_deals");
        SignedIn.quiet(backend.server());

        // deal detail from the deal list, then download its voucher and keep it for later
        SignedIn.tapRow((RecyclerView) SignedIn.view(container, "rvDeals"), "Free coffee");
        Activity detail = SignedIn.follow(container);
        assertEquals(DealDetailsActivity.class, detail.getClass());
        SignedIn.assertShows(detail, "Show the code at the counter");
        SignedIn.assertShows(detail, "1 Jalan Kopi | Terms and conditions");
        SignedIn.tap(detail, "downloadDealBtn");
        DealsUi.assertReceived(backend, "POST", "/api/v2.1/deal/voucher/download/101");
        AlertBottomSheetFragment thanks = SignedIn.fragment(((FragmentActivity) detail).getSupportFragmentManager(), AlertBottomSheetFragment.class);
        SignedIn.assertShows(thanks.requireView(), "Your deal was downloaded");
        // The negative button keeps the voucher for later and closes the deal screen. The second
        // test taps the positive button instead, which opens the code sheet right away.
        DealsUi.tap(thanks, "btn_negative");
        assertTrue(detail.isFinishing());

        // downloaded deals: the voucher is there; its code, then redeem it
        Activity downloaded = SignedIn.tapAndFollow(container, "cvDownloadedDeals");
        assertEquals(DownloadedDealsContainerActivity.class, downloaded.getClass());
        DownloadedDealsFragment available = SignedIn.fragment(((FragmentActivity) downloaded).getSupportFragmentManager(), DownloadedDealsFragment.class);
        RecyclerView list = DealsUi.view(available, "recyclerViewDownloadedDeals");
        // The result of this wait is not asserted; if the list never fills, the count check on the
        // next line fails instead.
        SignedIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("one row per downloaded voucher", 1, list.getAdapter().getItemCount());
        SignedIn.tapRow(list, "Free coffee");
        Activity voucherDetail = SignedIn.follow(downloaded);
        // On an already downloaded voucher the same button opens the code sheet rather than
        // starting a second download.
        SignedIn.tap(voucherDetail, "downloadDealBtn");
        ViewVoucherCodeBottomSheet code = SignedIn.fragment(((FragmentActivity) voucherDetail).getSupportFragmentManager(), ViewVoucherCodeBottomSheet.class);
        SignedIn.assertShows(code.requireView(), "V101-70001");
        DealsUi.tap(code, "redeemBtn");
        DealsUi.assertReceived(backend, "POST", "/api/v2.1/deal/voucher/redeem/70001");

        // back in downloaded deals, refreshed: the used voucher is in history
        Activity refreshed = SignedIn.follow(voucherDetail);
        assertEquals(DownloadedDealsContainerActivity.class, refreshed.getClass());
        ((TabLayout) SignedIn.view(refreshed, "tabLayoutDownloadedDeals")).getTabAt(1).select();
        SignedIn.idle();
        HistoryDealsFragment history = SignedIn.fragment(((FragmentActivity) refreshed).getSupportFragmentManager(), HistoryDealsFragment.class);
        SignedIn.assertShows(history.requireView(), "Free coffee");
        SignedIn.tapDescribed(refreshed, "Back");
        assertTrue(refreshed.isFinishing());
    }

    @Test
    public void redeemingAVoucherUsedMeanwhileShowsTheAnswerAndKeepsTheDeal() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.tap(container, "btn_deals");
        SignedIn.quiet(backend.server());
        SignedIn.tapRow((RecyclerView) SignedIn.view(container, "rvDeals"), "Free coffee");
        Activity detail = SignedIn.follow(container);
        SignedIn.tap(detail, "downloadDealBtn");
        DealsUi.tap(SignedIn.fragment(((FragmentActivity) detail).getSupportFragmentManager(), AlertBottomSheetFragment.class), "btn_positive");
        ViewVoucherCodeBottomSheet code = SignedIn.fragment(((FragmentActivity) detail).getSupportFragmentManager(), ViewVoucherCodeBottomSheet.class);
        SignedIn.assertShows(code.requireView(), "V101-70001");

        // the voucher is used elsewhere before the user taps redeem: the stand-in refuses it
        backend.server().data().list("dealVouchers").get(0).put("status", 2L);
        DealsUi.tap(code, "redeemBtn");
        DealsUi.assertReceived(backend, "POST", "/api/v2.1/deal/voucher/redeem/70001");
        // The check matches the sheet's text as well as its class, because the download sheet is
        // also an AlertBottomSheetFragment and must not be taken for the refusal.
        assertTrue("no notice of the refusal", SignedIn.waitFor(() -> {
            for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
                if (f instanceof AlertBottomSheetFragment && f.getView() != null
                        && SignedIn.texts(f.requireView()).contains("voucher already redeemed")) {
                    return true;
                }
            }
            return false;
        }));
        // After the refusal the deal screen stays open, unlike the redeem in the first test, which
        // leaves it.
        assertFalse(detail.isFinishing());
    }

    /**
     * The phone turned while the voucher code shows: the sheet comes back without the deal
     * screen's voucher and listeners, and closes rather than ask for the code of no voucher.
     */
    @Test
    public void theVoucherCodeTurnedWithThePhoneCloses() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.tap(container, "btn_deals");
        SignedIn.quiet(backend.server());
        SignedIn.tapRow((RecyclerView) SignedIn.view(container, "rvDeals"), "Free coffee");
        // The screen is built through an ActivityController rather than followed, so the test can
        // call recreate on it later. The intent is the one the tapped row started.
        ActivityController<DealDetailsActivity> detail = Robolectric.buildActivity(DealDetailsActivity.class,
                SignedIn.nextIntent(container, DealDetailsActivity.class)).setup();
        SignedIn.tap(detail.get(), "downloadDealBtn");
        DealsUi.tap(SignedIn.fragment(detail.get().getSupportFragmentManager(), AlertBottomSheetFragment.class), "btn_positive");
        ViewVoucherCodeBottomSheet code = SignedIn.fragment(detail.get().getSupportFragmentManager(), ViewVoucherCodeBottomSheet.class);
        SignedIn.assertShows(code.requireView(), "V101-70001");

        // Adding the landscape qualifier makes recreate pass through a configuration change, as
        // turning the phone would.
        RuntimeEnvironment.setQualifiers("+land");
        detail.recreate();
        SignedIn.quiet(backend.server());
        assertFalse(backend.hits(), backend.received("GET", "/deal/voucher/0/status"));
        assertTrue(detail.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ViewVoucherCodeBottomSheet));
    }

    /**
     * A deal at two places: "Where" lists both in a sheet, and the phone turned leaves no sheet
     * without places.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void whereListsTheDealsPlacesAndTurnedWithThePhoneCloses() throws Exception {
        ((List<Object>) backend.server().data().list("deals").get(0).get("locations")).add(new HashMap<>(Map.of(
                "city", "Kuala Lumpur", "latitude", 3.1390, "longitude", 101.6869, "stateid", 14L,
                "statename", "Kuala Lumpur", "address", "2 Jalan Kopi", "name", "Kopi Corner KL")));
        // The phone is placed at the same coordinates as the added Kuala Lumpur place, with
        // location permission granted through DealsUi.
        DealsUi.phoneAt(3.1390, 101.6869);
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.tap(container, "btn_deals");
        SignedIn.quiet(backend.server());
        SignedIn.tapRow((RecyclerView) SignedIn.view(container, "rvDeals"), "Free coffee");
        ActivityController<DealDetailsActivity> detail = Robolectric.buildActivity(DealDetailsActivity.class,
                SignedIn.nextIntent(container, DealDetailsActivity.class)).setup();
        // Waits for the deal screen's own requests to finish before the places row is tapped.
        SignedIn.quiet(backend.server());
        SignedIn.tap(detail.get(), "divLocations");
        LocationsBottomSheet where = SignedIn.fragment(detail.get().getSupportFragmentManager(), LocationsBottomSheet.class);
        SignedIn.assertShows(where.requireView(), "Kopi Corner PJ");
        SignedIn.assertShows(where.requireView(), "Kopi Corner KL");

        RuntimeEnvironment.setQualifiers("+land");
        detail.recreate();
        // Only main-thread work is run here, enough for any sheet restored with the rebuilt
        // activity to be attached before the check that none is.
        SignedIn.idle();
        assertTrue(detail.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LocationsBottomSheet));
    }
}
