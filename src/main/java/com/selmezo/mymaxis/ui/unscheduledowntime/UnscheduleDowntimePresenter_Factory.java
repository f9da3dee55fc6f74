/*
 * Builds the downtime presenter. create wraps a DowntimeManager provider. get() takes a manager
 * from that provider and passes it to newInstance, which calls the constructor. Each get() call
 * therefore produces a new presenter.
 */
package com.selmezo.mymaxis.ui.unscheduledowntime;

import javax.inject.Provider;

import com.selmezo.mymaxis.lib.data.manager.DowntimeManager;


public final class UnscheduleDowntimePresenter_Factory implements Provider<UnscheduleDowntimePresenter> {
  private final Provider<DowntimeManager> downtimeManagerProvider;

  private UnscheduleDowntimePresenter_Factory(Provider<DowntimeManager> downtimeManagerProvider) {
    this.downtimeManagerProvider = downtimeManagerProvider;
  }

  @Override
  public UnscheduleDowntimePresenter get() {
    return newInstance(downtimeManagerProvider.get());
  }

  public static UnscheduleDowntimePresenter_Factory create(
      Provider<DowntimeManager> downtimeManagerProvider) {
    return new UnscheduleDowntimePresenter_Factory(downtimeManagerProvider);
  }

  public static UnscheduleDowntimePresenter newInstance(DowntimeManager downtimeManager) {
    return new UnscheduleDowntimePresenter(downtimeManager);
  }
}
