/*
 * Sends a nickname change for a subscriber number through the API repository and ties the view's
 * progress dialog to the outcome. Each response is passed to requestNewToken with a listener whose
 * callbacks all hide the dialog, and only retryRequest also reports completion.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.selmezo.base.ui.BasePresenter2
import com.selmezo.base.ui.MvpView2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.Action
import com.selmezo.mymaxis.singleton.SessionPreferences
import api.ApiRepository
import api.model.BaseResponse2
import retrofit2.Response

class EditNickNamePresenter(private val httpManager: ApiRepository, override val sph: SharedPreferencesHelper, override val sphV2: SessionPreferences) : BasePresenter2<EditNickNameMvpView>() {

    fun editNickName(newNickName: String, msisdn: String) {
        // Shown first so that every listener path below can hide it.
        mvpView?.showProgressDialog()
        httpManager
                .updateNickname(newNickName, msisdn)
                .subscribe(object : ApiSubscriber<Any>("editNickName") {
                    override fun completed() {}

                    override fun retry() {
                        // Re-runs the whole request with the same arguments, which shows the
                        // dialog again.
                        editNickName(newNickName, msisdn)
                    }


                    // The response is not read here; control passes to requestNewToken under the
                    // same tag as the subscriber.
                    override fun onNext(response: Response<BaseResponse2<Any>>?) = requestNewToken(sph, object: TokenRefreshListener {
                        override fun handleDowntime(action: Action?) {
                            super.handleDowntime(action)
                            mvpView?.hideProgressDialog()
                        }

                        override fun handleError() {
                            super.handleError()
                            mvpView?.hideProgressDialog()
                        }
                        override fun retryRequest() {
                            mvpView?.hideProgressDialog()
                            mvpView?.editNameComplete()
                        }

                        // Here mvpView is the parameter, which shadows the presenter's own view.
                        override fun kickOutUser(accessToken: String?, refreshToken: String?, mvpView: MvpView2?) {
                            super.kickOutUser(accessToken, refreshToken, mvpView)
                            mvpView?.hideProgressDialog()
                        }
                    }, "editNickName")

                })
    }
}
