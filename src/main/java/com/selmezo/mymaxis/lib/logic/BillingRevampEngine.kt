/*
 * Builds and sends the billing and payment requests of the app: bills, payments, statements, line
 * charges, direct debit, promise-to-pay and self-serve redirection URLs. Every method follows the
 * same path: create a GeneralServerRequestMessage through its builder from mAccountSyncManager,
 * attach the account number, MSISDN, channel or a body object, then hand the message and a fixed
 * endpoint URL to a RetrofitRevampWrapper and return the Observable from performRequest(). Methods
 * keep no state between calls, so they can be called in any order. The Hotlink postpaid brand is
 * marked either by calling setHotlinkPostpaidChannel() when isBrandHotlink is true, or, for all
 * bills, by a separate method with its own endpoint. Migrated accounts are routed to v4.0 or v3.0
 * paths, and others to v1.0.
 */
package com.selmezo.mymaxis.lib.logic

import android.content.Context

import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper
import com.selmezo.mymaxis.lib.rest.`object`.request.Account5GRedirectionRequestBody
import com.selmezo.mymaxis.lib.rest.`object`.request.AnnualBillSummaryRequest
import com.selmezo.mymaxis.lib.rest.`object`.request.DownloadStatementPdfRequest
import com.selmezo.mymaxis.lib.rest.`object`.request.GeneralServerRequestMessage
import com.selmezo.mymaxis.lib.rest.`object`.request.GetMangeDirectDebitURLRequest
import com.selmezo.mymaxis.lib.rest.`object`.request.GetOnlinePaymentUrlRequest
import com.selmezo.mymaxis.lib.rest.`object`.request.UpdateBillMethodQuadRequestBody

import org.slf4j.LoggerFactory

import rx.Observable

/**
 * Uses mAccountSyncManager, context and mSharedPreferenceUtil, which this class does not declare,
 * so they come from BaseEngine; each request takes them from there at call time.
 */
class BillingRevampEngine(context: Context): BaseEngine(context) {

    companion object{
        private val LOG = LoggerFactory.getLogger(BillingRevampEngine::class.java)
    }

    /**
     * getManageDirectDebitStatus() service call
     */
    fun getManageDirectDebitStatus(accountNo: String, msisdn: String, isBrandHotlink: Boolean = false): Observable<*> {
        // Account number and MSISDN are set on the builder before build(); other methods set them
        // on the built message instead, and both routes end up on the message that is sent.
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        builder.setAccountNumber(accountNo)
        builder.setMSISDN(msisdn)
        val request = builder.build()

        // Only a true flag changes the message; with the default false the request goes out with
        // no channel set here.
        if(isBrandHotlink){
            request.setHotlinkPostpaidChannel()
        }

        // This constructor takes an extra integer (0) before the preferences;
        // deleteDirectDebitSubscription uses the same URL with 1, so that number, not the path, is
        // what tells the two calls apart.
        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v3.0/directdebit", context, 0, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    /**
     * getOnlinePaymentUrl() service call URL
     */
    fun getOnlinePaymentUrl(amount: String, accountNo: String): Observable<*> {
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        // No MSISDN is set in this older variant, only the account number and the amount body.
        val serverRequestMessage = builder.build()

        //set the data holder object into the request
        val dataHolder = GetOnlinePaymentUrlRequest()
        // The amount goes to the server as the string the caller passed, with no parsing or
        // checking here, so "50.00" and "50" are sent exactly as given.
        dataHolder.amount = amount
        serverRequestMessage.setHolderOfData(dataHolder)
        serverRequestMessage.setAccountNumber(accountNo)
        val requestApi = RetrofitRevampWrapper(serverRequestMessage, "https://api.telco.example:443/prod/api/v1.0/ecommerce/billpayment/url", context, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    /**
     * v3.0 counterpart of getOnlinePaymentUrl that also carries the MSISDN and can mark the
     * request as Hotlink postpaid; the body and account number are attached after build().
     */
    fun getOnlinePaymentQuadUrl(amount: String, accountNo: String, msisdn: String, isBrandHotlink: Boolean): Observable<*> {
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        builder.setMSISDN(msisdn)
        val request = builder.build()

        //set the body
        val dataHolder = GetOnlinePaymentUrlRequest()
        dataHolder.amount = amount
        request.setHolderOfData(dataHolder)

        request.setAccountNumber(accountNo)

        if(isBrandHotlink){
            request.setHotlinkPostpaidChannel()
        }
        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v3.0/ecommerce/billpayment/url", context, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    /**
     * getPTPUrl() service call URL
     */
    fun getPTPUrl(accountNo: String, msisdn: String): Observable<*> {
        // Builds with no builder setters, then sets account number and MSISDN on the built
        // message; setMsisdn here is a different method from the builder's setMSISDN.
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()
        request.setAccountNumber(accountNo)
        request.setMsisdn(msisdn)
        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/ptp/url", context, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    fun getLast3Payments(isMigrated: Boolean, accountNo: String, msisdn: String, isBrandHotlink: Boolean = false): Observable<*> {
        // Migration picks the API version, not the path: isMigrated=true calls
        // v4.0/bills/payments, false calls v1.0/bills/payments, and everything else about the
        // request is the same.
        val url = if (isMigrated) "https://api.telco.example:443/prod/api/v4.0/bills/payments" else "https://api.telco.example:443/prod/api/v1.0/bills/payments"
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        builder.setAccountNumber(accountNo)
        builder.setMSISDN(msisdn)
        val request = builder.build()

        if(isBrandHotlink){
            request.setHotlinkPostpaidChannel()
        }

        return RetrofitRevampWrapper(request, url, context, mSharedPreferenceUtil).performRequest()
    }

    fun getAllBills(isResetCache: Boolean?): Observable<*> {
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()
        // isResetCache is nullable, so only an explicit true asks for a cache reset; null and
        // false both send a normal request.
        run {
            if (isResetCache == true) request.setResetCache()
        }
        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v4.0/bills/all", context, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    fun getAllBillsHotlink(isResetCache: Boolean?): Observable<*> {
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()
        run {
            if (isResetCache == true) request.setResetCache()
        }
        // Same request as getAllBills but on the v4.1 path; the Hotlink variant is selected by the
        // endpoint and setHotlinkPostpaidChannel() is not called.
        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v4.1/bills/all", context, mSharedPreferenceUtil)
        return requestApi.performRequest();
    }

    /**
     * getContractDetailsUrl() service call URL
     */
    fun getContractDetailsUrl(msisdn: String, accountNo: String): Observable<*> {
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()
        request.setMsisdn(msisdn)
        request.setAccountNumber(accountNo)
        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/contractdetails/url", context, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    /**
     * Sets the preferred bill delivery method; email and isResendVerification may be null and are
     * put into the body unchanged.
     */
    fun updateBillMethodQuad(method: String, email: String?, isResendVerification: Boolean?, accountNo: String, msisdn: String, isBrandHotlink: Boolean = false): Observable<*> {
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        builder.setAccountNumber(accountNo)
        builder.setMSISDN(msisdn)
        val request = builder.build()
        // The body object is built inline from the three arguments, after build() and before the
        // Hotlink flag is applied.
        request.setHolderOfData(UpdateBillMethodQuadRequestBody(method, email, isResendVerification))

        if(isBrandHotlink){
            request.setHotlinkPostpaidChannel()
        }

        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v4.0/bills/methods/prefer", context, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    /**
     * getBillMethod() service call URL
     */
    fun getBillMethod(accountNo: String, msisdn: String, isBrandHotlink: Boolean = false): Observable<*> {
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        builder.setAccountNumber(accountNo)
        builder.setMSISDN(msisdn)
        val request = builder.build()

        if(isBrandHotlink){
            request.setHotlinkPostpaidChannel()
        }

        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v4.0/bills/methods", context, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    fun getDirectDebitURL(accountNo:String): Observable<*> {
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        val request = builder.build()
        // The body is attached empty here, with no mode set, unlike getDirectDebitURLQuad.
        val dataHolder = GetMangeDirectDebitURLRequest()
        request.setHolderOfData(dataHolder)
        request.setAccountNumber(accountNo)
        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v1.0/directdebit/url", context, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    fun getDirectDebitURLQuad(mode: String, accountNo: String, msisdn: String, isBrandHotlink: Boolean = false): Observable<*> {

        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        builder.setMSISDN(msisdn)
        val request = builder.build()

        //set data body
        val dataHolder = GetMangeDirectDebitURLRequest()
        // mode is the only field filled in the body; the account number goes on the message, not
        // in the body.
        dataHolder.mode = mode

        request.setAccountNumber(accountNo)
        request.setHolderOfData(dataHolder)

        if(isBrandHotlink){
            request.setHotlinkPostpaidChannel()
        }

        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v3.0/directdebit/url", context, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    fun getHomeAddOnsUrl(msisdn: String, accountNo: String): Observable<*> {
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()
        request.setMsisdn(msisdn)
        request.setAccountNumber(accountNo)
        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/homevas/url", context, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    fun getValueAddedServicesUrl(msisdn: String, accountNo: String, channel:String?=null): Observable<*> {
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()
        // channel defaults to null and is passed to setChannel even then, so callers that omit it
        // still go through that setter.
        request.setChannel(channel)
        request.setMsisdn(msisdn)
        request.setAccountNumber(accountNo)
        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/vas/url", context, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    /**
     * Identical to getValueAddedServicesUrl except for the vas2 path.
     */
    fun getValueAddedServicesUrlV2(msisdn: String, accountNo: String, channel:String?=null): Observable<*> {
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()
        request.setChannel(channel)
        request.setMsisdn(msisdn)
        request.setAccountNumber(accountNo)
        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/vas2/url", context, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    fun getConnectPlanUrl(msisdn: String, accountNo: String): Observable<*> {
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()
        request.setMsisdn(msisdn)
        request.setAccountNumber(accountNo)
        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/oneconnect/url", context, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    fun getCreditLimit(accountNo: String, msisdn: String, isBrandHotlink: Boolean): Observable<*> {
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        builder.setMSISDN(msisdn)
        val request = builder.build()
        // MSISDN goes on the builder and the account number on the built message;
        // getDigitalSpendLimit below follows the same pattern with the dcb path.
        request.setAccountNumber(accountNo)

        if(isBrandHotlink){
            request.setHotlinkPostpaidChannel()
        }

        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/creditlimit/url", context, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    fun getDigitalSpendLimit(accountNo: String, msisdn: String, isBrandHotlink: Boolean): Observable<*> {
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        builder.setMSISDN(msisdn)
        val request = builder.build()
        request.setAccountNumber(accountNo)

        if(isBrandHotlink){
            request.setHotlinkPostpaidChannel()
        }

        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v1.0/urlredirection/selfserve/dcb/url", context, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    fun getEInvoiceRedirection(msisdn:String,plan:String,accountNo: String, channel:String?=null): Observable<*> {
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        // Unlike the other redirection calls, the account number travels inside the body rather
        // than through setAccountNumber, and only the MSISDN is set on the message.
        val dataHolder = Account5GRedirectionRequestBody()
        dataHolder.plan = plan
        dataHolder.accountNumber = accountNo
        // The request type is fixed to "e-invoice" for this method; plan and channel come from the
        // caller, and channel may be null.
        dataHolder.type = "e-invoice"
        dataHolder.channel = channel
        val request = builder.build()
        request.setMsisdn(msisdn)
        request.setHolderOfData(dataHolder)
        val requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v1.0/urlredirection/5gfulfillment/url", context, 0, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    fun annualBillSummary(annualBillSummaryRequest: AnnualBillSummaryRequest, msisdn: String, isBrandHotlink: Boolean = false): Observable<*> {
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        builder.setMSISDN(msisdn)
        // Despite its name, requestApi is the request message; the wrapper is serviceCall below.
        val requestApi = builder.build()

        // A new AnnualBillSummaryRequest is built from the nine fields of the argument, so the
        // object handed to setHolderOfData is a separate instance from the caller's one, with the
        // same field values.
        val dataHolder = AnnualBillSummaryRequest(
            year = annualBillSummaryRequest.year,
            accountNo = annualBillSummaryRequest.accountNo,
            email = annualBillSummaryRequest.email,
            addressLine1 = annualBillSummaryRequest.addressLine1,
            addressLine2 = annualBillSummaryRequest.addressLine2,
            postcode = annualBillSummaryRequest.postcode,
            city = annualBillSummaryRequest.city,
            state = annualBillSummaryRequest.state,
            customerName = annualBillSummaryRequest.customerName
        )
        requestApi.setHolderOfData(dataHolder)

        if(isBrandHotlink){
            requestApi.setHotlinkPostpaidChannel()
        }

        // This endpoint is called with the extra integer 2, the same value requestPTP uses.
        val serviceCall = RetrofitRevampWrapper(requestApi, "https://api.telco.example:443/prod/api/v4.0/bills/statements/summary/email", context, 2, mSharedPreferenceUtil)

        return serviceCall.performRequest()
    }

    fun downloadStatementPDF(billNumber: String, accountNo: String, msisdn: String, isBrandHotlink: Boolean = false): Observable<*> {
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        builder.setMSISDN(msisdn)
        val request = builder.build()

        // The bill number identifies which statement PDF to fetch; account number and Hotlink flag
        // are added after the body.
        val dataHolder = DownloadStatementPdfRequest()
        dataHolder.billNumber = billNumber
        request.setHolderOfData(dataHolder)
        request.setAccountNumber(accountNo)

        if(isBrandHotlink){
            request.setHotlinkPostpaidChannel()
        }

        val serviceCall = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v1.0/bills/statements/pdf", context, mSharedPreferenceUtil)
        return serviceCall.performRequest()
    }

    fun getLast3PdfFiles(isMigrated: Boolean, accountNo: String, msisdn: String, isBrandHotlink: Boolean = false): Observable<*> {
        // isMigrated=true fetches v4.0/bills/statements, false fetches v1.0/bills/statements;
        // getLatestLineCharges and getUnbilledLineCharges below switch their paths the same way.
        val url = if (isMigrated) "https://api.telco.example:443/prod/api/v4.0/bills/statements" else "https://api.telco.example:443/prod/api/v1.0/bills/statements"
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        builder.setAccountNumber(accountNo)
        builder.setMSISDN(msisdn)
        val request = builder.build()

        if(isBrandHotlink){
            request.setHotlinkPostpaidChannel()
        }

        return RetrofitRevampWrapper(request, url, context, mSharedPreferenceUtil).performRequest()
    }

    fun getLatestLineCharges(isMigrated: Boolean, accountNo: String, msisdn: String, isBrandHotlink: Boolean = false): Observable<*> {
        val url = if (isMigrated) "https://api.telco.example:443/prod/api/v4.0/bills/linecharges/latest" else "https://api.telco.example:443/prod/api/v1.0/bills/linecharges/latest"
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        builder.setAccountNumber(accountNo)
        builder.setMSISDN(msisdn)
        val request = builder.build()

        if(isBrandHotlink){
            request.setHotlinkPostpaidChannel()
        }

        return RetrofitRevampWrapper(request, url, context, mSharedPreferenceUtil).performRequest()
    }

    fun getUnbilledLineCharges(isMigrated: Boolean, accountNo: String, msisdn: String, isBrandHotlink: Boolean = false): Observable<*> {
        val url = if (isMigrated) "https://api.telco.example:443/prod/api/v4.0/bills/linecharges/unbilled" else "https://api.telco.example:443/prod/api/v1.0/bills/linecharges/unbilled"
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        builder.setAccountNumber(accountNo)
        builder.setMSISDN(msisdn)
        val request = builder.build()

        if(isBrandHotlink){
            request.setHotlinkPostpaidChannel()
        }

        return RetrofitRevampWrapper(request, url, context, mSharedPreferenceUtil).performRequest()
    }

    /*  ------------------ PTP URLS ------------------------ */
    fun getPTPEligibility(msisdn: String, accountNo: String): Observable<*> {
        // getPTPEligibility and requestPTP send the same message to the same ptp URL and differ
        // only in the integer passed to the wrapper, 1 here and 2 in requestPTP.
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()
        request.setAccountNumber(accountNo)
        request.setMsisdn(msisdn)
        return RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v1.0/ptp", context, 1, mSharedPreferenceUtil).performRequest()
    }

    fun requestPTP(msisdn: String, accountNo: String): Observable<*> {
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()
        request.setAccountNumber(accountNo)
        request.setMsisdn(msisdn)
        return RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v1.0/ptp", context, 2, mSharedPreferenceUtil).performRequest()
    }
    /*  ------------------ PTP URLS ------------------------ */

    /*  DIRECT DEBIT */
    fun deleteDirectDebitSubscription(accountNo: String, msisdn: String, isBrandHotlink: Boolean): Observable<*>{
        val apiUrl = "https://api.telco.example:443/prod/api/v3.0/directdebit"

        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        // The account number is set twice, on the builder and again on the built message, both
        // with the same value.
        builder.setAccountNumber(accountNo)
        val request = builder.build()
        request.setMsisdn(msisdn)
        request.setAccountNumber(accountNo)

        if(isBrandHotlink){
            request.setHotlinkPostpaidChannel()
        }

        // Shares its URL with getManageDirectDebitStatus; the integer 1 instead of 0 is the only
        // difference in how the wrapper is built.
        val requestApi = RetrofitRevampWrapper(request, apiUrl, context, 1, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    fun enablePayDirectDebit(transactionId: String, accountNo: String, channel: String?): Observable<*> {
        val apiUrl = "https://api.telco.example:443/prod/api/v3.0/ecommerce/subscribedirectdebit"
        val builder = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager)
        builder.setAccountNumber(accountNo)
        val request = builder.build()
        request.setChannel(channel)
        // The body is the raw transactionId string, not a request object; channel may be null and
        // is passed on as given.
        request.setHolderOfData(transactionId)
        val requestApi = RetrofitRevampWrapper(request, apiUrl, context, 0, mSharedPreferenceUtil)
        return requestApi.performRequest()
    }

    /**
     * getPaymentMethodUrl() service call URL
     */
    fun getPaymentMethodUrl(): Observable<*> {
        val request = GeneralServerRequestMessage.GeneralServerRequestBuilder(mAccountSyncManager).build()
        val requestApi: RetrofitRevampWrapper<GeneralServerRequestMessage>
        // The version is chosen from the stored "isMigrated" user flag rather than a parameter:
        // true uses v3.0/ecommerce/maxispay/managecard/url, otherwise v1.0 of the same path.
        if (mAccountSyncManager.getUserDataAsBoolean("isMigrated")) {//migrated user
            requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v3.0/ecommerce/maxispay/managecard/url", context, mSharedPreferenceUtil)
        } else {//user not yet migrated
            requestApi = RetrofitRevampWrapper(request, "https://api.telco.example:443/prod/api/v1.0/ecommerce/maxispay/managecard/url", context, mSharedPreferenceUtil)
        }
        return requestApi.performRequest()
    }
}
