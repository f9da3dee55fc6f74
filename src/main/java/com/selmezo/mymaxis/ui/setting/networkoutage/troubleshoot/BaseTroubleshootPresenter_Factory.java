/*
 * Builds BaseTroubleshootPresenter objects for Dagger. The factory keeps three providers. On each
 * get() it pulls a ReportIssueEngine, an AccountSyncManager and a SharedPreferencesHelper from
 * them and passes these, through newInstance, to the presenter's constructor.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.ReportIssueEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BaseTroubleshootPresenter_Factory implements Factory<BaseTroubleshootPresenter> {
  private final Provider<ReportIssueEngine> reportIssueEngineProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private BaseTroubleshootPresenter_Factory(
      Provider<ReportIssueEngine> reportIssueEngineProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.reportIssueEngineProvider = reportIssueEngineProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  /**
   * No caching happens in this class: each call asks all three providers again and constructs a
   * new BaseTroubleshootPresenter.
   */
  @Override
  public BaseTroubleshootPresenter get() {
    return newInstance(
        reportIssueEngineProvider.get(),
        mAccountSyncManagerProvider.get(),
        mSharedPreferencesHelperProvider.get());
  }

  public static BaseTroubleshootPresenter_Factory create(
      Provider<ReportIssueEngine> reportIssueEngineProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new BaseTroubleshootPresenter_Factory(
        reportIssueEngineProvider, mAccountSyncManagerProvider, mSharedPreferencesHelperProvider);
  }

  /**
   * The argument order must match the BaseTroubleshootPresenter constructor; since the three types
   * differ, a reordering fails to compile instead of swapping values. This method takes plain
   * objects, so a presenter can be built without any providers.
   */
  public static BaseTroubleshootPresenter newInstance(
      ReportIssueEngine reportIssueEngine,
      AccountSyncManager mAccountSyncManager,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    return new BaseTroubleshootPresenter(
        reportIssueEngine, mAccountSyncManager, mSharedPreferencesHelper);
  }
}
