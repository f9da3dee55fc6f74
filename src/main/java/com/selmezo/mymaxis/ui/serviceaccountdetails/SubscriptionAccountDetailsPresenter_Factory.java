/*
 * Builds SubscriptionAccountDetailsPresenter objects for the dependency graph. create() captures
 * five Providers, and get() pulls one value from each and hands them to the presenter's
 * constructor through newInstance(). Because the dependencies go through the constructor, a
 * presenter from this factory has all five from the moment it exists.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SwitchAccountDataManager;
import com.selmezo.mymaxis.lib.logic.TokenEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() builds a new presenter through its constructor and calls each Provider's get()
 * once. Nothing is cached here.
 */
public final class SubscriptionAccountDetailsPresenter_Factory implements Factory<SubscriptionAccountDetailsPresenter> {
  /**
   * These five Providers line up with the presenter constructor's parameters in the same order:
   * account sync, home revamp, switch account data, shared preferences, token engine.
   */
  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<HomeRevampManager> homeRevampManagerProvider;

  private final Provider<SwitchAccountDataManager> switchAccountDataManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<TokenEngine> tokenEngineProvider;

  /**
   * Private, so create() is the only entry point. The Providers are stored as given, without null
   * checks.
   */
  private SubscriptionAccountDetailsPresenter_Factory(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SwitchAccountDataManager> switchAccountDataManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<TokenEngine> tokenEngineProvider) {
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.switchAccountDataManagerProvider = switchAccountDataManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.tokenEngineProvider = tokenEngineProvider;
  }

  /**
   * The parameters are positional; a reordering would still compile only where the types match, so
   * keep this in step with the constructor.
   */
  public static SubscriptionAccountDetailsPresenter_Factory create(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SwitchAccountDataManager> switchAccountDataManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<TokenEngine> tokenEngineProvider) {
    return new SubscriptionAccountDetailsPresenter_Factory(accountSyncManagerProvider, homeRevampManagerProvider, switchAccountDataManagerProvider, sharedPreferencesHelperProvider, tokenEngineProvider);
  }

  /**
   * Static, so a caller that already holds the five dependencies can build a presenter without any
   * Provider. The arguments go straight to the presenter's constructor in the same order.
   */
  public static SubscriptionAccountDetailsPresenter newInstance(
      AccountSyncManager accountSyncManager, HomeRevampManager homeRevampManager,
      SwitchAccountDataManager switchAccountDataManager,
      SharedPreferencesHelper sharedPreferencesHelper, TokenEngine tokenEngine) {
    return new SubscriptionAccountDetailsPresenter(accountSyncManager, homeRevampManager, switchAccountDataManager, sharedPreferencesHelper, tokenEngine);
  }

  @Override
  public SubscriptionAccountDetailsPresenter get() {
    // The Providers are called in parameter order. If one throws, the presenter is not built and
    // the Providers already called are not undone.
    return newInstance(accountSyncManagerProvider.get(), homeRevampManagerProvider.get(), switchAccountDataManagerProvider.get(), sharedPreferencesHelperProvider.get(), tokenEngineProvider.get());
  }
}
