/*
 * Declares the callbacks that deliver home screen results to a view: bills, quick links,
 * campaigns, offers, PTP checks, account, roaming, balance, eSIM and favourite services. Every
 * method except accountDetailsError has an empty default body, so an implementer overrides only
 * the results it renders. Card results carry a cardPosition naming the card they fill, and several
 * successes pair with an error callback taking a message or card position.
 */
package com.selmezo.mymaxis.ui.home

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillingDetails
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.QuickLinkResponse
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.data.model.api.ptp.PTPResponse
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.notification.Campaign
import com.selmezo.mymaxis.model.esim.ESimStatus
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.ui.base.MvpView

interface HomeMvpView : MvpView {

    fun onBillsAllCompleted(billingList: List<BillingDetails>) {}

    /**
     * Overrides inherit this null default for cardPosition and cannot declare their own defaults;
     * the list must be an ArrayList, not any List.
     */
    fun onQuickLinksComplete(
        quickLinkCategories: ArrayList<QuickLinkResponse.QuickLinkCategory>,
        cardPosition: Int? = null
    ) {
    }

    fun onWhatsHotCompleted(
        whatsHotCampaigns: List<Campaign>? = null,
        cardPosition: Int? = null
    ) {
    }

    fun handleDeepLink(actionUrl: String) {}

    fun showLoading() {}

    fun hideLoading() {}

    fun showAutoLink() {}

    fun completeServiceLink() {}

    fun openUrl(actionUrl: String) {}

    fun onOfferPegaInteractionSuccess(offer: SO1Offer, position: String) {}

    fun onOfferCommerceFailed(message: String) {}

    /**
     * Calling with no arguments delivers a new empty list, not null.
     */
    fun onSO1OfferCompleted(
        so1Offers: List<SO1Offer> = ArrayList(),
        cardPosition: Int? = null
    ) {
    }

    fun onPTPEligibility(response: PTPResponse) {}

    fun onPTPEligibilityError(message: String) {}

    fun onPTPRequest(response: PTPResponse, ptpExpiry: String) {}

    fun onPTPRequestError(message: String) {}

    /**
     * Having no body, this is the one member every implementer must define.
     */
    fun accountDetailsError()

    /**
     * isResetCache is a nullable Boolean, so implementations see three states: true, false or
     * null.
     */
    fun onAccountDetailsComplete(
        accountDetails: AccountDetailRevamp,
        cardPosition: Int,
        isResetCache: Boolean?
    ) {
    }

    fun onRoamingCountries(
        accountDetails: AccountDetailRevamp,
        roamingBookings: List<RoamingBookingData.RoamingBooking>?,
        cardPosition: Int
    ) {
    }

    /**
     * serviceSubscription has a default yet comes before required parameters, so a caller omitting
     * it must name the later arguments; isHideRings defaults to false.
     */
    fun onRoamingBookings(
        serviceSubscription: ServicePlan? = null,
        accountDetails: AccountDetailRevamp,
        roamingBookings: List<RoamingBookingData.RoamingBooking>?,
        cardPosition: Int,
        isResetCache: Boolean?,
        isHideRings: Boolean = false
    ) {}

    fun onBalancePostpaidComplete(
        serviceSubscription: ServicePlan,
        accountDetails: AccountDetailRevamp,
        cardPosition: Int,
        isResetCache: Boolean?
    ) {
    }

    /**
     * accountDetails may be null here, unlike in the success callbacks, so handlers cannot assume
     * an account is present.
     */
    fun onBalancePostpaidError(cardPosition: Int, accountDetails: AccountDetailRevamp?) {}

    fun onESimStatusCompleted(eSimStatus: ESimStatus?) {}

    fun onServiceCardError(cardPosition: Int, accountDetails: AccountDetailRevamp?) {}

    /**
     * Both arguments may be null, and the second defaults to null when omitted.
     */
    fun onSimInfoCompleted(simInfo: SimInfo?, eSimStatusAcquisitionMsisdn: String?=null) {}
    fun deleteESimCache(msisdn: String){}

    fun onFavouriteServicesComplete(favouriteServices: ArrayList<TokenAccountSubscription>) {}

    fun onFavouriteServicesError() {}

    fun onNotificationCountCompleted(notViewCount: Int) {}

    fun openUrlInApp(link: QuickLinkResponse.QuickLink, actionUrl: String) {}

    fun onHandleCampaignAction(campaign: Campaign, url: String) {}
}
