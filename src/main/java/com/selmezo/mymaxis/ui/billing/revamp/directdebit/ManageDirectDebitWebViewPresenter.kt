/*
 * Fetches the direct debit page URL from the API and hands it to the view's loadDirectDebitUrl.
 * For hotlink-brand accounts, the caller's msisdn is sent. Otherwise the msisdn comes from the
 * first subscription of the matching stored account, and nothing is requested when that
 * subscription or its msisdn is missing. Each subscriber's retry calls this method again.
 */
package com.selmezo.mymaxis.ui.billing.revamp.directdebit

import api.ApiRepository
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.singleton.SessionPreferences

class ManageDirectDebitWebViewPresenter (private val httpManager:ApiRepository, override val sph: SharedPreferencesHelper, override val sphV2:SessionPreferences): BasePresenter2<ManageDirectDebitWebViewMvpView>(){

    /**
     * mode and paymentToken pass through unchanged; the boolean sent to fetchDirectDebitUrl is
     * true in the hotlink branch and false in the other.
     */
    fun getManageDirectDebitUrl(mode:String, accountNo:String, msisdn:String, isBrandHotlink:Boolean=false,paymentToken:String?=null){

        if (isBrandHotlink){
            httpManager.fetchDirectDebitUrl(accountNo,msisdn,mode,true,paymentToken)
                .subscribe(object : ApiSubscriber<String>("getManageDirectDebitUrl") {
                    // Retry repeats the same request path. The payment token is passed along as
                    // well.
                    override fun retry() {
                        getManageDirectDebitUrl(mode, accountNo, msisdn, isBrandHotlink, paymentToken)
                    }

                    override fun next(responseData: String) {
                        super.next(responseData)
                        // Nothing is loaded if no view is attached when the response arrives.
                        mvpView?.loadDirectDebitUrl(responseData)
                    }
                })
        }else {
            // A null subscription means no request is made, so the view gets neither a URL nor an
            // error.
            getFirstSubscription(accountNo)?.let {

                if (it.msisdn!=null) {
                    val subscriptionMsisdn = it.msisdn
                    httpManager.fetchDirectDebitUrl(accountNo, subscriptionMsisdn, mode, false, paymentToken)
                        .subscribe(object : ApiSubscriber<String>("getManageDirectDebitUrl") {
                            // isBrandHotlink is false here, so the retry looks the subscription up
                            // again, and the msisdn passed in is not used.
                            override fun retry() {
                                getManageDirectDebitUrl(
                                    mode,
                                    accountNo,
                                    subscriptionMsisdn,
                                    isBrandHotlink,
                                    paymentToken
                                )
                            }

                            override fun next(responseData: String) {
                                super.next(responseData)
                                mvpView?.loadDirectDebitUrl(responseData)
                            }
                        })
                }
            }
        }
    }

    private fun getFirstSubscription(accountNo: String): TokenAccountSubscription? {
        // first throws NoSuchElementException when no stored account matches, and
        // subscriptions?.first() throws on an empty list; only a null list yields null.
        val account = sph.accountManager.accounts.first { it.accountNo == accountNo }
        return account?.subscriptions?.first()
    }
}
