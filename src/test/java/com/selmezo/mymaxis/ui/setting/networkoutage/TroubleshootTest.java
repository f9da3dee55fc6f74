package com.selmezo.mymaxis.ui.setting.networkoutage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;

import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.setting.Screens;
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesWebActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.reportissue.ReportIssueActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot.TroubleshootCallActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.DataSet;
import start.SignedIn;
import start.StandInBackend;

/**
 * Network troubleshooting (deep link key "networktroubleguide"; with no Play services on the
 * device the container opens the troubleshooting menu instead of the map), and the issue report
 * its last step offers.
 */
@RunWith(RobolectricTestRunner.class)
public class TroubleshootTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void callTroubleshootingRunsItsStepsToTheEnd() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity menu = Screens.openLink(container, "mymaxis://networktroubleguide");
        SignedIn.assertOpens(NetworkOutageCheckerActivity.class, menu.getIntent());

        SignedIn.tapText(menu, "Cannot make calls");
        Activity calls = SignedIn.follow(menu);
        SignedIn.assertOpens(TroubleshootCallActivity.class, calls.getIntent());
        SignedIn.assertShows(calls, "Step 1");
        SignedIn.assertShows(calls, "Cannot make or receive calls");
        for (String next : new String[]{"btn_next_1_2", "btn_next_2_2", "btn_next_3_2", "btn_next_4_2"}) {
            SignedIn.tap(calls, next);
        }
        SignedIn.assertShows(calls, "Step 5");
        SignedIn.tap(calls, "btn_next_5_1");
        Activity done = SignedIn.follow(calls);
        SignedIn.assertOpens(CompleteActivity.class, done.getIntent());

        // mobile data's steps on Android pass through the access point step
        SignedIn.tapText(menu, "Mobile data not working");
        Activity data = SignedIn.follow(menu);
        SignedIn.tapText(data, "Next");
        SignedIn.assertShows(data, "Step 2");
        SignedIn.tapText(data, "Next");
        SignedIn.assertShows(data, "Step 3");
        // the arrows beside the step's number are there to tap: back one step
        SignedIn.tapDescribed(data, "Previous step");
        SignedIn.assertShows(data, "Step 2");
        // on the iOS tab there is no access point step: the fourth step is the last
        SignedIn.tapText(data, "iOS");
        for (int step = 1; step < 4; step++) {
            SignedIn.tapText(data, "Next");
        }
        SignedIn.assertShows(data, "Problem solved");

        // the weak signal's last step: its forward arrow says the problem is solved
        SignedIn.tapText(menu, "Weak signal");
        Activity signal = SignedIn.follow(menu);
        SignedIn.tapText(signal, "Next");
        SignedIn.tapDescribed(signal, "Problem solved");
        SignedIn.assertOpens(CompleteActivity.class, SignedIn.follow(signal).getIntent());
    }

    /** A mobile-data step turned with the device: the screen made again shows the same tab and step. */
    @Test
    public void aTurnedDataTroubleshootingScreenKeepsItsTabAndStep() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity menu = Screens.openLink(container, "mymaxis://networktroubleguide");
        SignedIn.tapText(menu, "Mobile data not working");
        Activity data = SignedIn.follow(menu);
        SignedIn.tapText(data, "iOS");
        SignedIn.tapText(data, "Next");
        SignedIn.assertShows(data, "Step 2");
        String shown = SignedIn.texts(data);
        // the user turns the device: the screen is made again from the state it saved
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(data, state);
        Activity turned = Robolectric.buildActivity(data.getClass(), data.getIntent()).setup(state).get();
        SignedIn.idle();
        assertEquals(shown, SignedIn.texts(turned));
        assertEquals(1, ((TabLayout) SignedIn.view(turned, "v_tab")).getSelectedTabPosition());
    }

    /** With issue reports turned off in the remote settings, mobile data's last step still ends the walk, offering no report. */
    @Test
    public void dataTroubleshootingEndsWhenReportsAreOff() throws Exception {
        DataSet settings = backend.server().data();
        synchronized (settings) {
            settings.map("remoteConfig").put("show_report_issue_mma", "false");
        }
        ContainerActivity container = SignedIn.container(backend.server());
        Activity menu = Screens.openLink(container, "mymaxis://networktroubleguide");
        SignedIn.tapText(menu, "Mobile data not working");
        Activity data = SignedIn.follow(menu);
        SignedIn.tapText(data, "iOS");
        for (int step = 1; step < 4; step++) {
            SignedIn.tapText(data, "Next");
        }
        SignedIn.assertShows(data, "Problem solved");
        assertFalse(SignedIn.texts(data).contains("Report issue"));
        SignedIn.tapText(data, "Problem solved");
        SignedIn.assertOpens(CompleteActivity.class, SignedIn.follow(data).getIntent());
    }

    @Test
    public void signalTroubleshootingReportsAnIssueOnceTheFormIsComplete() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity menu = Screens.openLink(container, "mymaxis://networktroubleguide");
        Activity report = reportFromSignalSteps(menu);
        View submit = SignedIn.view(report, "btn_submit");
        assertFalse("an empty form is sent", submit.isEnabled());

        SignedIn.tap(report, "v_date");
        Intent toCalendar = shadowOf(report).peekNextStartedActivity();
        Activity calendar = SignedIn.follow(report);
        SignedIn.tapText(calendar, "Confirm");
        shadowOf(report).receiveResult(toCalendar, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        SignedIn.tap(report, "v_time");
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.tap(report, "rb_yes_exp");
        pick(report, "et_apps", "Youtube");
        pick(report, "et_signal", "1 to 2 bars");
        SignedIn.tap(report, "rb_no_lctn");
        ((EditText) SignedIn.view(report, "et_remarks")).setText("Calls drop after a minute");
        SignedIn.assertShows(report, "2:05 PM");
        SignedIn.assertShows(report, "Youtube");
        assertFalse("a report with no location is sent", submit.isEnabled());

        ((EditText) SignedIn.view(report, "et_location")).setText("Jalan Ampang, Kuala Lumpur");
        assertTrue("the complete form cannot be sent", submit.isEnabled());
        SignedIn.tap(report, "btn_submit");
        Activity done = SignedIn.follow(report);
        SignedIn.assertOpens(CompleteActivity.class, done.getIntent());
        SignedIn.assertShows(done, "Your case ID is CS-5002.");
        // the cases link covers its words
        Spanned check = (Spanned) ((TextView) SignedIn.view(done, "tv_message")).getText();
        ClickableSpan link = check.getSpans(0, check.length(), ClickableSpan.class)[0];
        assertEquals("Track it in Cases", check.subSequence(check.getSpanStart(link), check.getSpanEnd(link)).toString());

        // the stand-in keeps the case: the next report shows it instead of the form
        Activity again = reportFromSignalSteps(menu);
        SignedIn.assertShows(again, "You already reported this issue. We are working on your case.");
        assertFalse(SignedIn.view(again, "btn_submit").isShown());
        SignedIn.tapText(again, "View cases");
        SignedIn.assertOpens(CasesWebActivity.class, SignedIn.follow(again).getIntent());
    }

    /** The report screen, reached through the weak signal steps and their report button. */
    private static Activity reportFromSignalSteps(Activity menu) throws Exception {
        SignedIn.tapText(menu, "Weak signal");
        Activity signal = SignedIn.follow(menu);
        SignedIn.tapText(signal, "Next");
        SignedIn.tapText(signal, "Report issue");
        Activity report = SignedIn.follow(signal);
        SignedIn.assertOpens(ReportIssueActivity.class, report.getIntent());
        return report;
    }

    /** Picks the dropdown's entry that shows {@code text}: a tap on the field opens its list, a tap on the row picks it. */
    private static void pick(Activity screen, String idName, String text) {
        ListView list = SignedIn.openDropdown(SignedIn.view(screen, idName));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(SignedIn.texts(row))) {
                SignedIn.tapRow(list, row);
            }
        }
    }
}
