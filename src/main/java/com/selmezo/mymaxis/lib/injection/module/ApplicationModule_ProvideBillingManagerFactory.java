/*
 * Dagger Factory for BillingManager; each get() calls the static provideBillingManager with the
 * module captured at construction, and that method returns the module's manager only if it is
 * non-null.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.manager.BillingManager;

public final class ApplicationModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBillingManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BillingManager get() {
    // The factory holds no BillingManager itself, so repeated get() calls yield whatever the
    // module returns each time, whether that is a new object or a shared one.
    return provideBillingManager(module);
  }

  public static ApplicationModule_ProvideBillingManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBillingManagerFactory(module);
  }

  public static BillingManager provideBillingManager(ApplicationModule instance) {
    BillingManager manager = instance.provideBillingManager();
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
