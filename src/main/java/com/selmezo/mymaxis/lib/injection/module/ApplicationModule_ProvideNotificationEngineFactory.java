/*
 * Dagger Factory that forwards each get() to the module, which builds a new NotificationEngine on
 * the Application.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.NotificationEngine;

public final class ApplicationModule_ProvideNotificationEngineFactory implements Factory<NotificationEngine>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideNotificationEngineFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public NotificationEngine get()
  {
    // Goes through the static method so the null check applies to every get().
    return provideNotificationEngine(module);
  }

  public static ApplicationModule_ProvideNotificationEngineFactory create(ApplicationModule module)
  {
    // The only way to obtain the factory, because the constructor is private; the module is not
    // checked.
    return new ApplicationModule_ProvideNotificationEngineFactory(module);
  }

  public static NotificationEngine provideNotificationEngine(ApplicationModule instance)
  {
    return Preconditions.checkNotNull(instance.provideNotificationEngine());
  }
}
