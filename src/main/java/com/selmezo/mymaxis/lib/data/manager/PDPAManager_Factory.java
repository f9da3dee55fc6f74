package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.SSOEngine;

import provider.DealsResult;

/**
 * Builds a PDPAManager from the SSOEngine that the held DealsResult returns.
 */
public final class PDPAManager_Factory implements DealsResult<PDPAManager> {
  private final DealsResult<SSOEngine> ssoEngineProvider;

  private PDPAManager_Factory(DealsResult<SSOEngine> ssoEngineProvider) {
    this.ssoEngineProvider = ssoEngineProvider;
  }

  /**
   * Each call constructs a new PDPAManager.
   */
  @Override
  public PDPAManager get() {
    return newInstance(ssoEngineProvider.get());
  }

  public static PDPAManager_Factory create(DealsResult<SSOEngine> ssoEngineProvider) {
    return new PDPAManager_Factory(ssoEngineProvider);
  }

  public static PDPAManager newInstance(SSOEngine ssoEngine) {
    return new PDPAManager(ssoEngine);
  }
}
