/*
 * Dagger Factory that yields an AccountEngine by calling provideAccountEngine on the
 * ApplicationModule passed to its constructor or to create(); the static helper does both the call
 * and the null check, and being static it can also be called without a factory object.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.AccountEngine;

public final class ApplicationModule_ProvideAccountEngineFactory implements Factory<AccountEngine> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAccountEngineFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AccountEngine get() {
    return provideAccountEngine(module);
  }

  public static ApplicationModule_ProvideAccountEngineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAccountEngineFactory(module);
  }

  public static AccountEngine provideAccountEngine(ApplicationModule instance) {
    AccountEngine engine = instance.provideAccountEngine();
    // A null engine throws NullPointerException with this message.
    Preconditions.checkNotNull(engine, "Cannot return null from a non-@Nullable @Provides method");
    return engine;
  }
}
