/*
 * View contract for TermAndConditionPresenter: load the given URL string, and start or stop a
 * progress indicator.
 */
package com.selmezo.mymaxis.ui.setting;

import com.selmezo.mymaxis.ui.base.MvpView;

public interface TermAndConditionMvpView extends MvpView {

    public void loadWebView(String dataUrl);
    public void startProgressDialog();
    public void stopProgressDialog();
}
