/*
 * Calls the offer-detail presenter makes on its screen: progress display, campaign data, redeem
 * dialog, the token-URL handoff and a generic error.
 */
package com.selmezo.mymaxis.ui.inbox;

import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.ui.base.MvpView;

public interface OfferDetailMvpView extends MvpView {

    void showProgressBar();

    void hideProgressBar();

    void populateCampaignInfo(Campaign campaign);

    void openCampaignRedeemDialogFragment();

    void openWhatsHotToken(Campaign campaign, String url);

    void showOpsSomethingNotWorking();
}
