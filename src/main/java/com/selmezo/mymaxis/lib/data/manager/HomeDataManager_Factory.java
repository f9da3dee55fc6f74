package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.logic.DowntimeEngine;

import provider.DealsResult;

/**
 * Builds a HomeDataManager by field injection instead of constructor arguments.
 */
public final class HomeDataManager_Factory implements DealsResult<HomeDataManager> {
  private final DealsResult<CampaignEngine> mCampaignEngineProvider;

  private final DealsResult<DowntimeEngine> mDowntimeEngineProvider;

  private HomeDataManager_Factory(DealsResult<CampaignEngine> mCampaignEngineProvider, DealsResult<DowntimeEngine> mDowntimeEngineProvider) {
    this.mCampaignEngineProvider = mCampaignEngineProvider;
    this.mDowntimeEngineProvider = mDowntimeEngineProvider;
  }

  /**
   * Construct first, then inject both fields. Returning before both inject calls would leave null
   * engines.
   */
  @Override
  public HomeDataManager get() {
    HomeDataManager instance = newInstance();
    HomeDataManager_MembersInjector.injectMCampaignEngine(instance, mCampaignEngineProvider.get());
    HomeDataManager_MembersInjector.injectMDowntimeEngine(instance, mDowntimeEngineProvider.get());
    return instance;
  }

  public static HomeDataManager_Factory create(DealsResult<CampaignEngine> mCampaignEngineProvider, DealsResult<DowntimeEngine> mDowntimeEngineProvider) {
    return new HomeDataManager_Factory(mCampaignEngineProvider, mDowntimeEngineProvider);
  }

  /**
   * Returns an uninjected instance. Callers must set both engines themselves before use.
   */
  public static HomeDataManager newInstance() {
    return new HomeDataManager();
  }
}
