package com.selmezo.mymaxis.lib.injection.module;

import g.i.c.a;

import h.b.b;
import h.b.d_2;

/**
 * Supplies the value from provideBriteDB; it shares a type with provideBriteDBDeal, so they must
 * not be swapped.
 */
public final class ApplicationModule_ProvideBriteDBFactory implements b<a> {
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
    d_2.c(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
