/*
 * Creates downtime presenters: get pulls one value from each of the four providers and passes them
 * through newInstance to the presenter's constructor.
 */
package com.selmezo.mymaxis.ui.scheduledowntime;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.HomeDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.FormatUtil;


/**
 * Keeps no presenter itself, so each get returns a new one unless the caller caches it.
 */
public final class ScheduleDowntimePresenter_Factory
    implements Factory<ScheduleDowntimePresenter> {
  private final Provider<HomeDataManager> homeDataManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private ScheduleDowntimePresenter_Factory(
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider) {
    this.homeDataManagerProvider = homeDataManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
  }

  /**
   * Providers are read in the constructor's parameter order: home data manager, preferences
   * helper, format utility, then account sync manager.
   */
  @Override
  public ScheduleDowntimePresenter get() {
    return newInstance(
        homeDataManagerProvider.get(),
        sharedPreferencesHelperProvider.get(),
        formatUtilProvider.get(),
        accountSyncManagerProvider.get());
  }

  public static ScheduleDowntimePresenter_Factory create(
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider) {
    return new ScheduleDowntimePresenter_Factory(
        homeDataManagerProvider,
        sharedPreferencesHelperProvider,
        formatUtilProvider,
        accountSyncManagerProvider);
  }

  /**
   * Builds a presenter from ready values without any providers; the argument order matches the
   * constructor's.
   */
  public static ScheduleDowntimePresenter newInstance(
      HomeDataManager homeDataManager,
      SharedPreferencesHelper sharedPreferencesHelper,
      FormatUtil formatUtil,
      AccountSyncManager accountSyncManager) {
    return new ScheduleDowntimePresenter(
        homeDataManager, sharedPreferencesHelper, formatUtil, accountSyncManager);
  }
}
