/*
 * Supplies SO1LineAcceptancePresenter objects from three providers, one for each constructor
 * argument. create only stores the providers. Each get resolves all three and passes them to
 * newInstance, which calls the constructor, so every get yields a new presenter.
 */
package com.selmezo.mymaxis.ui.so1.line;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SO1Manager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SO1LineAcceptancePresenter_Factory implements Provider<SO1LineAcceptancePresenter> {
  private final Provider<SO1Manager> so1ManagerProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private SO1LineAcceptancePresenter_Factory(Provider<SO1Manager> so1ManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.so1ManagerProvider = so1ManagerProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  @Override
  public SO1LineAcceptancePresenter get() {
    // Arguments are evaluated left to right, so the SO1Manager provider is asked first; if it
    // throws, the other two are never called.
    return newInstance(so1ManagerProvider.get(), mAccountSyncManagerProvider.get(), mSharedPreferencesHelperProvider.get());
  }

  public static SO1LineAcceptancePresenter_Factory create(
      Provider<SO1Manager> so1ManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new SO1LineAcceptancePresenter_Factory(so1ManagerProvider, mAccountSyncManagerProvider, mSharedPreferencesHelperProvider);
  }

  /**
   * Static, so a presenter can be built from ready values without any providers.
   */
  public static SO1LineAcceptancePresenter newInstance(SO1Manager so1Manager,
      AccountSyncManager mAccountSyncManager, SharedPreferencesHelper mSharedPreferencesHelper) {
    return new SO1LineAcceptancePresenter(so1Manager, mAccountSyncManager, mSharedPreferencesHelper);
  }
}
