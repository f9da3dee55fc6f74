/*
 * Dagger Factory for ManageEngines that calls the module's provideManageEngines through a static
 * helper of the same name; get() supplies the module stored at construction.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.ManageEngines;

public final class ApplicationModule_ProvideManageEnginesFactory implements Factory<ManageEngines> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideManageEnginesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ManageEngines get() {
    return provideManageEngines(module);
  }

  public static ApplicationModule_ProvideManageEnginesFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideManageEnginesFactory(module);
  }

  public static ManageEngines provideManageEngines(ApplicationModule instance) {
    ManageEngines engines = instance.provideManageEngines();
    // Throws NullPointerException with this message if the module returns null, so a null value
    // never leaves this method.
    Preconditions.checkNotNull(engines, "Cannot return null from a non-@Nullable @Provides method");
    return engines;
  }
}
