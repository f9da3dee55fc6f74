/*
 * Builds a PDPAPresenter from four providers. get() calls each provider once and passes the
 * results to newInstance, so every get() returns a new presenter. create wraps a set of providers,
 * and newInstance builds a presenter from objects the caller already has.
 */
package com.selmezo.mymaxis.ui.pdpa;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.PDPAManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;


public final class PDPAPresenter_Factory implements Factory<PDPAPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<PDPAManager> pdpaManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * Private, so instances come only from create. It stores the providers only; none is called
   * until get().
   */
  private PDPAPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<PDPAManager> pdpaManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.pdpaManagerProvider = pdpaManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public PDPAPresenter get() {
    // Argument order matches the PDPAPresenter constructor: context, account sync manager, PDPA
    // manager, then preferences helper.
    return newInstance(contextProvider.get(), accountSyncManagerProvider.get(), pdpaManagerProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static PDPAPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<PDPAManager> pdpaManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new PDPAPresenter_Factory(contextProvider, accountSyncManagerProvider, pdpaManagerProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Takes ready objects directly and skips the providers; each call constructs a separate
   * presenter.
   */
  public static PDPAPresenter newInstance(Context mContext, AccountSyncManager mAccountSyncManager,
      PDPAManager mPdpaManager, SharedPreferencesHelper mSharedPreferenceHelper) {
    return new PDPAPresenter(mContext, mAccountSyncManager, mPdpaManager, mSharedPreferenceHelper);
  }
}
