/*
 * Supplies LandingPageDataManager to a Dagger graph: create keeps one provider per engine, and
 * every get pulls a current engine from each and constructs a new manager through newInstance.
 * Nothing is stored beyond the providers, so repeated get calls never return the same manager.
 */
package com.selmezo.mymaxis.lib.data.manager;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.logic.SSOEngine;


public final class LandingPageDataManager_Factory implements Factory<LandingPageDataManager> {
  private final Provider<SSOEngine> ssoEngineProvider;
  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private LandingPageDataManager_Factory(Provider<SSOEngine> ssoEngineProvider, Provider<AccountEngineRevamp> accountEngineRevampProvider) {
    this.ssoEngineProvider = ssoEngineProvider;
    this.accountEngineRevampProvider = accountEngineRevampProvider;
  }

  @Override
  public LandingPageDataManager get() {
    // Arguments follow the constructor order, SSO engine then account engine, and the providers
    // are queried in that order too.
    return newInstance(ssoEngineProvider.get(),accountEngineRevampProvider.get());
  }

  public static LandingPageDataManager_Factory create(Provider<SSOEngine> ssoEngineProvider, Provider<AccountEngineRevamp> accountEngineRevampProvider) {
    return new LandingPageDataManager_Factory(ssoEngineProvider,accountEngineRevampProvider);
  }

  public static LandingPageDataManager newInstance(SSOEngine ssoEngine,AccountEngineRevamp accountEngineRevamp) {
    return new LandingPageDataManager(ssoEngine,accountEngineRevamp);
  }
}
