/*
 * Builds ReportIssuePresenter objects for Dagger. get resolves the four dependency providers and
 * passes the values to newInstance, which calls the presenter constructor. Every get call reaches
 * new, so each call returns a separate presenter.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.reportissue;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.logic.ReportIssueEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import javax.inject.Provider;

/**
 * As a javax.inject.Provider, it can serve as the presenterProvider given to
 * ReportIssueActivity_MembersInjector.
 */
public final class ReportIssuePresenter_Factory implements Provider<ReportIssuePresenter> {
  private final Provider<AccountEngineRevamp> accountRevampManagerProvider;

  private final Provider<ReportIssueEngine> reportIssueEngineProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  /**
   * The constructor is private, so instances come only from create. The four provider types
   * differ, so a misordered argument list does not compile.
   */
  private ReportIssuePresenter_Factory(
      Provider<AccountEngineRevamp> accountRevampManagerProvider,
      Provider<ReportIssueEngine> reportIssueEngineProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.accountRevampManagerProvider = accountRevampManagerProvider;
    this.reportIssueEngineProvider = reportIssueEngineProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  public static ReportIssuePresenter_Factory create(
      Provider<AccountEngineRevamp> accountRevampManagerProvider,
      Provider<ReportIssueEngine> reportIssueEngineProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new ReportIssuePresenter_Factory(accountRevampManagerProvider, reportIssueEngineProvider, mAccountSyncManagerProvider, mSharedPreferencesHelperProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds, without any providers. The
   * argument order must match the ReportIssuePresenter constructor.
   */
  public static ReportIssuePresenter newInstance(AccountEngineRevamp accountRevampManager,
      ReportIssueEngine reportIssueEngine, AccountSyncManager mAccountSyncManager,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    return new ReportIssuePresenter(accountRevampManager, reportIssueEngine, mAccountSyncManager, mSharedPreferencesHelper);
  }

  @Override
  public ReportIssuePresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // listed. A null or throwing provider aborts the call before the presenter is constructed.
    return newInstance(accountRevampManagerProvider.get(), reportIssueEngineProvider.get(), mAccountSyncManagerProvider.get(), mSharedPreferencesHelperProvider.get());
  }
}
