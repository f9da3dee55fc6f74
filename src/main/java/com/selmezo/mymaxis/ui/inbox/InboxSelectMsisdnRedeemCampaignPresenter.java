/*
 * Presenter for the line-selection screen; it adds only a logger to BasePresenter, whose
 * attachView the activity calls in onCreate.
 */
package com.selmezo.mymaxis.ui.inbox;

import com.selmezo.mymaxis.ui.base.BasePresenter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InboxSelectMsisdnRedeemCampaignPresenter extends BasePresenter<InboxSelectMsisdnRedeemCampaignMvpView> {
    private static final Logger LOG = LoggerFactory.getLogger(InboxSelectMsisdnRedeemCampaignPresenter.class);
}
