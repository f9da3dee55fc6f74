/*
 * Builds ShopsPresenter objects from eight providers. get() asks every provider for a value and
 * passes all eight to newInstance, which calls the ShopsPresenter constructor in the same order.
 * The class implements javax.inject.Provider directly, and create is the only way to obtain one.
 * Two of the eight inputs share the AccountSyncManager type, so their positions must stay lined up
 * across the constructor, create, get and newInstance.
 */
package com.selmezo.mymaxis.ui.shop;

import android.content.Context;

import app.analytics.AnalyticsTracker;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SO1Manager;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.logic.ShopFeatureEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;

import javax.inject.Provider;
public final class ShopsPresenter_Factory implements Provider {
  /**
   * Supplies the Android Context that is passed first to the ShopsPresenter constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<ShopFeatureEngine> shopFeatureEngineProvider;

  /**
   * Fourth input, an AccountSyncManager.
   */
  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<SO1Manager> so1ManagerProvider;

  /**
   * Seventh input, another AccountSyncManager held separately from mAccountSyncManagerProvider.
   * Each is passed only at its own position, so the presenter may receive one shared object or
   * two, depending on what create was given.
   */
  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  /**
   * Private, so only create builds the factory; the constructor stores the eight providers without
   * calling them.
   */
  private ShopsPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<ShopFeatureEngine> shopFeatureEngineProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<SO1Manager> so1ManagerProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.shopFeatureEngineProvider = shopFeatureEngineProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.so1ManagerProvider = so1ManagerProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
  }

  /**
   * Each call asks all eight providers again and constructs a new ShopsPresenter. Nothing is
   * cached here, so any sharing of presenters has to come from the surrounding wiring.
   */
  @Override
  public ShopsPresenter get() {
    return newInstance(
        contextProvider.get(),
        sharedPreferencesHelperProvider.get(),
        shopFeatureEngineProvider.get(),
        mAccountSyncManagerProvider.get(),
        firebaseAnalyticsProvider.get(),
        so1ManagerProvider.get(),
        accountSyncManagerProvider.get(),
        accountEngineRevampProvider.get());
  }

  /**
   * The fourth and seventh parameters share the AccountSyncManager type, so swapping them compiles
   * without error and reverses which manager goes to which constructor slot.
   */
  public static ShopsPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<ShopFeatureEngine> shopFeatureEngineProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<SO1Manager> so1ManagerProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<AccountEngineRevamp> accountEngineRevampProvider) {
    return new ShopsPresenter_Factory(
        contextProvider,
        sharedPreferencesHelperProvider,
        shopFeatureEngineProvider,
        mAccountSyncManagerProvider,
        firebaseAnalyticsProvider,
        so1ManagerProvider,
        accountSyncManagerProvider,
        accountEngineRevampProvider);
  }

  /**
   * The argument order must match the ShopsPresenter constructor. Because two parameters share the
   * AccountSyncManager type, the compiler catches a swap of other arguments but not of those two.
   * This method can also build a presenter from plain objects without any providers.
   */
  public static ShopsPresenter newInstance(
      Context context,
      SharedPreferencesHelper sharedPreferencesHelper,
      ShopFeatureEngine shopFeatureEngine,
      AccountSyncManager mAccountSyncManager,
      AnalyticsTracker firebaseAnalytics,
      SO1Manager so1Manager,
      AccountSyncManager accountSyncManager,
      AccountEngineRevamp accountEngineRevamp) {
    return new ShopsPresenter(
        context,
        sharedPreferencesHelper,
        shopFeatureEngine,
        mAccountSyncManager,
        firebaseAnalytics,
        so1Manager,
        accountSyncManager,
        accountEngineRevamp);
  }
}
