package com.selmezo.mymaxis.ui.roaming;

import com.selmezo.mymaxis.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the roaming data tab; the tab only attaches and detaches its view.
 */
public class RoamingPresenter extends BasePresenter<RoamingView> {

    @Inject
    public RoamingPresenter() {
    }
}
