package com.selmezo.mymaxis.ui.setting;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import qn.c_2;

/**
 * Builds a PrivacyPolicyPresenter from three providers. Every get() asks each provider again and
 * constructs a new presenter.
 */
public final class PrivacyPolicyPresenter_Factory implements c_2<PrivacyPolicyPresenter> {
  private final c_2<SettingDataManager> settingDataManagerProvider;

  private final c_2<AccountSyncManager> accountSyncManagerProvider;

  private final c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private PrivacyPolicyPresenter_Factory(
      c_2<SettingDataManager> settingDataManagerProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.settingDataManagerProvider = settingDataManagerProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public PrivacyPolicyPresenter get() {
    return newInstance(
        settingDataManagerProvider.get(),
        accountSyncManagerProvider.get(),
        sharedPreferencesHelperProvider.get());
  }

  public static PrivacyPolicyPresenter_Factory create(
      c_2<SettingDataManager> settingDataManagerProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new PrivacyPolicyPresenter_Factory(
        settingDataManagerProvider, accountSyncManagerProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Argument order must match the PrivacyPolicyPresenter constructor: data manager, then account
   * sync manager, then preferences helper.
   */
  public static PrivacyPolicyPresenter newInstance(
      SettingDataManager settingDataManager,
      AccountSyncManager accountSyncManager,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return new PrivacyPolicyPresenter(
        settingDataManager, accountSyncManager, sharedPreferencesHelper);
  }
}
