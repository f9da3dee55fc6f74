package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.logic.SSOEngine;

import provider.DealsResult;

/**
 * Builds a LandingPageDataManager from one SSOEngine and one AccountEngineRevamp taken from the
 * held DealsResults.
 */
public final class LandingPageDataManager_Factory implements DealsResult<LandingPageDataManager> {
  private final DealsResult<SSOEngine> ssoEngineProvider;
  private final DealsResult<AccountEngineRevamp> accountEngineRevampProvider;

  private LandingPageDataManager_Factory(DealsResult<SSOEngine> ssoEngineProvider, DealsResult<AccountEngineRevamp> accountEngineRevampProvider) {
    this.ssoEngineProvider = ssoEngineProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
  }

  @Override
  public LandingPageDataManager get() {
    // Order matters: the SSO engine comes first, matching the constructor. Both DealsResults are
    // queried on every call, so each call yields a new manager.
    return newInstance(ssoEngineProvider.get(),accountEngineRevampProvider.get());
  }

  public static LandingPageDataManager_Factory create(DealsResult<SSOEngine> ssoEngineProvider, DealsResult<AccountEngineRevamp> accountEngineRevampProvider) {
    return new LandingPageDataManager_Factory(ssoEngineProvider,accountEngineRevampProvider);
  }

  public static LandingPageDataManager newInstance(SSOEngine ssoEngine,AccountEngineRevamp accountEngineRevamp) {
    return new LandingPageDataManager(ssoEngine,accountEngineRevamp);
  }
}
