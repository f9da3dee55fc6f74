/*
 * Supplies PDFRenderPresenter instances. create keeps a provider of BillingDetailDataManager, and
 * every get() fetches a manager from it and builds a presenter through newInstance.
 */
package com.selmezo.mymaxis.ui.pdf;

import dagger.internal.Factory;
import com.selmezo.mymaxis.lib.data.manager.BillingDetailDataManager;

import javax.inject.Provider;

public final class PDFRenderPresenter_Factory implements Factory<PDFRenderPresenter> {
  private final Provider<BillingDetailDataManager> quadBillingDetailDataManagerProvider;

  private PDFRenderPresenter_Factory(
      Provider<BillingDetailDataManager> quadBillingDetailDataManagerProvider) {
    this.quadBillingDetailDataManagerProvider = quadBillingDetailDataManagerProvider;
  }

  /**
   * Because newInstance always runs the constructor, each call returns a new presenter; any reuse
   * of a presenter has to happen outside this class.
   */
  @Override
  public PDFRenderPresenter get() {
    return newInstance(quadBillingDetailDataManagerProvider.get());
  }

  public static PDFRenderPresenter_Factory create(
      Provider<BillingDetailDataManager> quadBillingDetailDataManagerProvider) {
    return new PDFRenderPresenter_Factory(quadBillingDetailDataManagerProvider);
  }

  /**
   * Builds a presenter directly from a manager the caller already holds, without using the
   * provider.
   */
  public static PDFRenderPresenter newInstance(
      BillingDetailDataManager quadBillingDetailDataManager) {
    return new PDFRenderPresenter(quadBillingDetailDataManager);
  }
}
