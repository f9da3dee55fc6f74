/*
 * Opens ManageServicesActivity from a signed-in container through the service selector. It checks
 * the service list, the favourites sheet, the nickname editor and the session-expired dialog
 * against the backend's data. Each test takes the same path: tap the accounts button, tap Manage
 * services, then open the intent the container started. Taps that reach the backend are followed
 * by SignedIn.quiet, and mostly by frame, before any view is looked up. Favourites and nicknames
 * are checked twice: once in the requests the backend received, and once in the server's customer
 * and line data.
 */
package com.selmezo.mymaxis.ui.home.manageservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.FavouriteServicesBottomSheetFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.SignedIn;
import start.StandInBackend;

/** The service selector's "Manage services" lists the customer's services; favourites are changed at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ManageServicesTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void addedFavouriteReachesTheStandInAndIsStarred() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.tap(container, "btn_accounts_open");
        SignedIn.tap(container, "btn_manage_services");
        Activity services = SignedIn.open(SignedIn.nextIntent(container, ManageServicesActivity.class));
        SignedIn.quiet(backend.server());
        // Lets a frame draw after the data arrives; without it the service rows may not be laid
        // out yet, and the row lookups below would find nothing.
        frame();
        SignedIn.assertShows(services, "Account 1001234567");
        SignedIn.assertShows(services, "Family line");
        SignedIn.assertShows(services, "Kid's phone");
        // the main line's row says so
        SignedIn.assertShows(services, "My phone | Postpaid 98 | Main line");
        // Family line starts without a star, so the VISIBLE check at the end shows that the save
        // changed it.
        assertEquals(View.GONE, star(services, "Family line"));

        SignedIn.tap(services, "btn_manage_favourites");
        // The favourites sheet is a fragment whose dialog, not the activity, holds the rows and
        // the save button, so every lookup goes through getDialog.
        Dialog dialog = SignedIn.fragment(((FragmentActivity) services).getSupportFragmentManager(),
                FavouriteServicesBottomSheetFragment.class).getDialog();
        frame();
        // Family line had no star, so clicking its row is the change that Save then sends.
        SignedIn.row(dialog.getWindow().getDecorView(), "Family line").performClick();
        dialog.findViewById(R.id.btn_save).performClick();
        SignedIn.quiet(backend.server());
        frame();

        // The PUT must have arrived. The server's favourites are compared as a set, so their order
        // does not matter, and must hold exactly the two numbers below.
        assertTrue(backend.received("PUT", "/v1.0/digitalprofile/favorite"));
        // the main line stays out of the list the app sends
        assertEquals(new HashSet<>(Arrays.asList("60198765432", "60123450001")),
                new HashSet<>((java.util.List<?>) backend.server().data().customer().get("favourites")));
        assertTrue(!dialog.isShowing());
        // The star now shows on the Family line row of the list behind the sheet, so that list was
        // refreshed after the save.
        assertEquals(View.VISIBLE, star(services, "Family line"));
    }

    /** A favourite renamed on another device is taken off the favourites by a tap and saved so. */
    @Test
    public void favouriteRenamedElsewhereIsTakenOffTheFavourites() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        // the customer renames the line on another device
        backend.server().data().line("60198765432").put("nickname", "Adam's phone");
        SignedIn.tap(container, "btn_accounts_open");
        SignedIn.tap(container, "btn_manage_services");
        Activity services = SignedIn.open(SignedIn.nextIntent(container, ManageServicesActivity.class));
        SignedIn.quiet(backend.server());
        frame();
        SignedIn.assertShows(services, "Adam's phone");

        SignedIn.tap(services, "btn_manage_favourites");
        Dialog dialog = SignedIn.fragment(((FragmentActivity) services).getSupportFragmentManager(),
                FavouriteServicesBottomSheetFragment.class).getDialog();
        frame();
        // The row is found by its new nickname, so the sheet must also list the renamed favourite
        // under that name.
        SignedIn.row(dialog.getWindow().getDecorView(), "Adam's phone").performClick();
        dialog.findViewById(R.id.btn_save).performClick();
        SignedIn.quiet(backend.server());
        frame();

        assertTrue(backend.received("PUT", "/v1.0/digitalprofile/favorite"));
        // After the save, the server's favourites must be an empty list.
        assertEquals(Arrays.asList(), backend.server().data().customer().get("favourites"));
    }

    /** The toolbar's Edit lists the lines by number; a nickname changed there reaches the stand-in and the list shows it. */
    @Test
    public void editedNicknameReachesTheStandInAndIsListed() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        SignedIn.tap(container, "btn_accounts_open");
        SignedIn.tap(container, "btn_manage_services");
        Activity services = SignedIn.open(SignedIn.nextIntent(container, ManageServicesActivity.class));
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(services, "Family line");

        SignedIn.tapText(services, "Edit");
        // Edit is found by its text; the dialog it opens is taken as the latest dialog Robolectric
        // recorded.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        frame();
        View lines = dialog.findViewById(R.id.rv_service);
        // The dialog lists the account, then each line's number followed by its nickname, in this
        // order.
        SignedIn.assertShows(lines, "Account 1001234567 | 60123456789 | My phone | 60123450001 | Family line");
        // The row is found by its number, not its nickname, because the nickname is the text being
        // replaced.
        EditText nickname = SignedIn.row(lines, "60123450001").findViewById(R.id.et_nickname);
        nickname.setText("Home line");
        // The positive button sends the rename; the test then checks the server's line data for
        // the new nickname and the list for the new text.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.quiet(backend.server());

        assertTrue(backend.received("PUT", "/v1.0/users/subscription/name"));
        assertEquals("Home line", backend.server().data().line("60123450001").get("nickname"));
        assertFalse(dialog.isShowing());
        SignedIn.assertShows(services, "Home line");
    }

    /** After the session ended, Manage services asks to log in again with OK alone and its close corner drawn. */
    @Test
    public void endedSessionAsksToLogInAgainWithOkAlone() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        // The session ends on the server after sign-in, so it is the Manage services load that
        // meets the expired session.
        SignedIn.endSession(backend.server());
        SignedIn.tap(container, "btn_accounts_open");
        SignedIn.tap(container, "btn_manage_services");
        SignedIn.open(SignedIn.nextIntent(container, ManageServicesActivity.class));
        SignedIn.quiet(backend.server());
        Dialog dialog = ShadowDialog.getLatestDialog();
        SignedIn.assertShows(dialog.getWindow().getDecorView(), "Session expired | Your session has expired. Please log in again. | OK");
        // The secondary button exists in the dialog but is not shown, and the close button has a
        // drawable set.
        assertFalse(dialog.findViewById(R.id.btn_secondary).isShown());
        assertNotNull(((ImageView) dialog.findViewById(R.id.btn_close)).getDrawable());
    }

    /** Lets a frame draw, so lists filled after the last layout show their rows. */
    private static void frame() {
        // Runs the main looper's tasks that fall due within the next 100 ms of Robolectric's
        // clock, which lets pending layout passes run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The visibility of the favourite star on the service row showing this nickname. */
    private static int star(Activity services, String nickname) {
        // Finds the row of the activity's rv_service list that shows the nickname, and reads the
        // visibility of its v_favourite view; the tests read GONE as not a favourite and VISIBLE
        // as starred.
        View row = SignedIn.row(SignedIn.view(services, "rv_service"), nickname);
        return row.findViewById(R.id.v_favourite).getVisibility();
    }
}
