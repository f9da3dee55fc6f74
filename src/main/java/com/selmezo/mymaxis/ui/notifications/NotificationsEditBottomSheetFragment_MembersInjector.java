/*
 * Assigns a NotificationsPresenter to the presenter field of a
 * NotificationsEditBottomSheetFragment. create wraps one provider, and injectMembers asks it for a
 * value on every call.
 */
package com.selmezo.mymaxis.ui.notifications;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class NotificationsEditBottomSheetFragment_MembersInjector implements MembersInjector<NotificationsEditBottomSheetFragment> {
  private final Provider<NotificationsPresenter> presenterProvider;

  private NotificationsEditBottomSheetFragment_MembersInjector(
      Provider<NotificationsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationsEditBottomSheetFragment> create(
      Provider<NotificationsPresenter> presenterProvider) {
    return new NotificationsEditBottomSheetFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(NotificationsEditBottomSheetFragment instance,
      NotificationsPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(NotificationsEditBottomSheetFragment instance) {
    // No base-class fields are set here, unlike the activity injectors; presenter is the only
    // member filled.
    injectPresenter(instance, presenterProvider.get());
  }
}
