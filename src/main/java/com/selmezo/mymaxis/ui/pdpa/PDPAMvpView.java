/*
 * Callbacks PDPAPresenter uses for progress and completion on the consent screen.
 */
package com.selmezo.mymaxis.ui.pdpa;

import com.selmezo.mymaxis.ui.base.MvpView;

public interface PDPAMvpView extends MvpView
{
	void signPDPAComplete();

	void startProgressDialog();

	void stopProgressDialog();
}
