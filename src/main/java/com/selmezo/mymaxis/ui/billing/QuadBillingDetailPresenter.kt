/*
 * Drives the billing detail screen. Each public method starts one RxJava request through
 * BillingDetailDataManager, and its Subscriber turns the result into QuadBillingDetailMvpView
 * calls. Most error paths first pass the failure to requestNewToken with a refresh handler that
 * carries the original arguments, and fall back to an error state or an empty list only when it
 * returns false. Several requests branch on isMigrated to choose between two response types. The
 * annual bill summary flow shares state through AccountSyncManager user data: the migrated billing
 * method subscriber and getAccountInfo store values that processAnnualBillSummary later reads
 * back.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.manager.BillingDetailDataManager
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoRevampResponse
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.BaseUrlResponse
import com.selmezo.mymaxis.lib.data.model.api.BillsMethod.GetBillsMethodQuadResponse
import com.selmezo.mymaxis.lib.data.model.api.BillsMethod.GetBillsMethodResponse
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetLast3PaymentListResponse
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetLast3PdfFilesResponse
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetLatestLineChargesQuadResponse
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetLatestLineChargesResponse
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.GetUnbilledLineChargesResponse
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.PaymentList
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.UnbilledLineChargesResponseData
import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails
import com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit.GetManageDirectDebitStatusResponse
import com.selmezo.mymaxis.lib.data.model.api.ManageDirectDebit.GetManageDirectDebitStatusResponseData
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.`object`.request.AnnualBillSummaryRequest
import com.selmezo.mymaxis.ui.base.BasePresenter

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Objects

import org.slf4j.LoggerFactory

import rx.Subscriber

/**
 * Presenter for the quad billing detail screen. Every request subscribes on rx.schedulers.Schedulers.io() and
 * observes on rx.android.schedulers.AndroidSchedulers.mainThread(). Callbacks check isViewAttached before touching mvpView, because results
 * can arrive after the view has detached.
 */
class QuadBillingDetailPresenter(
    val billingDetailDataManager: BillingDetailDataManager,
    val mAccountSyncManager: AccountSyncManager,
    val mSharedPreferencesHelper: SharedPreferencesHelper
) : BasePresenter<QuadBillingDetailMvpView>() {

    /**
     * Fetches account info to cache the customer name, then asks the view to confirm the annual
     * bill application for the given year. billingMethodQuadResponse calls it when no customerName
     * is stored yet. The year is not sent to the server; it only passes through to the view and to
     * the refresh handler.
     */
    fun getAccountInfo(year: String) {
        // accountInfoOnline takes no msisdn or account number, unlike the getAccountInfoOnline
        // call in getEInvoiceRedirection, so the data manager decides which account is read.
        billingDetailDataManager.accountInfoOnline
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<AccountInfoRevampResponse>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    // The refresh handler repeats this call with the same year.
                    val onRefreshToken = AccountInfoRefreshToken(this@QuadBillingDetailPresenter, year)
                    // When requestNewToken returns false, no view method is called on this path,
                    // so the confirmation message can only come from onNext.
                    if (!requestNewToken(
                            e, mAccountSyncManager, mSharedPreferencesHelper,
                            onRefreshToken, "getAccountInfo"
                        )
                    ) {
                        if (isViewAttached) {
                        }
                    }

                }

                // The parameter is nullable, but the branch below asserts it non-null before
                // reading violations.
                override fun onNext(accountInfoRevampResponse: AccountInfoRevampResponse?) {
                    if (isViewAttached) {
                        when {
                            // Only a response with no violations is acted on, and any violation
                            // leaves the view untouched. The non-null assertions assume that both
                            // the response and its responseData are present.
                            accountInfoRevampResponse!!.violations.size == 0 -> {
                                // customerName is stored before the confirmation is shown. A later
                                // processAnnualBillSummary sends this value, and
                                // billingMethodQuadResponse skips this lookup once the value is
                                // cached.
                                mAccountSyncManager.setUserDataAsString(
                                    "customerName",
                                    accountInfoRevampResponse.responseData!!.accountDetail.customerName
                                )

                                // The msisdn argument is an empty string here, while the direct
                                // call in billingMethodQuadResponse passes the caller's msisdn.
                                mvpView.showAnnualBillApplyConfirmationMessage(
                                    year,
                                    mAccountSyncManager.getUserDataAsString("verifiedEmailAddress"),
                                    ""
                                )
                            }
                        }
                    }
                }
            })
    }


    /**
     * Requests the bill delivery method and picks the subscriber by isMigrated. Migrated accounts
     * get billingMethodQuadResponse, which reads GetBillsMethodQuadResponse, and other accounts
     * get billingMethodResponse, which reads GetBillsMethodResponse. Both helpers receive every
     * argument so their refresh handlers can reissue the same call. isApplyingAnnualBillSummary is
     * read only by the migrated subscriber; the other one just hands it to its refresh handler.
     */
    fun getBillingMethod(
        isMigrated: Boolean,
        accountNo: String,
        isApplyingAnnualBillSummary: Boolean,
        msisdn: String,
        isBrandHotlink : Boolean = false
    ) {
        // The subscriber is typed Subscriber<*>, so the response type that getBillMethod emits for
        // a given isMigrated value must match the helper chosen here.
        billingDetailDataManager.getBillMethod(accountNo,msisdn,isBrandHotlink).subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(if (isMigrated) billingMethodQuadResponse(isMigrated , accountNo , isApplyingAnnualBillSummary,msisdn,isBrandHotlink)
            else billingMethodResponse(isMigrated , accountNo , isApplyingAnnualBillSummary, msisdn, isBrandHotlink))

    }

    /**
     * Builds the subscriber for non-migrated accounts. It maps eBillSubscriptionStatus to three
     * flags for showBillMethodQuad. A status outside the three listed values matches no branch and
     * leaves the section as it was.
     */
    private fun billingMethodResponse(
        isMigrated: Boolean,
        accountNo: String,
        isApplyingAnnualBillSummary: Boolean,
        msisdn: String,
        isBrandHotlink : Boolean
    ): Subscriber<*> {
      val subscriber = object : Subscriber<GetBillsMethodResponse>() {
            override fun onCompleted() {
            }

            // The parameter is a nullable Throwable and is passed to requestNewToken unchanged.
            override fun onError(e: Throwable?) {

                // The attachment check comes before the token request, so a failure that arrives
                // after the view detaches does not start a refresh at all.
                if (isViewAttached) {

                    val onRefreshToken = BillingMethodRefreshToken(this@QuadBillingDetailPresenter, isMigrated, accountNo, isApplyingAnnualBillSummary, msisdn, isBrandHotlink)
                    // The refresh handler repeats the whole request with the same arguments. The bill
                    // method section is hidden as an error only when requestNewToken returns
                    // false.
                    if (!requestNewToken(
                            e, mAccountSyncManager, mSharedPreferencesHelper,
                            onRefreshToken, "getBillingMethod"
                        )
                    ) {
                        if (isViewAttached) {
                            mvpView.hideBillMethodForError()
                        }
                    }
                }

            }

            // A response with any violation hides the section; the status is read only when the
            // violation list is empty.
            override fun onNext(response: GetBillsMethodResponse) {
                if (isViewAttached) {
                    when {
                        response.violations.size == 0 -> {
                            // Traced values: status "P" gives showBillMethodQuad(true, true,
                            // false), "A" gives (true, false, true), and "N" gives false for all
                            // three flags.
                            when (response.responseData.eBillSubscriptionStatus) {
                                "A" ->
                                    mvpView.showBillMethodQuad(true, false, true)
                                "N" ->
                                    mvpView.showBillMethodQuad(false, false, false)
                                "P" ->
                                    mvpView.showBillMethodQuad(true, true, false)
                            }
                        }
                        else -> mvpView.hideBillMethodForError()
                    }
                }

            }
        }

        return subscriber

    }

    /**
     * Builds the subscriber for migrated accounts. It derives the three view flags from the email
     * fields. When isApplyingAnnualBillSummary is set, it also saves the email and postal address
     * to AccountSyncManager and moves on to the annual bill confirmation.
     */
    private fun billingMethodQuadResponse(
        isMigrated: Boolean,
        accountNo: String,
        isApplyingAnnualBillSummary: Boolean,
        msisdn: String,
        isBrandHotlink : Boolean
    ): Subscriber<*> {
        val subscriber = object : Subscriber<GetBillsMethodQuadResponse>() {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {

                if (isViewAttached) {

                    val onRefreshToken = BillingMethodQuadRefreshToken(this@QuadBillingDetailPresenter, isMigrated, accountNo, isApplyingAnnualBillSummary, msisdn, isBrandHotlink)
                    // The same "getBillingMethod" name is passed to requestNewToken as on the
                    // non-migrated path, so both subscribers report under one name.
                    if (!requestNewToken(
                            e, mAccountSyncManager, mSharedPreferencesHelper,
                            onRefreshToken, "getBillingMethod"
                        )
                    ) {
                        if (isViewAttached) {
                            mvpView.hideBillMethodForError()
                        }
                    }
                }

            }

            // The response is hidden as an error in two cases: when it has violations, or when it
            // is clean but has no responseData.
            override fun onNext(response: GetBillsMethodQuadResponse) {
                if (isViewAttached) {
                    when {
                        response.violations.size == 0 -> {
                            when {
                                // A clean response with null responseData is treated like a
                                // violation and hides the bill method section.
                                response.responseData != null -> {
                                    // emailVerified equals isEmailVerify only when an email
                                    // address exists. For example, emailAddress null with
                                    // isEmailVerify true still gives false.
                                    val emailVerified = response.responseData!!.emailAddress?.let {
                                        response.responseData!!.isEmailVerify
                                    } ?: false
                                    // emailPending is true whenever pendingEmailAddress is
                                    // non-null; only null is tested, not the content.
                                    val emailPending =
                                        response.responseData!!.pendingEmailAddress?.let { true }
                                            ?: false
                                    val eBillByPost = response.responseData!!.emailAddress?.let {
                                        response.responseData!!.isEmailVerify
                                    } ?: false

                                    // The flags are shown before any annual bill handling, so the
                                    // section updates whether or not isApplyingAnnualBillSummary
                                    // is set.
                                    mvpView.showBillMethodQuad(
                                        emailVerified = emailVerified,
                                        emailPending = emailPending,
                                        eBillByPost = eBillByPost
                                    )

                                    // The values cached here are read by processAnnualBillSummary
                                    // under the same keys. processAnnualBillSummary does not read
                                    // addressLine3.
                                    if (isApplyingAnnualBillSummary) {
                                        // The address values go through safe calls, so a null
                                        // address stores null for every address field.
                                        mAccountSyncManager.setUserDataAsString(
                                            "verifiedEmailAddress",
                                            response.responseData!!.emailAddress
                                        )
                                        mAccountSyncManager.setUserDataAsString(
                                            "addressLine1",
                                            response.responseData!!.address?.addressLine1
                                        )

                                        mAccountSyncManager.setUserDataAsString(
                                            "addressLine2",
                                            response.responseData!!.address?.addressLine2
                                        )

                                        mAccountSyncManager.setUserDataAsString(
                                            "addressLine3",
                                            response.responseData!!.address?.addressLine3
                                        )

                                        mAccountSyncManager.setUserDataAsString(
                                            "postcode",
                                            response.responseData!!.address?.postcode
                                        )

                                        mAccountSyncManager.setUserDataAsString(
                                            "city",
                                            response.responseData!!.address?.city
                                        )

                                        mAccountSyncManager.setUserDataAsString(
                                            "state",
                                            response.responseData!!.address?.state
                                        )

                                        // The summary year is one less than the Calendar.YEAR of
                                        // the device clock in the default time zone, turned into a
                                        // string. Both branches below use this previous year.
                                        val date = Date()
                                        val calendar = GregorianCalendar()
                                        calendar.time = date
                                        val currentYear = calendar.get(Calendar.YEAR)

                                        // If customerName is already cached, the confirmation is
                                        // shown at once with the caller's msisdn. Otherwise
                                        // getAccountInfo fetches the name first and shows the
                                        // confirmation itself, with an empty msisdn.
                                        if (mAccountSyncManager.getUserDataAsString("customerName") != null) {
                                            mvpView.showAnnualBillApplyConfirmationMessage(
                                                (currentYear - 1).toString(),
                                                mAccountSyncManager.getUserDataAsString(
                                                    "verifiedEmailAddress"
                                                ),
                                                msisdn
                                            )
                                        } else {
                                            // This starts a second request from inside onNext; its
                                            // result arrives through getAccountInfo's own
                                            // subscriber, not here.
                                            getAccountInfo((currentYear - 1).toString())
                                        }

                                    }

                                }
                                else -> mvpView.hideBillMethodForError()
                            }
                        }
                        else -> mvpView.hideBillMethodForError()
                    }
                }

            }
        }

        return subscriber

    }

    /**
     * Opens the e-invoice page in two chained requests. Account info supplies
     * ratePlanBillingOfferId, and getEInvoiceUrl uses it to fetch the URL. Loading starts here and
     * is stopped by whichever step ends the chain. isHotlink selects the channel "hfa" for both
     * requests, or null otherwise.
     */
    fun getEInvoiceRedirection(
        accountNo: String,
        msisdn: String,
        isHotlink: Boolean = false
    ) {
        // mvpView is used here without an isViewAttached check, so callers invoke this while the
        // view is attached.
        mvpView.showLoading()

        // The data manager takes msisdn before accountNo, the reverse of this method's parameter
        // order.
        billingDetailDataManager.getAccountInfoOnline(
            msisdn,
            accountNo,
            if (isHotlink) "hfa" else null
        ).subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<AccountInfoRevampResponse>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {

                    // The refresh handler is built without checking isViewAttached first; only the
                    // fallback stopLoading and error message are guarded.
                    val onRefreshToken = EInvoiceRedirectionRefreshToken(this@QuadBillingDetailPresenter, accountNo, msisdn, isHotlink)
                    if (!requestNewToken(
                            e, mAccountSyncManager, mSharedPreferencesHelper,
                            onRefreshToken, "getEInvoiceRedirection"
                        )
                    ) {
                        if (isViewAttached) {
                            mvpView.stopLoading()
                            mvpView.showDefaultErrorMessage()
                        }
                    }
                }

                override fun onNext(response: AccountInfoRevampResponse?) {
                    if (isViewAttached) {
                        // A null response is handled like a failure: loading stops and the default
                        // error message is shown.
                        when (response) {
                            null -> {
                                mvpView.stopLoading()
                                mvpView.showDefaultErrorMessage()
                            }
                            else -> {
                                // The violation check runs before the plan id is read, so a
                                // response with violations never reaches getEInvoiceUrl.
                                val mViolation = getViolation(response)

                                when {
                                    mViolation != null ->
                                        mvpView.showErrorMessageDialog(
                                            ErrorObject.createServerError()
                                                .setMethodName("getPTPUrl")
                                                .setServerInfo(
                                                    mViolation.code!!.toString(),
                                                    mViolation.message
                                                )
                                        )
                                    else -> {
                                        when {
                                            // The plan id is required. A missing responseData,
                                            // accountDetail or ratePlanBillingOfferId ends the
                                            // chain with loading stopped and the default error
                                            // shown.
                                            response.responseData?.accountDetail?.ratePlanBillingOfferId != null -> {
                                                // Loading is left on across into the second request,
                                                // whose subscriber calls stopLoading when it
                                                // finishes.
                                                getEInvoiceUrl(
                                                    accountNo = accountNo,
                                                    msisdn = msisdn,
                                                    plan = response.responseData!!.accountDetail!!.ratePlanBillingOfferId!!,
                                                    channel = if (isHotlink) "hfa" else null
                                                )
                                            }
                                            else -> {
                                                mvpView.stopLoading()
                                                mvpView.showDefaultErrorMessage()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Second step of the e-invoice chain. Every outcome stops loading: an error shows the default
     * message, a violation shows a server error dialog, and success passes responseData to
     * openEInvoice. Errors here are not sent to requestNewToken, so no token refresh is attempted
     * for this step.
     */
    private fun getEInvoiceUrl(
        accountNo: String,
        msisdn: String,
        plan: String,
        channel: String? = null
    ) {
        // The data manager argument order is msisdn, plan, accountNo, channel, which differs from
        // this method's parameter order; keep the two in step when changing either.
        billingDetailDataManager.getEInvoiceRedirection(
            msisdn,
            plan,
            accountNo,
            channel
        ).subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseUrlResponse>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {
                    if (isViewAttached) {
                        mvpView.stopLoading()
                        mvpView.showDefaultErrorMessage()
                    }
                }

                override fun onNext(response: BaseUrlResponse) {
                    if (isViewAttached) {
                        // stopLoading runs before the violation check, so both the dialog and the
                        // opened page appear with the loading indicator already gone.
                        mvpView.stopLoading()

                        val mViolation = getViolation(response)

                        when {
                            mViolation != null ->
                                mvpView.showErrorMessageDialog(
                                    ErrorObject.createServerError()
                                        .setMethodName("getEInvoiceRedirection")
                                        .setServerInfo(
                                            mViolation.code!!.toString(),
                                            mViolation.message
                                        )
                                )
                            else -> mvpView.openEInvoice(response.responseData!!)
                        }
                    }

                }
            })
    }

    /**
     * Loads the recent payment list. On a violation, on a null or empty payment list, and on an
     * error that requestNewToken returns false for, the view receives an empty list instead of
     * nothing. When requestNewToken returns true, no list is given here.
     */
    fun getLast3Payments(
        isMigrated: Boolean,
        accountNo: String,
        msisdn: String,
        isBrandHotlink: Boolean = false
    ) {
        // isMigrated is passed to the data manager, and unlike getBillingMethod one subscriber
        // type serves both cases.
        billingDetailDataManager.getLast3Payments(isMigrated, accountNo, msisdn,isBrandHotlink)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<GetLast3PaymentListResponse>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable?) {
                    val onRefreshToken = Last3PaymentsRefreshToken(this@QuadBillingDetailPresenter, isMigrated, accountNo, msisdn, isBrandHotlink)
                    if (!requestNewToken(
                            e, mAccountSyncManager, mSharedPreferencesHelper,
                            onRefreshToken, "getLast3Payments"
                        )
                    ) {
                        // the view may already be gone here
                        try {
                            // Any exception thrown while reaching the view is caught and
                            // discarded, so this fallback needs no isViewAttached check.
                            val mutableList: MutableList<PaymentList> = ArrayList()
                            mvpView.populateLast3Payments(mutableList)
                        } catch (io: Exception) {
                        }
                    }

                }

                // The parameter is non-nullable, so the response object itself is not null-checked
                // here, but responseData is asserted below.
                override fun onNext(response: GetLast3PaymentListResponse) {
                    if (isViewAttached) {
                        when {
                            response.violations.size == 0 -> {
                                when {
                                    // isNullOrEmpty covers a null and an empty paymentList with
                                    // one branch, but a null responseData fails its non-null
                                    // assertion before that test.
                                    response.responseData!!.paymentList.isNullOrEmpty() -> {
                                        val mutableList: MutableList<PaymentList> = ArrayList()
                                        mvpView.populateLast3Payments(mutableList)
                                    }
                                    else ->
                                        mvpView.populateLast3Payments(response.responseData!!.paymentList!!)
                                }
                            }
                            else ->
                                if (isViewAttached) {
                                    // A violation with a null message shows no dialog but still
                                    // clears the list. When a message exists, the code must be
                                    // non-null because of the assertion.
                                    if (response.violations[0].message != null) {
                                        mvpView.showErrorMessageDialog(
                                            ErrorObject.createServerError()
                                                .setMethodName("getLast3PaymentList")
                                                .setServerInfo(
                                                    response.violations[0].code!!.toString(),
                                                    response.violations[0].message
                                                )
                                        )
                                    }
                                    // The empty list is given even after a dialog, so the section
                                    // leaves any loading state it had.
                                    val mutableList: MutableList<PaymentList> = ArrayList()
                                    mvpView.populateLast3Payments(mutableList)
                                }
                        }
                    }

                }
            })
    }

    /**
     * Loads the latest bill PDFs. On a violation, or on an error that requestNewToken returns
     * false for, the view receives an empty mutable list. Errors are logged before the token
     * request.
     */
    fun getLast3PdfFiles(
        isMigrated: Boolean,
        accountNo: String,
        msisdn: String,
        isBrandHotlink: Boolean = false
    ) {
        billingDetailDataManager.getLast3PdfFiles(isMigrated, accountNo, msisdn,isBrandHotlink)
            .subscribeOn(rx.schedulers.Schedulers.io())
            ?.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<GetLast3PdfFilesResponse>() {
                override fun onCompleted() {
                    if (isViewAttached) {
                        LOG.debug("onCompleted")
                    }
                }

                override fun onError(e: Throwable) {
                    if (isViewAttached) {
                        LOG.error("getLast3PdfFiles", e)
                        val onRefreshToken = Last3PdfFilesRefreshToken(this@QuadBillingDetailPresenter, isMigrated, accountNo, msisdn)
                        if (!requestNewToken(
                                e, mAccountSyncManager, mSharedPreferencesHelper,
                                onRefreshToken, "getLast3PdfFiles"
                            )
                        ) {
                            mvpView.populateLast3PdfFiles(mutableListOf())
                        }
                    }

                }

                override fun onNext(response: GetLast3PdfFilesResponse) {
                    if (isViewAttached) {
                        when {
                            // Success passes bills straight through with non-null assertions.
                            // Unlike the violation path, a clean response missing responseData or
                            // bills is not turned into an empty list.
                            response.violations.size == 0 -> mvpView.populateLast3PdfFiles(response.responseData!!.bills!!)
                            else -> if (isViewAttached) {
                                if (response.violations[0].message != null) {
                                    mvpView.showErrorMessageDialog(
                                        ErrorObject.createServerError()
                                            .setMethodName("getLast3PdfFiles")
                                            .setServerInfo(
                                                response.violations[0].code!!.toString(),
                                                response.violations[0].message
                                            )
                                    )
                                }
                                // The empty list is sent whether or not a dialog was shown for the
                                // violation.
                                mvpView.populateLast3PdfFiles(mutableListOf())
                            }
                        }
                    }
                }
            })
    }

    /**
     * Loads the latest billed charges and, like getBillingMethod, picks a subscriber by
     * isMigrated. Both subscribers pass the billing detail to populateLatestLineCharges on success
     * and null on any violation. isBrandHotlink reaches only the data manager; neither subscriber
     * receives it.
     */
    fun getLatestLineCharges(
        isMigrated: Boolean,
        accountNo: String,
        msisdn: String,
        isBrandHotlink: Boolean = false
    ) {
        billingDetailDataManager.getLatestLineCharges(
            isMigrated,
            accountNo,
            msisdn,
            isBrandHotlink
        )
            .subscribeOn(rx.schedulers.Schedulers.io())
            ?.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(
                if (isMigrated) latestLineChargesResponseQuad(isMigrated, accountNo, msisdn)
                else latestLineChargesResponse(isMigrated, accountNo, msisdn)
            )
    }

    /**
     * Subscriber for non-migrated accounts. The response carries billingdetail and chargesdetails
     * side by side, so this subscriber copies chargesdetails into the billing detail before
     * passing it on.
     */
    private fun latestLineChargesResponse(
        isMigrated: Boolean,
        accountNo: String,
        msisdn: String
    ): Subscriber<GetLatestLineChargesResponse> {
        val subscriber = object : Subscriber<GetLatestLineChargesResponse>() {
            override fun onCompleted() {
                if (isViewAttached) {
                    LOG.debug("onCompleted")
                }
            }

            override fun onError(e: Throwable) {
                if (isViewAttached) {
                    LOG.error("onError",e)
                    val onRefreshToken = LatestLineChargesResponseRefreshToken(this@QuadBillingDetailPresenter, isMigrated, accountNo, msisdn)
                    // The result of requestNewToken is not used, so when it returns false nothing
                    // is shown and the view keeps its previous charges state.
                    requestNewToken(
                        e, mAccountSyncManager, mSharedPreferencesHelper,
                        onRefreshToken, "latestLineChargesResponse"
                    )
                }
            }

            override fun onNext(response: GetLatestLineChargesResponse) {
                if (isViewAttached) {
                    when {
                        response.violations.size == 0 -> {
                            val latestLine = response.latestLineChargesResponseData!!.billingdetail!!
                            // This changes the billingdetail object taken from the response, so
                            // the view receives a single object that holds both parts.
                            latestLine.chargesdetails =
                                response.latestLineChargesResponseData!!.chargesdetails
                            mvpView.populateLatestLineCharges(latestLine)
                        }
                        else -> {
                            if (isViewAttached) {
                                val errorCode = response.violations[0].code

                                // The code is tested two ways: its string form against "0002", or
                                // as the number 2. A code of 2 gives null charges with no dialog.
                                // Any other code, for example 5 with a message, shows the dialog
                                // first and then also passes null.
                                if (errorCode.toString() == "0002" || (errorCode != null && errorCode == 2)) {
                                    mvpView.populateLatestLineCharges(null)
                                } else {
                                    if (response.violations[0].message != null) {
                                        mvpView.showErrorMessageDialog(
                                            ErrorObject.createServerError()
                                                .setMethodName("getLatestLineCharges")
                                                .setServerInfo(
                                                    response.violations[0].code!!.toString(),
                                                    response.violations[0].message
                                                )
                                        )
                                    }
                                    mvpView.populateLatestLineCharges(null)
                                }

                            }
                        }
                    }
                }
            }
        }
        return subscriber
    }

    /**
     * Subscriber for migrated accounts. It passes billingdetail on unchanged, with no
     * chargesdetails copy; its violation and error handling follow latestLineChargesResponse.
     */
    private fun latestLineChargesResponseQuad(
        isMigrated: Boolean,
        accountNo: String,
        msisdn: String
    ): Subscriber<GetLatestLineChargesQuadResponse> {
        val subscriber = object : Subscriber<GetLatestLineChargesQuadResponse>() {
            override fun onCompleted() {
                if (isViewAttached) {
                    LOG.debug("onCompleted")
                }
            }

            override fun onError(e: Throwable) {
                if (isViewAttached) {
                    LOG.error("latestLineChargesResponseQuad",e)
                    val onRefreshToken = LatestLineChargesResponseQuadRefreshToken(this@QuadBillingDetailPresenter, isMigrated, accountNo, msisdn)
                    requestNewToken(
                        e, mAccountSyncManager, mSharedPreferencesHelper,
                        onRefreshToken, "latestLineChargesResponseQuad"
                    )
                }
            }

            override fun onNext(response: GetLatestLineChargesQuadResponse) {
                if (isViewAttached) {
                    when {
                        response.violations.size == 0 -> {
                            mvpView.populateLatestLineCharges(response.latestLineChargesResponseData!!.billingdetail!!)
                        }
                        else -> {
                            if (isViewAttached) {
                                val errorCode = response.violations[0].code

                                // This uses the same two-way code test as the non-migrated
                                // subscriber; change both together so the two account types behave
                                // alike.
                                if (errorCode.toString() == "0002" || (errorCode != null && errorCode == 2)) {
                                    mvpView.populateLatestLineCharges(null)
                                } else {
                                    if (response.violations[0].message != null) {
                                        mvpView.showErrorMessageDialog(
                                            ErrorObject.createServerError()
                                                .setMethodName("getLatestLineCharges")
                                                .setServerInfo(
                                                    response.violations[0].code!!.toString(),
                                                    response.violations[0].message
                                                )
                                        )
                                    }
                                    mvpView.populateLatestLineCharges(null)
                                }
                            }
                        }
                    }
                }
            }
        }
        return subscriber
    }

    /**
     * showLoading is paired with stopLoading on every path except when requestNewToken returns
     * true. In that case the refresh handler calls this method again, which shows loading once more. A
     * failed request only stops loading and shows no message.
     */
    fun getManageCreditLimitUrl(
        accountNo: String,
        msisdn: String,
        isBrandHotlink: Boolean = false
    ) {
        // This pairs with stopLoading in onNext or in the fallback of onError.
        mvpView.showLoading()
        billingDetailDataManager.getCreditLimitUrl(accountNo, msisdn,isBrandHotlink)
            .subscribeOn(rx.schedulers.Schedulers.io())
            ?.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<BaseUrlResponse>() {
                override fun onCompleted() {
                    if (isViewAttached) {
                        LOG.debug("onCompleted")
                    }
                }

                override fun onError(e: Throwable?) {
                    if (isViewAttached) {
                        val onRefreshToken = ManageCreditLimitUrlRefreshToken(this@QuadBillingDetailPresenter, accountNo, msisdn, isBrandHotlink)
                        if (!requestNewToken(
                                e, mAccountSyncManager, mSharedPreferencesHelper,
                                onRefreshToken, "getManageCreditLimitUrl"
                            )
                        ) {
                            if (isViewAttached) {
                                mvpView.stopLoading()
                            }
                        }

                    }
                }

                override fun onNext(response: BaseUrlResponse) {
                    if (isViewAttached) {
                        // stopLoading runs before the violation check, so loading ends whether a
                        // dialog or the web page follows.
                        mvpView.stopLoading()
                        val mViolation = getViolation(response)

                        when {
                            mViolation != null ->
                                mvpView.showErrorMessageDialog(
                                    ErrorObject.createServerError()
                                        .setMethodName("getManageCreditLimitUrl")
                                        .setServerInfo(
                                            mViolation.code!!.toString(),
                                            mViolation.message
                                        )
                                )
                            else -> mvpView.openWebCreditLimit(response.responseData!!.url)
                        }
                    }
                }
            })

    }

    /**
     * Follows the same flow as getManageCreditLimitUrl. It differs in the data manager call, in
     * the name passed to requestNewToken and to the error dialog, and in opening the URL through
     * openWebDigitalSpendLimit. When requestNewToken returns true, loading stays on for the
     * repeated call.
     */
    fun getManageDigitalSpendLimitUrl(
        accountNo: String,
        msisdn: String,
        isBrandHotlink: Boolean = false
    ) {
        mvpView.showLoading()
        billingDetailDataManager.getDigitalSpendLimitUrl(accountNo, msisdn, isBrandHotlink)
            .subscribeOn(rx.schedulers.Schedulers.io())
            ?.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<BaseUrlResponse>() {
                override fun onCompleted() {
                    if (isViewAttached) {
                        LOG.debug("onCompleted")
                    }
                }

                override fun onError(e: Throwable?) {
                    if (isViewAttached) {
                        val onRefreshToken = ManageDigitalSpendLimitUrlRefreshToken(this@QuadBillingDetailPresenter, accountNo, msisdn, isBrandHotlink)
                        if (!requestNewToken(
                                e, mAccountSyncManager, mSharedPreferencesHelper,
                                onRefreshToken, "getManageDigitalSpendLimitUrl"
                            )
                        ) {
                            if (isViewAttached) {
                                mvpView.stopLoading()
                            }
                        }

                    }
                }

                override fun onNext(response: BaseUrlResponse) {
                    if (isViewAttached) {
                        mvpView.stopLoading()
                        val mViolation = getViolation(response)

                        when {
                            mViolation != null ->
                                mvpView.showErrorMessageDialog(
                                    ErrorObject.createServerError()
                                        .setMethodName("getManageDigitalSpendLimitUrl")
                                        .setServerInfo(
                                            mViolation.code!!.toString(),
                                            mViolation.message
                                        )
                                )
                            else -> mvpView.openWebDigitalSpendLimit(response.responseData!!.url)
                        }
                    }
                }
            })

    }

    /**
     * Fetches whether direct debit is enabled and shows that flag. A violation, or an error that
     * requestNewToken returns false for, hides the section instead.
     */
    fun getManageDirectDebitStatus(
        accountNo: String,
        msisdn: String,
        isBrandHotlink: Boolean = false
    ) {
        // Unlike the URL methods, this shows no loading indicator, so no stopLoading call is
        // needed on any path.
        billingDetailDataManager.getManageDirectDebitStatus(accountNo,msisdn,isBrandHotlink).subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<GetManageDirectDebitStatusResponse>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    if (isViewAttached) {
                        val onRefreshToken = ManageDirectDebitStatusRefreshToken(this@QuadBillingDetailPresenter, accountNo, msisdn, isBrandHotlink)
                        if (!requestNewToken(
                                e, mAccountSyncManager, mSharedPreferencesHelper,
                                onRefreshToken, "getManageDirectDebitStatus"
                            )
                        ) {
                            if (isViewAttached) {
                                mvpView.hideManageDirectDebitStatusForError()
                            }
                        }
                    }

                }

                override fun onNext(getManageDirectDebitStatusResponse: GetManageDirectDebitStatusResponse) {
                    if (isViewAttached) {
                        when {
                            getManageDirectDebitStatusResponse.violations.size == 0 -> {
                                // Objects.requireNonNull throws NullPointerException when
                                // responseData is missing, instead of reading isEnabled from null.
                                mvpView.showManageDirectDebitStatus(Objects.requireNonNull<GetManageDirectDebitStatusResponseData>(
                                    getManageDirectDebitStatusResponse.responseData
                                ).isEnabled)
                            }
                            else -> mvpView.hideManageDirectDebitStatusForError()
                        }
                    }

                }
            })
    }

    /**
     * Fetches a URL and opens it through openPTP, using the same loading and error pattern as the
     * limit URL methods. It takes no isBrandHotlink, so its refresh handler gets only the account
     * number and msisdn.
     */
    fun getPTPUrl(
        accountNo: String,
        msisdn: String
    ) {
        mvpView.showLoading()
        billingDetailDataManager.getPTPUrl(accountNo, msisdn)
            .subscribeOn(rx.schedulers.Schedulers.io())
            ?.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<BaseUrlResponse>() {
                override fun onCompleted() {
                    if (isViewAttached) {
                        LOG.debug("onCompleted")
                    }
                }

                override fun onError(e: Throwable?) {
                    if (isViewAttached) {
                        val onRefreshToken = PtpUrlRefreshToken(this@QuadBillingDetailPresenter, accountNo, msisdn)
                        if (!requestNewToken(
                                e, mAccountSyncManager, mSharedPreferencesHelper,
                                onRefreshToken, "getManageDigitalSpendLimitUrl"
                            )
                        ) {
                            if (isViewAttached) {
                                mvpView.stopLoading()
                            }
                        }

                    }
                }

                override fun onNext(response: BaseUrlResponse) {
                    if (isViewAttached) {
                        // Loading stops before the violation check, matching the other URL
                        // requests.
                        mvpView.stopLoading()
                        val mViolation = getViolation(response)

                        when {
                            mViolation != null ->
                                mvpView.showErrorMessageDialog(
                                    ErrorObject.createServerError()
                                        .setMethodName("getPTPUrl")
                                        .setServerInfo(
                                            mViolation.code!!.toString(),
                                            mViolation.message
                                        )
                                )
                            else -> mvpView.openPTP(response.responseData!!.url)
                        }
                    }
                }
            })

    }

    /**
     * Loads charges not yet billed. On a violation, the view receives an
     * UnbilledLineChargesResponseData built from an empty string and an empty MSISDNDetails list.
     * On an error, only a token request is made and the view is not told.
     */
    fun getUnbilledCharges(
        isMigrated: Boolean,
        accountNo: String,
        msisdn: String,
        isBrandHotlink: Boolean = false
    ) {

        billingDetailDataManager.getUnbilledLineCharges(
            isMigrated,
            accountNo,
            msisdn,
            isBrandHotlink
        )
            .subscribeOn(rx.schedulers.Schedulers.io())
            ?.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : Subscriber<GetUnbilledLineChargesResponse>() {
                override fun onCompleted() {
                    if (isViewAttached) {
                        LOG.debug("onCompleted")
                    }
                }

                override fun onError(e: Throwable?) {
                    if (isViewAttached) {
                        LOG.error("onError", e)
                        val onRefreshToken = UnbilledChargesRefreshToken(this@QuadBillingDetailPresenter, isMigrated, accountNo, msisdn)
                        // The result of requestNewToken is not used, so a false return leaves the
                        // unbilled section as it was.
                        requestNewToken(
                            e, mAccountSyncManager, mSharedPreferencesHelper,
                            onRefreshToken, "getUnbilledCharges"
                        )
                    }

                }

                override fun onNext(response: GetUnbilledLineChargesResponse) {
                    if (isViewAttached) {
                        when {
                            response.violations.size == 0 -> {
                                // The success path asserts unbilledLineChargesResponseData
                                // non-null, unlike the violation path, which builds a placeholder.
                                mvpView.populateUnbilledCharges(response.unbilledLineChargesResponseData!!)
                            }
                            else -> if (isViewAttached) {
                                if (response.violations[0].message != null) {
                                    mvpView.showErrorMessageDialog(
                                        ErrorObject.createServerError()
                                            .setMethodName("getUnbilledLineCharges")
                                            .setServerInfo(
                                                response.violations[0].code!!.toString(),
                                                response.violations[0].message
                                            )
                                    )
                                }
                                mvpView.populateUnbilledCharges(
                                    UnbilledLineChargesResponseData(
                                        "",
                                        ArrayList<MSISDNDetails>()
                                    )
                                )
                            }
                        }
                    }
                }
            })
    }

    /**
     * Submits the annual bill summary. The request is built from values cached earlier in
     * AccountSyncManager user data, plus the year and account number given here. The email
     * parameter is used only in the success message; the request carries the cached
     * verifiedEmailAddress instead.
     */
    fun processAnnualBillSummary(
        year: String,
        email: String,
        accountNo: String,
        msisdn: String,
        isBrandHotlink : Boolean = false
    ) {
        // These reads depend on billingMethodQuadResponse and getAccountInfo having stored the
        // values under these keys earlier in the flow.
        val verifiedEmail: String = mAccountSyncManager.getUserDataAsStringOptional(
            "verifiedEmailAddress"
        )
        val address1: String = mAccountSyncManager.getUserDataAsStringOptional(
            "addressLine1"
        )
        val address2: String = mAccountSyncManager.getUserDataAsStringOptional(
            "addressLine2"
        )
        val postcode: String = mAccountSyncManager.getUserDataAsStringOptional(
            "postcode"
        )
        val city: String = mAccountSyncManager.getUserDataAsStringOptional(
            "city"
        )
        val state: String = mAccountSyncManager.getUserDataAsStringOptional(
            "state"
        )

        val customerName = mAccountSyncManager.getUserDataAsStringOptional(
            "customerName"
        )


        // The positional arguments must match the request constructor: year, accountNo, email, two
        // address lines, postcode, city, state, customerName.
        val annualBillSummaryRequest =
            AnnualBillSummaryRequest(
                year,
                accountNo,
                verifiedEmail,
                address1,
                address2,
                postcode,
                city,
                state,
                customerName
            )

        // Loading is shown only after the cached values are read and the request is built.
        mvpView.showLoading()

        // msisdn and isBrandHotlink go to the data manager separately; they are not part of the
        // request object.
        billingDetailDataManager.annualBillSummary(annualBillSummaryRequest, msisdn,isBrandHotlink)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<BaseMXLResponseObject>() {
                override fun onCompleted() {
                }

                // Errors here skip requestNewToken; loading stops and the default error message is
                // shown.
                override fun onError(e: Throwable?) {
                    if (isViewAttached) {
                        mvpView.stopLoading()
                        mvpView.showDefaultErrorMessage()
                    }
                }

                override fun onNext(response: BaseMXLResponseObject?) {
                    if (isViewAttached) {
                        mvpView.stopLoading()

                        // Loading has already stopped, so both violation and success end with the
                        // indicator gone.
                        val mViolation = getViolation(response)

                        when {
                            // Only violation code 116 produces a message, using the server's text.
                            // Any other violation shows nothing beyond the stopped loading.
                            mViolation != null -> {
                                when {
                                    isViewAttached && mViolation.code == 116 -> {
                                        mvpView.showAnnualBillAppliedMessage(mViolation.message)
                                    }
                                }
                            }
                            else -> {
                                // The message names the email passed by the caller, which can
                                // differ from the cached verifiedEmailAddress that was sent.
                                mvpView.showAnnualBillApplyRequestedMessage(email)
                            }
                        }
                    }

                }
            })
    }


    companion object {
        /**
         * A single logger is shared by every subscriber in the presenter. It records onCompleted
         * debug lines and onError failures for several requests.
         */
        private val LOG = LoggerFactory.getLogger(QuadBillingDetailPresenter::class.java)
    }

}
