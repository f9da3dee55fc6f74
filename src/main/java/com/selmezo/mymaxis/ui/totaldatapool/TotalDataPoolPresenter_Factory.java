/*
 * Hands out new TotalDataPoolPresenter instances from one shared factory object.
 */
package com.selmezo.mymaxis.ui.totaldatapool;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TotalDataPoolPresenter_Factory implements Factory<TotalDataPoolPresenter> {
  @Override
  public TotalDataPoolPresenter get() {
    return newInstance();
  }

  /**
   * Always returns the same factory, created once by the JVM when InstanceHolder is first loaded;
   * get still builds a new presenter on every call.
   */
  public static TotalDataPoolPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link TotalDataPoolPresenter}'s constructor. */
  public static TotalDataPoolPresenter newInstance() {
    return new TotalDataPoolPresenter();
  }

  private static final class InstanceHolder {
    static final TotalDataPoolPresenter_Factory INSTANCE = new TotalDataPoolPresenter_Factory();
  }
}
