package com.selmezo.mymaxis.lib.injection.module;

import com.selmezo.mymaxis.lib.dao.ShopCategoryAssociatesDao;

import h.b.b;
import h.b.d_2;

/**
 * Supplies ShopCategoryAssociatesDao from the wrapped module; get() asks the module on every call
 * and keeps nothing itself.
 */
public final class ApplicationModule_ProShopCategoryAssociatesDaoFactory implements b<ShopCategoryAssociatesDao> {
  private final ApplicationModule module;

  public ApplicationModule_ProShopCategoryAssociatesDaoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ShopCategoryAssociatesDao get() {
    return proShopCategoryAssociatesDao(module);
  }

  public static ApplicationModule_ProShopCategoryAssociatesDaoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProShopCategoryAssociatesDaoFactory(module);
  }

  /**
   * Static form needs no factory instance; the result is returned as given after the check.
   */
  public static ShopCategoryAssociatesDao proShopCategoryAssociatesDao(ApplicationModule instance) {
    ShopCategoryAssociatesDao dao = instance.proShopCategoryAssociatesDao();
    d_2.c(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
