/*
 * Connects DigitalIDEngine creation in ApplicationModule to Dagger's provider lookup.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;

/**
 * Provider for DigitalIDEngine. get() calls the module each time and wraps the result in
 * Preconditions.checkNotNull.
 */
public final class ApplicationModule_ProvideDigitalIDEngineFactory implements Factory<DigitalIDEngine>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideDigitalIDEngineFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public DigitalIDEngine get()
  {
    return provideDigitalIDEngine(module);
  }

  public static ApplicationModule_ProvideDigitalIDEngineFactory create(ApplicationModule module)
  {
    // Static creator and the way to get an instance, given the private constructor; it keeps
    // whatever module it is passed.
    return new ApplicationModule_ProvideDigitalIDEngineFactory(module);
  }

  public static DigitalIDEngine provideDigitalIDEngine(ApplicationModule instance)
  {
    // Each engine returned is newly constructed on the module's Application.
    return Preconditions.checkNotNull(instance.provideDigitalIDEngine());
  }
}
