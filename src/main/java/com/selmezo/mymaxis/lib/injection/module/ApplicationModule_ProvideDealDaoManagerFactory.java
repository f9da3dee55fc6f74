/*
 * Dagger Factory that supplies a DaoManager from the module's provideDealDaoManager, distinct from
 * the factory that uses provideDaoManager; get() passes the stored module to the static helper.
 */
package com.selmezo.mymaxis.lib.injection.module;


import com.hannesdorfmann.sqlbrite.dao.DaoManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class ApplicationModule_ProvideDealDaoManagerFactory implements Factory<DaoManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDealDaoManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DaoManager get() {
    return provideDealDaoManager(module);
  }

  public static ApplicationModule_ProvideDealDaoManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDealDaoManagerFactory(module);
  }

  public static DaoManager provideDealDaoManager(ApplicationModule instance) {
    DaoManager daoManager = instance.provideDealDaoManager();
    // A null manager throws NullPointerException with this message instead of being returned.
    Preconditions.checkNotNull(daoManager, "Cannot return null from a non-@Nullable @Provides method");
    return daoManager;
  }
}
