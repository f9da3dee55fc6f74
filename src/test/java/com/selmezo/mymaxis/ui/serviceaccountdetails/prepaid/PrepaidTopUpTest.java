/*
 * Tests prepaid top-up from the service details of the prepaid line, which is reached through
 * ServiceScreens.details by its nickname. One test follows card payment to the payment page and
 * reads the payment request left in the backend data. Another presses back inside the top-up
 * sheet. The last enters an unknown ticket and checks that the error shows and the credit is left
 * unchanged. The sheet is found through the details screen's fragment manager, and backend data is
 * read under its lock.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.selmezo.mymaxis.ui.billing.MaxisPayWebviewActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.ServiceScreens;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.SignedIn;
import start.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class PrepaidTopUpTest {
    /**
     * The prepaid line's number, the key its credit is stored under in the backend data.
     */
    private static final String PREPAID = "60198765432";

    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void topUpByCardOpensThePaymentPageAndStaysUnpaid() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity details = ServiceScreens.details(container, backend.server(), "Kid's phone");

        // credit and its expiry, 70 days from today in the stand-in's data
        SignedIn.assertShows(details, "RM12.50");
        // The "dd" pattern pads the day to two digits, so a day such as 5 is written 05.
        SignedIn.assertShows(details, "Expires on "
                + LocalDate.now().plusDays(70).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())));

        SignedIn.tap(details, "tv_bill_card_pay");
        // The sheet is looked up as a fragment of the details screen and its view is searched from
        // there.
        View sheet = SignedIn.fragment(((FragmentActivity) details).getSupportFragmentManager(), PrepaidTopUpBottomSheetFragment.class).requireView();
        // the methods the remote settings list
        SignedIn.waitFor(() -> SignedIn.texts(sheet).contains("Online banking"));
        for (String method : new String[]{"Charge to bill", "Credit / debit card", "Top-up ticket", "e-Wallet", "Online banking"}) {
            // Each method is checked on its own and the message lists the sheet's texts, so a
            // failure names the method missing.
            assertTrue(method + " is not offered: " + SignedIn.texts(sheet), SignedIn.texts(sheet).contains(method));
        }
        SignedIn.tapText(sheet, "Credit / debit card");
        SignedIn.tapText(sheet, "RM10.00");
        SignedIn.tapText(sheet, "Continue");

        SignedIn.assertOpens(MaxisPayWebviewActivity.class, SignedIn.nextIntent(details));
        assertTrue(backend.received("POST", "/v3.0/payment/url"));
        synchronized (backend.server().data()) {
            // The payment just made is the last request in the list, so the checks read the final
            // entry.
            List<Map<String, Object>> payments = backend.server().data().list("paymentRequests");
            // the amount tapped, which the payment page shows
            assertEquals("10.00", payments.get(payments.size() - 1).get("amount"));
            // Only the payment page opens and nothing pays, so the request stays unpaid.
            assertEquals("UNPAID", payments.get(payments.size() - 1).get("status"));
        }
    }

    @Test
    public void backLeavesAMethodForTheListThenClosesTheSheet() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity details = ServiceScreens.details(container, backend.server(), "Kid's phone");

        SignedIn.tap(details, "tv_bill_card_pay");
        PrepaidTopUpBottomSheetFragment topUp = SignedIn.fragment(((FragmentActivity) details).getSupportFragmentManager(), PrepaidTopUpBottomSheetFragment.class);
        View sheet = topUp.requireView();
        // The dialog is kept so that back can be sent to it and its state read after the sheet
        // changes.
        Dialog dialog = topUp.requireDialog();
        SignedIn.tapText(sheet, "Credit / debit card");
        SignedIn.assertShows(sheet, "RM10.00");

        // back from the amounts shows the methods again, the sheet stays
        pressBack(dialog);
        assertTrue(dialog.isShowing());
        SignedIn.assertShows(sheet, "Top-up ticket");
        // The amounts are gone once the methods list shows again.
        assertFalse(SignedIn.texts(sheet), SignedIn.texts(sheet).contains("RM10.00"));
        // back on the methods closes the sheet
        pressBack(dialog);
        // A second back on the methods closes the sheet instead of stepping further back.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unknownTopUpTicketIsRefusedAndLeavesTheCredit() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        Activity details = ServiceScreens.details(container, backend.server(), "Kid's phone");

        SignedIn.tap(details, "tv_bill_card_pay");
        View sheet = SignedIn.fragment(((FragmentActivity) details).getSupportFragmentManager(), PrepaidTopUpBottomSheetFragment.class).requireView();
        SignedIn.tapText(sheet, "Top-up ticket");
        // The field's id is looked up by name in the app's resources.
        EditText number = sheet.findViewById(details.getResources().getIdentifier("et_top_up_ticket_number", "id", details.getPackageName()));
        number.setText("1111222233334444");
        // Idling lets the sheet react to the entered number before Continue is tapped.
        SignedIn.idle();
        SignedIn.tapText(sheet, "Continue");
        SignedIn.quiet(backend.server());

        // The error comes back from the backend, so the dialog is read only after the requests
        // have settled.
        String shown = SignedIn.texts(ServiceScreens.dialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("voucher number not valid"));
        synchronized (backend.server().data()) {
            // The stored credit is still 1250, the value the details showed as RM12.50, so the
            // refused ticket added nothing.
            assertEquals(1250L, ((Number) backend.server().data().line(PREPAID).get("credit")).longValue());
        }
    }

    /** The back key pressed while the sheet shows. */
    private static void pressBack(Dialog dialog) {
        // A back press is sent as a down and then an up, since a dialog acts on back when the key
        // is released after a tracked down.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Idling runs whatever the back press posted before the caller checks the sheet.
        SignedIn.idle();
    }
}
