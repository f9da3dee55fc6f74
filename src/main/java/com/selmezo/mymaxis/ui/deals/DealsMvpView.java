/*
 * Callbacks DealsPresenter invokes on its view; DealsFragment implements them.
 */
package com.selmezo.mymaxis.ui.deals;

import com.selmezo.mymaxis.ui.base.MvpView;

interface DealsMvpView extends MvpView {

	void moveToDownloadTab();

	void loadDealsTab();
}
