/*
 * Dagger Factory for CampaignMsisdnDao; get() forwards the module given at construction to the
 * static provideCampaignMsisdnDao, which returns the module's DAO.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.dao.CampaignMsisdnDao;

public final class ApplicationModule_ProvideCampaignMsisdnDaoFactory implements Factory<CampaignMsisdnDao> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCampaignMsisdnDaoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CampaignMsisdnDao get() {
    return provideCampaignMsisdnDao(module);
  }

  public static ApplicationModule_ProvideCampaignMsisdnDaoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCampaignMsisdnDaoFactory(module);
  }

  public static CampaignMsisdnDao provideCampaignMsisdnDao(ApplicationModule instance) {
    CampaignMsisdnDao dao = instance.provideCampaignMsisdnDao();
    // Rejects a null DAO from the module by throwing NullPointerException with this message, so
    // get() either returns a non-null DAO or throws.
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
