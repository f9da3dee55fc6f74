/*
 * create stores the provider, and get fetches an engine from it and passes that to newInstance, so
 * each get yields a new manager; newInstance can also be called directly when an engine is already
 * at hand.
 */
package com.selmezo.mymaxis.lib.data.manager;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.logic.SSOEngine;


/**
 * Builds a PDPAManager from the SSOEngine that the held Provider returns.
 */
public final class PDPAManager_Factory implements Factory<PDPAManager> {
  private final Provider<SSOEngine> ssoEngineProvider;

  private PDPAManager_Factory(Provider<SSOEngine> ssoEngineProvider) {
    this.ssoEngineProvider = ssoEngineProvider;
  }

  @Override
  public PDPAManager get() {
    return newInstance(ssoEngineProvider.get());
  }

  public static PDPAManager_Factory create(Provider<SSOEngine> ssoEngineProvider) {
    return new PDPAManager_Factory(ssoEngineProvider);
  }

  public static PDPAManager newInstance(SSOEngine ssoEngine) {
    return new PDPAManager(ssoEngine);
  }
}
