/*
 * Supplies SSPPresenter objects to Dagger from three providers. get reads each provider once per
 * call and always builds a new presenter through newInstance, each with its own
 * CompositeSubscription. create is the only way to build the factory, since its constructor is
 * private.
 */
package com.selmezo.mymaxis.ui.home;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SSPManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;


public final class SSPPresenter_Factory implements Factory<SSPPresenter> {
  private final Provider<SSPManager> sspManagerProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private SSPPresenter_Factory(Provider<SSPManager> sspManagerProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sspManagerProvider = sspManagerProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public SSPPresenter get() {
    // The providers are read in constructor-parameter order. Every call returns a distinct
    // presenter.
    return newInstance(sspManagerProvider.get(), accountSyncManagerProvider.get(), sharedPreferencesHelperProvider.get());
  }

  /**
   * Static entry point wrapping the three providers.
   */
  public static SSPPresenter_Factory create(Provider<SSPManager> sspManagerProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new SSPPresenter_Factory(sspManagerProvider, accountSyncManagerProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Builds a presenter directly from existing dependencies, without providers.
   */
  public static SSPPresenter newInstance(SSPManager sspManager,
      AccountSyncManager accountSyncManager, SharedPreferencesHelper sharedPreferencesHelper) {
    return new SSPPresenter(sspManager, accountSyncManager, sharedPreferencesHelper);
  }
}
