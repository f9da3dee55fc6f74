/*
 * Builds RoamingCountryListPresenter instances from four providers. create stores the providers.
 * Each get reads all four and passes them, in the constructor's parameter order, to newInstance,
 * which calls the presenter constructor. The class implements javax.inject Provider directly, so
 * it can be handed to RoamingCountryListActivity_MembersInjector as its presenter provider.
 */
package com.selmezo.mymaxis.ui.roaming.countrylist;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.logic.RoamingEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import javax.inject.Provider;

public final class RoamingCountryListPresenter_Factory implements Provider<RoamingCountryListPresenter> {
  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private final Provider<RoamingEngine> roamingEngineProvider;

  /**
   * Private, so instances come only from create.
   */
  private RoamingCountryListPresenter_Factory(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<RoamingEngine> roamingEngineProvider) {
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
    this.roamingEngineProvider = roamingEngineProvider;
  }

  @Override
  public RoamingCountryListPresenter get() {
    // A new presenter is constructed on every call, so repeated injection through this class never
    // shares a presenter.
    return newInstance(accountSyncManagerProvider.get(), sharedPreferencesHelperProvider.get(), accountEngineRevampProvider.get(), roamingEngineProvider.get());
  }

  public static RoamingCountryListPresenter_Factory create(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<RoamingEngine> roamingEngineProvider) {
    return new RoamingCountryListPresenter_Factory(accountSyncManagerProvider, sharedPreferencesHelperProvider, accountEngineRevampProvider, roamingEngineProvider);
  }

  /**
   * Argument order must match the presenter constructor's order: account sync manager, preferences
   * helper, account engine, then roaming engine.
   */
  public static RoamingCountryListPresenter newInstance(AccountSyncManager accountSyncManager,
      SharedPreferencesHelper sharedPreferencesHelper, AccountEngineRevamp accountEngineRevamp,
      RoamingEngine roamingEngine) {
    return new RoamingCountryListPresenter(accountSyncManager, sharedPreferencesHelper, accountEngineRevamp, roamingEngine);
  }
}
