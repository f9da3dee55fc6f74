/*
 * Drives the Bills tab of a signed-in ContainerActivity against the backend given by the
 * StandInBackend rule. Each test signs in with SignedIn.container, opens the tab through
 * BillsSteps.billsTab, and then works the tab's own controls or the sheets it opens in the
 * BillsFragment's child fragment manager. The checks cover three things: text on screen, requests
 * the backend recorded, and the backend's data afterwards. The expected amounts hang together: two
 * line charges of RM118.40 and RM24.00 make up the bill's RM142.40, and unbilled charges of
 * RM61.20 and RM18.00 make up RM79.20.
 */
package com.selmezo.mymaxis.ui.billing.revamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.selmezo.mymaxis.ui.billing.MaxisPayWebviewActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.SignedIn;
import start.StandInBackend;

/** The Bills tab of the container: the account's bill, its line charges and paying it. */
@RunWith(RobolectricTestRunner.class)
public class BillsTabTest {
    /**
     * JUnit creates a new instance of the test class for each test, so each test gets its own rule
     * object.
     */
    @Rule public final StandInBackend backend = new StandInBackend();

    @Test
    public void billsTabShowsTheAccountsBillAndPastPayments() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        // Must come after sign-in; billsTab waits for the tab's requests and skips screens the
        // container opened earlier.
        BillsSteps.billsTab(container, backend.server());

        SignedIn.assertShows(container, "Account 1001234567");
        // Amount due equals current charges because nothing is overdue (RM0.00).
        SignedIn.assertShows(container, "Amount due | RM142.40");
        SignedIn.assertShows(container, "Due by ");
        SignedIn.assertShows(container, "Current charges | RM142.40");
        SignedIn.assertShows(container, "Amount overdue | RM0.00");
        SignedIn.assertShows(container, "Credit limit | RM500.00");
        SignedIn.assertShows(container, "Past payments | ");
        // The two past payments, RM138.00 and RM150.10, are checked only by their amounts.
        SignedIn.assertShows(container, "RM138.00");
        SignedIn.assertShows(container, "RM150.10");
        // the quick links of a postpaid account: seven and "View all"
        SignedIn.assertShows(container, "Bill statements | e-Bill");
        SignedIn.assertShows(container, "View all");
        // the account selector opens and lists the account
        SignedIn.tap(container, "btn_accounts_open");
        SignedIn.assertShows(SignedIn.view(container, "rv_billing_account"), "Account 1001234567 | RM142.40");
        // with the account's lines, from the bill's own subscriptions
        SignedIn.assertShows(SignedIn.view(container, "rv_billing_account"), "60123456789 and 60123450001");
    }

    @Test
    public void lineChargesShowEachLineOfTheBillAndUnbilled() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        BillsFragment bills = BillsSteps.billsTab(container, backend.server());

        SignedIn.tap(container, "btn_line_charges");
        // Sheets opened from the tab are looked up in the BillsFragment's child fragment manager,
        // not in the container's.
        LineChargesBottomSheet sheet = SignedIn.fragment(bills.getChildFragmentManager(), LineChargesBottomSheet.class);
        // The unbilled charges are requested as soon as the sheet opens, before the Unbilled tab
        // is selected.
        assertTrue(backend.received("GET", "/bills/linecharges/unbilled"));
        // the current bill's charges of each line, adding up to its RM142.40
        SignedIn.assertShows(sheet.requireView(), "+60 12 345 6789 | Postpaid 98 | RM118.40");
        // RM118.40 plus RM24.00 gives the bill's RM142.40.
        SignedIn.assertShows(sheet.requireView(), "+60 12 345 0001 | Family line | RM24.00");

        // The search starts from the dialog window's decor view, which holds the whole sheet,
        // including its tabs.
        TabLayout tabs = BillsSteps.find(sheet.getDialog().getWindow().getDecorView(), TabLayout.class);
        // Index 1 is the second tab, which the assertions below show to be the unbilled charges.
        tabs.getTabAt(1).select();
        // Lets the tab switch run on the main looper before the text is read.
        SignedIn.idle();
        SignedIn.assertShows(sheet.requireView(), "RM61.20");
        SignedIn.assertShows(sheet.requireView(), "RM18.00");
        // the total row names what its amount is
        SignedIn.assertShows(sheet.requireView(), "Total unbilled amount | RM79.20");
    }

    @Test
    public void payNowOpensThePaymentPageAndTheBillStaysUnpaid() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        BillsFragment bills = BillsSteps.billsTab(container, backend.server());

        SignedIn.tap(container, "btn_pay_now");
        // The sheet opens on the full amount due, the same RM142.40 as the bill.
        PayNowBottomSheet sheet = SignedIn.fragment(bills.getChildFragmentManager(), PayNowBottomSheet.class);
        SignedIn.assertShows(sheet.requireView(), "Amount due | RM142.40");
        // no saved card: the other payment methods are open
        SignedIn.tapRow(sheet.getView().findViewById(com.selmezo.mymaxis.R.id.rv_payment_method), "Credit / debit card");

        // Returns the activity the tap started; here it must be the payment web view activity.
        Activity page = SignedIn.follow(container);
        assertEquals(MaxisPayWebviewActivity.class, page.getClass());
        SignedIn.quiet(backend.server());
        // The payment URL is requested only after the page opens, so the check waits for
        // SignedIn.quiet on the server.
        assertTrue(backend.received("GET", "/ecommerce/billpayment/url"));
        String url = shadowOf(BillsSteps.find(page.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.contains("/pay/pay-"));
        // Opening the page records one payment request for the full 142.40, marked UNPAID.
        List<Map<String, Object>> payments = backend.server().data().list("paymentRequests");
        assertEquals("142.40", payments.get(0).get("amount"));
        assertEquals("UNPAID", payments.get(0).get("status"));
        // The account's paid amount stays at 0.00, because only opening the page has happened.
        assertEquals("0.00", backend.server().data().account("1001234567").get("paid"));
    }

    @Test
    public void payNowStillOpensThePaymentPageAfterTheAppWasInTheBackground() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        BillsFragment bills = BillsSteps.billsTab(container, backend.server());

        SignedIn.tap(container, "btn_pay_now");
        PayNowBottomSheet sheet = SignedIn.fragment(bills.getChildFragmentManager(), PayNowBottomSheet.class);
        // the app goes to the background and comes back with the sheet open
        bills.getChildFragmentManager().beginTransaction().setMaxLifecycle(sheet, Lifecycle.State.STARTED).commitNow();
        // Capping the sheet at STARTED and then raising it back to RESUMED pauses and resumes it
        // as a trip to the background would; commitNow applies each change at once.
        bills.getChildFragmentManager().beginTransaction().setMaxLifecycle(sheet, Lifecycle.State.RESUMED).commitNow();
        // After the resume, the payment-method row must still lead to the payment page.
        SignedIn.tapRow(sheet.getView().findViewById(com.selmezo.mymaxis.R.id.rv_payment_method), "Credit / debit card");

        assertEquals(MaxisPayWebviewActivity.class, SignedIn.follow(container).getClass());
    }

    @Test
    public void anAmountBelowTheMinimumIsRefusedBeforeAnyPayment() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        BillsFragment bills = BillsSteps.billsTab(container, backend.server());

        SignedIn.tap(container, "btn_pay_now");
        PayNowBottomSheet sheet = SignedIn.fragment(bills.getChildFragmentManager(), PayNowBottomSheet.class);
        // btn_other switches the sheet from the amount due to an amount the user types.
        sheet.getView().findViewById(com.selmezo.mymaxis.R.id.btn_other).performClick();
        ((EditText) sheet.getView().findViewById(com.selmezo.mymaxis.R.id.et_any_amount)).setText("300");
        // The typed "300" is shown as RM3.00, as the next assertion checks.
        SignedIn.idle();
        SignedIn.assertShows(sheet.requireView(), "RM3.00");
        // The minimum is checked when a payment method is tapped, not while the amount is being
        // typed.
        SignedIn.tapRow(sheet.getView().findViewById(com.selmezo.mymaxis.R.id.rv_payment_method), "Credit / debit card");

        // RM3.00 is below the RM5 minimum, so the sheet refuses the payment.
        SignedIn.assertShows(sheet.requireView(), "The minimum payment is RM5");
        // the refusal reads on its box (at least 4.5:1)
        TextView refusal = sheet.getView().findViewById(com.selmezo.mymaxis.R.id.tv_amount_error);
        // The box colour is the fill of btn_other's GradientDrawable background, compared against
        // the error text's colour.
        int box = ((GradientDrawable) sheet.getView().findViewById(com.selmezo.mymaxis.R.id.btn_other).getBackground()).getColor().getDefaultColor();
        assertTrue(ColorUtils.calculateContrast(refusal.getCurrentTextColor(), box) >= 4.5);
        // No payment URL was requested, so the refusal happened before any network call.
        assertFalse(backend.received("GET", "/ecommerce/billpayment/url"));
    }

    @Test
    public void aQuickLinkFailingInTheBackgroundNeitherCrashesNorLeavesItsProgress() throws Exception {
        ContainerActivity container = SignedIn.container(backend.server());
        BillsSteps.billsTab(container, backend.server());

        // the stand-in cannot be reached; the user taps "Payment method" and leaves with the Home key
        // before the failure comes back (the container paused and stopped, its state saved)
        backend.server().stop();
        SignedIn.row((RecyclerView) SignedIn.view(container, "rv_quick_link"), "Payment method").performClick();
        // The tap shows a progress dialog; the test later waits for it to close.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause and then stop, in the order the system uses when the Home key is pressed.
        instrumentation.callActivityOnPause(container);
        instrumentation.callActivityOnStop(container);

        // the failure reaches the stopped tab: no alert is committed there (that throws, a crash on
        // a device) and the progress ends, which would otherwise still turn when the user comes back
        assertTrue("the progress stays", SignedIn.waitFor(() -> !progress.isShowing()));
    }
}
