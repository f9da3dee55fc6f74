/*
 * Sets HomeDataManager's two engine fields on an existing instance, either from held providers
 * through injectMembers or directly through the static setters that HomeDataManager_Factory calls.
 * The static setters work only from this package because the fields are package-private.
 */
package com.selmezo.mymaxis.lib.data.manager;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.logic.DowntimeEngine;



public final class HomeDataManager_MembersInjector implements MembersInjector<HomeDataManager> {
  private final Provider<CampaignEngine> mCampaignEngineProvider;

  private final Provider<DowntimeEngine> mDowntimeEngineProvider;

  private HomeDataManager_MembersInjector(Provider<CampaignEngine> mCampaignEngineProvider, Provider<DowntimeEngine> mDowntimeEngineProvider) {
    this.mCampaignEngineProvider = mCampaignEngineProvider;
    this.mDowntimeEngineProvider = mDowntimeEngineProvider;
  }

  public static MembersInjector<HomeDataManager> create(Provider<CampaignEngine> mCampaignEngineProvider, Provider<DowntimeEngine> mDowntimeEngineProvider) {
    return new HomeDataManager_MembersInjector(mCampaignEngineProvider, mDowntimeEngineProvider);
  }

  /**
   * Fetches a fresh value from each provider on every call and overwrites whatever the fields
   * held, campaign engine first, then downtime engine.
   */
  @Override
  public void injectMembers(HomeDataManager instance) {
    injectMCampaignEngine(instance, mCampaignEngineProvider.get());
    injectMDowntimeEngine(instance, mDowntimeEngineProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves getCampaignList throwing
   * NullPointerException.
   */
  public static void injectMCampaignEngine(HomeDataManager instance, CampaignEngine mCampaignEngine) {
    instance.mCampaignEngine = mCampaignEngine;
  }

  public static void injectMDowntimeEngine(HomeDataManager instance, DowntimeEngine mDowntimeEngine) {
    instance.mDowntimeEngine = mDowntimeEngine;
  }
}
