/*
 * Dagger Factory for ChargesDetailDao that delegates every get() to the static
 * provideChargesDetailDao, passing the ApplicationModule held since construction; that method
 * calls the module and null-checks the DAO.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.dao.ChargesDetailDao;

public final class ApplicationModule_ProvideChargesDetailDaoFactory implements Factory<ChargesDetailDao> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideChargesDetailDaoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ChargesDetailDao get() {
    return provideChargesDetailDao(module);
  }

  /**
   * Does the same as the public constructor: it only wraps the module in a new factory.
   */
  public static ApplicationModule_ProvideChargesDetailDaoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideChargesDetailDaoFactory(module);
  }

  public static ChargesDetailDao provideChargesDetailDao(ApplicationModule instance) {
    ChargesDetailDao dao = instance.provideChargesDetailDao();
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
