/*
 * Drives the roaming screens under Robolectric against the backend rule, reaching each screen by
 * tapping through the UI as a user would rather than starting activities directly. The helpers
 * chain: countryList signs in, stores the container in the field and walks from the home's data
 * balance to the line's roaming row; country opens a named row; passDetail opens the first pass.
 * The home helpers home and pullToRefresh read that field, so a test that uses them must have gone
 * through countryList first. The sheet helper finds the dialog a screen shows, and texts and
 * dayCells walk visible view trees to read text and find calendar days. Each test checks what the
 * screens show as well as the requests the backend recorded.
 */
package com.selmezo.mymaxis.ui.roaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.ui.common.countryList.CountriesActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.home.revamp.HomeRevampFragment;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingDetailActivity;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingsActivity;
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountriesBottomSheetFragment;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingSpecificCountryActivity;
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.ServiceScreens;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.SignedIn;
import start.StandInBackend;

/**
 * Roaming from the container: the country list (home tab, the line's details, its roaming row; the
 * home's quick link; the prepaid line's roaming rates), a country's passes, buying a pass now and
 * scheduled, and the assistant's country sheet of a pass.
 */
@RunWith(RobolectricTestRunner.class)
public class RoamingTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule and
     * data edits such as clearing a line's type stay within that test.
     */
    @Rule public final StandInBackend backend = new StandInBackend();

    /** The signed-in container the way there started from. */
    private ContainerActivity container;

    @Test
    public void countryListShowsTopDestinationsAndAllCountriesAndSearches() throws Exception {
        Activity list = countryList();
        SignedIn.assertShows(list, "Top destinations");
        SignedIn.assertShows(list, "Japan");
        // The expected run puts the header directly before Singapore and Thailand, so these two
        // must be the first rows under it.
        assertTrue(SignedIn.texts(list), SignedIn.texts(list).contains("Top destinations | Singapore | Thailand"));

        SignedIn.tapDescribed(list, "Search countries");
        searchField(list).setText("Thai");
        // The filter may apply after the text change, so the check waits for Japan to leave
        // instead of reading the list once; "Thai" keeps Thailand and drops Japan.
        assertTrue(SignedIn.texts(list), SignedIn.waitFor(() -> !SignedIn.texts(list).contains("Japan")));
        SignedIn.assertShows(list, "Thailand");
    }

    /** The letter bar touched again while the bubble still fades out shows the bubble for the new drag. */
    @Test
    public void letterBarTouchedAgainWhileTheBubbleFadesShowsTheBubble() throws Exception {
        Activity list = countryList();
        View letters = SignedIn.view(list, "letter_bar");
        // A down followed by an up starts and ends one drag, which sets the bubble fading out.
        touch(letters, MotionEvent.ACTION_DOWN);
        touch(letters, MotionEvent.ACTION_UP);
        // within the fade-out's 100 ms
        touch(letters, MotionEvent.ACTION_DOWN);
        // Read right after the second down without idling the looper, so the fade started by the
        // first up has not been run to its end by the test.
        assertEquals(View.VISIBLE, SignedIn.view(list, "fastscroller_bubble").getVisibility());
    }

    @Test
    public void countryShowsItsPassesAndRatesThenThePassDetail() throws Exception {
        Activity country = country(countryList(), "Singapore");
        SignedIn.assertShows(country, "Singapore 3GB 3 days");
        SignedIn.assertShows(country, "Calls & SMS");
        // The Thailand pass must not appear here: the country screen lists only the chosen
        // country's passes.
        assertFalse(SignedIn.texts(country).contains("Thailand 5GB"));

        Activity detail = passDetail(country);
        SignedIn.assertShows(detail, "Singapore 3GB 3 days");
        SignedIn.assertShows(detail, "15.00");
        SignedIn.assertShows(detail, "Buy now");

        // the country's back arrow, read as Back, closes it
        SignedIn.tapDescribed(country, "Back");
        // isFinishing, not a started intent, shows that the back arrow closed the screen.
        assertTrue(country.isFinishing());
    }

    @Test
    public void aLineWithoutATypeStillListsACountrysPasses() throws Exception {
        // The data set is locked for the edit, the same way the other tests lock it before
        // changing backend data.
        synchronized (backend.server().data()) {
            // The key stays present with a null value, so the screens load a line whose type is
            // null rather than one without the key.
            backend.server().data().line("60123456789").put("type", null);
        }
        Activity country = country(countryList(), "Singapore");
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(country, "Singapore 3GB 3 days");
    }

    @Test
    public void buyingAPassNowReachesTheStandInAndShowsTheConfirmation() throws Exception {
        Activity detail = passDetail(country(countryList(), "Thailand"));
        SignedIn.tap(detail, "btn_activate_now");
        SignedIn.tap(detail, "btn_confirm");
        View sheet = sheet((FragmentActivity) detail);
        // the sheet's message reads in words (its line breaks are breaks) above its buttons
        TextView message = sheet.findViewById(R.id.tv_message);
        // The raw markup must not reach the screen; a literal "<br/>" here would mean the message
        // was set as plain text.
        assertFalse(message.getText().toString(), message.getText().toString().contains("<br/>"));
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("Buy Thailand 5GB 7 days for RM28.00 for "));
        // Worked example: a message at top 200 with height 120 ends at 320, so the negative button
        // must start at 320 or below for the check to pass.
        assertTrue("the buttons lie over the message", top(sheet.findViewById(R.id.btn_negative)) >= top(message) + message.getHeight());
        sheet.findViewById(R.id.btn_positive).performClick();
        SignedIn.quiet(backend.server());

        // Buying now posts to the roaming status endpoint and then the batch endpoint; both
        // requests must be on record.
        assertTrue(backend.hits(), backend.received("POST", "/v4.0/orderdata/roaming/status"));
        assertTrue(backend.hits(), backend.received("POST", "/v4.0/orderdata/batch"));
        Activity confirmation = SignedIn.follow(detail);
        assertTrue(confirmation instanceof RoamingPurchaseConfirmationActivity);
        SignedIn.assertShows(confirmation, "Thailand 5GB 7 days");

        // back on the home, the line's details show the pass; tapping it lists the countries it covers
        SignedIn.tap(confirmation, "tv_right"); // Done
        // the home pauses while the purchase's screens are over it and resumes when they close
        Fragment home = home();
        // Capping the home at STARTED and then RESUMED drives it through a pause and a resume;
        // commitNow applies each step at once, before the refresh below runs.
        container.getSupportFragmentManager().beginTransaction().setMaxLifecycle(home, Lifecycle.State.STARTED).commitNow();
        container.getSupportFragmentManager().beginTransaction().setMaxLifecycle(home, Lifecycle.State.RESUMED).commitNow();
        pullToRefresh(home());
        SignedIn.tap(container, "v_data_balance");
        Activity line = SignedIn.follow(container);
        SignedIn.quiet(backend.server());
        SignedIn.tapText(line, "Thailand 5GB 7 days");
        SignedIn.quiet(backend.server());
        Activity countries = SignedIn.follow(line);
        assertTrue(countries instanceof CountriesActivity);
        // The expected run is the pass name, the letter header T, then Thailand: the covered
        // countries grouped under their initial.
        SignedIn.assertShows(countries, "Thailand 5GB 7 days | T | Thailand");
        assertFalse(SignedIn.texts(countries).contains("Singapore"));
    }

    @Test
    public void schedulingAPassBooksItAtTheStandInAndShowsTheConfirmation() throws Exception {
        Activity detail = passDetail(country(countryList(), "Thailand"));
        SignedIn.tap(detail, "btn_activate_later");
        View calendar = sheet((FragmentActivity) detail);
        // Worked example: at 18:00 on the 10th in Malaysia, seven hours later is 01:00 on the
        // 11th, so the first day offered is "11"; the phone's own zone plays no part.
        String firstDay = String.valueOf(ZonedDateTime.now(ZoneId.of("Asia/Kuala_Lumpur")).plusHours(7).getDayOfMonth());
        View day = null;
        for (View cell : dayCells(calendar)) {
            TextView number = cell.findViewById(R.id.tv_day);
            // Cells whose number is hidden are skipped, so only a shown day can match; when
            // several shown cells match, the last one wins.
            if (number.getVisibility() == View.VISIBLE && firstDay.contentEquals(number.getText())) day = cell;
        }
        // On failure the message lists every visible text of the calendar.
        assertNotNull("no day " + firstDay + " in " + texts(calendar), day);
        day.performClick();
        SignedIn.idle();
        // the time field, tapped, lists the day's hours; the user picks one
        String time = pickLast(calendar.findViewById(R.id.et_time));
        calendar.findViewById(R.id.btn_apply).performClick();
        SignedIn.idle();
        SignedIn.tap(detail, "btn_confirm");
        View sheet = sheet((FragmentActivity) detail);
        // The confirmation reads the date, a comma, then the hour picked, so ", " followed by the
        // time ties the sheet to the choice.
        assertTrue(texts(sheet).toString(), texts(sheet).toString().contains(", " + time));
        sheet.findViewById(R.id.btn_positive).performClick();
        SignedIn.quiet(backend.server());

        // A scheduled pass goes to the booking endpoint instead of the status and batch requests
        // of a purchase made now.
        assertTrue(backend.hits(), backend.received("POST", "/v4.0/orderdata/roaming/booking"));
        Activity confirmation = SignedIn.follow(detail);
        assertTrue(confirmation instanceof RoamingPurchaseConfirmationActivity);
        SignedIn.assertShows(confirmation, "Thailand 5GB 7 days");

        // back home, the user pulls it to refresh: the new booking joins the one booked before
        SignedIn.tap(confirmation, "tv_right"); // Done
        HomeRevampFragment home = home();
        pullToRefresh(home);
        RecyclerView cards = home.getBinding().offerRecyclerView;
        // The home's cards are a recycled list that holds only some rows, so the loop scrolls one
        // position at a time until the bookings card is laid out; it stops after the last item.
        for (int i = 0; i < cards.getAdapter().getItemCount() && !texts(cards).contains("2 upcoming roaming passes"); i++) {
            cards.scrollToPosition(i);
            SignedIn.idle();
        }
        SignedIn.tapText(cards, "2 upcoming roaming passes");
        Activity bookings = SignedIn.follow(container);
        assertTrue(bookings instanceof RoamingBookingsActivity);
        SignedIn.quiet(backend.server());
        // each booking under its start, the new one on the day and at the hour picked
        String picked = ZonedDateTime.now(ZoneId.of("Asia/Kuala_Lumpur")).plusHours(7)
                .format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH)) + ", " + time + " (Malaysia time)";
        SignedIn.assertShows(bookings, picked);
        // The earlier booking, held by the backend 20 days from today at midnight, is listed
        // beside the new one.
        SignedIn.assertShows(bookings, LocalDate.now().plusDays(20)
                .format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH)) + ", 12.00am (Malaysia time)");

        // The new booking is opened by its start text, so this tap depends on the date line built
        // above.
        SignedIn.tapText(bookings, picked);
        Activity booking = SignedIn.follow(bookings);
        assertTrue(booking instanceof RoamingBookingDetailActivity);
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(booking, "Thailand 5GB 7 days");
        SignedIn.assertShows(booking, "Cancel roaming pass");
    }

    @Test
    public void aUserInAnotherZoneIsOfferedTheFirstDayFromSevenHoursAheadInMalaysia() throws Exception {
        // The default zone is saved here and restored in finally, so later tests in the same
        // process see the original zone.
        TimeZone home = TimeZone.getDefault();
        // the phone set to a zone six hours ahead of Malaysia's, which the schedule keeps
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        try {
            Activity detail = passDetail(country(countryList(), "Thailand"));
            SignedIn.tap(detail, "btn_activate_later");
            View calendar = sheet((FragmentActivity) detail);
            // Worked example: at 20:30 in Malaysia the lead is 03:30 the next day, so that day
            // must be offered and its first hour is 3.00am.
            ZonedDateTime lead = ZonedDateTime.now(ZoneId.of("Asia/Kuala_Lumpur")).plusHours(7);
            View day = null;
            for (View cell : dayCells(calendar)) {
                TextView number = cell.findViewById(R.id.tv_day);
                if (number.getVisibility() == View.VISIBLE && String.valueOf(lead.getDayOfMonth()).contentEquals(number.getText())) day = cell;
            }
            assertNotNull("no day " + lead.getDayOfMonth() + " in " + texts(calendar), day);
            day.performClick();
            SignedIn.idle();
            ListView hours = SignedIn.openDropdown(calendar.findViewById(R.id.et_time));
            // "h.mma" lowercased turns 3:00 into "3.00am"; the minutes are zeroed because the list
            // offers whole hours.
            assertEquals(LocalTime.of(lead.getHour(), 0).format(DateTimeFormatter.ofPattern("h.mma", Locale.ENGLISH)).toLowerCase(Locale.ENGLISH),
                    SignedIn.texts(hours.getChildAt(0)));
        } finally {
            TimeZone.setDefault(home);
        }
    }

    @Test
    public void quickLinkOpensTheHomeLinesListAndThePrepaidLineListsACountrysPasses() throws Exception {
        // A local container shadows the field, so the home helpers must not be used in this test.
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.nextIntent(container); // the assistant, opened on the container's first resume
        // the home's Roaming quick link runs the deep link key roamingcataloguelist: the list of the home's line
        SignedIn.tapText(container, "Roaming");
        // the container starts the list a moment after the key arrives
        assertTrue(SignedIn.waitFor(() -> {
            // Each check moves the main looper on by 100 ms, so a start that the container posts
            // with a delay can come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(container).peekNextStartedActivity() != null;
        }));
        Activity fromLink = SignedIn.follow(container);
        SignedIn.quiet(backend.server());
        // The list opened from the link names the home's line right after the title and before the
        // destinations.
        assertTrue(SignedIn.texts(fromLink), SignedIn.texts(fromLink).startsWith("Roaming | My phone | Top destinations"));

        // the prepaid line's service details, its roaming rates row: the list for the prepaid line
        Activity details = ServiceScreens.details(container, backend.server(), "Kid's phone");
        SignedIn.tapText(details, "Roaming Rates");
        Activity list = SignedIn.follow(details);
        SignedIn.assertShows(list, "Top destinations | Singapore | Thailand");
        Activity country = country(list, "Thailand");
        assertTrue(country instanceof PrepaidRoamingSpecificCountryActivity);
        SignedIn.quiet(backend.server());
        // The prepaid country screen loads its passes from the catalog products request recorded
        // here.
        assertTrue(backend.hits(), backend.received("GET", "/v4.1/catalog/products/4100"));
        SignedIn.assertShows(country, "Roaming passes | Roaming rates");
        SignedIn.assertShows(country, "Thailand 5GB 7 days");
        // Only Thailand's pass is listed, so Singapore's pass must be absent.
        assertFalse(SignedIn.texts(country).contains("Singapore 3GB"));
    }

    @Test
    public void assistantOpensTheCountrySheetOfAPass() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        // The assistant asks on behalf of the customer's own line, so the countries sheet is
        // expected.
        assistantAsksCountries(container, "60123456789", "RP-TH-7D");
        SignedIn.quiet(backend.server());

        View sheet = sheet(container);
        assertTrue(texts(sheet).toString(), texts(sheet).contains("Thailand"));
        // The sheet is scoped to the pass: Thailand is listed and Singapore is not.
        assertFalse(texts(sheet).contains("Singapore"));
    }

    @Test
    public void assistantAskingForALineNotTheCustomersGetsTheErrorAndNoSheet() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        assistantAsksCountries(container, "60100000000", "RP-TH-7D");
        SignedIn.quiet(backend.server());

        // The request is still made; the refusal comes back from the backend rather than being
        // caught before the call.
        assertTrue(backend.hits(), backend.received("GET", "/v4.1/data/product/roamingcountry"));
        assertNotNull("no error shown", ShadowDialog.getLatestDialog());
        // No fragment of the countries sheet type may exist at all, shown or not.
        for (Fragment f : container.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof RoamingCountriesBottomSheetFragment);
        }
    }

    // ---- the way there ----------------------------------------------------------------------

    /** The country list, from the home tab's line (its data balance) and the line's roaming row. */
    private Activity countryList() throws Exception {
        // Stored in the field so that home and the later return to the home tab can reach this
        // container.
        container = SignedIn.container(backend.server());
        SignedIn.nextIntent(container); // the assistant, opened on the container's first resume
        // Waiting for the line's nickname makes sure the home has shown the line before its
        // balance is tapped.
        SignedIn.assertShows(container, "My phone");
        SignedIn.tap(container, "v_data_balance");
        Activity line = SignedIn.follow(container);
        SignedIn.quiet(backend.server());
        SignedIn.tap(line, "view_roaming");
        Activity list = SignedIn.follow(line);
        // The list's countries load from the backend, so the requests are let settle before the
        // list is returned.
        SignedIn.quiet(backend.server());
        return list;
    }

    /** A touch of this action on the view, at its top. */
    private static void touch(View view, int action) {
        // Using the same time for the down time and the event time makes each call a fresh gesture
        // as far as the event reports.
        long now = SystemClock.uptimeMillis();
        // The touch lands at x 0 and y 10, near the top of the view, with no meta keys held.
        MotionEvent event = MotionEvent.obtain(now, now, action, 0f, 10f, 0);
        view.dispatchTouchEvent(event);
        // The obtained event goes back to Android's pool once dispatched, so it must not be used
        // after this.
        event.recycle();
    }

    /** The user pulls the home down to refresh it. */
    private void pullToRefresh(HomeRevampFragment home) throws Exception {
        // The layout keeps its refresh listener in the private field mListener; it is read by
        // reflection and called directly, as a finished pull gesture would. Renaming that field in
        // the library would make getDeclaredField throw.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(home.getBinding().refreshLayout)).onRefresh();
        SignedIn.quiet(backend.server());
    }

    /** The container's home tab. */
    private HomeRevampFragment home() {
        // Reads the field container, so countryList must have run before.
        return SignedIn.fragment(container.getSupportFragmentManager(), HomeRevampFragment.class);
    }

    /**
     * Opens the named country from the list and returns the screen the tap started; only rows laid
     * out at the moment are searched, so the country must be among the visible rows.
     */
    private static Activity country(Activity list, String name) throws Exception {
        RecyclerView countries = (RecyclerView) SignedIn.view(list, "rv_country_list");
        for (int i = 0; i < countries.getChildCount(); i++) {
            TextView row = countries.getChildAt(i).findViewById(R.id.tv_country);
            if (name.contentEquals(row.getText())) {
                row.performClick();
                SignedIn.idle();
                return SignedIn.follow(list);
            }
        }
        // The error names the country and lists the screen's texts to show what was there instead.
        throw new AssertionError(name + " is not listed: " + SignedIn.texts(list));
    }

    /**
     * Opens the first pass of a country screen and returns its detail screen; the passes load from
     * the backend, so the wait for at least one row comes before the tap on position 0.
     */
    private Activity passDetail(Activity country) throws Exception {
        SignedIn.quiet(backend.server());
        RecyclerView passes = (RecyclerView) SignedIn.view(country, "rv_roaming_pass");
        assertTrue(SignedIn.waitFor(() -> passes.getChildCount() > 0));
        passes.getChildAt(0).performClick();
        SignedIn.idle();
        return SignedIn.follow(country);
    }

    /**
     * Finds the text field among the search view's direct children only; a field nested deeper
     * would not be found and the helper throws.
     */
    private static EditText searchField(Activity list) {
        ViewGroup search = (ViewGroup) SignedIn.view(list, "search_view");
        for (int i = 0; i < search.getChildCount(); i++) {
            if (search.getChildAt(i) instanceof EditText) return (EditText) search.getChildAt(i);
        }
        throw new AssertionError("no search field");
    }

    /** The assistant (the Flutter side, played here) asks the container for a pass's countries. */
    private static void assistantAsksCountries(ContainerActivity container, String msisdn, String boid) {
        // The arguments match the channel's method call: the pass id, the line's number and a
        // country name.
        Map<String, Object> args = new HashMap<>();
        args.put("boid", boid);
        args.put("msisdn", msisdn);
        args.put("countryName", "");
        // The call is delivered to the cached engine's executor as if it came from Dart; the
        // result callbacks do nothing, so the tests judge the outcome from the screens.
        FlutterEngineCache.getInstance().get("mymaxis_engine_id").getDartExecutor().receive("com.mymaxis/methodChannel",
                new MethodCall("openCountryList", args), new MethodChannel.Result() {
                    @Override public void success(Object result) { }
                    @Override public void error(String code, String message, Object details) { }
                    @Override public void notImplemented() { }
                });
        // Idling lets the container finish handling the call before the caller checks the
        // requests.
        SignedIn.idle();
    }

    /** The root view of the bottom sheet the screen shows. */
    private static View sheet(FragmentActivity screen) {
        // A one-element array holds the match because the lambda cannot assign a local variable.
        DialogFragment[] found = new DialogFragment[1];
        assertTrue("no sheet on " + screen.getClass().getSimpleName(), SignedIn.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Only a resumed dialog fragment with a view counts; when several qualify, the
                // last in the manager's list wins.
                if (f instanceof DialogFragment && f.getView() != null && f.isResumed()) found[0] = (DialogFragment) f;
            }
            return found[0] != null;
        }));
        Dialog dialog = found[0].getDialog();
        // With a dialog, the whole window's decor view is returned, so searches cover everything
        // the sheet draws; otherwise the fragment's own view is used.
        return dialog != null ? dialog.getWindow().getDecorView() : found[0].getView();
    }

    /** Taps the dropdown field, then the last row its list shows; that row's text. */
    private static String pickLast(View field) {
        // Opens the dropdown and reads its last laid-out row, the latest item the list shows
        // rather than necessarily the last of all its items.
        ListView list = SignedIn.openDropdown(field);
        View row = list.getChildAt(list.getChildCount() - 1);
        // The text is read before the tap, since the row may be detached once the list closes.
        String text = SignedIn.texts(row);
        SignedIn.tapRow(list, row);
        return text;
    }

    /** The view's top on the screen. */
    private static int top(View view) {
        int[] at = new int[2];
        // The second entry of the location array is the vertical position on screen.
        view.getLocationOnScreen(at);
        return at[1];
    }

    /**
     * Collects the calendar's day cells: a view counts as a cell when its direct child is the day
     * number, and the walk does not go below such a view. Views that are not visible are skipped
     * together with everything under them.
     */
    private static List<View> dayCells(View view) {
        List<View> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        View day = view.findViewById(R.id.tv_day);
        // Checking the parent keeps outer containers, which also find the day id deeper down, from
        // being taken for cells.
        if (day != null && day.getParent() == view) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(dayCells(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Collects in depth-first order every non-empty text of the visible tree, buttons included
     * since they are text views; a view that is not visible hides its whole subtree.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
