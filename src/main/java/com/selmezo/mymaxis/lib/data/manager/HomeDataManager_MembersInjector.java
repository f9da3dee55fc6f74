package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.logic.DowntimeEngine;

import injector.DealsAction;

import provider.DealsResult;

/**
 * Writes HomeDataManager's package-private engine fields directly. It must stay in the same
 * package for those writes to compile.
 */
public final class HomeDataManager_MembersInjector implements DealsAction<HomeDataManager> {
  private final DealsResult<CampaignEngine> mCampaignEngineProvider;

  private final DealsResult<DowntimeEngine> mDowntimeEngineProvider;

  private HomeDataManager_MembersInjector(DealsResult<CampaignEngine> mCampaignEngineProvider, DealsResult<DowntimeEngine> mDowntimeEngineProvider) {
    this.mCampaignEngineProvider = mCampaignEngineProvider;
    this.mDowntimeEngineProvider = mDowntimeEngineProvider;
  }

  public static DealsAction<HomeDataManager> create(DealsResult<CampaignEngine> mCampaignEngineProvider, DealsResult<DowntimeEngine> mDowntimeEngineProvider) {
    return new HomeDataManager_MembersInjector(mCampaignEngineProvider, mDowntimeEngineProvider);
  }

  /**
   * Fills both fields from the DealsResults on every call, overwriting any engines already set.
   */
  @Override
  public void injectMembers(HomeDataManager instance) {
    injectMCampaignEngine(instance, mCampaignEngineProvider.get());
    injectMDowntimeEngine(instance, mDowntimeEngineProvider.get());
  }

  /**
   * Static, so the factory can inject without creating an injector. There is no null check, so a
   * null engine is stored as given.
   */
  public static void injectMCampaignEngine(HomeDataManager instance, CampaignEngine mCampaignEngine) {
    instance.mCampaignEngine = mCampaignEngine;
  }

  public static void injectMDowntimeEngine(HomeDataManager instance, DowntimeEngine mDowntimeEngine) {
    instance.mDowntimeEngine = mDowntimeEngine;
  }
}
