/*
 * Declares the callbacks through which results for a home screen arrive: SIM and eSIM status,
 * roaming orders and catalogs, account balances, offer rows, quick links, bills and
 * payment-arrangement outcomes. Nearly every callback has an empty default body, so an implementer
 * overrides only the ones it needs and any other call does nothing. Only showProgressDialog and
 * hideProgressDialog lack a body, so those two are the only members every implementer must write.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.selmezo.base.ui.MvpView2
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.QuickLinkResponse.QuickLink
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.QuickLinkResponse.QuickLinkCategory
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponseData
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassbatch.OrderDataPassBatch.OrderDataPassBatchResponseData
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData.RoamingBooking
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.roaming.Country
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.model.lifestyle.LifestylePartner
import com.selmezo.mymaxis.model.offer.Campaign
import com.selmezo.mymaxis.model.offer.SO1Offer

interface HomeRevampMvpView : MvpView2 {
    fun onSimInfoCompleted(simInfo: SimInfo?, eSimStatusAcquisitionMsisdn: String? = null) {}
    fun deleteESimCache(msisdn: String) {}
    /**
     * The same order response, product and country also reach the two purchase-success callbacks
     * below. activationDateTime defaults to null, so a caller that passes no date leaves it null.
     */
    fun roamingStatusComplete(
            channel: String,
            msisdn: String,
            shareLines: List<String>,
            response: List<OrderDataPassBatchResponseData>,
            product: SubCategoryProducts,
            country: Country,
            activationDateTime: String? = null
    ) {}

    fun completeServiceLink() {}

    fun roamingCountriesComplete(countries: ArrayList<Country>) {}

    fun setRoamingBookings(roamingBookings: List<RoamingBooking>) {}

    fun showCountryList(quotaName: String, countries: ArrayList<String>) {}

    /**
     * dataBalance is nullable, so an implementation must handle a service with no plan.
     * isResetCache defaults to false here, as it does in the service detail, barred and suspended
     * callbacks.
     */
    fun dataBalanceComplete(
            account: TokenAccount,
            service: TokenAccountSubscription,
            serviceDetail: AccountDetailRevamp,
            dataBalance: ServicePlan?,
            isResetCache: Boolean = false
    ) {
    }

    fun offerEmpty() {}

    /**
     * Rows one and two take List<Any>, so their items may be of mixed types and an implementation
     * must check each element's type. Row three is typed as List<Campaign>.
     */
    fun offerRowOneComplete(offers: List<Any>) {}

    fun offerRowTwoComplete(offers: List<Any>) {}

    fun offerRowThreeComplete(offers: List<Campaign>) {}

    /**
     * position is a String, not a numeric index. isRowOne defaults to false, so a caller that
     * omits it reports the click as not coming from row one.
     */
    fun onClickWhatsHotItem(
            campaign: Campaign,
            position: String,
            isRowOne: Boolean = false
    ) {}

    fun handleDeepLink(actionUrl: String, title: String? = null) {}

    fun fiberComplete(service: TokenAccountSubscription, serviceDetail: AccountDetailRevamp) {}

    /**
     * This redeclares the method without a body, making it abstract here. Every implementer must
     * supply it, even though MvpView2 is the declaring supertype.
     */
    override fun hideProgressDialog()

    /**
     * Like hideProgressDialog, this has no default body.
     */
    fun showProgressDialog()

    /**
     * Each override that only calls super behaves exactly like the inherited default. MvpView2 must
     * give these methods bodies, or the super calls would not compile.
     */
    override fun showNetworkErrorPopup() {
        super.showNetworkErrorPopup()
    }

    override fun hideNetworkErrorPopup() {
        super.hideNetworkErrorPopup()
    }

    override fun showErrorServerMessageDialog(message: String?, response: BaseMXLResponseObject) {
        super.showErrorServerMessageDialog(message, response)
    }

    fun showError() {}

    /**
     * This, showBarred and showSuspended take identical parameters, so the same account, service
     * and detail can be passed to whichever of them applies.
     */
    fun serviceDetailComplete(
            account: TokenAccount,
            service: TokenAccountSubscription,
            serviceDetail: AccountDetailRevamp,
            isResetCache: Boolean = false
    ) {}

    fun showBarred(
            account: TokenAccount,
            service: TokenAccountSubscription,
            serviceDetail: AccountDetailRevamp,
            isResetCache: Boolean = false
    ) {}

    fun showSuspended(
            account: TokenAccount,
            service: TokenAccountSubscription,
            serviceDetail: AccountDetailRevamp,
            isResetCache: Boolean = false
    ) {}

    /**
     * Unlike openUrl, this also receives the QuickLink itself, so an implementation can use the
     * link's own fields when opening the URL.
     */
    fun openUrlInApp(link: QuickLink, actionUrl: String) {}
    fun openUrl(actionUrl: String) {}

    fun hotlinkServicesComplete(accounts: ArrayList<TokenAccount>, refreshHome: Boolean = false) {}
    override fun showDefaultErrorMessage(retry: Boolean) {
        super.showDefaultErrorMessage(retry)
    }

    override fun showDefaultErrorMessageWithRequestId(requestId: String?, retry: Boolean) {
        super.showDefaultErrorMessageWithRequestId(requestId, retry)
    }

    override fun showErrorMessageServer(message: String?, retry: Boolean) {
        super.showErrorMessageServer(message, retry)
    }

    override fun kickOutUser(title: String?, message: String?) {
        super.kickOutUser(title, message)
    }

    override fun showErrorMessageDialog(error: ErrorObject?, retry: Boolean) {
        super.showErrorMessageDialog(error, retry)
    }

    /**
     * creditBalance is required but dataBalance is nullable, so a call can carry credit without
     * any data balance.
     */
    fun prepaidCreditDataCompleted(
            account: TokenAccount,
            service: TokenAccountSubscription,
            creditBalance: CreditBalance,
            dataBalance: DataBalance?
    ) {}

    /**
     * serviceDetail is nullable here and in billAccounts, so both may arrive without a loaded
     * service detail.
     */
    fun quickLinkComplete(
            quickLinkCategories: List<QuickLinkCategory>,
            serviceDetail: AccountDetailRevamp?
    ) {}

    fun quickLinkError() {}

    fun onLifestyleSubscriptionComplete(partners: List<LifestylePartner>) {}

    fun showAutoLink() {}

    fun billAccounts(
            billAccounts: List<BillingDetail>,
            serviceDetail: AccountDetailRevamp?
    ) {
    }

    fun notificationCentreComplete() {}

    /**
     * The instant and schedule callbacks take the same arguments, except that the scheduled one
     * adds a required selectedDateTime string.
     */
    fun onPurchaseRoamingPassInstantSuccess(
            msisdn: String,
            shareLines: List<String>,
            response: List<OrderDataPassBatchResponseData>,
            product: SubCategoryProducts,
            country: Country
    ) {
    }

    fun onPurchaseRoamingPassScheduleSuccess(
            msisdn: String,
            shareLines: List<String>,
            response: List<OrderDataPassBatchResponseData>,
            product: SubCategoryProducts,
            country: Country,
            selectedDateTime: String
    ) {
    }

    fun showSO1OfferNotAvailable() {}

    /**
     * This and navigateSO1 share one parameter list, with isCarousel defaulting to false, so
     * arguments can be passed straight from one to the other.
     */
    fun onPegaInteractionSuccess(
            offer: SO1Offer,
            position: String,
            isCarousel: Boolean = false
    ) {
    }

    fun showOfferPopup(offer: SO1Offer) {}

    fun navigateSO1(
            offer: SO1Offer,
            position: String,
            isCarousel: Boolean = false
    ) {}

    fun onHandleCampaignAction(campaign: Campaign, url: String) {}

    /**
     * Each PTP failure callback carries the BillingDetail it concerns, so the implementation knows
     * which billing account was ineligible or failed. ptpActivated carries no account.
     */
    fun showPTPNotEligible(billingAccount: BillingDetail) {}

    fun ptpError(billingAccount: BillingDetail, message: String) {}

    fun ptpActivated() {}

    override fun showScheduleDowntime() {
        super.showScheduleDowntime()
    }

    /**
     * The catalog arrives paired with a Country, so each delivered catalog is tied to one country.
     */
    fun roamingCatalogComplete(catalog: ProductCatalogsResponseData, country: Country) {}
}
