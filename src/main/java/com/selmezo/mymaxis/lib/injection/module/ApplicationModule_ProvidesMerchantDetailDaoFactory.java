/*
 * Dagger factory for MerchantDetailDao that keeps the ApplicationModule given to create or the
 * constructor. On each get() it asks that module's providesMerchantDetailDao for the instance.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.dao.MerchantDetailDao;

public final class ApplicationModule_ProvidesMerchantDetailDaoFactory
    implements Factory<MerchantDetailDao> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesMerchantDetailDaoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MerchantDetailDao get() {
    return providesMerchantDetailDao(module);
  }

  public static ApplicationModule_ProvidesMerchantDetailDaoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesMerchantDetailDaoFactory(module);
  }

  public static MerchantDetailDao providesMerchantDetailDao(ApplicationModule instance) {
    // A null result from the module is rejected here with a NullPointerException carrying this
    // message, rather than being passed on to the injection site.
    return Preconditions.checkNotNull(instance.providesMerchantDetailDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
