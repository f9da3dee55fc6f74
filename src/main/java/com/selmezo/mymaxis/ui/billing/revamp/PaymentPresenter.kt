package com.selmezo.mymaxis.ui.billing.revamp

import api.ApiRepository
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.singleton.SessionPreferences

/**
 * Hands both preference stores to BasePresenter2 through getSph and getSphV2.
 */
class PaymentPresenter(private val httpManager: ApiRepository,
                       private val sph: SharedPreferencesHelper,
                       private val sphV2: SessionPreferences
) : BasePresenter2<PaymentMvpView>()
{
    fun getPaymentUrl() {
    }

    override fun getSph(): SharedPreferencesHelper = sph

    override fun getSphV2(): SessionPreferences = sphV2
}
