package com.selmezo.mymaxis.ui.serviceaccountdetails;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SwitchAccountDataManager;
import com.selmezo.mymaxis.lib.logic.TokenEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import provider.DealsResult;

/**
 * Every get() builds a new presenter through its constructor and calls each DealsResult's get()
 * once. Nothing is cached here.
 */
public final class SubscriptionAccountDetailsPresenter_Factory implements DealsResult<SubscriptionAccountDetailsPresenter> {
  private final DealsResult<AccountSyncManager> accountSyncManagerProvider;

  private final DealsResult<HomeRevampManager> homeRevampManagerProvider;

  private final DealsResult<SwitchAccountDataManager> switchAccountDataManagerProvider;

  private final DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final DealsResult<TokenEngine> tokenEngineProvider;

  /**
   * Private, so instances come only from create. Arguments are stored without null checks.
   */
  private SubscriptionAccountDetailsPresenter_Factory(
      DealsResult<AccountSyncManager> accountSyncManagerProvider,
      DealsResult<HomeRevampManager> homeRevampManagerProvider,
      DealsResult<SwitchAccountDataManager> switchAccountDataManagerProvider,
      DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      DealsResult<TokenEngine> tokenEngineProvider) {
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.switchAccountDataManagerProvider = switchAccountDataManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.tokenEngineProvider = tokenEngineProvider;
  }

  public static SubscriptionAccountDetailsPresenter_Factory create(
      DealsResult<AccountSyncManager> accountSyncManagerProvider,
      DealsResult<HomeRevampManager> homeRevampManagerProvider,
      DealsResult<SwitchAccountDataManager> switchAccountDataManagerProvider,
      DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      DealsResult<TokenEngine> tokenEngineProvider) {
    return new SubscriptionAccountDetailsPresenter_Factory(accountSyncManagerProvider, homeRevampManagerProvider, switchAccountDataManagerProvider, sharedPreferencesHelperProvider, tokenEngineProvider);
  }

  /**
   * A static route for callers that already hold all five dependencies. Argument order must match
   * the presenter constructor.
   */
  public static SubscriptionAccountDetailsPresenter newInstance(
      AccountSyncManager accountSyncManager, HomeRevampManager homeRevampManager,
      SwitchAccountDataManager switchAccountDataManager,
      SharedPreferencesHelper sharedPreferencesHelper, TokenEngine tokenEngine) {
    return new SubscriptionAccountDetailsPresenter(accountSyncManager, homeRevampManager, switchAccountDataManager, sharedPreferencesHelper, tokenEngine);
  }

  @Override
  public SubscriptionAccountDetailsPresenter get() {
    // The five get() calls run left to right before the constructor. One that throws leaves no
    // presenter built.
    return newInstance(accountSyncManagerProvider.get(), homeRevampManagerProvider.get(), switchAccountDataManagerProvider.get(), sharedPreferencesHelperProvider.get(), tokenEngineProvider.get());
  }
}
