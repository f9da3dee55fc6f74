/*
 * Dagger factory that yields a SwitchAccountDataManager on each get call. It takes one
 * DigitalIDEngine from the stored provider and passes it through newInstance to the constructor.
 * The constructor is private, so create is the public entry point. newInstance builds an instance
 * directly from an engine, without a provider.
 */
package com.selmezo.mymaxis.lib.data.manager;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;


public final class SwitchAccountDataManager_Factory implements Factory<SwitchAccountDataManager> {
  private final Provider<DigitalIDEngine> digitalIDEngineProvider;

  private SwitchAccountDataManager_Factory(
      Provider<DigitalIDEngine> digitalIDEngineProvider) {
    this.digitalIDEngineProvider = digitalIDEngineProvider;
  }

  @Override
  public SwitchAccountDataManager get() {
    return newInstance(digitalIDEngineProvider.get());
  }

  public static SwitchAccountDataManager_Factory create(
      Provider<DigitalIDEngine> digitalIDEngineProvider) {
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
