/*
 * Fills the four injectable fields of a PrepaidTopUpPresenter that already exists, following
 * Dagger's MembersInjector contract. create stores one javax.inject Provider per dependency. Each
 * injectMembers call then asks every provider for a value and hands it to the matching static
 * inject method, which writes straight into the presenter's field. The static methods can also be
 * called on their own to set a single field.
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaidTopUpPresenter_MembersInjector implements MembersInjector<PrepaidTopUpPresenter> {
  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private final Provider<HomeRevampManager> homeRevampManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * Private, so instances come only through create. The providers are kept rather than their
   * values, so nothing is fetched until injectMembers runs.
   */
  private PrepaidTopUpPresenter_MembersInjector(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<PrepaidTopUpPresenter> create(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new PrepaidTopUpPresenter_MembersInjector(
        accountSyncManagerProvider,
        accountEngineRevampProvider,
        homeRevampManagerProvider,
        sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(PrepaidTopUpPresenter instance) {
    // Fields are set in declaration order. Each get() runs at injection time, so a presenter
    // injected twice receives whatever each provider returns on the second call, which may or may
    // not be the same object.
    injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    injectAccountEngineRevamp(instance, accountEngineRevampProvider.get());
    injectHomeRevampManager(instance, homeRevampManagerProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectAccountSyncManager(PrepaidTopUpPresenter instance,
      AccountSyncManager accountSyncManager) {
    // This is a direct write, so the presenter field must not be private. A null argument is
    // stored as it is, because nothing here checks it.
    instance.accountSyncManager = accountSyncManager;
  }

  public static void injectAccountEngineRevamp(PrepaidTopUpPresenter instance,
      AccountEngineRevamp accountEngineRevamp) {
    instance.accountEngineRevamp = accountEngineRevamp;
  }

  public static void injectHomeRevampManager(PrepaidTopUpPresenter instance,
      HomeRevampManager homeRevampManager) {
    instance.homeRevampManager = homeRevampManager;
  }

  public static void injectSharedPreferencesHelper(PrepaidTopUpPresenter instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
