/*
 * Drives the home tab's service selector and nickname sheet in a signed-in container and checks
 * the dashboard against the backend's line data. One test switches to the prepaid line, then to a
 * line marked Barred before sign-in, then closes the selector. Another ends the session first and
 * checks the contrast of the session-expired dialog's OK against its background. Two tests rename
 * the main line through EditNickNameBottomSheet, which they find by polling the home fragment's
 * child fragments. The second of them pauses and resumes the sheet before saving.
 */
package com.selmezo.mymaxis.ui.home.revamp;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.Lifecycle;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.ui.container.ContainerActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.SignedIn;
import start.StandInBackend;

/** The service selector switches the dashboard to another line; the nickname sheet renames the line. */
@RunWith(RobolectricTestRunner.class)
public class HomeSwitchLineTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void selectorSwitchesToThePrepaidLinesDashboardAndABarredLinesNotice() throws Exception {
        // The status is changed before the container opens, so the line is Barred from its first
        // load.
        backend.server().data().line("60123450001").put("status", "Barred");
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.assertShows(container, "Postpaid 98");
        SignedIn.tap(container, "btn_accounts_open");
        View selector = SignedIn.view(container, "v_service_select");
        SignedIn.tapText(selector, "Kid's phone");
        assertTrue(!selector.isShown());
        SignedIn.assertShows(container, "Prepaid Unlimited");
        // 1250 sen of prepaid credit
        SignedIn.assertShows(container, "RM12.50");
        // its data (10240 MB less 3584 MB used) and the credit's validity, 70 days from today in the stand-in's data
        SignedIn.assertShows(container, "6.5 | GB left");
        // Today plus 70 days, formatted with a two-digit day: a date three days into a month reads
        // 03, not 3.
        SignedIn.assertShows(container, "Valid until " + LocalDate.now().plusDays(70).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        assertTrue(backend.received("GET", "balance/credit"));

        // a barred line shows its notice in place of the data balance, with Pay now
        SignedIn.tap(container, "btn_accounts_open");
        // The selector view found earlier is reused after the selector reopens, so the same view
        // is shown again each time.
        SignedIn.tapText(selector, "Family line");
        SignedIn.assertShows(container, "This line is barred");
        SignedIn.assertShows(container, "Pay your bill to restore the service");

        // the selector can be closed without choosing a line
        SignedIn.tap(container, "btn_accounts_open");
        SignedIn.tapText(selector, "Close");
        assertTrue(!selector.isShown());
    }

    /** After the session ended, switching line asks to log in again; its OK reads on the dialog (at least WCAG's 3:1 for controls). */
    @Test
    public void endedSessionAsksToLogInAgainWithAReadableOk() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        // Ending the session after sign-in leaves the dashboard loaded, so the line switch is the
        // first call to meet the expired session.
        SignedIn.endSession(backend.server());
        SignedIn.tap(container, "btn_accounts_open");
        SignedIn.tapText(SignedIn.view(container, "v_service_select"), "Kid's phone");
        SignedIn.quiet(backend.server());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        SignedIn.assertShows(dialog.getWindow().getDecorView(), "Session expired | Your session has expired. Please log in again. | OK");
        TypedValue background = new TypedValue();
        // colorBackgroundFloating is resolved from the dialog's own theme, with references
        // followed, so background.data holds the color the dialog is drawn on.
        dialog.getContext().getTheme().resolveAttribute(android.R.attr.colorBackgroundFloating, background, true);
        int ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor();
        // calculateContrast returns the contrast ratio of the two colors, from 1 for equal colors
        // to 21 for black on white; the failure message gives both colors in hex.
        assertTrue(Integer.toHexString(ok) + " on " + Integer.toHexString(background.data),
                ColorUtils.calculateContrast(ok, background.data) >= 3);
    }

    @Test
    public void editedNicknameIsReadBackFromTheStandIn() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.assertShows(container, "My phone");
        SignedIn.tap(container, "btn_edit_nickname");
        // The home fragment sits in fl_container, and the sheet is looked up in that fragment's
        // child fragment manager, not in the activity's.
        HomeRevampFragment home = (HomeRevampFragment) container.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        EditNickNameBottomSheet[] sheet = new EditNickNameBottomSheet[1];
        // The sheet or its dialog may not exist right after the tap, so the test polls until both
        // do; the one-element array carries the sheet out of the lambda, which can only capture
        // effectively final locals.
        assertTrue(SignedIn.waitFor(() -> {
            sheet[0] = (EditNickNameBottomSheet) home.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof EditNickNameBottomSheet).findFirst().orElse(null);
            return sheet[0] != null && sheet[0].getDialog() != null;
        }));
        Dialog dialog = sheet[0].getDialog();
        ((EditText) dialog.findViewById(R.id.et_nickname)).setText("Work phone");
        // Save sends the rename; quiet comes before both the request check and the home text
        // check.
        dialog.findViewById(R.id.btn_save).performClick();
        SignedIn.quiet(backend.server());
        assertTrue(backend.received("PUT", "/v1.0/users/subscription/name"));
        SignedIn.assertShows(container, "Work phone");
    }

    /** The screen goes off while the nickname sheet is open and on again: the sheet still saves, closes and the home reads the name back. */
    @Test
    public void nicknameSheetSavesAfterTheScreenWasOff() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.tap(container, "btn_edit_nickname");
        HomeRevampFragment home = (HomeRevampFragment) container.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        EditNickNameBottomSheet[] sheet = new EditNickNameBottomSheet[1];
        assertTrue(SignedIn.waitFor(() -> {
            sheet[0] = (EditNickNameBottomSheet) home.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof EditNickNameBottomSheet).findFirst().orElse(null);
            return sheet[0] != null && sheet[0].getDialog() != null;
        }));
        // screen off and on: the sheet is paused, then resumed
        home.getChildFragmentManager().beginTransaction().setMaxLifecycle(sheet[0], Lifecycle.State.STARTED).commitNow();
        home.getChildFragmentManager().beginTransaction().setMaxLifecycle(sheet[0], Lifecycle.State.RESUMED).commitNow();
        SignedIn.idle();
        // The dialog is fetched only after the resume, so the test works with the dialog the sheet
        // holds at that point.
        Dialog dialog = sheet[0].getDialog();
        ((EditText) dialog.findViewById(R.id.et_nickname)).setText("Work phone");
        dialog.findViewById(R.id.btn_save).performClick();
        SignedIn.quiet(backend.server());
        assertTrue(backend.received("PUT", "/v1.0/users/subscription/name"));
        // Besides sending the request, the sheet must have closed after the save.
        assertTrue(!dialog.isShowing());
        SignedIn.assertShows(container, "Work phone");
    }
}
