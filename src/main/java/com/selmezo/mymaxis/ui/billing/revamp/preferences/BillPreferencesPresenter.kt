/*
 * Drives the bill preferences screen by calling one ApiRepository endpoint per public method and
 * reporting each result to the attached view, with every view call skipped when no view is
 * attached. Each method shows a progress dialog, sends a brand code ("hfa" when the hotlink flag
 * is set, "mma" otherwise) with the account number and msisdn, and hides the dialog when a
 * response arrives. Changing the bundled add-on takes two steps: billOptionsCreateOrder builds an
 * order that swaps the current add-on for the selected one, and its success hands the returned
 * order id to billOptionsSubmitOrder. Every retry calls the same method again with the same
 * arguments, so a retry repeats the whole request, progress dialog included.
 */
package com.selmezo.mymaxis.ui.billing.revamp.preferences

import api.ApiRepository
import api.model.Violation2
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoBundledAddOn
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoResponseData
import com.selmezo.mymaxis.lib.data.model.api.BillsMethod.GetBillsMethodQuadResponseData
import com.selmezo.mymaxis.lib.rest.`object`.request.UpdateBillMethodQuadRequestBody
import com.selmezo.mymaxis.model.bill.CreateOrder
import com.selmezo.mymaxis.model.bill.CreateOrderItem
import com.selmezo.mymaxis.model.bill.CreateOrderResponseData
import com.selmezo.mymaxis.model.bill.SubmitOrder
import com.selmezo.mymaxis.model.bill.SubmitOrderResponseData
import com.selmezo.mymaxis.singleton.SessionPreferences

/**
 * sph and sphV2 are accepted to fill the base class's overrides; no method in this class reads
 * them.
 */
class BillPreferencesPresenter(
    private val httpManager: ApiRepository,
    override val sph: SharedPreferencesHelper,
    override val sphV2: SessionPreferences
) : BasePresenter2<BillPreferencesMvpView>() {

    /**
     * Reached only from a successful create-order response, with a body that carries just that
     * order's id. isHotlink must be the value used to create the order, because it picks the brand
     * code for both calls.
     */
    private fun billOptionsSubmitOrder(
        accountNo: String,
        msisdn: String,
        body: SubmitOrder,
        isHotlink: Boolean = false
    ) {
        mvpView?.showProgressDialog()

        httpManager.submitBillOrder(
            if (isHotlink) "hfa" else "mma",
            accountNo, msisdn, body
        ).subscribe(object : ApiSubscriber<SubmitOrderResponseData>("billOptionsSubmitOrder") {

            override fun completed() {
                mvpView?.hideProgressDialog()
            }

            override fun error(violation: Violation2, requestId: String?) {
                super.error(violation, requestId)
                mvpView?.hideProgressDialog()
                // A failed submit is the only step in the add-on change that calls
                // onBillOptionsOrderCreatedError.
                mvpView?.onBillOptionsOrderCreatedError()
            }

            override fun retry() {
                // Sends the same SubmitOrder body again, so the retry resubmits the same order id
                // instead of creating a new order.
                billOptionsSubmitOrder(accountNo, msisdn, body, isHotlink)
            }

            override fun next(response: SubmitOrderResponseData) {
                mvpView?.hideProgressDialog()
                mvpView?.onBillOptionsOrderSubmitted(response)
            }
        })
    }

    fun billOptionsCreateOrder(
        accountNo: String,
        msisdn: String,
        currentAddOn: AccountInfoBundledAddOn,
        selectedAddOn: AccountInfoBundledAddOn,
        isHotlink: Boolean = false
    ) {
        mvpView?.showProgressDialog()

        // Each item uses productId when it is present and otherwise offeringId. For example, a
        // null productId with offeringId 42 gives "42". The flag is false for the current add-on
        // and true for the selected one.
        val oldAddOn = CreateOrderItem(
            currentAddOn.productId?.toString() ?: currentAddOn.offeringId.toString(),
            false
        )
        val newAddOn = CreateOrderItem(
            selectedAddOn.productId?.toString() ?: selectedAddOn.offeringId.toString(),
            true
        )
        // The list always holds two items, in this order: the current add-on, then the selected
        // one.
        val body = CreateOrder(
            addOn = listOf(oldAddOn, newAddOn)
        )

        httpManager.createBillOrder(
            if (isHotlink) "hfa" else "mma",
            accountNo, msisdn, body
        ).subscribe(object : ApiSubscriber<CreateOrderResponseData>("billOptionsCreateOrder") {

            override fun completed() {
                mvpView?.hideProgressDialog()
            }

            override fun error(violation: Violation2, requestId: String?) {
                super.error(violation, requestId)
                mvpView?.hideProgressDialog()
            }

            override fun retry() {
                // A retry rebuilds both order items from the same two add-ons.
                billOptionsCreateOrder(accountNo, msisdn, currentAddOn, selectedAddOn, isHotlink)
            }

            override fun next(response: CreateOrderResponseData) {
                mvpView?.hideProgressDialog()
                // The progress dialog hidden just above is shown again here, because the submit
                // step opens its own.
                billOptionsSubmitOrder(
                    accountNo,
                    msisdn,
                    SubmitOrder(
                        orderId = response.orderId.toString()
                    ),
                    isHotlink
                )
            }
        })
    }

    fun getAccountInfo(
        accountNo: String,
        msisdn: String,
        isHotlink: Boolean = false
    ) {
        mvpView?.showProgressDialog()

        httpManager.fetchAccountInfo(
            if (isHotlink) "hfa" else "mma",
            accountNo, msisdn
        ).subscribe(object : ApiSubscriber<AccountInfoResponseData>("getAccountInfo") {

            // Overrides onError rather than error, so this failure path also hides the dialog and
            // shows the default error message with the flag true.
            override fun onError(e: Throwable?) {
                super.onError(e)
                mvpView?.hideProgressDialog()
                mvpView?.showDefaultErrorMessage(true)
            }

            override fun retry() {
                getAccountInfo(accountNo, msisdn, isHotlink)
            }

            override fun next(response: AccountInfoResponseData) {
                mvpView?.hideProgressDialog()
                mvpView?.accountInfo(response)
            }
        })
    }

    /**
     * isRefreshing is not sent with the request. It passes unchanged to onBillMethod, so the view
     * can tell a refresh apart from a first load.
     */
    fun getBillMethod(
        isBrandHotlink: Boolean,
        accountNo: String,
        msisdn: String,
        isRefreshing: Boolean = false
    ) {
        mvpView?.showProgressDialog()

        httpManager.fetchBillMethod(
            if (isBrandHotlink) "hfa" else "mma",
            accountNo, msisdn
        ).subscribe(object : ApiSubscriber<GetBillsMethodQuadResponseData>("getBillMethod") {

            override fun completed() {
                mvpView?.hideProgressDialog()
            }

            override fun error(violation: Violation2, requestId: String?) {
                super.error(violation, requestId)
            }

            override fun retry() {
                getBillMethod(isBrandHotlink, accountNo, msisdn, isRefreshing)
            }

            override fun next(response: GetBillsMethodQuadResponseData) {
                mvpView?.hideProgressDialog()
                mvpView?.onBillMethod(response.preferMethod, response.emailAddress, response.isEmailVerify, response.pendingEmailAddress, isRefreshing)
            }
        })
    }

    fun updateBillMethod(
        isEnableEbill: Boolean,
        isBrandHotlink: Boolean,
        accountNo: String,
        msisdn: String,
        email: String?,
        isResendVerification: Boolean?
    ) {
        mvpView?.showProgressDialog()

        // Turning e-bill on selects the "email" method, and turning it off selects
        // "postalAddress".
        val method = if(isEnableEbill) "email" else "postalAddress"

        // email and isResendVerification go into the body as given, even when the method is
        // "postalAddress".
        val body = UpdateBillMethodQuadRequestBody(method, email, isResendVerification)

        httpManager.updateBillMethod(
            if (isBrandHotlink) "hfa" else "mma",
            accountNo, msisdn, body
        ).subscribe(object : ApiSubscriber<Any>("updateBillMethod", true) {

            override fun completed() {
                mvpView?.hideProgressDialog()
            }

            override fun error(violation: Violation2, requestId: String?) {
                super.error(violation, requestId)
            }

            override fun retry() {
                updateBillMethod(isEnableEbill, isBrandHotlink, accountNo, msisdn, email, isResendVerification)
            }

            // next and nextNull both report the same update, so a response that carries no body
            // still counts as success for the view.
            override fun next(response: Any) {
                mvpView?.hideProgressDialog()
                // The view receives the email only when e-bill is turned on; the postal method
                // reports null. The last argument is always false here.
                if(isEnableEbill) {
                    mvpView?.onBillMethodUpdated(method, email, false)
                } else {
                    mvpView?.onBillMethodUpdated(method, null, false)
                }
            }

            override fun nextNull() {
                mvpView?.hideProgressDialog()
                if(isEnableEbill) {
                    mvpView?.onBillMethodUpdated(method, email, false)
                } else {
                    mvpView?.onBillMethodUpdated(method, null, false)
                }
            }
        })
    }

}
