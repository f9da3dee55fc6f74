package com.selmezo.mymaxis.ui.pdpa;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.PDPAManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import qn.c_2;

/**
 * Each get() builds a new PDPAPresenter, so nothing is shared between calls.
 */
public final class PDPAPresenter_Factory implements c_2 {
  private final c_2<Context> contextProvider;

  private final c_2<AccountSyncManager> accountSyncManagerProvider;

  private final c_2<PDPAManager> pdpaManagerProvider;

  private final c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private PDPAPresenter_Factory(
      c_2<Context> contextProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<PDPAManager> pdpaManagerProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.pdpaManagerProvider = pdpaManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public PDPAPresenter get() {
    return newInstance(contextProvider.get(), accountSyncManagerProvider.get(), pdpaManagerProvider.get(), sharedPreferencesHelperProvider.get());
  }

  /**
   * Arguments go straight to the constructor in the same order: context, account sync manager,
   * PDPA manager, preferences helper.
   */
  public static PDPAPresenter_Factory create(
      c_2<Context> contextProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<PDPAManager> pdpaManagerProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new PDPAPresenter_Factory(contextProvider, accountSyncManagerProvider, pdpaManagerProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Does the construction for get(), taking already-resolved instances instead of providers.
   */
  public static PDPAPresenter newInstance(Context mContext, AccountSyncManager mAccountSyncManager,
      PDPAManager mPdpaManager, SharedPreferencesHelper mSharedPreferenceHelper) {
    return new PDPAPresenter(mContext, mAccountSyncManager, mPdpaManager, mSharedPreferenceHelper);
  }
}
