/*
 * Lets a Dagger graph build DataManager instances: create stores the two engine providers, and
 * each get asks both for an engine and hands them to newInstance, which calls the public
 * constructor. No instance is cached here, so every get yields a new DataManager, and whether
 * engines are shared depends on the providers.
 */
package com.selmezo.mymaxis.lib.data.manager;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.logic.NotificationEngine;
import com.selmezo.mymaxis.lib.logic.SettingEngine;


public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<NotificationEngine> notificationEngineotificationEngineProvider;

  private final Provider<SettingEngine> settingEngineProvider;

  private DataManager_Factory(Provider<NotificationEngine> notificationEngineotificationEngineProvider, Provider<SettingEngine> settingEngineProvider) {
    this.notificationEngineotificationEngineProvider = notificationEngineotificationEngineProvider;
    this.settingEngineProvider = settingEngineProvider;
  }

  @Override
  public DataManager get() {
    // Providers are queried in constructor-argument order, notification engine first, so their get
    // calls run in that order.
    return newInstance(notificationEngineotificationEngineProvider.get(), settingEngineProvider.get());
  }

  public static DataManager_Factory create(Provider<NotificationEngine> notificationEngineotificationEngineProvider, Provider<SettingEngine> settingEngineProvider) {
    return new DataManager_Factory(notificationEngineotificationEngineProvider, settingEngineProvider);
  }

  public static DataManager newInstance(NotificationEngine notificationEngine, SettingEngine settingEngine) {
    return new DataManager(notificationEngine, settingEngine);
  }
}
