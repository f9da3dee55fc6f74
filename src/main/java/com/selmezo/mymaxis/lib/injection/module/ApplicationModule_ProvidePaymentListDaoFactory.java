/*
 * Dagger Factory that supplies PaymentListDao from the ApplicationModule captured by its
 * constructor or create(), with get() delegating to the static providePaymentListDao.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.dao.PaymentListDao;

public final class ApplicationModule_ProvidePaymentListDaoFactory implements Factory<PaymentListDao> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePaymentListDaoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PaymentListDao get() {
    return providePaymentListDao(module);
  }

  public static ApplicationModule_ProvidePaymentListDaoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePaymentListDaoFactory(module);
  }

  /**
   * Being static, it runs the module call and the null check without a factory object; get() is
   * just this call on the stored module.
   */
  public static PaymentListDao providePaymentListDao(ApplicationModule instance) {
    PaymentListDao dao = instance.providePaymentListDao();
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
