package com.selmezo.mymaxis.ui.home;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SSPManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import di.InstanceProvider;

/**
 * Builds an SSPPresenter from three providers, asking each one again on every get(), so each call
 * returns a new presenter.
 */
public final class SSPPresenter_Factory implements InstanceProvider<SSPPresenter> {
  private final InstanceProvider<SSPManager> sspManagerProvider;

  private final InstanceProvider<AccountSyncManager> accountSyncManagerProvider;

  private final InstanceProvider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private SSPPresenter_Factory(InstanceProvider<SSPManager> sspManagerProvider,
      InstanceProvider<AccountSyncManager> accountSyncManagerProvider,
      InstanceProvider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sspManagerProvider = sspManagerProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public SSPPresenter get() {
    return newInstance(sspManagerProvider.get(), accountSyncManagerProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static SSPPresenter_Factory create(InstanceProvider<SSPManager> sspManagerProvider,
      InstanceProvider<AccountSyncManager> accountSyncManagerProvider,
      InstanceProvider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new SSPPresenter_Factory(sspManagerProvider, accountSyncManagerProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Argument order matches the SSPPresenter constructor: SSP manager, account sync manager, then
   * preferences helper.
   */
  public static SSPPresenter newInstance(SSPManager sspManager,
      AccountSyncManager accountSyncManager, SharedPreferencesHelper sharedPreferencesHelper) {
    return new SSPPresenter(sspManager, accountSyncManager, sharedPreferencesHelper);
  }
}
