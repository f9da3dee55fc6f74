/*
 * Drives DealsFragment through the view attached via BasePresenter: refreshToken asks that view to
 * load the deals tab. The view must be attached before refreshToken, since getMvpView() is read at
 * call time.
 */
package com.selmezo.mymaxis.ui.deals;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.ui.base.BasePresenter;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DealsPresenter extends BasePresenter<DealsMvpView> {
	private final static Logger LOG = LoggerFactory.getLogger(DealsPresenter.class);
	private SharedPreferencesHelper mSharedPreferencesHelper;
	private AccountSyncManager mAccountSyncManager;
	@Inject
	DealsPresenter(Context context, SharedPreferencesHelper sharedPreferencesHelper, AccountSyncManager accountSyncManager) {
		mCompositeSubscription = new CompositeSubscription();
		mSharedPreferencesHelper = sharedPreferencesHelper;
		mAccountSyncManager = accountSyncManager;
	}

	/**
	 * Does no token work itself; the view's loadDealsTab reads the access token.
	 */
	public void refreshToken(){
		getMvpView().loadDealsTab();
	}

	@Override
	public void attachView(DealsMvpView mvpView) {
		super.attachView(mvpView);
	}
}
