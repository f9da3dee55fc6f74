/*
 * Builds SO1OfferInfoPresenter objects from four providers. create stores them, and get fetches a
 * Context, an SO1Manager, an AccountSyncManager and a SharedPreferencesHelper and hands them to
 * newInstance, which calls the presenter's constructor. The factory keeps no presenter itself, so
 * each get returns a new one.
 */
package com.selmezo.mymaxis.ui.so1.device;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SO1Manager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SO1OfferInfoPresenter_Factory implements Factory<SO1OfferInfoPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SO1Manager> so1ManagerProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  /**
   * Private; instances come from create, and the four types differ, so the compiler checks the
   * argument order.
   */
  private SO1OfferInfoPresenter_Factory(Provider<Context> contextProvider,
      Provider<SO1Manager> so1ManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.so1ManagerProvider = so1ManagerProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  /**
   * Providers are called in constructor-parameter order, so a provider that throws stops creation
   * before the later ones are asked.
   */
  @Override
  public SO1OfferInfoPresenter get() {
    return newInstance(contextProvider.get(), so1ManagerProvider.get(), mAccountSyncManagerProvider.get(), mSharedPreferencesHelperProvider.get());
  }

  public static SO1OfferInfoPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SO1Manager> so1ManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new SO1OfferInfoPresenter_Factory(contextProvider, so1ManagerProvider, mAccountSyncManagerProvider, mSharedPreferencesHelperProvider);
  }

  /**
   * Can be called directly with ready values to make a presenter without any providers; the
   * arguments pass through unchanged.
   */
  public static SO1OfferInfoPresenter newInstance(Context context, SO1Manager so1Manager,
      AccountSyncManager mAccountSyncManager, SharedPreferencesHelper mSharedPreferencesHelper) {
    return new SO1OfferInfoPresenter(context, so1Manager, mAccountSyncManager, mSharedPreferencesHelper);
  }
}
