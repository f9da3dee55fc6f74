/*
 * Builds ProductCatalogPresenter objects from a PurchasePassDataManager and a
 * SharedPreferencesHelper, both held as Providers. It implements Provider directly, and its get()
 * narrows the return type to ProductCatalogPresenter. get() pulls one value from each Provider and
 * passes them to newInstance.
 */
package com.selmezo.mymaxis.ui.catalog.domestic;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager;

import javax.inject.Provider;

public final class ProductCatalogPresenter_Factory implements Provider {
  private final Provider<PurchasePassDataManager> dataManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private ProductCatalogPresenter_Factory(Provider<PurchasePassDataManager> dataManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  public static ProductCatalogPresenter_Factory create(
      Provider<PurchasePassDataManager> dataManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new ProductCatalogPresenter_Factory(dataManagerProvider, mSharedPreferencesHelperProvider);
  }

  public static ProductCatalogPresenter newInstance(PurchasePassDataManager dataManager,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    return new ProductCatalogPresenter(dataManager, mSharedPreferencesHelper);
  }

  /**
   * Every call runs the presenter constructor through newInstance, so each call returns a distinct
   * presenter. Its dependencies are as fresh or as shared as the Providers make them.
   */
  @Override
  public ProductCatalogPresenter get() {
    return newInstance(dataManagerProvider.get(), mSharedPreferencesHelperProvider.get());
  }
}
