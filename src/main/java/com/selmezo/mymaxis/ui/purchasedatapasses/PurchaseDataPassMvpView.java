/*
 * Declares the callbacks through which the data-pass purchase screen is driven: showing and hiding
 * progress, filling a view pager from one of three catalog shapes, launching intents, and reacting
 * to account state. Methods with empty default bodies let an implementing screen override only the
 * callbacks it needs.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses;

import android.content.Intent;

import com.selmezo.mymaxis.lib.data.model.api.MI.MICatalog;
import com.selmezo.mymaxis.lib.data.model.api.QuadProductCatalogs.ProductCatalogsResponse;
import com.selmezo.mymaxis.lib.data.model.api.hra.ProductGroups;
import com.selmezo.mymaxis.lib.rest.bffobject.CreditBalance;
import com.selmezo.mymaxis.ui.base.MvpView;

import java.util.List;

public interface PurchaseDataPassMvpView extends MvpView {

  void startProgressBar();

  void stopProgressBar();

  default void startFullProgressBar() {}

  default void stopFullProgressBar() {}

  default void setupPrepaidMiPasses(ProductGroups groups) {}

  void setupViewPager(boolean isInstantActivation, boolean isSpecialType);

  void setupViewPagerWithData(List<MICatalog> catalogList);

  void setupViewPagerWithQuadData(ProductCatalogsResponse catalogList);

  void startActivityWithIntent(Intent intent);

  /**
   * Empty default body, so a view that does not override it silently ignores the active-account
   * result for the chosen product.
   */
  default void onAccountActive(ProductGroups.ProductGroup.ProductType.ProductCategory.Product product) {

  }

  default void onInsufficientBalance(CreditBalance balance, ProductGroups.ProductGroup.ProductType.ProductCategory.Product product) {}

  default void onAccountSuspended() {

  }

  default void onAccountGrace(CreditBalance balance) {

  }

  default void trackGetQuadDomesticPassesError(String error) {}

}
