/*
 * Builds OrderListWebPresenter objects by constructor injection. The factory keeps three
 * providers. get() asks each of them for a value in the constructor's parameter order and passes
 * the values to newInstance, which calls the constructor. Every get() therefore returns a new
 * presenter.
 */
package com.selmezo.mymaxis.ui.setting;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SO1Manager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import javax.inject.Provider;

public final class OrderListWebPresenter_Factory implements Provider<OrderListWebPresenter> {
  private final Provider<SO1Manager> so1ManagerProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  /**
   * Providers are stored rather than resolved, so building the factory creates none of the three
   * dependencies.
   */
  private OrderListWebPresenter_Factory(Provider<SO1Manager> so1ManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.so1ManagerProvider = so1ManagerProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  @Override
  public OrderListWebPresenter get() {
    return newInstance(so1ManagerProvider.get(), mAccountSyncManagerProvider.get(), mSharedPreferencesHelperProvider.get());
  }

  public static OrderListWebPresenter_Factory create(
      Provider<SO1Manager> so1ManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new OrderListWebPresenter_Factory(so1ManagerProvider, mAccountSyncManagerProvider, mSharedPreferencesHelperProvider);
  }

  /**
   * Static, so a presenter can be built from ready values without any provider. The argument order
   * must match the constructor's.
   */
  public static OrderListWebPresenter newInstance(SO1Manager so1Manager, AccountSyncManager mAccountSyncManager, SharedPreferencesHelper mSharedPreferencesHelper) {
    return new OrderListWebPresenter(so1Manager, mAccountSyncManager, mSharedPreferencesHelper);
  }
}
