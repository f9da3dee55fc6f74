/*
 * Builds an SSPManager in two steps. First, the constructor receives an engine from
 * sspEngineProvider. Then the members injector writes a second engine, from
 * injectedSspEngineProvider, into the same field. The manager ends up using the value from the
 * injected provider, and create wraps both providers.
 */
package com.selmezo.mymaxis.lib.data.manager;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.logic.SSPEngine;


public final class SSPManager_Factory implements Factory<SSPManager> {
  private final Provider<SSPEngine> sspEngineProvider;

  private final Provider<SSPEngine> injectedSspEngineProvider;

  private SSPManager_Factory(
      Provider<SSPEngine> sspEngineProvider, Provider<SSPEngine> injectedSspEngineProvider) {
    this.sspEngineProvider = sspEngineProvider;
    this.injectedSspEngineProvider = injectedSspEngineProvider;
  }

  @Override
  public SSPManager get() {
    SSPManager instance = newInstance(sspEngineProvider.get());
    // Must run after newInstance, because it overwrites the field the constructor set. Without it
    // the constructor's engine stays in place.
    SSPManager_MembersInjector.injectSspEngine(instance, injectedSspEngineProvider.get());
    return instance;
  }

  public static SSPManager_Factory create(
      Provider<SSPEngine> sspEngineProvider,
      Provider<SSPEngine> injectedSspEngineProvider) {
    return new SSPManager_Factory(sspEngineProvider, injectedSspEngineProvider);
  }

  /** Proxies {@link SSPManager#SSPManager(SSPEngine)}. */
  public static SSPManager newInstance(SSPEngine sspEngine) {
    return new SSPManager(sspEngine);
  }
}
