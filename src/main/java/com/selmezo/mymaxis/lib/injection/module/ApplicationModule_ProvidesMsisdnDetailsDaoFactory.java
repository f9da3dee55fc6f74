/*
 * Dagger factory for MSISDNDetailsDao that asks the stored ApplicationModule via
 * providesMsisdnDetailsDao each time get() runs, with no caching in this class.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.dao.MSISDNDetailsDao;

public final class ApplicationModule_ProvidesMsisdnDetailsDaoFactory
    implements Factory<MSISDNDetailsDao> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesMsisdnDetailsDaoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MSISDNDetailsDao get() {
    return providesMsisdnDetailsDao(module);
  }

  public static ApplicationModule_ProvidesMsisdnDetailsDaoFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesMsisdnDetailsDaoFactory(module);
  }

  public static MSISDNDetailsDao providesMsisdnDetailsDao(ApplicationModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // a misbehaving provider method fails at lookup time.
    return Preconditions.checkNotNull(instance.providesMsisdnDetailsDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
