/*
 * Dagger factory for SettingDataManager. create stores an SSO engine provider and a digital ID
 * engine provider. Each get call takes one value from each provider, SSO first, and passes them to
 * newInstance, which runs the two-argument constructor. newInstance is public and static, so a
 * manager can also be built directly from two engines without going through providers.
 */
package com.selmezo.mymaxis.lib.data.manager;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;
import com.selmezo.mymaxis.lib.logic.SSOEngine;


public final class SettingDataManager_Factory implements Factory<SettingDataManager> {
  private final Provider<SSOEngine> ssoEngineProvider;

  private final Provider<DigitalIDEngine> digitalIDEngineProvider;

  private SettingDataManager_Factory(
      Provider<SSOEngine> ssoEngineProvider,
      Provider<DigitalIDEngine> digitalIDEngineProvider) {
    this.ssoEngineProvider = ssoEngineProvider;
    this.digitalIDEngineProvider = digitalIDEngineProvider;
  }

  @Override
  public SettingDataManager get() {
    return newInstance(
        ssoEngineProvider.get(), digitalIDEngineProvider.get());
  }

  public static SettingDataManager_Factory create(
      Provider<SSOEngine> ssoEngineProvider,
      Provider<DigitalIDEngine> digitalIDEngineProvider) {
    return new SettingDataManager_Factory(ssoEngineProvider, digitalIDEngineProvider);
  }

  /** Proxies {@link SettingDataManager#SettingDataManager(SSOEngine, DigitalIDEngine)}. */
  public static SettingDataManager newInstance(
      SSOEngine ssoEngine, DigitalIDEngine digitalIDEngine) {
    return new SettingDataManager(ssoEngine, digitalIDEngine);
  }
}
