/*
 * A presenter bound to QuadUnbilledMvpView that has only the behaviour inherited from
 * BasePresenter.
 */
package com.selmezo.mymaxis.ui.billing

import com.selmezo.mymaxis.ui.base.BasePresenter

class QuadUnbilledPresenter : BasePresenter<QuadUnbilledMvpView>()
