package com.selmezo.mymaxis.ui.switchaccount;

import com.selmezo.mymaxis.lib.rest.ErrorObject;

/** The nickname dialog (EditNickNameDialogFragment) as its presenter drives it. */
public interface EditNickNameView {
    void showLoading();

    void hideLoading();

    void showError(ErrorObject errorObject);

    void showNetworkError();

    void showTimeout();

    void showAlert(String title, String message);

    /** The outcome of saving the changed nicknames. */
    void onEditFinished(boolean success);
}
