/*
 * Dagger factory that builds an SO1FiberCoverageSearchPresenter from an SO1Manager, either through
 * get() using the stored provider or directly through newInstance.
 */
package com.selmezo.mymaxis.ui.so1;

import com.selmezo.mymaxis.lib.data.manager.SO1Manager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SO1FiberCoverageSearchPresenter_Factory implements Factory<SO1FiberCoverageSearchPresenter> {
  private final Provider<SO1Manager> so1ManagerProvider;

  private SO1FiberCoverageSearchPresenter_Factory(Provider<SO1Manager> so1ManagerProvider) {
    this.so1ManagerProvider = so1ManagerProvider;
  }

  public static SO1FiberCoverageSearchPresenter_Factory create(
      Provider<SO1Manager> so1ManagerProvider) {
    return new SO1FiberCoverageSearchPresenter_Factory(so1ManagerProvider);
  }

  public static SO1FiberCoverageSearchPresenter newInstance(SO1Manager so1Manager) {
    return new SO1FiberCoverageSearchPresenter(so1Manager);
  }

  @Override
  public SO1FiberCoverageSearchPresenter get() {
    // The provider is asked on every get(), so the binding's scope decides whether presenters
    // share one manager.
    return newInstance(so1ManagerProvider.get());
  }
}
