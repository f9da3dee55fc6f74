package com.selmezo.mymaxis.lib.injection.module;

import h.b.b;
import h.b.d_2;

/**
 * Supplies the value from provideDaoManager; it shares a type with provideDealDaoManager, so keep
 * them apart.
 */
public final class ApplicationModule_ProvideDaoManagerFactory implements b<g.c.a.a.b> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDaoManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public g.c.a.a.b get() {
    return provideDaoManager(module);
  }

  public static ApplicationModule_ProvideDaoManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDaoManagerFactory(module);
  }

  /**
   * Static form needs no factory instance; returned unchanged.
   */
  public static g.c.a.a.b provideDaoManager(ApplicationModule instance) {
    g.c.a.a.b daoManager = instance.provideDaoManager();
    d_2.c(daoManager, "Cannot return null from a non-@Nullable @Provides method");
    return daoManager;
  }
}
