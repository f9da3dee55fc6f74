package com.selmezo.mymaxis.ui.home.revamp

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.binding.DashboardBinding3
import app.deeplink.DeeplinkManager
import com.selmezo.base.ui.BaseMvpFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.rest.ErrorObject
import org.koin.android.ext.android.inject

/**
 * The home tab of ContainerActivity (layout fragment_home_revamp). The presenter loads the
 * customer's services when the view is created; ContainerActivity closes the service selector and
 * the more-details panel on back, asks for a refresh and hands over pending deeplinks.
 */
class HomeRevampFragment : BaseMvpFragment<DashboardBinding3, HomeRevampMvpView>(), HomeRevampMvpView {

    override val mvpView: HomeRevampMvpView
        get() = this

    override val presenter: HomeRevampPresenter by inject(mode = LazyThreadSafetyMode.NONE)

    override fun getLayoutResourceId(): Int = R.layout.fragment_home_revamp

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.getHotlinkServices()
    }

    override fun showProgressDialog() {
        super.showProgressDialog()
    }

    override fun hideProgressDialog() {
        super.hideProgressDialog()
    }

    // The base fragment's dialogs answer these, not HomeRevampMvpView's empty defaults.
    override fun showDefaultErrorMessage(isExitActivity: Boolean) {
        super<BaseMvpFragment>.showDefaultErrorMessage(isExitActivity)
    }

    override fun showErrorMessageDialog(errorObject: ErrorObject?, isExitActivity: Boolean) {
        super<BaseMvpFragment>.showErrorMessageDialog(errorObject, isExitActivity)
    }

    override fun showScheduleDowntime() {
        super<BaseMvpFragment>.showScheduleDowntime()
    }

    override fun kickOutUser(accessToken: String?, refreshToken: String?) {
        super<BaseMvpFragment>.kickOutUser(accessToken, refreshToken)
    }

    private fun serviceSelectView(): View? = view?.findViewById(R.id.v_service_select)

    private fun moreDetailsView(): View? = view?.findViewById(R.id.v_service_more_details)

    fun isServiceSelectVisible(): Boolean = serviceSelectView()?.isVisible == true

    fun closeServiceSelect() {
        serviceSelectView()?.visibility = View.GONE
    }

    fun isMoreDetailsVisible(): Boolean = moreDetailsView()?.isVisible == true

    fun closeMoreDetails() {
        moreDetailsView()?.visibility = View.GONE
    }

    /**
     * Reloads the services, resetting the cached ones.
     */
    fun refreshHome() {
        presenter.getHotlinkServices(isRefresh = true)
    }

    /**
     * Runs a deeplink saved while the app was starting, once the home is showing.
     */
    fun checkTriggerDeeplink() {
        activity?.let { DeeplinkManager.executeSavedBranchDeeplink(it) }
    }

    /**
     * The name of the first roaming subscription of the plan, or null when none is roaming.
     */
    fun getCurrentActiveRoamingPass(plan: ServicePlan): String? =
        plan.subscriptionGroups
            ?.flatMap { it.subscriptions ?: arrayListOf() }
            ?.firstOrNull { it.isRoaming == true }
            ?.name
}
