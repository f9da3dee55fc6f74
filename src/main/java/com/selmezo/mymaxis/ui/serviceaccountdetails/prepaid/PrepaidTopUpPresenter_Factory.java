package com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;

import provider.DealsResult;

/**
 * Builds the presenter with its no-argument constructor and then sets its fields.
 * SubscriptionAccountDetailsPresenter_Factory instead passes its dependencies to the constructor.
 */
public final class PrepaidTopUpPresenter_Factory implements DealsResult<PrepaidTopUpPresenter> {
  private final DealsResult<AccountSyncManager> accountSyncManagerProvider;

  private final DealsResult<AccountEngineRevamp> accountEngineRevampProvider;

  private final DealsResult<HomeRevampManager> homeRevampManagerProvider;

  private final DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private PrepaidTopUpPresenter_Factory(
      DealsResult<AccountSyncManager> accountSyncManagerProvider,
      DealsResult<AccountEngineRevamp> accountEngineRevampProvider,
      DealsResult<HomeRevampManager> homeRevampManagerProvider,
      DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static PrepaidTopUpPresenter_Factory create(
      DealsResult<AccountSyncManager> accountSyncManagerProvider,
      DealsResult<AccountEngineRevamp> accountEngineRevampProvider,
      DealsResult<HomeRevampManager> homeRevampManagerProvider,
      DealsResult<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new PrepaidTopUpPresenter_Factory(accountSyncManagerProvider, accountEngineRevampProvider, homeRevampManagerProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Returns a presenter with none of the four dependencies set by this method.
   */
  public static PrepaidTopUpPresenter newInstance() {
    return new PrepaidTopUpPresenter();
  }

  @Override
  public PrepaidTopUpPresenter get() {
    // The fields are assigned only after construction, so the PrepaidTopUpPresenter constructor
    // cannot use them. A get() that throws leaves the rest unset, and no instance is returned.
    PrepaidTopUpPresenter instance = newInstance();
    PrepaidTopUpPresenter_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    PrepaidTopUpPresenter_MembersInjector.injectAccountEngineRevamp(instance, accountEngineRevampProvider.get());
    PrepaidTopUpPresenter_MembersInjector.injectHomeRevampManager(instance, homeRevampManagerProvider.get());
    PrepaidTopUpPresenter_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    return instance;
  }
}
