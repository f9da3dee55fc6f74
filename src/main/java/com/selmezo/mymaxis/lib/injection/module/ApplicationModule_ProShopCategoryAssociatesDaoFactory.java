/*
 * Dagger Factory for ShopCategoryAssociatesDao: the constructor or create() stores an
 * ApplicationModule, and get() hands it to the static proShopCategoryAssociatesDao, which calls
 * the module's method of the same name and returns the result.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.dao.ShopCategoryAssociatesDao;

public final class ApplicationModule_ProShopCategoryAssociatesDaoFactory implements Factory<ShopCategoryAssociatesDao> {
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

  public static ShopCategoryAssociatesDao proShopCategoryAssociatesDao(ApplicationModule instance) {
    ShopCategoryAssociatesDao dao = instance.proShopCategoryAssociatesDao();
    // A null DAO from the module fails here with a NullPointerException carrying this message,
    // rather than being returned.
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
