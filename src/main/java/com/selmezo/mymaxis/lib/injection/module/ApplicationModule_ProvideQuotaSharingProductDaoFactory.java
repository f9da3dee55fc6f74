/*
 * Dagger Factory for QuotaSharingProductDao: get() passes the ApplicationModule stored at
 * construction to the static provideQuotaSharingProductDao, which returns the module's DAO after a
 * non-null check.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.dao.QuotaSharingProductDao;

public final class ApplicationModule_ProvideQuotaSharingProductDaoFactory implements Factory<QuotaSharingProductDao> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideQuotaSharingProductDaoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public QuotaSharingProductDao get() {
    // Each call goes back to the module and nothing is cached in this factory, so the module
    // decides whether callers get one shared DAO or a new one.
    return provideQuotaSharingProductDao(module);
  }

  public static ApplicationModule_ProvideQuotaSharingProductDaoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideQuotaSharingProductDaoFactory(module);
  }

  public static QuotaSharingProductDao provideQuotaSharingProductDao(ApplicationModule instance) {
    QuotaSharingProductDao dao = instance.provideQuotaSharingProductDao();
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
