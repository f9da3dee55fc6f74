/*
 * Dagger Factory for BillingDetailDao; get() passes the stored module to provideBillingDetailDao,
 * which returns the module's DAO after a null check.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.dao.BillingDetailDao;

public final class ApplicationModule_ProvideBillingDetailDaoFactory implements Factory<BillingDetailDao> {
  /**
   * Set once at construction and never reassigned; a null module is not checked here and only
   * fails when get() calls through it.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideBillingDetailDaoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BillingDetailDao get() {
    return provideBillingDetailDao(module);
  }

  public static ApplicationModule_ProvideBillingDetailDaoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBillingDetailDaoFactory(module);
  }

  public static BillingDetailDao provideBillingDetailDao(ApplicationModule instance) {
    BillingDetailDao dao = instance.provideBillingDetailDao();
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
