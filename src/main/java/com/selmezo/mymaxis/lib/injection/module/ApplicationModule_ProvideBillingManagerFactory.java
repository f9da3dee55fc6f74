package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.manager.BillingManager;

import h.b.b;
import h.b.d_2;

/**
 * Supplies BillingManager; each get() calls the module again and this class stores no manager of
 * its own.
 */
public final class ApplicationModule_ProvideBillingManagerFactory implements b<BillingManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBillingManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BillingManager get() {
    return provideBillingManager(module);
  }

  public static ApplicationModule_ProvideBillingManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBillingManagerFactory(module);
  }

  /**
   * Static form needs no factory instance; the manager is returned unchanged.
   */
  public static BillingManager provideBillingManager(ApplicationModule instance) {
    BillingManager manager = instance.provideBillingManager();
    d_2.c(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
