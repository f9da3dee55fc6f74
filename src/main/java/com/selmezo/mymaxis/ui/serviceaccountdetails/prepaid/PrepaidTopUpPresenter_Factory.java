/*
 * Builds PrepaidTopUpPresenter objects. The presenter is built with its no-argument constructor
 * and then filled field by field through PrepaidTopUpPresenter_MembersInjector, so construction
 * and injection are two separate steps inside get().
 */
package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Four Providers, one for each presenter field injected in get(), in the same order as the calls
 * there.
 */
public final class PrepaidTopUpPresenter_Factory implements Factory<PrepaidTopUpPresenter> {
  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private final Provider<HomeRevampManager> homeRevampManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private PrepaidTopUpPresenter_Factory(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static PrepaidTopUpPresenter_Factory create(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new PrepaidTopUpPresenter_Factory(accountSyncManagerProvider, accountEngineRevampProvider, homeRevampManagerProvider, sharedPreferencesHelperProvider);
  }

  /**
   * The no-argument constructor sets none of the four dependencies, so an instance taken from
   * newInstance() alone has had none of them set by this class; only get() fills them.
   */
  public static PrepaidTopUpPresenter newInstance() {
    return new PrepaidTopUpPresenter();
  }

  @Override
  public PrepaidTopUpPresenter get() {
    // The new instance is filled in place and returned only after all four setters have run.
    PrepaidTopUpPresenter instance = newInstance();
    PrepaidTopUpPresenter_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    PrepaidTopUpPresenter_MembersInjector.injectAccountEngineRevamp(instance, accountEngineRevampProvider.get());
    PrepaidTopUpPresenter_MembersInjector.injectHomeRevampManager(instance, homeRevampManagerProvider.get());
    PrepaidTopUpPresenter_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    // If any Provider throws during the setters, the exception propagates and the partly filled
    // instance is never returned.
    return instance;
  }
}
