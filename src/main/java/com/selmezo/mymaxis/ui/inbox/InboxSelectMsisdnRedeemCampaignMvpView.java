/*
 * Callbacks that the line-selection activity provides to its presenter: progress display, the
 * redeem dialog, showing a campaign and a generic error.
 */
package com.selmezo.mymaxis.ui.inbox;

import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.ui.base.MvpView;

public interface InboxSelectMsisdnRedeemCampaignMvpView extends MvpView {
    void hideProgressBar();

    void openCampaignRedeemDialogFragment();

    void populateCampaign(Campaign campaign);

    void showOpsSomethingNotWorking();

    void showProgressBar();
}
