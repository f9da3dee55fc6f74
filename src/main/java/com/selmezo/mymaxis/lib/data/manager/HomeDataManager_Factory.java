/*
 * Builds HomeDataManager in two steps: newInstance uses the no-argument constructor, then get
 * fills both engine fields through the static setters of HomeDataManager_MembersInjector. Each get
 * returns a new, fully populated instance, and nothing is cached.
 */
package com.selmezo.mymaxis.lib.data.manager;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.logic.DowntimeEngine;


public final class HomeDataManager_Factory implements Factory<HomeDataManager> {
  private final Provider<CampaignEngine> mCampaignEngineProvider;

  private final Provider<DowntimeEngine> mDowntimeEngineProvider;

  private HomeDataManager_Factory(Provider<CampaignEngine> mCampaignEngineProvider, Provider<DowntimeEngine> mDowntimeEngineProvider) {
    this.mCampaignEngineProvider = mCampaignEngineProvider;
    this.mDowntimeEngineProvider = mDowntimeEngineProvider;
  }

  @Override
  public HomeDataManager get() {
    // The instance has to exist before injection because the engines are set on fields, not
    // constructor parameters; an instance returned straight from newInstance would have both
    // fields null.
    HomeDataManager instance = newInstance();
    HomeDataManager_MembersInjector.injectMCampaignEngine(instance, mCampaignEngineProvider.get());
    HomeDataManager_MembersInjector.injectMDowntimeEngine(instance, mDowntimeEngineProvider.get());
    return instance;
  }

  public static HomeDataManager_Factory create(Provider<CampaignEngine> mCampaignEngineProvider, Provider<DowntimeEngine> mDowntimeEngineProvider) {
    return new HomeDataManager_Factory(mCampaignEngineProvider, mDowntimeEngineProvider);
  }

  public static HomeDataManager newInstance() {
    return new HomeDataManager();
  }
}
