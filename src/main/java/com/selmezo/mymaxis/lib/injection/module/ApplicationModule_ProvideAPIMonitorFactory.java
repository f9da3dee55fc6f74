/*
 * Supplies APIMonitor instances to Dagger: the factory holds one ApplicationModule, and each get()
 * delegates to the static provideAPIMonitor, which asks the module for a monitor and checks that
 * it is non-null.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.monitoring.APIMonitor;

public final class ApplicationModule_ProvideAPIMonitorFactory implements Factory<APIMonitor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAPIMonitorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public APIMonitor get() {
    // No instance is cached here, so every get() calls the module's provideAPIMonitor again.
    return provideAPIMonitor(module);
  }

  public static ApplicationModule_ProvideAPIMonitorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAPIMonitorFactory(module);
  }

  public static APIMonitor provideAPIMonitor(ApplicationModule instance) {
    APIMonitor monitor = instance.provideAPIMonitor();
    Preconditions.checkNotNull(monitor, "Cannot return null from a non-@Nullable @Provides method");
    return monitor;
  }
}
