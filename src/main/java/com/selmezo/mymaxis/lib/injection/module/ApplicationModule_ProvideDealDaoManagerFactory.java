package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
/**
 * Supplies the value from provideDealDaoManager, separate from provideDaoManager even though both
 * share one type.
 */
public final class ApplicationModule_ProvideDealDaoManagerFactory implements Factory<g.c.a.a.b> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDealDaoManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public g.c.a.a.b get() {
    return provideDealDaoManager(module);
  }

  public static ApplicationModule_ProvideDealDaoManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDealDaoManagerFactory(module);
  }

  /**
   * Static form needs no factory instance; returned unchanged.
   */
  public static g.c.a.a.b provideDealDaoManager(ApplicationModule instance) {
    g.c.a.a.b daoManager = instance.provideDealDaoManager();
    Preconditions.checkNotNull(daoManager, "Cannot return null from a non-@Nullable @Provides method");
    return daoManager;
  }
}
