/*
 * Turns the text fields of a BillingDetail into what a billing screen shows: the days left in the
 * current cycle, and whether the account is due, overdue or only has unbilled usage. The
 * constructor casts the context's application to LibApplication and asks its component to fill
 * mFormatUtil, mDateUtil and mValidateUtil. The instance methods rely on that injection having
 * happened first.
 */
package com.selmezo.mymaxis.lib.manager;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.model.api.BillingDetail;
import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import java.util.Calendar;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BillingManager {
    private static final Logger LOG = LoggerFactory.getLogger(BillingManager.class);

    protected final Context context;
    private final LibApplication mApplication;
    ValidateUtil mValidateUtil;
    DateUtil mDateUtil;
    FormatUtil mFormatUtil;

    public BillingManager(Context context) {
        this.context = context;
        mApplication = (LibApplication) context.getApplicationContext();
        mApplication.getComponent().inject(this);
    }

    /**
     * A null billDate counts as now. Calendar clamps the day, so a day past the end of the next
     * month lands on that month's last day.
     */
    public static Date addOneMonthToCurrentBillDate (Date billDate) {
        Calendar c = Calendar.getInstance();
        c.setTime(billDate == null ? new Date() : billDate);
        c.add(Calendar.MONTH, 1);
        return c.getTime();
    }

    /**
     * Converts the ddMMyyyy bill date to yyyyMMdd, parses it, and moves it one month ahead as the
     * next bill date. It then counts the days from now to that date. A null detail, an empty bill
     * date or a negative count all leave the result at "0".
     */
    public String calculateBillCycleDaysLeft (BillingDetail billingDetail) {
        String billCycleDaysLeft = "0";

        if (billingDetail != null) {
            if (billingDetail.getBillDate() != null && billingDetail.getBillDate().length() > 0) {
                String sdfrom = "ddMMyyyy";
                String sdto = "yyyyMMdd";
                String billDateDDMMYYY = billingDetail.getBillDate();
                String billDateYYYYMMDD = mFormatUtil.formatDate(billDateDDMMYYY, sdfrom, sdto);
                Date currentBillDate = mDateUtil.convertStringToDate(billDateYYYYMMDD, sdto);
                Date nextBillDate = addOneMonthToCurrentBillDate(currentBillDate);
                int diffDays = DateUtil.daysDiff(new Date(), nextBillDate);
                if (diffDays >= 0) {
                    billCycleDaysLeft = String.valueOf(diffDays);
                }
            }
        }
        return billCycleDaysLeft;
    }

    public BillingDueCondition checkBillingDueCondition(BillingDetail billingDetail) {
        BillingDueCondition billingDueCondition = BillingDueCondition.DUE;
        // Requires a non-null billingDetail, because its getters are called without a check.
        Double totalAmountDue = mFormatUtil.stringToDouble(billingDetail.getTotalAmountDue(), 0.00);
        Double totalCurrentBill = mFormatUtil.stringToDouble(billingDetail.getTotalCurrentBill(), 0.00);

        // Example: an amount due of 120.50 against a current bill of 100.00 gives a delta of
        // 20.50, which is OVERDUE. An amount due of 100.05 gives a delta of 0.05 and stays DUE.
        Double deltaAmount = totalAmountDue - totalCurrentBill;

        // differences of 0.1 or less are not treated as overdue
        if (totalAmountDue > totalCurrentBill && Math.abs(deltaAmount) > 0.1) {
            billingDueCondition = BillingDueCondition.OVERDUE;
        }

        return billingDueCondition;
    }

    /**
     * A positive amount due picks DUE or OVERDUE using the same 0.1 margin as
     * checkBillingDueCondition. Only when nothing is due does a positive unbilled amount give
     * UNBILLED; zero on both keeps DUE.
     */
    public BillingInfoToPopulate getBillingInfoToPopulate (BillingDetail billingDetail) {
        BillingInfoToPopulate billingInfoToPopulate = BillingInfoToPopulate.DUE;

        Double totalAmountDue = mFormatUtil.stringToDouble(billingDetail.getTotalAmountDue(), 0.00);
        Double totalCurrentBill = mFormatUtil.stringToDouble(billingDetail.getTotalCurrentBill(), 0.00);
        Double accountUnbilledAmount = mFormatUtil.stringToDouble(billingDetail.getAccountUnbilledAmount(), 0.00);

        Double deltaAmount = totalAmountDue - totalCurrentBill;

        if (totalAmountDue > 0.00) {
            // differences of 0.1 or less are not treated as overdue
            if (totalAmountDue > totalCurrentBill && Math.abs(deltaAmount) > 0.1) {
                billingInfoToPopulate = BillingInfoToPopulate.OVERDUE;
            } else {
                billingInfoToPopulate = BillingInfoToPopulate.DUE;
            }

        } else {
            if (accountUnbilledAmount > 0.00) {
                billingInfoToPopulate = BillingInfoToPopulate.UNBILLED;
            }
        }

        return billingInfoToPopulate;
    }

    public enum BillingDueCondition {
        DUE,
        OVERDUE
    }

    public enum BillingInfoToPopulate {
        DUE,
        OVERDUE,
        UNBILLED
    }
}
