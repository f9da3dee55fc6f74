/*
 * Builds SO1OfferAcceptancePresenter instances for dependency injection. It keeps three providers,
 * one per presenter constructor argument. Each get() call pulls a value from every provider and
 * passes them, in constructor order, to newInstance, which calls the constructor. The constructor
 * is private, so factories come only from create.
 */
package com.selmezo.mymaxis.ui.so1.offeracceptance;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SO1Manager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import javax.inject.Provider;

public final class SO1OfferAcceptancePresenter_Factory implements Provider<SO1OfferAcceptancePresenter> {
  private final Provider<SO1Manager> so1ManagerProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private SO1OfferAcceptancePresenter_Factory(
      Provider<SO1Manager> so1ManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.so1ManagerProvider = so1ManagerProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  public static SO1OfferAcceptancePresenter_Factory create(
      Provider<SO1Manager> so1ManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new SO1OfferAcceptancePresenter_Factory(
        so1ManagerProvider, mAccountSyncManagerProvider, mSharedPreferencesHelperProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, skipping the providers. The
   * argument order must match the presenter constructor.
   */
  public static SO1OfferAcceptancePresenter newInstance(
      SO1Manager so1Manager,
      AccountSyncManager mAccountSyncManager,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    return new SO1OfferAcceptancePresenter(
        so1Manager, mAccountSyncManager, mSharedPreferencesHelper);
  }

  @Override
  public SO1OfferAcceptancePresenter get() {
    // Always constructs a new presenter. Whether its three dependencies are shared between
    // presenters depends on what each provider returns, not on this factory.
    return newInstance(
        so1ManagerProvider.get(),
        mAccountSyncManagerProvider.get(),
        mSharedPreferencesHelperProvider.get());
  }
}
