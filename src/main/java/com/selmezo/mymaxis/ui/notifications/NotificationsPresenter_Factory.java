/*
 * Builds NotificationsPresenter objects on demand. create stores a SharedPreferencesHelper
 * provider, and each get() fetches a helper from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.selmezo.mymaxis.ui.notifications;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;

import dagger.internal.Provider;

public final class NotificationsPresenter_Factory implements Provider<NotificationsPresenter> {
  private final Provider<SharedPreferencesHelper> sphProvider;

  private NotificationsPresenter_Factory(Provider<SharedPreferencesHelper> sphProvider) {
    this.sphProvider = sphProvider;
  }

  @Override
  public NotificationsPresenter get() {
    return newInstance(sphProvider.get());
  }

  public static NotificationsPresenter_Factory create(
      Provider<SharedPreferencesHelper> sphProvider) {
    return new NotificationsPresenter_Factory(sphProvider);
  }

  /**
   * Takes the helper directly, skipping the provider entirely.
   */
  public static NotificationsPresenter newInstance(SharedPreferencesHelper sph) {
    return new NotificationsPresenter(sph);
  }
}
