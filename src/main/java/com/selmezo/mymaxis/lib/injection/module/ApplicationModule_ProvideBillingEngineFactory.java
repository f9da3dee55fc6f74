/*
 * Dagger Factory producing BillingEngine: create() or the constructor captures an
 * ApplicationModule, and get() routes through the static provideBillingEngine, which calls the
 * module and rejects a null result.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.BillingEngine;

public final class ApplicationModule_ProvideBillingEngineFactory implements Factory<BillingEngine> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBillingEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BillingEngine get() {
    return provideBillingEngine(module);
  }

  public static ApplicationModule_ProvideBillingEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBillingEngineFactory(module);
  }

  public static BillingEngine provideBillingEngine(ApplicationModule instance) {
    BillingEngine engine = instance.provideBillingEngine();
    // Throws NullPointerException with this message when the module returns null, so callers of
    // get() never receive null.
    Preconditions.checkNotNull(engine, "Cannot return null from a non-@Nullable @Provides method");
    return engine;
  }
}
