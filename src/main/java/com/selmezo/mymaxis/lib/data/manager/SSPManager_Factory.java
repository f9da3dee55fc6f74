package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.SSPEngine;

import qn.c_2;

public final class SSPManager_Factory implements c_2<SSPManager> {
  private final c_2<SSPEngine> sspEngineProvider;

  private final c_2<SSPEngine> injectedSspEngineProvider;

  private SSPManager_Factory(
      c_2<SSPEngine> sspEngineProvider, c_2<SSPEngine> injectedSspEngineProvider) {
    this.sspEngineProvider = sspEngineProvider;
    this.injectedSspEngineProvider = injectedSspEngineProvider;
  }

  @Override
  public SSPManager get() {
    // Order matters here. The constructor first sets sspEngine, then field injection overwrites it
    // from injectedSspEngineProvider. The two sources may supply different instances, and the
    // second one wins.
    SSPManager instance = newInstance(sspEngineProvider.get());
    SSPManager_MembersInjector.injectSspEngine(instance, injectedSspEngineProvider.get());
    return instance;
  }

  public static SSPManager_Factory create(
      c_2<SSPEngine> sspEngineProvider,
      c_2<SSPEngine> injectedSspEngineProvider) {
    return new SSPManager_Factory(sspEngineProvider, injectedSspEngineProvider);
  }

  /** Proxies {@link SSPManager#SSPManager(SSPEngine)}. */
  public static SSPManager newInstance(SSPEngine sspEngine) {
    return new SSPManager(sspEngine);
  }
}
