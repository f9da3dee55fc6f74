package com.selmezo.mymaxis.ui.scheduledowntime;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.HomeDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import qn.c_2;

/**
 * Builds a new ScheduleDowntimePresenter on every get(), taking each of the four dependencies from
 * its provider at that moment.
 */
public final class ScheduleDowntimePresenter_Factory
    implements c_2<ScheduleDowntimePresenter> {
  private final c_2<HomeDataManager> homeDataManagerProvider;

  private final c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final c_2<FormatUtil> formatUtilProvider;

  private final c_2<AccountSyncManager> accountSyncManagerProvider;

  private ScheduleDowntimePresenter_Factory(
      c_2<HomeDataManager> homeDataManagerProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<FormatUtil> formatUtilProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider) {
    this.homeDataManagerProvider = homeDataManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
  }

  @Override
  public ScheduleDowntimePresenter get() {
    return newInstance(
        homeDataManagerProvider.get(),
        sharedPreferencesHelperProvider.get(),
        formatUtilProvider.get(),
        accountSyncManagerProvider.get());
  }

  /**
   * Argument order is positional and must match the constructor's four providers.
   */
  public static ScheduleDowntimePresenter_Factory create(
      c_2<HomeDataManager> homeDataManagerProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<FormatUtil> formatUtilProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider) {
    return new ScheduleDowntimePresenter_Factory(
        homeDataManagerProvider,
        sharedPreferencesHelperProvider,
        formatUtilProvider,
        accountSyncManagerProvider);
  }

  /**
   * Plain construction without providers. The order is home data manager, preferences helper,
   * format util, then account sync manager, as the presenter constructor expects.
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
