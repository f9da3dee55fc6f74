/*
 * Dagger Factory for a BriteDatabase taken from the module's provideBriteDBDeal; get() calls the
 * static helper of that name, which null-checks the result.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.squareup.sqlbrite.BriteDatabase;

public final class ApplicationModule_ProvideBriteDBDealFactory implements Factory<BriteDatabase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBriteDBDealFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BriteDatabase get() {
    return provideBriteDBDeal(module);
  }

  public static ApplicationModule_ProvideBriteDBDealFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBriteDBDealFactory(module);
  }

  public static BriteDatabase provideBriteDBDeal(ApplicationModule instance) {
    // Another factory in this package also returns BriteDatabase but calls provideBriteDB, so the
    // module method called here is what sets the two apart.
    BriteDatabase database = instance.provideBriteDBDeal();
    Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
