package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.dao.NotificationStatusDao;

import h.b.b;
import h.b.d_2;

/**
 * Supplies NotificationStatusDao; get() asks the module each call, so whether calls share one DAO
 * is up to the module.
 */
public final class ApplicationModule_ProvideNotificationStatusDaoFactory implements b<NotificationStatusDao> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNotificationStatusDaoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NotificationStatusDao get() {
    return provideNotificationStatusDao(module);
  }

  public static ApplicationModule_ProvideNotificationStatusDaoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNotificationStatusDaoFactory(module);
  }

  /**
   * Static form needs no factory instance; the DAO is returned unchanged.
   */
  public static NotificationStatusDao provideNotificationStatusDao(ApplicationModule instance) {
    NotificationStatusDao dao = instance.provideNotificationStatusDao();
    d_2.c(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
