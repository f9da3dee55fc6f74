package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;
import com.selmezo.mymaxis.lib.logic.SSOEngine;

import qn.c_2;

/**
 * Creates a new SettingDataManager on each get(), fetching both engines at that moment rather than
 * when the factory is built. newInstance builds one directly from engines the caller already has.
 */
public final class SettingDataManager_Factory implements c_2<SettingDataManager> {
  private final c_2<SSOEngine> ssoEngineProvider;

  private final c_2<DigitalIDEngine> digitalIDEngineProvider;

  private SettingDataManager_Factory(
      c_2<SSOEngine> ssoEngineProvider,
      c_2<DigitalIDEngine> digitalIDEngineProvider) {
    this.ssoEngineProvider = ssoEngineProvider;
    this.digitalIDEngineProvider = digitalIDEngineProvider;
  }

  @Override
  public SettingDataManager get() {
    return newInstance(
        ssoEngineProvider.get(), digitalIDEngineProvider.get());
  }

  public static SettingDataManager_Factory create(
      c_2<SSOEngine> ssoEngineProvider,
      c_2<DigitalIDEngine> digitalIDEngineProvider) {
    return new SettingDataManager_Factory(ssoEngineProvider, digitalIDEngineProvider);
  }

  /** Proxies {@link SettingDataManager#SettingDataManager(SSOEngine, DigitalIDEngine)}. */
  public static SettingDataManager newInstance(
      SSOEngine ssoEngine, DigitalIDEngine digitalIDEngine) {
    return new SettingDataManager(ssoEngine, digitalIDEngine);
  }
}
