/*
 * Dagger factory that builds a TermAndConditionPresenter from a provided SettingDataManager.
 */
package com.selmezo.mymaxis.ui.setting;

import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TermAndConditionPresenter_Factory implements Factory<TermAndConditionPresenter> {
  private final Provider<SettingDataManager> settingDataManagerProvider;

  private TermAndConditionPresenter_Factory(
      Provider<SettingDataManager> settingDataManagerProvider) {
    this.settingDataManagerProvider = settingDataManagerProvider;
  }

  @Override
  public TermAndConditionPresenter get() {
    // Asks the provider on every call, so each get() returns a new presenter. Whether the manager
    // inside is shared depends on how it is bound.
    return newInstance(settingDataManagerProvider.get());
  }

  public static TermAndConditionPresenter_Factory create(
      Provider<SettingDataManager> settingDataManagerProvider) {
    return new TermAndConditionPresenter_Factory(settingDataManagerProvider);
  }

  public static TermAndConditionPresenter newInstance(SettingDataManager settingDataManager) {
    return new TermAndConditionPresenter(settingDataManager);
  }
}
