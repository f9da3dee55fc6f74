/*
 * Dagger factory that hands out the AccountDao bound by ApplicationModule.providesCustomerDao.
 * get() delegates to the static providesCustomerDao helper, so the instance path and the static
 * path share one null check.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.dao.AccountDao;

public final class ApplicationModule_ProvidesCustomerDaoFactory implements Factory<AccountDao> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesCustomerDaoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AccountDao get() {
    return providesCustomerDao(module);
  }

  public static ApplicationModule_ProvidesCustomerDaoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesCustomerDaoFactory(module);
  }

  public static AccountDao providesCustomerDao(ApplicationModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, so no caller ever receives a null AccountDao.
    return Preconditions.checkNotNull(instance.providesCustomerDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
