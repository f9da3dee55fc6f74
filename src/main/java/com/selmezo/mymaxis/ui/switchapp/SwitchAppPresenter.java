/*
 * Holds a Context and turns SwitchAppActivity's button clicks into AppUiUtils calls that take that
 * context. It keeps no other state, and attachView and detachView only forward to BasePresenter.
 */
package com.selmezo.mymaxis.ui.switchapp;

import android.content.Context;

import com.selmezo.mymaxis.ui.base.BasePresenter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.ui.AppUiUtils;

public class SwitchAppPresenter extends BasePresenter<SwitchAppMvpView> {

    private static final Logger LOG = LoggerFactory.getLogger(SwitchAppActivity.class);

    private Context mContext;

    /**
     * The context is kept for every later AppUiUtils call.
     */
    public SwitchAppPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(SwitchAppMvpView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Both this method and checkForHotlinkRed call openHotlinkProduction with the stored context.
     */
    public void checkForHotlinkFlex() {
        AppUiUtils.openHotlinkProduction(mContext);
    }

    public void checkForHotlinkRed() {
        AppUiUtils.openHotlinkProduction(mContext);
    }

    public void checkForMyMaxis() {
        AppUiUtils.openMyMaxis(mContext);
    }
}
