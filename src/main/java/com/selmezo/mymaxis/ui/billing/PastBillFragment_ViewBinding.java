/*
 * Connects PastBillFragment's annotated view fields to the views of an inflated layout and clears
 * them again on unbind. The constructor keeps the fragment and assigns all seventeen view fields
 * by id from the target view, and unbind nulls the same seventeen fields. A view field added to
 * the fragment must be added in both places. Otherwise it stays null after binding, or it keeps
 * pointing at the old view after unbind.
 */
package com.selmezo.mymaxis.ui.billing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;

public class PastBillFragment_ViewBinding implements Unbinder {

    /**
     * Kept so that unbind can reach the fragment; it is never cleared, so a second unbind call
     * just repeats the same assignments.
     */
    private PastBillFragment pastBillFragment;

    public PastBillFragment_ViewBinding(PastBillFragment pastBillFragment, View target) {
        this.pastBillFragment = pastBillFragment;
        // Each lookup requires the id to exist under the target and the view to be of the given
        // class. Otherwise Utils throws, and the quoted string names the field in the message.
        pastBillFragment.tvNoPaymentInlineMessage = Utils.findRequiredViewAsType(target, R.id.tv_no_payment_message, "field 'tvNoPaymentInlineMessage'", TextView.class);

        pastBillFragment.tvLastPaymentDate01 = Utils.findRequiredViewAsType(target, R.id.tv_billing_detail_past_date_one, "field 'tvLastPaymentDate01'", TextView.class);
        pastBillFragment.tvLastPaymentDate02 = Utils.findRequiredViewAsType(target, R.id.tv_billing_detail_past_date_two, "field 'tvLastPaymentDate02'", TextView.class);
        pastBillFragment.tvLastPaymentDate03 = Utils.findRequiredViewAsType(target, R.id.tv_billing_detail_past_date_three, "field 'tvLastPaymentDate03'", TextView.class);

        pastBillFragment.tvLastPaymentAmount01 = Utils.findRequiredViewAsType(target, R.id.tv_billing_detail_past_amount_one, "field 'tvLastPaymentAmount01'", TextView.class);
        pastBillFragment.tvLastPaymentAmount02 = Utils.findRequiredViewAsType(target, R.id.tv_billing_detail_past_amount_two, "field 'tvLastPaymentAmount02'", TextView.class);
        pastBillFragment.tvLastPaymentAmount03 = Utils.findRequiredViewAsType(target, R.id.tv_billing_detail_past_amount_three, "field 'tvLastPaymentAmount03'", TextView.class);

        // The payment rows and statement rows are both looked up as LinearLayout to match the
        // fragment's field types, so the layout must use that class or a subclass for these ids.
        pastBillFragment.trLastPayment01 = Utils.findRequiredViewAsType(target, R.id.ll_billing_detail_past_charges_one, "field 'trLastPayment01'", LinearLayout.class);
        pastBillFragment.trLastPayment02 = Utils.findRequiredViewAsType(target, R.id.ll_billing_detail_past_charges_two, "field 'trLastPayment02'", LinearLayout.class);
        pastBillFragment.trLastPayment03 = Utils.findRequiredViewAsType(target, R.id.ll_billing_detail_past_charges_three, "field 'trLastPayment03'", LinearLayout.class);

        pastBillFragment.tvNoEbillInlineMessage = Utils.findRequiredViewAsType(target, R.id.tv_billing_detail_past_no_ebill, "field 'tvNoEbillInlineMessage'", TextView.class);

        pastBillFragment.tvLastPdfBillDate01 = Utils.findRequiredViewAsType(target, R.id.tv_billing_detail_past_pdf_date_one, "field 'tvLastPdfBillDate01'", TextView.class);
        pastBillFragment.tvLastPdfBillDate02 = Utils.findRequiredViewAsType(target, R.id.tv_billing_detail_past_pdf_date_two, "field 'tvLastPdfBillDate02'", TextView.class);
        pastBillFragment.tvLastPdfBillDate03 = Utils.findRequiredViewAsType(target, R.id.tv_billing_detail_past_pdf_date_three, "field 'tvLastPdfBillDate03'", TextView.class);

        pastBillFragment.llLastPdfBill01 = Utils.findRequiredViewAsType(target, R.id.rl_billing_detail_past_pdf_one, "field 'llLastPdfBill01'", LinearLayout.class);
        pastBillFragment.llLastPdfBill02 = Utils.findRequiredViewAsType(target, R.id.rl_billing_detail_past_pdf_two, "field 'llLastPdfBill02'", LinearLayout.class);
        pastBillFragment.llLastPdfBill03 = Utils.findRequiredViewAsType(target, R.id.rl_billing_detail_past_pdf_three, "field 'llLastPdfBill03'", LinearLayout.class);

    }

    /**
     * Clears all bound fields, so the fragment no longer references its views after unbind.
     */
    @Override
    public void unbind() {
        // After this runs, fragment code that touches these views, such as showStatements or
        // showLastPayments, would hit null fields, so it must come after the fragment's last view
        // use.
        PastBillFragment pastBillFragment = this.pastBillFragment;
        pastBillFragment.tvNoPaymentInlineMessage = null;
        pastBillFragment.tvLastPaymentDate01 = null;
        pastBillFragment.tvLastPaymentDate02 = null;
        pastBillFragment.tvLastPaymentDate03 = null;
        pastBillFragment.tvLastPaymentAmount01 = null;
        pastBillFragment.tvLastPaymentAmount02 = null;
        pastBillFragment.tvLastPaymentAmount03 = null;
        pastBillFragment.trLastPayment01 = null;
        pastBillFragment.trLastPayment02 = null;
        pastBillFragment.trLastPayment03 = null;
        pastBillFragment.tvNoEbillInlineMessage = null;
        pastBillFragment.tvLastPdfBillDate01 = null;
        pastBillFragment.tvLastPdfBillDate02 = null;
        pastBillFragment.tvLastPdfBillDate03 = null;
        pastBillFragment.llLastPdfBill01 = null;
        pastBillFragment.llLastPdfBill02 = null;
        pastBillFragment.llLastPdfBill03 = null;
    }
}
