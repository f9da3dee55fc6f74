/*
 * Presenter for the data-pool screen that adds nothing beyond BasePresenter; attachView and
 * detachView only delegate to the superclass.
 */
package com.selmezo.mymaxis.ui.totaldatapool;

import com.selmezo.mymaxis.ui.base.BasePresenter;

import rx.subscriptions.CompositeSubscription;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TotalDataPoolPresenter extends BasePresenter<TotalDataPoolMvpView> {
    private static final Logger LOG = LoggerFactory.getLogger(TotalDataPoolPresenter.class);

    public TotalDataPoolPresenter() {
        // Each presenter instance gets its own new CompositeSubscription in mCompositeSubscription.
        mCompositeSubscription = new CompositeSubscription();
    }
    /**
     * Removing these overrides would not change behaviour, since each one only calls super.
     */
    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(TotalDataPoolMvpView totalDataPoolMvpView) {
        super.attachView(totalDataPoolMvpView);
    }
}
