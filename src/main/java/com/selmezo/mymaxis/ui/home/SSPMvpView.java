/*
 * Adds the callback through which SSPPresenter hands over the checked page URL.
 */
package com.selmezo.mymaxis.ui.home;

import com.selmezo.mymaxis.ui.base.MvpView;

public interface SSPMvpView extends MvpView {
    void loadPageUrl(String url);
}
