package com.selmezo.mymaxis.ui.setting;

import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.MvpView;

/** The live chat screen as its presenter sees it. */
public interface LiveChatView extends MvpView {

    void openUrl(String url);

    void showError(ErrorObject error);
}
