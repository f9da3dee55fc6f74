/*
 * Supplies a BFFNetworkUtil to the dependency graph: each get() runs the module's
 * provideBFFNetworkUtil through the static helper, which rejects a null result.
 */
package com.selmezo.mymaxis.lib.injection.module;

import dagger.internal.Factory;

import com.selmezo.mymaxis.lib.util.BFFNetworkUtil;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBFFNetworkUtilFactory implements Factory<BFFNetworkUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBFFNetworkUtilFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideBFFNetworkUtilFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBFFNetworkUtilFactory(module);
  }

  public static BFFNetworkUtil provideBFFNetworkUtil(ApplicationModule instance) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideBFFNetworkUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BFFNetworkUtil get() {
    return provideBFFNetworkUtil(module);
  }
}
