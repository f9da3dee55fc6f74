/*
 * Builds PrivacyPolicyPresenter objects for Dagger. create stores three providers. Each get reads
 * one value from every provider and passes them to newInstance, which calls the presenter's
 * injected constructor in the order data manager, account sync manager, preferences helper.
 * newInstance can also be called directly with ready objects, skipping the providers.
 */
package com.selmezo.mymaxis.ui.setting;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrivacyPolicyPresenter_Factory implements Factory<PrivacyPolicyPresenter> {
  private final Provider<SettingDataManager> settingDataManagerProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * The constructor is private, so factories are obtained only through create.
   */
  private PrivacyPolicyPresenter_Factory(
      Provider<SettingDataManager> settingDataManagerProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.settingDataManagerProvider = settingDataManagerProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public PrivacyPolicyPresenter get() {
    // Every get reads all three providers again, so whether presenters share dependencies depends
    // on the providers' bindings, not on this factory.
    return newInstance(
        settingDataManagerProvider.get(),
        accountSyncManagerProvider.get(),
        sharedPreferencesHelperProvider.get());
  }

  public static PrivacyPolicyPresenter_Factory create(
      Provider<SettingDataManager> settingDataManagerProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new PrivacyPolicyPresenter_Factory(
        settingDataManagerProvider, accountSyncManagerProvider, sharedPreferencesHelperProvider);
  }

  /**
   * The argument order must match the presenter constructor, since the values are passed by
   * position.
   */
  public static PrivacyPolicyPresenter newInstance(
      SettingDataManager settingDataManager,
      AccountSyncManager accountSyncManager,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return new PrivacyPolicyPresenter(
        settingDataManager, accountSyncManager, sharedPreferencesHelper);
  }
}
