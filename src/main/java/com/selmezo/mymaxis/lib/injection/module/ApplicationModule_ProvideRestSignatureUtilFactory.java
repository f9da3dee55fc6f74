/*
 * Dagger factory that supplies a RestSignatureUtil by calling the wrapped ApplicationModule's
 * provideRestSignatureUtil. The module is fixed at create() time, and each get() call goes through
 * the static helper, which keeps no cached instance.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.util.RestSignatureUtil;

public final class ApplicationModule_ProvideRestSignatureUtilFactory implements Factory<RestSignatureUtil> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideRestSignatureUtilFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideRestSignatureUtilFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRestSignatureUtilFactory(module);
  }

  public static RestSignatureUtil provideRestSignatureUtil(ApplicationModule module) {
    // A null return from the module fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideRestSignatureUtil());
  }

  @Override
  public RestSignatureUtil get() {
    return provideRestSignatureUtil(module);
  }
}
