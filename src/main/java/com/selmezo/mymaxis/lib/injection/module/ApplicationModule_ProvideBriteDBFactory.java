package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import g.i.c.a;

/**
 * Supplies the value from provideBriteDB; it shares a type with provideBriteDBDeal, so they must
 * not be swapped.
 */
public final class ApplicationModule_ProvideBriteDBFactory implements Factory<a> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBriteDBFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public a get() {
    return provideBriteDB(module);
  }

  public static ApplicationModule_ProvideBriteDBFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBriteDBFactory(module);
  }

  /**
   * Static form needs no factory instance; returned unchanged.
   */
  public static a provideBriteDB(ApplicationModule instance) {
    a database = instance.provideBriteDB();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
