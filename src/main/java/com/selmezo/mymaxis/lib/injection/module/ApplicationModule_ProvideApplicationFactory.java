/*
 * Exposes the module's Application through Dagger's Factory interface; unlike most sibling
 * factories, every get() returns the one Application the module holds.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideApplicationFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public Application get()
  {
    // Delegates to the static provideApplication below rather than calling the module directly, so
    // both paths go through the same null check.
    return provideApplication(module);
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  /**
   * The result goes through Preconditions.checkNotNull, so a module built with a null Application
   * reaches that check here.
   */
  public static Application provideApplication(ApplicationModule instance)
  {
    return Preconditions.checkNotNull(instance.provideApplication());
  }
}
