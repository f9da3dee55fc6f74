package com.selmezo.mymaxis.lib.data.manager;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.logic.DowntimeEngine;


/**
 * Builds a DowntimeManager with the DowntimeEngine from the held Provider.
 */
public final class DowntimeManager_Factory implements Factory<DowntimeManager> {
  private final Provider<DowntimeEngine> downtimeEngineProvider;

  private DowntimeManager_Factory(Provider<DowntimeEngine> downtimeEngineProvider) {
    this.downtimeEngineProvider = downtimeEngineProvider;
  }

  /**
   * Every get() constructs a new manager. Whether engines are shared depends only on what the
   * Provider returns.
   */
  @Override
  public DowntimeManager get() {
    return newInstance(downtimeEngineProvider.get());
  }

  public static DowntimeManager_Factory create(Provider<DowntimeEngine> downtimeEngineProvider) {
    return new DowntimeManager_Factory(downtimeEngineProvider);
  }

  public static DowntimeManager newInstance(DowntimeEngine downtimeEngine) {
    return new DowntimeManager(downtimeEngine);
  }
}
