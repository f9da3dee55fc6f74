/*
 * Fetches web page URLs for activity history and for Mira from ApiRepository and hands each result
 * to UrlResponseData.handleRedirection with the calling Activity and a title. Each request is
 * subscribed with an ApiSubscriber labelled with the method name. Its completed override hides the
 * view's progress dialog if a view is attached, and its retry override calls the same method again
 * with the same arguments. Before redirecting, the activity-history URL gets the stored customerId
 * as a query parameter and an optional fragment. The Mira request sends a body built from stored
 * preferences and the device's ANDROID_ID, and its URL is used as returned.
 */
package com.selmezo.mymaxis.ui.support

import android.app.Activity
import android.net.Uri
import android.provider.Settings

import api.ApiRepository

import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.rest.`object`.request.MiraRedirectionUrlRequestBody
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.model.web.UrlResponseData
import com.selmezo.mymaxis.singleton.SessionPreferences

class SupportPresenter constructor(
        private val httpManager: ApiRepository,
        override val sph: SharedPreferencesHelper,
        override val sphV2: SessionPreferences,
) : BasePresenter2<SupportMvpView>() {

    /**
     * With redirect left at its default of null, the URL ends after the customerId parameter.
     */
    fun getActivityHistoryRedirectionUrl(context: Activity, accountNo: String?, msisdn: String?, title: String, redirect: String? = null) {
        httpManager.fetchActivityHistoryUrl(accountNo, msisdn)
                .subscribe(object : ApiSubscriber<UrlResponseData>("getActivityHistoryRedirectionUrl") {
                    override fun completed() {
                        super.completed()
                        mvpView?.hideProgressDialog()
                    }

                    override fun retry() {
                        getActivityHistoryRedirectionUrl(context, accountNo, msisdn, title, redirect)
                    }

                    override fun next(responseData: UrlResponseData) {
                        // Any existing query is kept and customerId is added after it, so a URL
                        // with query a=1 becomes ...?a=1&customerId=<stored value>; the builder
                        // encodes the value.
                        responseData.url = Uri.parse(responseData.url)
                                .buildUpon()
                                .appendQueryParameter("customerId", sphV2.getStringValue("customerId"))
                                .build()
                                .toString()
                        // The redirect target is passed on as the URL fragment
                        if (redirect != null) {
                            // Appended as raw text after build(), so the fragment comes after the
                            // query and is not encoded: redirect "bills" gives
                            // ...&customerId=<value>#bills.
                            responseData.url += "#$redirect"
                        }
                        // Runs only after the URL has been rewritten, so the redirection uses the
                        // final URL.
                        responseData.handleRedirection(context, title)
                    }
                })
    }

    fun getMiraRedirectionUrl(context: Activity, accountNo: String, msisdn: String, title: String) {
        // greetingName and the email or MSISDN are sent only when MaxisConfig.isMMA() is true;
        // otherwise both are null, while the ANDROID_ID and the platform string are always sent.
        val body = MiraRedirectionUrlRequestBody(
                if (MaxisConfig.isMMA()) sph.getString("greetingName") else null,
                if (MaxisConfig.isMMA()) sph.accountManager.getEmailOrMsisdn() else null,
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                "Android"
        )
        httpManager.fetchMiraRedirectionUrl(accountNo, msisdn, body)
                .subscribe(object : ApiSubscriber<UrlResponseData>("getMiraRedirectionUrl") {
                    override fun completed() {
                        super.completed()
                        mvpView?.hideProgressDialog()
                    }

                    override fun retry() {
                        getMiraRedirectionUrl(context, accountNo, msisdn, title)
                    }

                    override fun next(responseData: UrlResponseData) {
                        // Unlike the activity-history call, the URL is not changed before
                        // redirection.
                        responseData.handleRedirection(context, title)
                    }
                })
    }

}
