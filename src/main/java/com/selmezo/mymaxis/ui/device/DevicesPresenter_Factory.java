/*
 * Supplies DevicesPresenter objects from providers of SSPManager, AccountSyncManager and
 * SharedPreferencesHelper. It implements Dagger's Factory, which extends Provider, so it can stand
 * wherever a Provider of DevicesPresenter is taken, such as the devicePresenter provider accepted
 * by DevicesActivity_MembersInjector.create.
 */
package com.selmezo.mymaxis.ui.device;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SSPManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DevicesPresenter_Factory implements Factory<DevicesPresenter> {
  private final Provider<SSPManager> sspManagerProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  /**
   * Private, leaving create as the only entry point; the providers are stored but not called here.
   */
  private DevicesPresenter_Factory(Provider<SSPManager> sspManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.sspManagerProvider = sspManagerProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  @Override
  public DevicesPresenter get() {
    // Resolves all three providers on each call and returns a new presenter built by newInstance.
    return newInstance(sspManagerProvider.get(), mAccountSyncManagerProvider.get(), mSharedPreferencesHelperProvider.get());
  }

  public static DevicesPresenter_Factory create(Provider<SSPManager> sspManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new DevicesPresenter_Factory(sspManagerProvider, mAccountSyncManagerProvider, mSharedPreferencesHelperProvider);
  }

  /**
   * Calls the constructor directly with resolved values, so no provider is involved.
   */
  public static DevicesPresenter newInstance(SSPManager sspManager,
      AccountSyncManager mAccountSyncManager, SharedPreferencesHelper mSharedPreferencesHelper) {
    return new DevicesPresenter(sspManager, mAccountSyncManager, mSharedPreferencesHelper);
  }
}
