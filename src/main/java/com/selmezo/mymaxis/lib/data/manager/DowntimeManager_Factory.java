package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.DowntimeEngine;

import provider.DealsResult;

/**
 * Builds a DowntimeManager with the DowntimeEngine from the held DealsResult.
 */
public final class DowntimeManager_Factory implements DealsResult<DowntimeManager> {
  private final DealsResult<DowntimeEngine> downtimeEngineProvider;

  private DowntimeManager_Factory(DealsResult<DowntimeEngine> downtimeEngineProvider) {
    this.downtimeEngineProvider = downtimeEngineProvider;
  }

  /**
   * Every get() constructs a new manager. Whether engines are shared depends only on what the
   * DealsResult returns.
   */
  @Override
  public DowntimeManager get() {
    return newInstance(downtimeEngineProvider.get());
  }

  public static DowntimeManager_Factory create(DealsResult<DowntimeEngine> downtimeEngineProvider) {
    return new DowntimeManager_Factory(downtimeEngineProvider);
  }

  public static DowntimeManager newInstance(DowntimeEngine downtimeEngine) {
    return new DowntimeManager(downtimeEngine);
  }
}
