/*
 * A view contract for showing web content and starting or stopping a progress dialog.
 */
package com.selmezo.mymaxis.ui.setting;

import com.selmezo.mymaxis.ui.base.MvpView;

public interface PrivacyPolicyMvpView extends MvpView {
    void loadWebView(String content);

    void startProgressDialog();

    void stopProgressDialog();
}
