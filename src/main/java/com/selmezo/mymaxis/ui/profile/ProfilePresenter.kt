/*
 * Presenter for the profile screen that runs four server calls (billing-address link, PDPA link,
 * logout and token refresh) and reports each result to the attached ProfileMvpView. Every call
 * follows the same pattern: show the progress dialog, subscribe an ApiSubscriber tagged with the
 * method name, hide the dialog in completed() and pass the payload on in next(). Every retry()
 * calls the same public method again with the same arguments, so a retried call shows the dialog
 * again and sends a new request. All view calls go through mvpView?, so they do nothing while no
 * view is attached.
 */
package com.selmezo.mymaxis.ui.profile

import android.content.Context
import api.ApiRepository
import api.model.Violation2
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenDetails
import com.selmezo.mymaxis.lib.rest.`object`.response.PdpaResponseBody
import com.selmezo.mymaxis.lib.util.store
import com.selmezo.mymaxis.model.web.UrlResponseData
import com.selmezo.mymaxis.singleton.SessionPreferences

class ProfilePresenter(
    private val httpManager: ApiRepository,
    override val sph: SharedPreferencesHelper,
    override val sphV2: SessionPreferences
) : BasePresenter2<ProfileMvpView>() {

    /**
     * The context is kept by the subscriber and is needed twice: for the localized title string
     * and for handleRedirection on the response.
     */
    fun getBillingAddressUrl(context: Context) {
        mvpView?.showProgressDialog()
        httpManager.fetchBillingAddressUrl().subscribe(object : ApiSubscriber<UrlResponseData>("getBillingAddressUrl") {
            override fun completed() {
                mvpView?.hideProgressDialog()
            }

            override fun retry() {
                getBillingAddressUrl(context)
            }

            override fun next(responseData: UrlResponseData) {
                // The response opens the link itself, with the billing-address string as its
                // title, and the view is not told about it.
                responseData.handleRedirection(context, context.getString(R.string.billing_address))
            }
        })
    }

    fun getPDPAUrl(msisdn: String) {
        mvpView?.showProgressDialog()
        httpManager.fetchPdpaUrl(msisdn).subscribe(object : ApiSubscriber<PdpaResponseBody>("getPDPAUrl") {

            override fun completed() {
                mvpView?.hideProgressDialog()
            }

            override fun retry() {
                getPDPAUrl(msisdn)
            }

            // Only contentUrl is passed on; the view decides how to open the PDPA page.
            override fun next(responseData: PdpaResponseBody) {
                mvpView?.onPDPAUrl(responseData.contentUrl)
            }
        })
    }

    fun logout() {
        mvpView?.showProgressDialog()
        httpManager.logout().subscribe(object : ApiSubscriber<Any>("logout") {
            override fun completed() {
                mvpView?.hideProgressDialog()
            }

            override fun retry() {
                logout()
            }

            override fun error(violation: Violation2, requestId: String?) {
                super.error(violation, requestId)
            }

            // The response body is typed Any and ignored; reaching next() is the only thing that
            // matters here.
            override fun next(responseData: Any) {
                mvpView?.onLogoutSuccess()
            }

        })
    }

    fun refreshToken() {
        mvpView?.showProgressDialog()
        httpManager.refreshToken().subscribe(object : ApiSubscriber<TokenDetails>("refreshToken") {
            override fun completed() {
                mvpView?.hideProgressDialog()
            }

            override fun retry() {
                refreshToken()
            }

            override fun error(violation: Violation2, requestId: String?) {
                super.error(violation, requestId)
            }

            override fun next(responseData: TokenDetails) {
                // The refreshed token details are stored through sph before the view is told to
                // open main line selection, so that screen starts only after they are saved.
                responseData.store(sph, false)
                mvpView?.openMainLineSelect()
            }
        })
    }
}
