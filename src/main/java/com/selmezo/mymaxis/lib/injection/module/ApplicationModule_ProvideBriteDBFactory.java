/*
 * Dagger Factory that gets its BriteDatabase from the module's provideBriteDB through the static
 * helper of the same name, which get() calls with the stored module.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.squareup.sqlbrite.BriteDatabase;

public final class ApplicationModule_ProvideBriteDBFactory implements Factory<BriteDatabase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBriteDBFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BriteDatabase get() {
    return provideBriteDB(module);
  }

  public static ApplicationModule_ProvideBriteDBFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBriteDBFactory(module);
  }

  public static BriteDatabase provideBriteDB(ApplicationModule instance) {
    BriteDatabase database = instance.provideBriteDB();
    // A null database stops here with a NullPointerException and this message, so get() either
    // returns a database or throws.
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
