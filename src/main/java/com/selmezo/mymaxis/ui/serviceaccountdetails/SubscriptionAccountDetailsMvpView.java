/*
 * The callbacks a presenter uses to drive the subscription account details screen: the progress
 * dialog, bill cards, redirection, the nickname, and the results of the PTP eligibility and
 * request calls. Most methods are abstract and must be implemented. Those marked default do
 * nothing unless overridden.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails;

import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse;
import com.selmezo.mymaxis.lib.data.model.api.Bill.MiniBillingDetail;
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails;
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.GetQuotaSharingReponse;
import com.selmezo.mymaxis.lib.data.model.api.ptp.PTPResponse;
import com.selmezo.mymaxis.model.esim.SimInfo;
import com.selmezo.mymaxis.ui.base.MvpView;

import java.util.ArrayList;
import java.util.List;

public interface SubscriptionAccountDetailsMvpView extends MvpView {
    void startProgressDialog();
    /**
     * The default body is empty, so an implementer that never shows a country list need not
     * override it.
     */
    default void showCountryList(String pTitle, ArrayList<String> countries){}
    void stopProgressDialog();
    void urlRedirection(BaseUrlResponse pBaseUrlResponse, int pCode, boolean showError);
    void setNickName(boolean changeIt);
    void populateBillCard(List<BillingDetails> pBillingByAnetMobileNo);
    /**
     * Each PTP callback returns the MiniBillingDetail and isIV it was called for, so the view can
     * act on the same bill.
     */
    void onPTPEligibility(PTPResponse response, final String id, final MiniBillingDetail detail, final Boolean isIV);
    /**
     * isIV is a boxed Boolean and may be null. The eligibility error carries a code as well as a
     * message, whereas the request error carries only the message.
     */
    void onPTPEligibilityError(final String code,final String msg, final MiniBillingDetail detail, final Boolean isIV);
    void onPTPRequest(PTPResponse response, final String id, final MiniBillingDetail detail, final Boolean isIV);
    void onPTPRequestError(final String msg, final MiniBillingDetail detail, final Boolean isIV);

    void redirectContractDetails(String message,boolean isError);

    void redirectHomeAddOns(String message,boolean isError);

    void redirectManageConnectPlan(String message,boolean isError);

    void redirectValueAddedServices(String message,boolean isError);

    //esim
    default void onDeleteESimCache(String sim){}
    /**
     * As with the eSIM cache callback above it, the body is empty, so an implementer that ignores
     * SIM info need not override it.
     */
    default void onSimInfoSuccess(SimInfo simInfo){}

    void showBillCardError();
    void update5GFulfillmentStatus( boolean isFulfiled);

    void showShareLineCount(boolean show, GetQuotaSharingReponse pGetQuotaSharingReponse);
}
