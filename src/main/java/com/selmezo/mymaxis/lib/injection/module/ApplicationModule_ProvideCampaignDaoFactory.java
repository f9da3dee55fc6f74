/*
 * Dagger Factory for CampaignDao: the constructor or create() keeps an ApplicationModule, and
 * get() returns provideCampaignDao(module), which asks the module for the DAO and null-checks it.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.dao.CampaignDao;

public final class ApplicationModule_ProvideCampaignDaoFactory implements Factory<CampaignDao> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCampaignDaoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CampaignDao get() {
    // Nothing is stored between calls, so each get() goes back to the module.
    return provideCampaignDao(module);
  }

  public static ApplicationModule_ProvideCampaignDaoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCampaignDaoFactory(module);
  }

  public static CampaignDao provideCampaignDao(ApplicationModule instance) {
    CampaignDao dao = instance.provideCampaignDao();
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
