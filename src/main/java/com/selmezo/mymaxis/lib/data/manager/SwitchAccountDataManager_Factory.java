package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;

import qn.c_2;

/**
 * Every get() builds a new SwitchAccountDataManager around the DigitalIDEngine fetched at that
 * moment. The engine given to newInstance becomes the manager's digitalIDEngine.
 */
public final class SwitchAccountDataManager_Factory implements c_2<SwitchAccountDataManager> {
  private final c_2<DigitalIDEngine> digitalIDEngineProvider;

  private SwitchAccountDataManager_Factory(
      c_2<DigitalIDEngine> digitalIDEngineProvider) {
    this.digitalIDEngineProvider = digitalIDEngineProvider;
  }

  @Override
  public SwitchAccountDataManager get() {
    return newInstance(digitalIDEngineProvider.get());
  }

  public static SwitchAccountDataManager_Factory create(
      c_2<DigitalIDEngine> digitalIDEngineProvider) {
    return new SwitchAccountDataManager_Factory(digitalIDEngineProvider);
  }

  /**
   * Proxies {@link SwitchAccountDataManager#SwitchAccountDataManager(DigitalIDEngine)}.
   */
  public static SwitchAccountDataManager newInstance(
      DigitalIDEngine accountManager) {
    return new SwitchAccountDataManager(accountManager);
  }
}
