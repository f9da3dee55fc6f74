/*
 * Drives the home screen: most methods send one ApiRepository request, subscribe an anonymous
 * ApiSubscriber, and turn its next, error, httpError, onError and retry callbacks into calls on
 * the view held by BasePresenter2, with retry in most of them re-running the same presenter
 * method. getServiceDetail is the hub: it stores the fetched account detail in the session and
 * fans out to data balance, roaming bookings, quick links, bills and personalized offers. Bill,
 * auto-link, roaming-booking and offer-popup paths each set one of four shared flags, and
 * notificationCentreComplete is sent only when a call finds all four set. Session state lives in
 * sph and sphV2.
 */
package com.selmezo.mymaxis.ui.home.revamp

import android.content.Context
import androidx.fragment.app.FragmentManager
import api.ApiRepository
import api.model.BaseResponse2
import api.model.Violation2
import app.alert.AlertBottomSheetFragment
import app.ui.AppUiUtils
import app.ui.SO1Helper
import app.ui.containsAnyKeyword
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp
import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountInfoResponseData
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.QuotaSharingDetailQuad
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.QuickLinkResponse
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.RoamingCountryResponseData
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponseData
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.SubCategoryProducts
import com.selmezo.mymaxis.lib.data.model.api.orderdatapassbatch.OrderDataPassBatch
import com.selmezo.mymaxis.lib.data.model.api.roaming.RoamingBookingData
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenDetails
import com.selmezo.mymaxis.lib.data.model.remoteConfig.ShowDataBalance
import com.selmezo.mymaxis.lib.data.model.roaming.AllRoamingCountries
import com.selmezo.mymaxis.lib.data.model.roaming.Country
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance
import com.selmezo.mymaxis.lib.rest.bffobject.DataBalance
import com.selmezo.mymaxis.lib.rest.`object`.request.QuadOrderDataPassRequestBody
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.lib.util.findTokenAccountSubscription
import com.selmezo.mymaxis.lib.util.isNotNullOrEmpty
import com.selmezo.mymaxis.lib.util.store
import com.selmezo.mymaxis.model.bill.BillAccountsResponse
import com.selmezo.mymaxis.model.bill.BillingDetail
import com.selmezo.mymaxis.model.bill.ServicesResponse
import com.selmezo.mymaxis.model.esim.ESimStatus
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.model.esim.SimService
import com.selmezo.mymaxis.model.lifestyle.LifestyleSubscriptionResponse
import com.selmezo.mymaxis.model.offer.Campaign
import com.selmezo.mymaxis.model.offer.PersonalizedOfferResponse
import com.selmezo.mymaxis.model.offer.SO1Offer
import com.selmezo.mymaxis.model.ptp.PTPResponse
import com.selmezo.mymaxis.model.web.UrlResponseData
import com.selmezo.mymaxis.singleton.RoamingCountryCache
import com.selmezo.mymaxis.singleton.SessionPreferences
import com.selmezo.mymaxis.ui.managedatapool.ManageDataPoolActivity
import com.selmezo.mymaxis.ui.setting.esim.ESimUtil
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity
import com.pelteno.insider.Insider
import esim.ESimPreferences
import org.json.JSONObject
import retrofit2.Response
import java.util.Locale

/**
 * The class-level context is used only by the e-SIM visibility check in getQuickLinks; other
 * methods take their own context argument. sph and sphV2 override the preference members of
 * BasePresenter2 and hold the session, account and feature-flag state these methods read and
 * write.
 */
class HomeRevampPresenter(
    private val context: Context,
    private val httpManager: ApiRepository,
    override val sph: SharedPreferencesHelper,
    override val sphV2: SessionPreferences
) : BasePresenter2<HomeRevampMvpView>() {

    /**
     * Completion flags for the four notification-centre sources. Nothing in this class resets
     * them, so once all four are true, any further completion call, for example a second getBills,
     * sends notificationCentreComplete again.
     */
    private var isBillAllApiComplete = false
    private var isAutoLinkApiComplete = false
    private var isRoamingBookingApiComplete = false
    private var isPersonalizePopUpComplete = false

    /**
     * Second step of the prepaid flow. On success, violation, HTTP failure or thrown error the
     * view gets prepaidCreditDataCompleted, with a null balance on failure, and quick links are
     * then requested with the credit balance's PId as the plan and no account detail; only retry
     * skips both.
     */
    private fun getPrepaidDataBalance(
        account: TokenAccount,
        service: TokenAccountSubscription,
        creditBalance: CreditBalance
    ) {
        // msisdn was checked non-null by getPrepaidCreditBalance, the only caller in this class.
        httpManager.fetchDataBalanceByRatePlan(service.msisdn!!, creditBalance.getRatePlanId()).subscribe(
            object : ApiSubscriber<DataBalance>("getPrepaidDataBalance") {
                override fun next(responseData: DataBalance) {
                    mvpView?.prepaidCreditDataCompleted(
                        account,
                        service,
                        creditBalance,
                        responseData
                    )
                    // With accountDetail null, getQuickLinks removes MIPASSLIST, MANAGEDATAPOOL,
                    // VAS and HOMEVAS links, keeps ROAMINGLIST because this service is prepaid,
                    // and keeps the home-WiFi links.
                    getQuickLinks(account, service, creditBalance.getPId().toString(), null)
                }

                override fun retry() {
                    this@HomeRevampPresenter.getPrepaidDataBalance(
                        account,
                        service,
                        creditBalance
                    )
                }

                override fun error(violation: Violation2, requestId: String?) {
                    mvpView?.prepaidCreditDataCompleted(account, service, creditBalance, null)
                    getQuickLinks(account, service, creditBalance.getPId().toString(), null)
                }

                override fun onError(error: Throwable?) {
                    mvpView?.prepaidCreditDataCompleted(account, service, creditBalance, null)
                    getQuickLinks(account, service, creditBalance.getPId().toString(), null)
                }

                override fun httpError(response: Response<BaseResponse2<DataBalance>>?) {
                    mvpView?.prepaidCreditDataCompleted(account, service, creditBalance, null)
                    getQuickLinks(account, service, creditBalance.getPId().toString(), null)
                }
            })
    }

    /**
     * Marks the bill source done; reached from every getBills outcome except retry, and directly
     * from getServiceDetail on non-MMA builds.
     */
    private fun billAllApiComplete() {
        isBillAllApiComplete = true
        if (isAutoLinkApiComplete && isRoamingBookingApiComplete && isPersonalizePopUpComplete) {
            mvpView?.notificationCentreComplete()
        }
    }

    /**
     * Marks auto-link done; checkAutoLinkEligibility calls it when the check is skipped or when an
     * answer arrives, but not from its error or httpError callbacks.
     */
    private fun autoLinkApiComplete() {
        isAutoLinkApiComplete = true
        if (isBillAllApiComplete && isRoamingBookingApiComplete && isPersonalizePopUpComplete) {
            mvpView?.notificationCentreComplete()
        }
    }

    /**
     * Marks roaming bookings done; called only from getRoamingBookings' subscriber, so when that
     * method returns early or is not called by getServiceDetail, this flag stays false.
     */
    private fun roamingBookingComplete() {
        isRoamingBookingApiComplete = true
        if (isBillAllApiComplete && isAutoLinkApiComplete && isPersonalizePopUpComplete) {
            mvpView?.notificationCentreComplete()
        }
    }

    /**
     * Public, unlike the other three: getPersonalizedOffers calls it only when no popup is shown,
     * so when a popup is shown this flag stays false until it is called from outside this class.
     */
    fun isPersonalizePopUpComplete() {
        isPersonalizePopUpComplete = true
        if (isBillAllApiComplete && isRoamingBookingApiComplete && isAutoLinkApiComplete) {
            mvpView?.notificationCentreComplete()
        }
    }


    /**
     * Answers whether a data balance should be requested, from the remote-config list in
     * sph.showDataBalance. No list at all means yes; otherwise the entry whose channel matches the
     * build ("mma" on MMA, else "mmb") decides through enable, and a list with no matching entry
     * means no. Example: a list holding only {channel mma, enable true} gives true on MMA and
     * false on MMB.
     */
    private fun isDataBalanceRetrievable(): Boolean {
        if (sph.showDataBalance == null) return true
        val channel = if (MaxisConfig.isMMA()) "mma" else "mmb"
        val showDataBalance =
            sph.showDataBalance
                .firstOrNull { it.channel == channel }
        return showDataBalance?.enable ?: false
    }

    /**
     * Prepaid flow: credit balance first, then data balance and offers from its result. A
     * non-prepaid service or one without msisdn gets showError and no request. Any failure of the
     * credit call ends at showError, so neither data balance nor quick links are loaded.
     */
    fun getPrepaidCreditBalance(account: TokenAccount, service: TokenAccountSubscription) {
        if (service.isPrepaid && service.msisdn != null) {
            val msisdn = service.msisdn!!
            httpManager.fetchCreditBalance(msisdn).subscribe(object :
                ApiSubscriber<CreditBalance>("getCreditBalance") {
                override fun next(responseData: CreditBalance) {
                    // The data balance call starts before the offers check and does not depend on
                    // it. Offers are requested only when SO1 is enabled and the credit balance is
                    // not suspended, using the rate plan id from accountInfo as the offer id.
                    getPrepaidDataBalance(account, service, responseData)
                    if (sph.getIsShowSO1() && !responseData.suspended()) {
                        getPersonalizedOffers(
                            account,
                            service.msisdn!!,
                            responseData.accountInfo.ratePlanId.toString(),
                            service
                        )
                    }

                }

                override fun error(violation: Violation2, requestId: String?) {
                    mvpView?.showError()
                }

                override fun retry() {
                    getPrepaidCreditBalance(account, service)
                }

                override fun httpError(response: Response<BaseResponse2<CreditBalance>>?) {
                    mvpView?.showError()
                }

                override fun onError(error: Throwable?) {
                    mvpView?.showError()
                }

            })
        } else {
            mvpView?.showError()
        }
    }

    /**
     * Posts the service plan, or null on a violation so the view can render without a balance.
     * isResetCache is forwarded to the repository, echoed to the view only on the violation path,
     * and kept for retry. HTTP and thrown errors are not overridden here and follow
     * ApiSubscriber's own handling.
     */
    fun getDataBalance(
        account: TokenAccount,
        service: TokenAccountSubscription,
        accountDetail: AccountDetailRevamp,
        isResetCache: Boolean = false
    ) {
        httpManager.fetchDataBalance(service, isResetCache).subscribe(object :
            ApiSubscriber<ServicePlan>("getDataBalance") {
            override fun next(responseData: ServicePlan) {
                mvpView?.dataBalanceComplete(account, service, accountDetail, responseData)
            }

            override fun error(violation: Violation2, requestId: String?) {
                mvpView?.dataBalanceComplete(
                    account,
                    service,
                    accountDetail,
                    null,
                    isResetCache
                )
            }

            override fun retry() {
                getDataBalance(account, service, accountDetail, isResetCache)
            }
        })
    }

    /**
     * Delivers the account list to the view, fetching it only on MMA builds when the session has
     * no accounts yet or isRefresh is true; every other case re-sends the accounts already in
     * sphV2.sessionManager. refreshHome is passed through unchanged.
     */
    fun getHotlinkServices(isRefresh: Boolean = false, refreshHome: Boolean = true) {
        if (MaxisConfig.isMMA()) {
            if (!sphV2.sessionManager.isAccountsLoaded || isRefresh) {
                httpManager.fetchServices().subscribe(object :
                    ApiSubscriber<ServicesResponse>("getHotlinkServices") {
                    override fun next(responseData: ServicesResponse) {
                        // A response without accounts leaves the session untouched and sends
                        // nothing to the view.
                        responseData.accounts?.let {
                            // Accounts with no subscriptions are dropped from the response list in
                            // place before it is stored. Example: accounts A with two
                            // subscriptions and B with none store only A.
                            it.removeIf { account ->
                                account.subscriptions.isEmpty()
                            }
                            sphV2.sessionManager.setAccounts(it)
                            // The view receives a new ArrayList built from the session's list, so
                            // adding or removing items in it does not change the stored list.
                            mvpView?.hotlinkServicesComplete(
                                ArrayList(sphV2.sessionManager.getAccounts()),
                                refreshHome
                            )
                        }
                    }

                    // On a violation the view still gets the accounts stored earlier.
                    override fun error(violation: Violation2, requestId: String?) {
                        mvpView?.hotlinkServicesComplete(
                            ArrayList(sphV2.sessionManager.getAccounts()),
                            refreshHome
                        )
                    }

                    override fun retry() {
                        getHotlinkServices()
                    }
                })
            } else {
                mvpView?.hotlinkServicesComplete(
                    ArrayList(sphV2.sessionManager.getAccounts()),
                    refreshHome
                )
            }
        } else {
            mvpView?.hotlinkServicesComplete(
                ArrayList(sphV2.sessionManager.getAccounts()),
                refreshHome
            )
        }
    }

    /**
     * Stores the refreshed token in sph, then reloads services with refreshHome false. On a
     * violation or thrown error it reloads services with the existing token, so the view gets an
     * account list on those paths as well.
     */
    fun refreshToken(isRefresh: Boolean) {
        httpManager.refreshToken().subscribe(object : ApiSubscriber<TokenDetails>("refreshToken") {
            override fun next(responseData: TokenDetails) {
                responseData.store(sph, false)
                getHotlinkServices(isRefresh, false)
            }

            override fun error(violation: Violation2, requestId: String?) {
                getHotlinkServices(isRefresh, false)
            }

            override fun retry() {
                refreshToken(isRefresh)
            }

            override fun onError(error: Throwable?) {
                getHotlinkServices(isRefresh, false)
            }
        })
    }

    /**
     * Loads the account detail for one subscription and fans out. Barred ("B") and suspended ("S")
     * statuses go to showBarred or showSuspended instead of the data paths; fixed-line lobs get
     * fiberComplete; other lobs get data balance and roaming bookings, or a null balance when
     * isDataBalanceRetrievable is false. Quick links, bills and offers are requested after that
     * whatever the status.
     */
    fun getServiceDetail(
        account: TokenAccount,
        service: TokenAccountSubscription,
        isResetCache: Boolean = false
    ) {
        httpManager.fetchAccountInfoForToken(account, service, isResetCache)
            .subscribe(object : ApiSubscriber<AccountInfoResponseData>("getServiceDetail") {
                override fun next(responseData: AccountInfoResponseData) {
                    val accountDetail = responseData.accountDetail
                    // Session fields are written before branching, so they hold this account even
                    // when the status routes to showBarred or showSuspended.
                    sphV2.serviceStatus = accountDetail.serviceStatus
                    sphV2.sessionManager.setCurrentHomeAccountDetail(accountDetail)
                    sphV2.currentHomeMsisdn = accountDetail.msisdn
                    // Status is upper-cased, so "b" counts as barred. serviceStatus must be
                    // non-null here, and lob too whenever the status is neither B nor S, because
                    // both are read through !!.
                    when (accountDetail.serviceStatus!!.uppercase(Locale.getDefault())) {
                        "B" -> mvpView?.showBarred(account, service, accountDetail, isResetCache)
                        "S" -> mvpView?.showSuspended(
                            account,
                            service,
                            accountDetail,
                            isResetCache
                        )

                        else -> when (accountDetail.lob!!.uppercase(Locale.ROOT)) {
                            "FIXED VOICE", "ADSL", "FTTH", "VOIP", "FIBER" -> {
                                mvpView?.serviceDetailComplete(
                                    account,
                                    service,
                                    accountDetail,
                                    isResetCache
                                )
                                mvpView?.fiberComplete(service, accountDetail)
                            }

                            else -> {
                                // When the balance is not retrievable, roaming bookings are not
                                // requested either, so roamingBookingComplete is not reached
                                // through this call.
                                if (!isDataBalanceRetrievable()) {
                                    mvpView?.dataBalanceComplete(
                                        account,
                                        service,
                                        accountDetail,
                                        null,
                                        isResetCache
                                    )
                                } else {
                                    getDataBalance(account, service, accountDetail, isResetCache)
                                    getRoamingBookings(account, accountDetail, isResetCache)
                                }
                            }

                        }
                    }
                    // Quick links use the rate-plan billing offer id as the plan and are skipped
                    // when it is null.
                    accountDetail.ratePlanBillingOfferId?.let {
                        getQuickLinks(
                            account,
                            service,
                            it,
                            accountDetail
                        )
                    }
                    // Outside MMA no bills are fetched and the bill flag is set at once, so the
                    // notification-centre check does not wait on bills.
                    if (MaxisConfig.isMMA()) {
                        getBills(account, service, accountDetail, isResetCache)
                    } else {
                        billAllApiComplete()
                    }
                    // Offers need SO1 enabled and skipPersonalizedOffers false; msisdn and
                    // rate-plan id are then read through !! and must be present.
                    if (sph.getIsShowSO1() && !sphV2.skipPersonalizedOffers) {
                        getPersonalizedOffers(
                            account,
                            accountDetail.msisdn!!,
                            accountDetail.ratePlanBillingOfferId!!, service
                        )
                    }
                    mvpView?.serviceDetailComplete(
                        account,
                        service,
                        accountDetail,
                        isResetCache
                    )
                }

                override fun error(violation: Violation2, requestId: String?) {
                    mvpView?.showError()
                }

                // Retry reloads the service list through getHotlinkServices rather than repeating
                // this request.
                override fun retry() {
                    getHotlinkServices()
                }

                override fun httpError(response: Response<BaseResponse2<AccountInfoResponseData>>?) {
                    mvpView?.showError()
                }

                override fun onError(error: Throwable?) {
                    mvpView?.showError()
                }
            })
    }

    /**
     * Filters each category's links in place with one removeIf per rule, so links must be mutable
     * lists, then hands the same shortened lists to the view. Each rule removes only links
     * carrying its own code or codes. accountDetail is null on the prepaid path, which changes
     * several rules as noted below.
     */
    fun getQuickLinks(
        account: TokenAccount,
        service: TokenAccountSubscription,
        plan: String,
        accountDetail: AccountDetailRevamp?
    ) {
        httpManager.fetchQuickLinks(account, service, plan).subscribe(object :
            ApiSubscriber<List<QuickLinkResponse.QuickLinkCategory>>("getQuickLinks") {
            override fun next(responseData: List<QuickLinkResponse.QuickLinkCategory>) {
                for (it in responseData) {
                    // MIPASSLIST stays only when the detail is present, canGetMoreData is true and
                    // serviceStatus is exactly "A", case-sensitive. Example: a detail with
                    // canGetMoreData true but status "S" loses the link.
                    it.links.removeIf { link ->
                        !((accountDetail != null
                                && accountDetail.canGetMoreData
                                && accountDetail.serviceStatus == "A")
                                || link.code != "MIPASSLIST")
                    }
                    // ROAMINGLIST stays when the detail allows roaming or the service is prepaid;
                    // a postpaid service without roaming access loses it.
                    it.links.removeIf { link ->
                        !((accountDetail != null
                                && accountDetail.canAccessRoaming)
                                || service.isPrepaid
                                || link.code != "ROAMINGLIST")
                    }
                    // MANAGEDATAPOOL: for a principal line with status "A" it is removed only on
                    // fixed-line lobs (FIXED VOICE, ADSL, FTTH, VOIP, FIBER, matched after
                    // upper-casing); for any other line, including any call with a null detail, it
                    // is removed. Example: a principal active GSM line keeps it, a supplementary
                    // GSM line does not.
                    it.links.removeIf { link ->
                        if (service.isPrinciple && accountDetail?.serviceStatus == "A") {
                            accountDetail?.lob?.uppercase(Locale.getDefault()) in
                                    listOf("FIXED VOICE", "ADSL", "FTTH", "VOIP", "FIBER")
                                    && link.code == "MANAGEDATAPOOL"
                        } else {
                            link.code == "MANAGEDATAPOOL"
                        }
                    }
                    // MANAGEESIM: with the e-SIM feature off the link is hidden; for an eligible
                    // session it is hidden when ESimUtil reports no e-SIM services and shown when
                    // it reports some; for a non-eligible session it shows only when
                    // allowsShareline() is true. The helper runs for every link because it is the
                    // left operand of &&, creating ESimPreferences each time.
                    it.links.removeIf { link ->
                        fun controlESimVisibilityBasedOnFeatureFlagAndEligibility(): Boolean {
                            if (ESimPreferences(context).isShowEnabled()) {
                                if (sphV2.sessionManager.isEsimEligible) {
                                    return ESimUtil.getServices(context).isEmpty()
                                } else if (ESimPreferences(context).allowsShareline() == true) {
                                    return false
                                }
                            }

                            // By default, always hide e-SIM link
                            return true
                        }

                        controlESimVisibilityBasedOnFeatureFlagAndEligibility()
                                && link.code == "MANAGEESIM"
                    }
                    // VAS stays only for active non-fixed lines outside MMB
                    it.links.removeIf { link ->
                        if (!accountDetail?.serviceStatus.equals("A")
                            || MaxisConfig.isMMB()
                            || accountDetail?.lob in listOf("FIBER", "FIXED VOICE")
                        ) {
                            // With a null detail, accountDetail?.serviceStatus is null and its
                            // equals("A") gives false, so the negation removes VAS. The lob check
                            // here is case-sensitive, unlike the upper-cased checks above.
                            link.code == "VAS"
                        } else {
                            false
                        }
                    }
                    // CONNECTPLAN links are removed whenever the session flag isConnectPlanEnabled
                    // is false.
                    if (!sphV2.isConnectPlanEnabled) {
                        it.links.removeIf { link -> link.code == "CONNECTPLAN" }
                    }

                    // Codes of the home-WiFi features gated by canTestMyHomeWifi in the next rule.
                    val homeLstPage = listOf(
                        "FSSPSPEEDTEST",
                        "FSSPWIFISCHEDULE",
                        "FSSPFAMILYPROFILE",
                        "FSSPGUESTWIFI",
                        "FSSPRAISECASE",
                        "FSSP",
                        "FSSPCONNECTEDDEVICE",
                        "FSSPTESTHOMEWIFI",
                        "FSSPRSELFINSTALL",
                        "FSSPWIFISETTINGS",
                        "FSSPMANAGEROUTER"
                    )
                    // Removed only when a detail exists and forbids the test, so the prepaid path
                    // with a null detail keeps these links.
                    it.links.removeIf { link ->
                        accountDetail != null
                                && !accountDetail.canTestMyHomeWifi
                                && link.code in homeLstPage
                    }

                    // HOMEVAS stays only when containsAnyKeyword matches FWBB or FIBER in the lob;
                    // a null lob or null detail removes it.
                    it.links.removeIf { link ->
                        !(accountDetail?.lob?.containsAnyKeyword(listOf("FWBB", "FIBER")) == true
                                || link.code != "HOMEVAS")
                    }
                }
                // Categories left with no links are still passed, together with the detail the
                // filtering used.
                mvpView?.quickLinkComplete(responseData, accountDetail)
            }

            // Violation, HTTP and thrown errors all end at quickLinkError with no partial list.
            override fun error(violation: Violation2, requestId: String?) {
                mvpView?.quickLinkError()
            }

            override fun retry() {
                getQuickLinks(account, service, plan, accountDetail)
            }

            override fun httpError(response: Response<BaseResponse2<List<QuickLinkResponse.QuickLinkCategory>>>?) {
                mvpView?.quickLinkError()
            }

            override fun onError(error: Throwable?) {
                mvpView?.quickLinkError()
            }
        })
    }

    /**
     * Every outcome except retry gives the view a list, empty on failure, and sets the bill flag,
     * so a failed bill call does not keep the notification centre waiting.
     */
    fun getBills(
        account: TokenAccount,
        service: TokenAccountSubscription,
        serviceDetail: AccountDetailRevamp,
        isResetCache: Boolean = false
    ) {
        httpManager.fetchBillAccounts(account, service, isResetCache)
            .subscribe(object : ApiSubscriber<BillAccountsResponse>("getBills") {
                override fun next(responseData: BillAccountsResponse) {
                    // For hotlink accounts each billing detail's brand is overwritten with HOTLINK
                    // before display; a null list skips this and becomes an empty list below.
                    if (account.isHotlink) {
                        responseData.billingDetails?.forEach {
                            it.brand = "HOTLINK"
                        }
                    }
                    mvpView?.billAccounts(responseData.billingDetails ?: emptyList(), serviceDetail)
                    billAllApiComplete()
                }

                override fun retry() {
                    getBills(account, service, serviceDetail, isResetCache)
                }

                override fun error(violation: Violation2, requestId: String?) {
                    mvpView?.billAccounts(emptyList(), serviceDetail)
                    billAllApiComplete()
                }

                override fun httpError(response: Response<BaseResponse2<BillAccountsResponse>>?) {
                    mvpView?.billAccounts(emptyList(), serviceDetail)
                    billAllApiComplete()
                }

                override fun onError(error: Throwable?) {
                    mvpView?.billAccounts(emptyList(), serviceDetail)
                    billAllApiComplete()
                }
            })
    }

    /**
     * Asks the server about auto-link only when autoLinkChecked is still null, the detail's msisdn
     * belongs to a principal subscription, its lob is GSM or MOBILE in any case, the auto-link
     * flag is on and the build is MMA. Any unmet condition marks auto-link done at once. Example:
     * a GSM principal line with autoLinkChecked already true skips the request.
     */
    fun checkAutoLinkEligibility(serviceDetail: AccountDetailRevamp) {
        val check = sphV2.autoLinkChecked
        // Null when the detail has no msisdn or the session has no matching subscription; both
        // make the check below fail.
        val isPrincipal =
            serviceDetail.msisdn?.let { msisdn ->
                sphV2.sessionManager.getAllSubscriptions().findTokenAccountSubscription(msisdn)
            }?.isPrinciple
        val isMobile = serviceDetail.lob.equals("GSM", true) ||
                serviceDetail.lob.equals("MOBILE", true)
        val isFlagOn = sphV2.isAutoLinkEnabled
        if (check == null && isPrincipal == true && isMobile && isFlagOn && MaxisConfig.isMMA()) {
            httpManager.fetchCheckUrl().subscribe(object : ApiSubscriber<String>("checkAutoLinkEligibility") {
                override fun next(responseData: String) {
                    // An ELIGIBLE answer, in any case, shows the auto-link prompt but leaves
                    // autoLinkChecked null, so the question is asked again on the next call until
                    // linkService sets it; any other answer stores true and stops further checks.
                    if (responseData.equals("ELIGIBLE", true)) {
                        mvpView?.showAutoLink()
                    } else {
                        sphV2.autoLinkChecked = true
                    }
                    autoLinkApiComplete()
                }

                // Violation and HTTP failures neither set autoLinkChecked nor call
                // autoLinkApiComplete.
                override fun error(violation: Violation2, requestId: String?) {
                }

                override fun httpError(response: Response<BaseResponse2<String>>?) {
                }

                override fun retry() {
                    checkAutoLinkEligibility(serviceDetail)
                }
            })
        } else {
            autoLinkApiComplete()
        }
    }

    /**
     * Loads personalized offers with the fixed NEW_PRINCIPAL_HOME argument and builds three
     * carousel rows, an optional popup and deeplink navigation. Rows 1 and 2 merge filtered offers
     * with campaigns of that row; row 3 holds campaigns only, so filtered offers with row 3 or any
     * other value appear in no carousel.
     */
    fun getPersonalizedOffers(
        account: TokenAccount,
        msisdn: String,
        boid: String,
        service: TokenAccountSubscription
    ) {
        httpManager.fetchPersonalizedOffers(
            service.getChannelName(true),
            msisdn,
            "NEW_PRINCIPAL_HOME",
            boid
        ).subscribe(object : ApiSubscriber<PersonalizedOfferResponse>("getPersonalizedOffers") {
            override fun next(responseData: PersonalizedOfferResponse) {
                // Keep only offers whose category is accepted by SO1Helper
                val filteredOffers =
                    responseData.offerList.filter {
                        // The category comes from so1Payload.offerInfo when so1Payload is present,
                        // otherwise from the offer's own offerInfo.
                        SO1Helper.isDevicePlanType(
                            when (it.so1Payload != null) {
                                true -> it.so1Payload.offerInfo.offerCategory
                                else -> it.offerInfo.offerCategory
                            }
                        )
                    }
                // Sorted by order across both kinds; sortedBy is stable, so on equal order offers
                // stay ahead of campaigns. Example: offer order 2, campaign order 1 and campaign
                // order 2 give campaign 1, offer 2, campaign 2.
                val firstRowSO1OfferCarouselList =
                    (filteredOffers.filter { it.row == 1 } +
                            responseData.campaignList.filter { it.row == 1 })
                        .sortedBy { if (it is SO1Offer) it.order else (it as Campaign).order }

                val secondRowSO1OfferCarouselList =
                    (filteredOffers.filter { it.row == 2 } +
                            responseData.campaignList.filter { it.row == 2 })
                        .sortedBy { if (it is SO1Offer) it.order else (it as Campaign).order }
                val thirdRowOfferCarouselList =
                    (responseData.campaignList.filter { it.row == 3 })
                        .sortedBy { it.order }

                // The popup takes the first row-1 offer in response order, not the lowest order
                // value, falling back to the first row-2 offer; campaigns never trigger it. When
                // no popup is shown the popup flag is set here.
                if (filteredOffers.isNotEmpty()) {
                    // Show PopUp for First Row of Offers
                    val showRow1TopCarouselPopUp = filteredOffers.firstOrNull { it.row == 1 }
                    if (showRow1TopCarouselPopUp != null) {
                        mvpView?.showOfferPopup(showRow1TopCarouselPopUp)
                    } else {

                        // Show PopUp for the Second Row of Offers
                        val showRow2TopCarouselPopUp =
                            filteredOffers.firstOrNull { it.row == 2 }
                        if (showRow2TopCarouselPopUp != null) {
                            mvpView?.showOfferPopup(showRow2TopCarouselPopUp)
                        } else {
                            isPersonalizePopUpComplete()
                        }
                    }
                } else {
                    isPersonalizePopUpComplete()
                }

                // go to SO1 Offer Detail screen, if deeplink is received.
                if (sphV2.deeplinkGoToSo1OfferDetail.isNotNullOrEmpty().not()) {
                    // SO1 deeplink is not received. Do nothing.
                } else {
                    if (filteredOffers.isNotEmpty()) {
                        // Retrieved latest SO1 offers. Now check the deeplink screen id and push to offer detail screen
                        if (sphV2.deeplinkGoToSo1OfferDetail == "0") {
                            // go to the first device plan offer
                            mvpView?.navigateSO1(filteredOffers[0], "0")
                            sphV2.deeplinkGoToSo1OfferDetail = null
                        } else {
                            // Any value other than "0" is matched against the coID, read from
                            // so1Payload when present like the category above. When no offer
                            // matches that coID nothing is shown and the deeplink value is kept.
                            val coId = sphV2.deeplinkGoToSo1OfferDetail
                            if (filteredOffers.any {
                                    (if (it.so1Payload != null)
                                        it.so1Payload.offerInfo.coID
                                    else it.offerInfo.coID) == coId
                                }) {
                                val offer = filteredOffers.firstOrNull {
                                    (if (it.so1Payload != null)
                                        it.so1Payload.offerInfo.coID
                                    else it.offerInfo.coID) == coId
                                }
                                if (offer != null) {
                                    mvpView?.navigateSO1(offer, "0")
                                    sphV2.deeplinkGoToSo1OfferDetail = null
                                } else {
                                    mvpView?.showSO1OfferNotAvailable()
                                    sphV2.deeplinkGoToSo1OfferDetail = null
                                }
                            }
                        }
                    } else {
                        // Could be the case that there are no SO1 Offers for the current account
                        // Show proper messaging when there are no new offer for current user
                        mvpView?.showSO1OfferNotAvailable()
                        sphV2.deeplinkGoToSo1OfferDetail = null
                    }
                }

                // Each row is sent even when empty, and offerEmpty follows only when all three are
                // empty. The failure callbacks send offerEmpty alone and do not set the popup
                // flag.
                mvpView?.offerRowOneComplete(firstRowSO1OfferCarouselList)
                mvpView?.offerRowTwoComplete(secondRowSO1OfferCarouselList)
                mvpView?.offerRowThreeComplete(thirdRowOfferCarouselList)
                if (firstRowSO1OfferCarouselList.isEmpty()
                    && secondRowSO1OfferCarouselList.isEmpty()
                    && thirdRowOfferCarouselList.isEmpty()
                ) {
                    mvpView?.offerEmpty()
                }
            }

            override fun error(violation: Violation2, requestId: String?) {
                mvpView?.offerEmpty()
            }

            override fun retry() {
                getPersonalizedOffers(account, msisdn, boid, service)
            }

            override fun httpError(response: Response<BaseResponse2<PersonalizedOfferResponse>>?) {
                mvpView?.offerEmpty()

            }

            override fun onError(error: Throwable?) {
                mvpView?.offerEmpty()

            }
        })
    }

    /**
     * Forwards a campaign tap to the view unchanged; isRowOne defaults to false.
     */
    fun onCampaignClick(campaign: Campaign, position: String, isRowOne: Boolean = false) {
        mvpView?.onClickWhatsHotItem(campaign, position, isRowOne)
    }

    /**
     * Navigates straight away, without the Pega call that offerClickPega makes first.
     */
    fun onOfferClick(offer: SO1Offer, position: String, isCarousel: Boolean) {
        mvpView?.navigateSO1(offer, position, isCarousel)
    }

    /**
     * Reports the offer tap, then navigates through onPegaInteractionSuccess. An HTTP failure
     * still navigates but without passing isCarousel; violation and thrown errors are not
     * overridden here.
     */
    fun offerClickPega(offer: SO1Offer, position: String, isCarousel: Boolean) {
        mvpView?.showProgressDialog()
        httpManager.offerClickPega(offer).subscribe(object : ApiSubscriber<JSONObject>("offerClickPega") {
            override fun next(responseData: JSONObject) {
                mvpView?.hideProgressDialog()
                mvpView?.onPegaInteractionSuccess(offer, position, isCarousel)
            }

            override fun httpError(response: Response<BaseResponse2<JSONObject>>?) {
                mvpView?.hideProgressDialog()
                // Proceed as on success even when the call failed
                mvpView?.onPegaInteractionSuccess(offer, position)
            }

            override fun retry() {
                offerClickPega(offer, position, isCarousel)
            }
        })
    }

    /**
     * Fetches a token for the campaign and hands it with the campaign to the view. The progress
     * dialog is hidden from completed(), not next(); context and position are used only to repeat
     * the call on retry.
     */
    fun getWhatsHotUrlWithToken(context: Context, campaign: Campaign, position: String) {
        mvpView?.showProgressDialog()
        httpManager.fetchWhatsHotToken(campaign).subscribe(object : ApiSubscriber<String>("getWhatsHotToken") {
            override fun next(responseData: String) {
                mvpView?.onHandleCampaignAction(campaign, responseData)
            }

            override fun completed() {
                mvpView?.hideProgressDialog()
            }

            override fun retry() {
                this@HomeRevampPresenter.getWhatsHotUrlWithToken(context, campaign, position)
            }
        })
    }

    /**
     * Checks PTP eligibility for a billing account; a null msisdn does nothing. "Y" with an expiry
     * date moves on to enablePTP, which shows its own progress dialog; "N" shows the not-eligible
     * message; any other answer, or "Y" without an expiry, only hides the dialog.
     */
    fun requestPTP(billingAccount: BillingDetail, msisdn: String?) {
        if (msisdn != null) {
            mvpView?.showProgressDialog()
            httpManager.checkPtpEligibility(billingAccount.accountNo, msisdn)
                .subscribe(object : ApiSubscriber<PTPResponse>("requestPTP") {
                    override fun next(responseData: PTPResponse) {
                        mvpView?.hideProgressDialog()
                        if (responseData.ptpEligInd == "Y" && responseData.ptpExpiryDate != null)
                            enablePTP(billingAccount, msisdn, responseData.ptpExpiryDate!!)
                        else if (responseData.ptpEligInd == "N") mvpView?.showPTPNotEligible(
                            billingAccount
                        )
                    }

                    override fun retry() {
                        requestPTP(billingAccount, msisdn)
                    }
                })
        }
    }

    /**
     * Resolves the current home subscription from sph.accountManager by account number and msisdn,
     * then fetches the link's feature URL using requiredDid and the subscription nickname. No
     * matching account or subscription means no request and no dialog. The returned URL replaces
     * linkValue in handleQuickLinkAction.
     */
    fun provideSsoUrl(context: Context, link: QuickLinkResponse.QuickLink) {
        val accountDetail = sph.accountManager.currentHomeAccountDetail
        val account = sph.accountManager.accounts
            .firstOrNull { it.accountNo == accountDetail.accountNo }
        account?.subscriptions?.firstOrNull { it.msisdn == accountDetail.msisdn }
            ?.let { sub ->
                mvpView?.showProgressDialog()
                httpManager.fetchFeatureUrl(link.linkValue!!, link.requiredDid, sub.nickname!!)
                    .subscribe(object : ApiSubscriber<String>("provideSsoUrl") {
                        override fun next(responseData: String) {
                            handleQuickLinkAction(context, link, responseData)
                        }

                        override fun completed() {
                            mvpView?.hideProgressDialog()
                        }

                        override fun error(violation: Violation2, requestId: String?) {
                        }

                        override fun httpError(response: Response<BaseResponse2<String>>?) {
                        }

                        override fun retry() {
                            this@HomeRevampPresenter.provideSsoUrl(context, link)
                        }
                    })
            }
    }

    /**
     * Opens a quick link by linkType, preferring ssoUrl over the link's own linkValue; a null or
     * empty value does nothing. Every branch first runs AppUiUtils.replacePlaceholders and reads
     * its result through !!. deeplink goes to handleDeepLink; inapp, and external with linkSubType
     * custom, open inside the app; other external links and any unknown or null type go to
     * openUrl.
     */
    fun handleQuickLinkAction(
        context: Context,
        link: QuickLinkResponse.QuickLink,
        ssoUrl: String? = null
    ) {
        val linkValue = ssoUrl ?: link.linkValue
        val linkType = link.linkType

        if (!linkValue.isNullOrEmpty()) {
            when (linkType) {
                "deeplink" -> {
                    val decodedUrl = AppUiUtils.replacePlaceholders(context, linkValue)
                    mvpView?.handleDeepLink(decodedUrl!!, link.title)
                }

                "external" -> {
                    val decodedUrl = AppUiUtils.replacePlaceholders(context, linkValue)
                    if (link.linkSubType == "custom") {
                        mvpView?.openUrlInApp(link, decodedUrl!!)
                    } else {
                        mvpView?.openUrl(decodedUrl!!)
                    }
                }

                "inapp" -> {
                    val decodedUrl = AppUiUtils.replacePlaceholders(context, linkValue)
                    mvpView?.openUrlInApp(link, decodedUrl!!)
                }

                else -> {
                    val decodedUrl = AppUiUtils.replacePlaceholders(context, linkValue)
                    mvpView?.openUrl(decodedUrl!!)
                }
            }
        }
    }

    /**
     * On success autoLinkChecked becomes true, so checkAutoLinkEligibility stops asking.
     */
    fun linkService() {
        mvpView?.showProgressDialog()
        httpManager.fetchLinkUrl().subscribe(object : ApiSubscriber<String>("linkService") {
            override fun next(responseData: String) {
                sphV2.autoLinkChecked = true
                mvpView?.completeServiceLink()
            }

            override fun completed() {
                mvpView?.hideProgressDialog()
            }

            override fun retry() {
                linkService()
            }
        })
    }

    /**
     * Overrides onNext to read the raw Response instead of next. Only a body with statusText
     * exactly "success" counts, and the expiry from requestPTP is then saved against the account
     * number. Otherwise the first violation's message goes to ptpError, and with no violation
     * nothing more is shown.
     */
    fun enablePTP(billingAccount: BillingDetail, msisdn: String, ptpExpiry: String) {
        mvpView?.showProgressDialog()
        httpManager.enablePtp(billingAccount.accountNo, msisdn)
            .subscribe(object : ApiSubscriber<PTPResponse>("checkPTPEligibility") {
                override fun onNext(response: Response<BaseResponse2<PTPResponse>>?) {
                    mvpView?.hideProgressDialog()
                    if (response?.body()?.statusText == "success") {
                        sphV2.savePtpExpiry(billingAccount.accountNo, ptpExpiry)
                        mvpView?.ptpActivated()
                    } else {
                        response?.body()?.firstViolation?.let { violation ->
                            mvpView?.ptpError(
                                billingAccount,
                                violation.message
                            )
                        }
                    }
                }

                override fun retry() {
                    enablePTP(billingAccount, msisdn, ptpExpiry)
                }
            })
    }

    /**
     * Opens data-pool management for the current subscription; without a current msisdn or home
     * account detail it returns before showing progress. A positive supplementaryLinesCount opens
     * ManageDataPoolActivity with the expiry message as header; zero or less shows a sign-up
     * sheet; a null count does nothing. Example: count 0 gives the sheet, count 2 opens the
     * screen.
     */
    fun navigateToDataPool(context: Context, childFragmentManager: FragmentManager) {
        val id = sphV2.sessionManager.currentSubscription?.msisdn ?: return
        val accountDetail = sphV2.sessionManager.currentHomeAccountDetail ?: return
        mvpView?.showProgressDialog()
        httpManager.fetchDataPool(id)
            .subscribe(object : ApiSubscriber<QuotaSharingDetailQuad>("navigateToDataPool") {
                override fun next(responseData: QuotaSharingDetailQuad) {
                    if (responseData.supplementaryLinesCount != null) {
                        if (responseData.supplementaryLinesCount!!.toInt() > 0) {
                            val headerTitle: String? = responseData.expiryMessage.message
                            context.startActivity(
                                ManageDataPoolActivity.newIntent(
                                    context, accountDetail, headerTitle
                                )
                            )
                        } else {
                            AlertBottomSheetFragment(
                                icon = R.drawable.ic_pass_type_globe,
                                title = context.getString(R.string.datapool_label),
                                message = context.getString(R.string.sign_up_sharelines),
                                positiveTitle = context.getString(R.string.btn_ok)
                            ).show(childFragmentManager, null)
                        }
                    }
                }

                override fun retry() {
                    navigateToDataPool(context, childFragmentManager)
                }
            })
    }

    /**
     * The same return URL goes to the activation request and to the web view, together with the
     * activate-home-4G title and false as the last argument.
     */
    fun navigateToActivation(context: Context) {
        val returnUrl = "mymaxis://activation/close"
        mvpView?.showProgressDialog()
        httpManager.fetchActivationUrl(returnUrl)
            .subscribe(object : ApiSubscriber<UrlResponseData>("navigateToActivation") {
                override fun next(responseData: UrlResponseData) {
                    context.startActivity(
                        DefaultWebViewActivity.newIntent(
                            context,
                            context.getString(R.string.activate_home_4g),
                            responseData.url,
                            returnUrl,
                            false
                        )
                    )
                }

                override fun retry() {
                    navigateToActivation(context)
                }
            })
    }

    /**
     * Needs a current account, subscription and msisdn; a missing one ends the call with no dialog
     * and no request. On success an Insider event is tagged before handleRedirection opens the
     * result under the value-added-services title.
     */
    fun navigateToVas(context: Context) {
        val account = sphV2.sessionManager.currentAccount
        if (account != null) {
            val subscription = sphV2.sessionManager.currentSubscription
            if (subscription != null) {
                val msisdn = subscription.msisdn
                if (msisdn != null) {
                    mvpView?.showProgressDialog()
                    httpManager.fetchVasUrl(
                        subscription.getChannelName(),
                        msisdn,
                        account.accountNo
                    ).subscribe(object : ApiSubscriber<UrlResponseData>("navigateToVas") {
                        override fun next(responseData: UrlResponseData) {
                            Insider.Instance.tagEvent("clicked_value_added_service")
                            responseData.handleRedirection(context, context.getString(R.string.value_added_services))
                        }

                        override fun completed() {
                            super.completed()
                            mvpView?.hideProgressDialog()
                        }

                        override fun retry() {
                            navigateToVas(context)
                        }
                    })
                }
            }
        }
    }

    /**
     * Same checks and flow as navigateToVas, but fetches the home VAS URL, uses the caller's title
     * and tags no Insider event.
     */
    fun navigateToHomeVas(context: Context, title: String) {
        val account = sphV2.sessionManager.currentAccount
        if (account != null) {
            val subscription = sphV2.sessionManager.currentSubscription
            if (subscription != null) {
                val msisdn = subscription.msisdn
                if (msisdn != null) {
                    mvpView?.showProgressDialog()
                    httpManager.fetchHomeVasUrl(
                        subscription.getChannelName(),
                        msisdn,
                        account.accountNo
                    ).subscribe(object : ApiSubscriber<UrlResponseData>("navigateToHomeVas") {
                        override fun next(responseData: UrlResponseData) {
                            responseData.handleRedirection(context, title)
                        }

                        override fun completed() {
                            super.completed()
                            mvpView?.hideProgressDialog()
                        }

                        override fun retry() {
                            navigateToHomeVas(context, title)
                        }
                    })
                }
            }
        }
    }

    /**
     * Same checks and flow as navigateToHomeVas, with the OneConnect URL.
     */
    fun navigateToOneConnect(context: Context, title: String) {
        val account = sphV2.sessionManager.currentAccount
        if (account != null) {
            val subscription = sphV2.sessionManager.currentSubscription
            if (subscription != null) {
                val msisdn = subscription.msisdn
                if (msisdn != null) {
                    mvpView?.showProgressDialog()
                    httpManager.fetchOneConnectUrl(
                        subscription.getChannelName(),
                        msisdn,
                        account.accountNo
                    ).subscribe(object : ApiSubscriber<UrlResponseData>("navigateToOneConnect") {
                        override fun next(responseData: UrlResponseData) {
                            responseData.handleRedirection(context, title)
                        }

                        override fun completed() {
                            super.completed()
                            mvpView?.hideProgressDialog()
                        }

                        override fun retry() {
                            navigateToOneConnect(context, title)
                        }
                    })
                }
            }
        }
    }


    /**
     * Reads msisdn and rate-plan id from the session's current home account detail, so that
     * detail, with a rate-plan id, must be stored first; the id is read through !!, while msisdn
     * may be passed on as null. Failures send an empty partner list.
     */
    fun getLifestyleSubscription() {
        val msisdn = sphV2.sessionManager.currentHomeAccountDetail?.msisdn
        val boid = sphV2.sessionManager.currentHomeAccountDetail
            ?.ratePlanBillingOfferId
        httpManager.fetchLifestyleSubscription(msisdn, boid!!).subscribe(object :
            ApiSubscriber<LifestyleSubscriptionResponse>("getLifestyleSubscription") {
            override fun next(responseData: LifestyleSubscriptionResponse) {
                mvpView?.onLifestyleSubscriptionComplete(responseData.partner)
            }

            override fun error(violation: Violation2, requestId: String?) {
                mvpView?.onLifestyleSubscriptionComplete(emptyList())
            }

            override fun retry() {
                getLifestyleSubscription()
            }

            override fun httpError(response: Response<BaseResponse2<LifestyleSubscriptionResponse>>?) {
                mvpView?.onLifestyleSubscriptionComplete(emptyList())
            }

            override fun onError(error: Throwable?) {
                mvpView?.onLifestyleSubscriptionComplete(emptyList())
            }
        })
    }

    /**
     * Opens the contract page for this account number and msisdn under the contract title;
     * violation, HTTP and thrown errors follow ApiSubscriber's defaults.
     */
    fun getContractDetailUrl(
        context: Context,
        accountDetail: AccountDetailRevamp
    ) {
        mvpView?.showProgressDialog()
        httpManager.fetchContractDetailUrl(
            accountDetail.accountNo,
            accountDetail.msisdn
        ).subscribe(object : ApiSubscriber<UrlResponseData>("getContractDetailUrl") {
            override fun next(responseData: UrlResponseData) {
                responseData.handleRedirection(context, context.getString(R.string.contract))
            }

            override fun retry() {
                getContractDetailUrl(context, accountDetail)
            }
        })
    }

    /**
     * Requests a commerce URL with brand HOTLINK for hotlink accounts and MAXIS otherwise, the
     * subscription nickname, the fixed type CRP and the channel name, then opens it under the
     * upgrade-plan title.
     */
    fun getUpgradePlanUrl(
        context: Context,
        account: TokenAccount,
        service: TokenAccountSubscription,
        accountDetail: AccountDetailRevamp
    ) {
        mvpView?.showProgressDialog()
        httpManager.fetchCommerceUrl(
            accountDetail.accountNo,
            accountDetail.msisdn,
            if (account.isHotlink) "HOTLINK" else "MAXIS",
            service.nickname,
            "CRP",
            service.getChannelName()
        ).subscribe(object : ApiSubscriber<UrlResponseData>("getUpgradePlanUrl") {
            override fun next(responseData: UrlResponseData) {
                responseData.handleRedirection(context, context.getString(R.string.upgrade_plan))
            }

            override fun retry() {
                getUpgradePlanUrl(context, account, service, accountDetail)
            }
        })
    }

    /**
     * Returns with no callback when msisdn or rate-plan id is missing, roaming is not allowed, or
     * the account is hotlink; in those cases roamingBookingComplete is not called.
     */
    fun getRoamingBookings(
        account: TokenAccount,
        serviceDetail: AccountDetailRevamp,
        isResetCache: Boolean = false
    ) {
        if (serviceDetail.msisdn == null || serviceDetail.ratePlanBillingOfferId == null || !serviceDetail.canAccessRoaming || account.isHotlink) return
        val msisdn = serviceDetail.msisdn!!
        val rpboid = serviceDetail.ratePlanBillingOfferId!!
        httpManager.fetchRoamingBookings(msisdn, rpboid, isResetCache)
            .subscribe(object :
                ApiSubscriber<List<RoamingBookingData.RoamingBooking>>("getRoamingBookings") {
                // Success, violation and HTTP failures set the roaming flag; only success passes
                // bookings to the view.
                override fun next(responseData: List<RoamingBookingData.RoamingBooking>) {
                    mvpView?.setRoamingBookings(responseData)
                    roamingBookingComplete()
                }

                override fun error(violation: Violation2, requestId: String?) {
                    roamingBookingComplete()
                }

                override fun httpError(response: Response<BaseResponse2<List<RoamingBookingData.RoamingBooking>>>?) {
                    roamingBookingComplete()
                }

                override fun retry() {
                    getRoamingBookings(account, serviceDetail, isResetCache)
                }
            })
    }

    /**
     * Three cases: with no cached countries it fetches and caches them; with a cache and a pending
     * roaming deeplink it sends the cached countries; with a cache and no deeplink it sends an
     * empty list. Example: a second call after a successful fetch, with deeplinkGoToRoamingResume
     * null, gives the view no countries.
     */
    fun getRoamingCountries() {
        val cache = RoamingCountryCache
        if (cache.hasCachedCountries().not()) {
            httpManager.fetchRoamingCountries()
                .subscribe(object : ApiSubscriber<AllRoamingCountries>("getRoamingCountries") {
                    override fun next(responseData: AllRoamingCountries) {
                        // Caching before the view call makes later calls take the cached branches
                        // below.
                        cache.cacheRoamingCountries(responseData)
                        mvpView?.roamingCountriesComplete(responseData.countries)
                    }

                    override fun retry() {
                        getRoamingCountries()
                    }
                })
            return
        }

        // if cache roaming and have deeplink goto roaming, then continue to the deeplink screen
        if (sphV2.deeplinkGoToRoamingResume != null) {
            if (cache.hasCachedCountries()) {
                mvpView?.roamingCountriesComplete(cache.getCountries())
            } else {
                getRoamingCountries()
            }
            return
        }

        mvpView?.roamingCountriesComplete(ArrayList<Country>())
    }

    fun getRoamingCatalog(
        accountDetailRevamp: AccountDetailRevamp,
        country: Country
    ) {
        mvpView?.showProgressDialog()

        // 1 when the current home subscription's type contains Principle, else 0, also when no
        // subscription is found.
        val isPrincipal: Boolean = fun(): Boolean {
            val currentMsisdn = sphV2.sessionManager.currentHomeMsisdn
            val subscription = sphV2.sessionManager.findSubscriptionByMsisdn(currentMsisdn)
            return subscription?.type?.contains("Principle") == true
        }()

        // isPrime is the session's isUnlimited flag.
        val isUnlimited: Boolean = fun(): Boolean {
            return sphV2.sessionManager.getBooleanValue("isUnlimited")
        }()

        // The rate-plan id is sent in two positions; toString on a null id or msisdn sends the
        // text "null".
        httpManager.fetchRoamingCatalog(
            accountDetailRevamp.ratePlanBillingOfferId.toString(),
            accountDetailRevamp.msisdn.toString(),
            "roaming",
            country.displayName,
            accountDetailRevamp.ratePlanBillingOfferId.toString(),
            isPrincipal = if (isPrincipal) 1 else 0,
            isPrime = isUnlimited
        )
            .subscribe(object :
                ApiSubscriber<ProductCatalogsResponseData>(
                    "getRoamingCatalog"
                ) {
                override fun next(responseData: ProductCatalogsResponseData) {
                    mvpView?.roamingCatalogComplete(responseData, country)
                }

                override fun retry() {
                    getRoamingCatalog(
                        accountDetailRevamp, country
                    )
                }
            })
    }

    /**
     * Buys a roaming pass for immediate use: checkEligibility and isInternetRoamingCheck are true,
     * there is no scheduled activation, rate plan type is Postpaid and transactionId is 0. The
     * progress dialog shown here is not hidden by this method.
     */
    fun roamingOrderDataPassBatch(
        channel: String,
        accountDetailRevamp: AccountDetailRevamp,
        shareLines: List<String>,
        country: Country,
        product: SubCategoryProducts
    ) {
        mvpView?.showProgressDialog()
        val requestBody = QuadOrderDataPassRequestBody()
        requestBody.ratePlanId = accountDetailRevamp.ratePlanBillingOfferId.toString()
        requestBody.checkEligibility = true
        requestBody.country = country.name
        requestBody.topic = null
        requestBody.ratePlanType = "Postpaid"
        requestBody.transactionId = 0
        requestBody.type = "roaming"
        requestBody.boId = product.boid.toString()
        requestBody.sharelines = shareLines
        requestBody.isInternetRoamingCheck = true

        httpManager.fetchRoamingOrderDataPass(
            channel, accountDetailRevamp.accountNo.toString(),
            accountDetailRevamp.msisdn.toString(), requestBody
        )
            .subscribe(object :
                ApiSubscriber<List<OrderDataPassBatch.OrderDataPassBatchResponseData>>(
                    "roamingStatus"
                ) {
                override fun next(response: List<OrderDataPassBatch.OrderDataPassBatchResponseData>) {
                    mvpView
                        ?.onPurchaseRoamingPassInstantSuccess(
                            accountDetailRevamp.msisdn.toString(),
                            shareLines, response, product, country
                        )
                }

                override fun retry() {
                    roamingOrderDataPassBatch(
                        channel,
                        accountDetailRevamp,
                        shareLines, country, product
                    )
                }
            })
    }

    /**
     * Same request as roamingOrderDataPassBatch but scheduled: scheduleActivation carries the
     * GMT+08:00 zone and activationDateTime, isInternetRoamingCheck is left unset, and no progress
     * dialog is shown.
     */
    fun roamingOrderDataPass(
        channel: String,
        accountDetailRevamp: AccountDetailRevamp,
        shareLines: List<String>,
        country: Country,
        product: SubCategoryProducts,
        activationDateTime: String
    ) {
        val requestBody = QuadOrderDataPassRequestBody()
        requestBody.ratePlanId = accountDetailRevamp.ratePlanBillingOfferId.toString()
        requestBody.checkEligibility = true
        requestBody.country = country.name
        requestBody.topic = null
        requestBody.ratePlanType = "Postpaid"
        requestBody.transactionId = 0
        requestBody.type = "roaming"
        requestBody.boId = product.boid.toString()
        requestBody.sharelines = shareLines
        requestBody.scheduleActivation =
            QuadOrderDataPassRequestBody.ScheduleActivation(
                "GMT+08:00",
                activationDateTime
            )

        httpManager.fetchRoamingOrderDataPass(
            channel, accountDetailRevamp.accountNo.toString(),
            accountDetailRevamp.msisdn.toString(), requestBody
        )
            .subscribe(object :
                ApiSubscriber<List<OrderDataPassBatch.OrderDataPassBatchResponseData>>(
                    "roamingStatus"
                ) {
                override fun next(response: List<OrderDataPassBatch.OrderDataPassBatchResponseData>) {
                    mvpView
                        ?.onPurchaseRoamingPassScheduleSuccess(
                            accountDetailRevamp.msisdn.toString(), shareLines, response, product,
                            country, activationDateTime
                        )
                }

                override fun retry() {
                    roamingOrderDataPass(
                        channel, accountDetailRevamp, shareLines, country, product,
                        activationDateTime
                    )
                }
            })
    }

    /**
     * Checks roaming status for the share lines and forwards every argument, plus the response, to
     * roamingStatusComplete; activationDateTime defaults to null. The dialog is hidden after the
     * view call; within this class getRoamingCatalog and roamingOrderDataPassBatch show it without
     * hiding it.
     */
    fun roamingStatus(
        channel: String,
        msisdn: String,
        shareLines: List<String>,
        product: SubCategoryProducts,
        country: Country,
        activationDateTime: String? = null
    ) {
        // The share lines are copied into a new mutable list for the request body.
        val requestBody = RoamingBookingData.RoamingStatusRequestBody(shareLines.toMutableList())
        httpManager.fetchRoamingStatus(channel, msisdn, requestBody)
            .subscribe(object :
                ApiSubscriber<List<OrderDataPassBatch.OrderDataPassBatchResponseData>>(
                    "roamingStatus"
                ) {
                override fun next(response: List<OrderDataPassBatch.OrderDataPassBatchResponseData>) {
                    mvpView?.roamingStatusComplete(
                        channel,
                        msisdn, shareLines, response, product,
                        country,
                        activationDateTime
                    )
                    mvpView?.hideProgressDialog()
                }

                override fun retry() {
                    roamingStatus(
                        channel,
                        msisdn,
                        shareLines,
                        product,
                        country,
                        activationDateTime
                    )
                }
            })
    }

    /**
     * Cancels the stored e-SIM request of the current home msisdn. It needs a stored status and an
     * account number for that msisdn, else it does nothing; the device token comes from sph and is
     * read through !!. On success the view deletes that msisdn's e-SIM cache; violation and HTTP
     * failures are ignored.
     */
    fun cancelESimRequest(context: Context) {
        val deviceToken = sph.deviceToken
        val status = ESimPreferences(context).findStatus(sphV2.sessionManager.currentHomeMsisdn)
        val accountNo = status?.let { sph.accountManager.getAccountNoByMsisdn(it.msisdn) }
        if (status != null && accountNo != null) {
            httpManager.updateESimCancellation(
                accountNo, status.msisdn,
                status.eSimRegId, deviceToken!!
            )
                .subscribe(object :
                    ApiSubscriber<ESimStatus>("getSimInfo") {
                    override fun next(responseData: ESimStatus) {
                        mvpView
                            ?.deleteESimCache(status.msisdn)
                    }

                    override fun error(violation: Violation2, requestId: String?) {
                    }

                    override fun httpError(response: Response<BaseResponse2<ESimStatus>>?) {
                    }

                    override fun retry() {
                        cancelESimRequest(context)
                    }
                })
        }
    }

    /**
     * Fetches SIM info for one msisdn: eSimStatusAcquisitionMsisdn when given, otherwise the
     * current home msisdn; the device token here comes from sphV2. Only the SimInfo with that
     * msisdn is passed on, or null if absent, together with eSimStatusAcquisitionMsisdn. Without a
     * stored status or account number the view gets null straight away.
     */
    fun getSimInfo(context: Context, isResetCache: Boolean = false, eSimStatusAcquisitionMsisdn: String? = null) {
        val deviceToken = sphV2.deviceToken
        val msisdn = eSimStatusAcquisitionMsisdn ?: sphV2.sessionManager.currentHomeMsisdn
        val status = ESimPreferences(context).findStatus(msisdn)
        val accountNo = status?.let { sph.accountManager.getAccountNoByMsisdn(it.msisdn) }
        if (status != null && accountNo != null) {
            httpManager.fetchSimInfos(
                services = listOf(
                    SimService(
                        msisdn = status.msisdn,
                        accountNo = accountNo,
                        deviceId = deviceToken,
                        eSimRegId = status.eSimRegId
                    )
                ),
                clearCache = isResetCache
            ).subscribe(object :
                ApiSubscriber<ArrayList<SimInfo>>("getSimInfo") {
                override fun next(responseData: ArrayList<SimInfo>) {
                    mvpView
                        ?.onSimInfoCompleted(responseData.firstOrNull { it.msisdn == msisdn },
                            eSimStatusAcquisitionMsisdn)
                }

                override fun error(violation: Violation2, requestId: String?) {
                }

                override fun httpError(response: Response<BaseResponse2<ArrayList<SimInfo>>>?) {
                }

                override fun retry() {
                    getSimInfo(context, isResetCache, eSimStatusAcquisitionMsisdn)
                }
            })
        } else {
            mvpView?.onSimInfoCompleted(null)
        }
    }
}
