/*
 * Dagger Factory for NotificationStatusDao; get() calls the static provideNotificationStatusDao
 * with the ApplicationModule held by the factory, and that method fetches the DAO from the module
 * and rejects null.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.dao.NotificationStatusDao;

public final class ApplicationModule_ProvideNotificationStatusDaoFactory implements Factory<NotificationStatusDao> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNotificationStatusDaoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NotificationStatusDao get() {
    return provideNotificationStatusDao(module);
  }

  /**
   * Builds a factory around the given module without checking it, so a null module only fails
   * later, when get() calls through it.
   */
  public static ApplicationModule_ProvideNotificationStatusDaoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNotificationStatusDaoFactory(module);
  }

  public static NotificationStatusDao provideNotificationStatusDao(ApplicationModule instance) {
    NotificationStatusDao dao = instance.provideNotificationStatusDao();
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
