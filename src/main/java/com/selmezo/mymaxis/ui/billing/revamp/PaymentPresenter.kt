package com.selmezo.mymaxis.ui.billing.revamp

import api.ApiRepository
import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.singleton.SessionPreferences

/**
 * Hands both preference stores to BasePresenter2 as its sph and sphV2.
 */
class PaymentPresenter(private val httpManager: ApiRepository,
                       override val sph: SharedPreferencesHelper,
                       override val sphV2: SessionPreferences
) : BasePresenter2<PaymentMvpView>()
{
    fun getPaymentUrl() {
    }
}
