/*
 * Builds CasesPresenter objects through Dagger's Factory contract. create holds three providers.
 * get resolves all three and passes the results to newInstance, which calls the presenter's
 * constructor.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.cases;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.ReportIssueEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CasesPresenter_Factory implements Factory<CasesPresenter> {
  private final Provider<ReportIssueEngine> reportIssueEngineProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private CasesPresenter_Factory(Provider<ReportIssueEngine> reportIssueEngineProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.reportIssueEngineProvider = reportIssueEngineProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  /**
   * Creates a new CasesPresenter on every call and keeps no reference to it. The providers are
   * queried in the constructor's argument order.
   */
  @Override
  public CasesPresenter get() {
    return newInstance(reportIssueEngineProvider.get(), mAccountSyncManagerProvider.get(), mSharedPreferencesHelperProvider.get());
  }

  public static CasesPresenter_Factory create(
      Provider<ReportIssueEngine> reportIssueEngineProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new CasesPresenter_Factory(reportIssueEngineProvider, mAccountSyncManagerProvider, mSharedPreferencesHelperProvider);
  }

  /**
   * Can be used without providers when the three collaborators are already at hand. The argument
   * order must match CasesPresenter's constructor.
   */
  public static CasesPresenter newInstance(ReportIssueEngine reportIssueEngine,
      AccountSyncManager mAccountSyncManager,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    return new CasesPresenter(reportIssueEngine, mAccountSyncManager, mSharedPreferencesHelper);
  }
}
