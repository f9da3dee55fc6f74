/*
 * Dagger factory for SO1FiberOfferStatusPresenter. create stores three providers, and each get()
 * pulls one SO1Manager, AccountSyncManager and SharedPreferencesHelper from them and hands them to
 * newInstance, which calls the presenter constructor. The factory keeps no presenter itself, so
 * every get() yields a new presenter.
 */
package com.selmezo.mymaxis.ui.so1;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SO1Manager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SO1FiberOfferStatusPresenter_Factory implements Factory<SO1FiberOfferStatusPresenter> {
  private final Provider<SO1Manager> so1ManagerProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private SO1FiberOfferStatusPresenter_Factory(Provider<SO1Manager> so1ManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.so1ManagerProvider = so1ManagerProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  public static SO1FiberOfferStatusPresenter_Factory create(
      Provider<SO1Manager> so1ManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new SO1FiberOfferStatusPresenter_Factory(so1ManagerProvider, mAccountSyncManagerProvider, mSharedPreferencesHelperProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can build a presenter without any
   * provider; the arguments go to the constructor in the same order.
   */
  public static SO1FiberOfferStatusPresenter newInstance(SO1Manager so1Manager, AccountSyncManager accountSyncManager, SharedPreferencesHelper prefs) {
    return new SO1FiberOfferStatusPresenter(so1Manager, accountSyncManager, prefs);
  }

  @Override
  public SO1FiberOfferStatusPresenter get() {
    // Providers are read in constructor-argument order; if one of them throws, no presenter is
    // created.
    return newInstance(so1ManagerProvider.get(), mAccountSyncManagerProvider.get(), mSharedPreferencesHelperProvider.get());
  }
}
