/*
 * Supplies HomePresenter objects to Dagger from eight providers, one per constructor parameter.
 * create is the only way to build the factory, since its constructor is private. Each get call
 * reads every provider once, in constructor-parameter order, and passes the values to newInstance.
 * newInstance always makes a new HomePresenter, so the presenter itself is never reused. The
 * providers decide whether the dependencies inside it are shared.
 */
package com.selmezo.mymaxis.ui.home;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SO1Manager;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.logic.RoamingEngine;
import com.selmezo.mymaxis.lib.logic.ShopFeatureEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;


public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Each provider field matches one HomePresenter constructor parameter, in the same order as the
   * constructor and create.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<HomeRevampManager> homeRevampManagerProvider;

  private final Provider<SharedPreferencesHelper> sphProvider;

  private final Provider<SO1Manager> so1ManagerProvider;

  private final Provider<CampaignEngine> campaignEngineProvider;

  private final Provider<ShopFeatureEngine> shopFeatureEngineProvider;

  private final Provider<RoamingEngine> roamingEngineProvider;

  /**
   * Private, so callers go through create.
   */
  private HomePresenter_Factory(
      Provider<Context> mContextProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> sphProvider,
      Provider<SO1Manager> so1ManagerProvider,
      Provider<CampaignEngine> campaignEngineProvider,
      Provider<ShopFeatureEngine> shopFeatureEngineProvider,
      Provider<RoamingEngine> roamingEngineProvider) {
    this.mContextProvider = mContextProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.sphProvider = sphProvider;
    this.so1ManagerProvider = so1ManagerProvider;
    this.campaignEngineProvider = campaignEngineProvider;
    this.shopFeatureEngineProvider = shopFeatureEngineProvider;
    this.roamingEngineProvider = roamingEngineProvider;
  }

  @Override
  public HomePresenter get() {
    // The argument order must match newInstance's parameter list exactly. Two providers of the
    // same type would compile even if swapped, but some of these parameters have distinct types.
    return newInstance(mContextProvider.get(), accountSyncManagerProvider.get(), homeRevampManagerProvider.get(), sphProvider.get(), so1ManagerProvider.get(), campaignEngineProvider.get(), shopFeatureEngineProvider.get(), roamingEngineProvider.get());
  }

  /**
   * Static entry point used to build the factory from its eight providers.
   */
  public static HomePresenter_Factory create(
      Provider<Context> mContextProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<SharedPreferencesHelper> sphProvider,
      Provider<SO1Manager> so1ManagerProvider,
      Provider<CampaignEngine> campaignEngineProvider,
      Provider<ShopFeatureEngine> shopFeatureEngineProvider,
      Provider<RoamingEngine> roamingEngineProvider) {
    return new HomePresenter_Factory(mContextProvider, accountSyncManagerProvider, homeRevampManagerProvider, sphProvider, so1ManagerProvider, campaignEngineProvider, shopFeatureEngineProvider, roamingEngineProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build a presenter without any providers. The
   * arguments go straight to HomePresenter's constructor in the same order.
   */
  public static HomePresenter newInstance(Context mContext,
      AccountSyncManager accountSyncManager, HomeRevampManager homeRevampManager,
      SharedPreferencesHelper sph, SO1Manager so1Manager, CampaignEngine campaignEngine,
      ShopFeatureEngine shopFeatureEngine, RoamingEngine roamingEngine) {
    return new HomePresenter(mContext, accountSyncManager, homeRevampManager, sph, so1Manager, campaignEngine, shopFeatureEngine, roamingEngine);
  }
}
