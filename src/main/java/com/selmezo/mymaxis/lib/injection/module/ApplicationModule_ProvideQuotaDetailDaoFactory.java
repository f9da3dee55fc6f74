/*
 * Dagger Factory for QuotaDetailDao built around one ApplicationModule; get() and the static
 * provideQuotaDetailDao together call the module and refuse a null result.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.dao.QuotaDetailDao;

public final class ApplicationModule_ProvideQuotaDetailDaoFactory implements Factory<QuotaDetailDao> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideQuotaDetailDaoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public QuotaDetailDao get() {
    // Holds no instance of its own, so each get() asks the module anew.
    return provideQuotaDetailDao(module);
  }

  public static ApplicationModule_ProvideQuotaDetailDaoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideQuotaDetailDaoFactory(module);
  }

  public static QuotaDetailDao provideQuotaDetailDao(ApplicationModule instance) {
    QuotaDetailDao dao = instance.provideQuotaDetailDao();
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
