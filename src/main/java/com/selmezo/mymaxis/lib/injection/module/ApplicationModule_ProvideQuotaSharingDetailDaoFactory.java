/*
 * Dagger Factory for QuotaSharingDetailDao; get() passes the module captured by the constructor or
 * create() to the static provideQuotaSharingDetailDao, which calls the module method of the same
 * name.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.dao.QuotaSharingDetailDao;

public final class ApplicationModule_ProvideQuotaSharingDetailDaoFactory implements Factory<QuotaSharingDetailDao> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideQuotaSharingDetailDaoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public QuotaSharingDetailDao get() {
    return provideQuotaSharingDetailDao(module);
  }

  public static ApplicationModule_ProvideQuotaSharingDetailDaoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideQuotaSharingDetailDaoFactory(module);
  }

  public static QuotaSharingDetailDao provideQuotaSharingDetailDao(ApplicationModule instance) {
    QuotaSharingDetailDao dao = instance.provideQuotaSharingDetailDao();
    // If that module method returns null, this throws NullPointerException with the given message,
    // so get() never yields null.
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
