/*
 * Checks the bill preferences screen, opened through the Bills tab's e-Bill quick link by open().
 * The e-bill address sheet keeps Save disabled while the field is empty, saves a new address with
 * a PUT, and shows the new address on the next read. A line's bill option is changed on
 * BillOptionsActivity, which sends a create-order request and then a submit-order request; the
 * backend line's billOption is checked afterwards. When a line's stored option matches none of the
 * listed ones, a tap still selects an option and enables Save.
 */
package com.selmezo.mymaxis.ui.billing.revamp.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.ui.billing.revamp.BillsSteps;
import com.selmezo.mymaxis.ui.container.ContainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

/** Bill preferences from the Bills tab's e-Bill quick link: the e-bill address and each line's bill option. */
@RunWith(RobolectricTestRunner.class)
public class BillPreferencesTest {
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void ebillAddressChangedAndReadBackAnEmptyOneRefused() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        BillsSteps.billsTab(container, backend.server());
        AppCompatActivity prefs = open(container);
        SignedIn.assertShows(prefs, "aisyah@example.com");

        SignedIn.tap(prefs, "iv_edit_email");
        // The edit sheet is looked up in the preferences activity's own fragment manager.
        EbillEditEmailBottomSheet sheet = SignedIn.fragment(prefs.getSupportFragmentManager(), EbillEditEmailBottomSheet.class);
        EditText email = sheet.getView().findViewById(com.selmezo.mymaxis.R.id.et_email);
        Button save = sheet.getView().findViewById(com.selmezo.mymaxis.R.id.btn_save);
        email.setText("");
        // Lets the text change reach Save's enabled state before it is read.
        SignedIn.idle();
        assertFalse("an empty address can be saved", save.isEnabled());
        email.setText("aisyah.rahman@example.com");
        SignedIn.idle();
        assertTrue(save.isEnabled());
        save.performClick();
        SignedIn.quiet(backend.server());
        // Saving sends the address to the backend as a PUT.
        assertTrue(backend.received("PUT", "/bills/methods/prefer"));

        // the next read shows the new address, waiting for its verification
        prefs.finish();
        // Reopening the screen reads the preferences again, so it shows what the backend now
        // holds.
        AppCompatActivity again = open(container);
        SignedIn.assertShows(again, "aisyah.rahman@example.com");
    }

    @Test
    public void billOptionOfALineChanged() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        BillsSteps.billsTab(container, backend.server());
        AppCompatActivity prefs = open(container);

        // Rows are matched by the line's number as the screen formats it.
        SignedIn.tapRow((RecyclerView) SignedIn.view(prefs, "rv_bill_options"), "+60 12 345 6789");
        Activity options = SignedIn.follow(prefs);
        assertEquals(BillOptionsActivity.class, options.getClass());
        SignedIn.quiet(backend.server());
        SignedIn.assertShows(options, "Summary bill");
        SignedIn.assertShows(options, "Itemised bill");

        SignedIn.tapRow((RecyclerView) SignedIn.view(options, "rv_bill_options"), "Itemised bill");
        // Saving sends two orders: create first, then submit.
        SignedIn.tap(options, "btn_save");
        SignedIn.quiet(backend.server());
        assertTrue(backend.received("POST", "/addons/createorder"));
        assertTrue(backend.received("POST", "/addons/submitorder"));
        // The backend line now holds the itemised option's code.
        assertEquals("PRD-BP-ITEMISED", backend.server().data().line("60123456789").get("billOption"));
    }

    @Test
    public void billOptionChosenForALineWhoseOptionIsNoneOfTheListedOnes() throws Exception {
        synchronized (backend.server().data()) {
            // An option code absent from the listed options, set before sign-in so the screen
            // reads it.
            backend.server().data().line("60123456789").put("billOption", "PRD-BP-RETIRED");
        }
        ContainerActivity container = SignedIn.container(backend.server());
        BillsSteps.billsTab(container, backend.server());
        AppCompatActivity prefs = open(container);

        SignedIn.tapRow((RecyclerView) SignedIn.view(prefs, "rv_bill_options"), "+60 12 345 6789");
        Activity options = SignedIn.follow(prefs);
        SignedIn.quiet(backend.server());
        // no option is marked as the line's own: a tap picks one
        SignedIn.tapRow((RecyclerView) SignedIn.view(options, "rv_bill_options"), "Itemised bill");
        // Save becomes enabled even though no option was pre-marked as the line's own.
        assertTrue(SignedIn.view(options, "btn_save").isEnabled());
    }

    /**
     * Opens the preferences screen from the Bills tab, which must already be showing; it fails if
     * a different activity starts.
     */
    private AppCompatActivity open(ContainerActivity container) throws Exception {
        BillsSteps.tapQuickLink(container, "e-Bill");
        AppCompatActivity prefs = (AppCompatActivity) SignedIn.follow(container);
        assertEquals(BillPreferencesActivity.class, prefs.getClass());
        SignedIn.quiet(backend.server());
        return prefs;
    }
}
