/*
 * Dagger factory for MerchantLocationDao that holds one ApplicationModule. Each get() goes through
 * the static providesMerchantLocationDao, which can also be called directly with any module
 * instance.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.dao.MerchantLocationDao;

public final class ApplicationModule_ProvidesMerchantLocationDaoFactory
    implements Factory<MerchantLocationDao> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesMerchantLocationDaoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MerchantLocationDao get() {
    return providesMerchantLocationDao(module);
  }

  public static ApplicationModule_ProvidesMerchantLocationDaoFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesMerchantLocationDaoFactory(module);
  }

  public static MerchantLocationDao providesMerchantLocationDao(ApplicationModule instance) {
    // Whether the module returns a shared or a new MerchantLocationDao is up to ApplicationModule;
    // this line only guarantees a non-null value and fails fast otherwise.
    return Preconditions.checkNotNull(instance.providesMerchantLocationDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
