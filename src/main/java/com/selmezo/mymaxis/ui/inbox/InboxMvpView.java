/*
 * Calls InboxPresenter makes on its screen: progress around the token lookup, the loaded campaign
 * list, and a campaign's token address to open.
 */
package com.selmezo.mymaxis.ui.inbox;

import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.ui.base.MvpView;

import java.util.List;

/**
 * The inbox screen as its presenter sees it.
 */
public interface InboxMvpView extends MvpView {
    void showProgressDialogMvp();

    void hideProgressDialogMvp();

    void populateInboxList(List<Campaign> listNotification);

    void openWhatsHotToken(Campaign campaign, String tokenUrl);
}
