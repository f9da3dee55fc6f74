/*
 * Presenter for the downloaded-deals container; it adds nothing to BasePresenter2 beyond supplying
 * the two injected preference holders it overrides.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealscontainer

import com.selmezo.base.ui.BasePresenter2
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.singleton.SessionPreferences

class DownloadedDealsContainerPresenter(override val sph: SharedPreferencesHelper,
                                  override val sphV2: SessionPreferences) : BasePresenter2<DownloadedDealsContainerMvpView>()
