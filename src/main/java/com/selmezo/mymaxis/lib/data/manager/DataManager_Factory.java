package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.NotificationEngine;
import com.selmezo.mymaxis.lib.logic.SettingEngine;

import provider.DealsResult;

/**
 * Builds a DataManager from one NotificationEngine and one SettingEngine, taken from the held
 * DealsResults.
 */
public final class DataManager_Factory implements DealsResult<DataManager> {
  private final DealsResult<NotificationEngine> notificationEngineotificationEngineProvider;

  private final DealsResult<SettingEngine> settingEngineProvider;

  private DataManager_Factory(DealsResult<NotificationEngine> notificationEngineotificationEngineProvider, DealsResult<SettingEngine> settingEngineProvider) {
    this.notificationEngineotificationEngineProvider = notificationEngineotificationEngineProvider;
    this.settingEngineProvider = settingEngineProvider;
  }

  @Override
  public DataManager get() {
    // Argument order must match the DataManager constructor: notification engine first, setting
    // engine second. Both DealsResults are queried on every call.
    return newInstance(notificationEngineotificationEngineProvider.get(), settingEngineProvider.get());
  }

  /**
   * create and the private constructor take the two DealsResults in that same order.
   */
  public static DataManager_Factory create(DealsResult<NotificationEngine> notificationEngineotificationEngineProvider, DealsResult<SettingEngine> settingEngineProvider) {
    return new DataManager_Factory(notificationEngineotificationEngineProvider, settingEngineProvider);
  }

  public static DataManager newInstance(NotificationEngine notificationEngine, SettingEngine settingEngine) {
    return new DataManager(notificationEngine, settingEngine);
  }
}
