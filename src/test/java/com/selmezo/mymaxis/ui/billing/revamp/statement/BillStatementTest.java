/*
 * Opens the bill statement list from the Bills tab's quick link and checks that it shows three
 * bills, dated 16, 46 and 76 days before today. It then opens the latest bill in the viewer, which
 * fetches the PDF and shows the bill's month and year.
 */
package com.selmezo.mymaxis.ui.billing.revamp.statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.ui.billing.revamp.BillsSteps;
import com.selmezo.mymaxis.ui.container.ContainerActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

/** Bill statements from the Bills tab's quick link: listed by bill date, one opened in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class BillStatementTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void statementsListedByMonthAndOneOpenedInTheViewer() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        BillsSteps.billsTab(container, backend.server());
        BillsSteps.tapQuickLink(container, "Bill statements");
        Activity list = SignedIn.follow(container);
        assertEquals(BillStatementActivity.class, list.getClass());
        SignedIn.quiet(backend.server());

        // the stand-in's three bills closed 16, 46 and 76 days ago
        DateTimeFormatter day = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);
        // The dates are computed from today, so the expectations match the backend's bills on any
        // run date.
        LocalDate latest = LocalDate.now().minusDays(16);
        SignedIn.assertShows(list, latest.format(day));
        SignedIn.assertShows(list, LocalDate.now().minusDays(46).format(day));
        SignedIn.assertShows(list, LocalDate.now().minusDays(76).format(day));

        // The row is found by the same date text shown in the list.
        SignedIn.tapRow((RecyclerView) SignedIn.view(list, "rv_bill_statement"), latest.format(day));
        Activity viewer = SignedIn.follow(list);
        assertEquals(BillStatementViewerActivity.class, viewer.getClass());
        SignedIn.quiet(backend.server());
        // The recorded hits are the failure message, so a missing PDF request shows what was asked
        // instead.
        assertTrue(backend.hits(), backend.received("GET", "/bills/statements/pdf"));
        // The viewer shows the bill date's full month name and year, such as the "MMMM yyyy"
        // pattern formats it.
        SignedIn.assertShows(viewer, latest.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)));
    }
}
