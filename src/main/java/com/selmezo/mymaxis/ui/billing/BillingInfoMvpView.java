/*
 * Declares the callbacks a billing-info screen implements so a presenter can hand it results: the
 * billing list to display, account detail success or failure, loading indicators, and the outcomes
 * of PTP eligibility checks and PTP requests.
 */
package com.selmezo.mymaxis.ui.billing;

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;
import com.selmezo.mymaxis.lib.data.model.api.Bill.MiniBillingDetail;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingInfoAdapterObject;
import com.selmezo.mymaxis.lib.data.model.api.ptp.PTPResponse;
import com.selmezo.mymaxis.ui.base.MvpView;

import java.util.List;

public interface BillingInfoMvpView extends MvpView {

    void populateAllBillingInfo(List<BillingInfoAdapterObject> billingInfoAdapterObjects);

    void setProgressDialogVisibility(boolean isShow);

    void onAccountDetailSuccessful(AccountDetailRevamp accountDetailRevamp);

    void onAccountDetailFailed();

    void showLoading();

    void hideLoading();

    /**
     * Both PTP success and error callbacks take the MiniBillingDetail and BillingInfoAdapterObject
     * along with the result, so the view can act on the specific bill entry involved.
     */
    void onPTPEligibility(PTPResponse ptpResponse, String positionId, MiniBillingDetail miniBillingDetail, BillingInfoAdapterObject billingInfoAdapterObject);

    void onPTPEligibilityError(String errorCode, String errorMessage, MiniBillingDetail miniBillingDetail, BillingInfoAdapterObject billingInfoAdapterObject);

    void onPTPRequest(PTPResponse ptpResponse, String msisdn, String accountNumber, MiniBillingDetail miniBillingDetail, BillingInfoAdapterObject billingInfoAdapterObject);

    void onPTPRequestError(String errorCode, String errorMessage, MiniBillingDetail miniBillingDetail, BillingInfoAdapterObject billingInfoAdapterObject);
}
