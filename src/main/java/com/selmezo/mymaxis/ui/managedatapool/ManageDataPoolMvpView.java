/*
 * View contract for the data pool screen. Implementers must handle the progress bar, but the two
 * result callbacks default to doing nothing, so a view overrides only the results it shows.
 */
package com.selmezo.mymaxis.ui.managedatapool;

import com.selmezo.mymaxis.lib.data.model.api.AccountInfoRevamp.AccountDetailRevamp;
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSharingRevamp.QuotaSharingDetailQuad;
import com.selmezo.mymaxis.ui.base.MvpView;

public interface ManageDataPoolMvpView extends MvpView {

    void setProgressBar(boolean bool);

    default void accountDetailCompleted(AccountDetailRevamp accountDetailRevamp) {}

    default void populateQuotaSharingDetailQuad(QuotaSharingDetailQuad quotaSharingDetailQuad) {}
}
