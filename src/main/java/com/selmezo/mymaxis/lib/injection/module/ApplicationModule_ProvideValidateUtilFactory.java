/*
 * Dagger factory that provides a ValidateUtil by calling provideValidateUtil on the
 * ApplicationModule given to create(). get() forwards to the static helper on each call and caches
 * nothing.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

public final class ApplicationModule_ProvideValidateUtilFactory implements Factory<ValidateUtil> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideValidateUtilFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideValidateUtilFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideValidateUtilFactory(module);
  }

  public static ValidateUtil provideValidateUtil(ApplicationModule module) {
    // Null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideValidateUtil());
  }

  @Override
  public ValidateUtil get() {
    return provideValidateUtil(module);
  }
}
