/*
 * Presenter for TermAndConditionMvpView that stores a SettingDataManager and starts with an empty
 * CompositeSubscription. Its attach and detach methods only defer to BasePresenter.
 */
package com.selmezo.mymaxis.ui.setting;

import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.ui.base.BasePresenter;

import rx.subscriptions.CompositeSubscription;

public class TermAndConditionPresenter extends BasePresenter<TermAndConditionMvpView> {

    private SettingDataManager settingDataManager;

    public TermAndConditionPresenter(SettingDataManager settingDataManager) {
        this.settingDataManager = settingDataManager;
        // Assigns the subscription container inherited from the superclass at construction, so it
        // is non-null before any view is attached.
        this.mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(TermAndConditionMvpView mvpView) {
        super.attachView(mvpView);
    }
}
