/*
 * Dagger Factory for the DaoManager returned by the module's provideDaoManager; get() calls the
 * static helper of the same name with the stored module.
 */
package com.selmezo.mymaxis.lib.injection.module;


import com.hannesdorfmann.sqlbrite.dao.DaoManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class ApplicationModule_ProvideDaoManagerFactory implements Factory<DaoManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDaoManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DaoManager get() {
    return provideDaoManager(module);
  }

  public static ApplicationModule_ProvideDaoManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDaoManagerFactory(module);
  }

  public static DaoManager provideDaoManager(ApplicationModule instance) {
    // This factory uses provideDaoManager while a sibling factory of the same type uses
    // provideDealDaoManager, so the two never call the same module method.
    DaoManager daoManager = instance.provideDaoManager();
    Preconditions.checkNotNull(daoManager, "Cannot return null from a non-@Nullable @Provides method");
    return daoManager;
  }
}
