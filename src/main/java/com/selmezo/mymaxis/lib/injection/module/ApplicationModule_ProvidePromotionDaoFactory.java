/*
 * Dagger Factory for PromotionDao; get() hands the stored module to the static
 * providePromotionDao, which returns the module's DAO.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.dao.PromotionDao;

public final class ApplicationModule_ProvidePromotionDaoFactory implements Factory<PromotionDao> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePromotionDaoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PromotionDao get() {
    return providePromotionDao(module);
  }

  public static ApplicationModule_ProvidePromotionDaoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePromotionDaoFactory(module);
  }

  public static PromotionDao providePromotionDao(ApplicationModule instance) {
    PromotionDao dao = instance.providePromotionDao();
    // A null DAO from the module fails here with a NullPointerException carrying this message,
    // rather than being returned to get().
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
