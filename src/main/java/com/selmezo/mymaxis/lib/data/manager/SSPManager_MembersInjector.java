package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.SSPEngine;

import pn.a_2;

import qn.c_2;

public final class SSPManager_MembersInjector implements a_2<SSPManager> {
  private final c_2<SSPEngine> sspEngineProvider;

  private SSPManager_MembersInjector(c_2<SSPEngine> sspEngineProvider) {
    this.sspEngineProvider = sspEngineProvider;
  }

  public static a_2<SSPManager> create(
      c_2<SSPEngine> sspEngineProvider) {
    return new SSPManager_MembersInjector(sspEngineProvider);
  }

  @Override
  public void injectMembers(SSPManager instance) {
    // Each call fetches the engine again rather than reusing an earlier one.
    injectSspEngine(instance, sspEngineProvider.get());
  }

  public static void injectSspEngine(SSPManager instance, SSPEngine sspEngine) {
    // This writes the package-private field directly, so the class must stay in SSPManager's
    // package.
    instance.sspEngine = sspEngine;
  }
}
