/*
 * Fills the three engine fields of an already constructed ContainerActivityPresenter as a Dagger
 * MembersInjector. injectMembers pulls one value from each stored provider and routes it through a
 * static setter. The same static setters are also called directly by
 * ContainerActivityPresenter_Factory.get after it builds a presenter.
 */
package com.selmezo.mymaxis.ui.container;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.logic.ShopFeatureEngine;



public final class ContainerActivityPresenter_MembersInjector implements MembersInjector<ContainerActivityPresenter> {
  private final Provider<CampaignEngine> mCampaignEngineProvider;

  private final Provider<ShopFeatureEngine> mShopFeatureEngineProvider;

  private final Provider<BillingRevampEngine> mBillingRevampEngineProvider;

  /**
   * Private, so instances come only from create; no provider is called until injectMembers runs.
   */
  private ContainerActivityPresenter_MembersInjector(
      Provider<CampaignEngine> mCampaignEngineProvider,
      Provider<ShopFeatureEngine> mShopFeatureEngineProvider,
      Provider<BillingRevampEngine> mBillingRevampEngineProvider) {
    this.mCampaignEngineProvider = mCampaignEngineProvider;
    this.mShopFeatureEngineProvider = mShopFeatureEngineProvider;
    this.mBillingRevampEngineProvider = mBillingRevampEngineProvider;
  }

  @Override
  public void injectMembers(ContainerActivityPresenter instance) {
    // Each call asks every provider again and overwrites the field, so injecting the same
    // presenter twice replaces the previous engines.
    injectMCampaignEngine(instance, mCampaignEngineProvider.get());
    injectMShopFeatureEngine(instance, mShopFeatureEngineProvider.get());
    injectMBillingRevampEngine(instance, mBillingRevampEngineProvider.get());
  }

  public static MembersInjector<ContainerActivityPresenter> create(
      Provider<CampaignEngine> mCampaignEngineProvider,
      Provider<ShopFeatureEngine> mShopFeatureEngineProvider,
      Provider<BillingRevampEngine> mBillingRevampEngineProvider) {
    return new ContainerActivityPresenter_MembersInjector(mCampaignEngineProvider, mShopFeatureEngineProvider, mBillingRevampEngineProvider);
  }

  /**
   * Writes the field directly, which compiles only while the field is visible within this package.
   * It does no null check, so a null engine is stored as is.
   */
  public static void injectMCampaignEngine(ContainerActivityPresenter instance,
      CampaignEngine mCampaignEngine) {
    instance.mCampaignEngine = mCampaignEngine;
  }

  public static void injectMShopFeatureEngine(ContainerActivityPresenter instance,
      ShopFeatureEngine mShopFeatureEngine) {
    instance.mShopFeatureEngine = mShopFeatureEngine;
  }

  public static void injectMBillingRevampEngine(ContainerActivityPresenter instance,
      BillingRevampEngine mBillingRevampEngine) {
    instance.mBillingRevampEngine = mBillingRevampEngine;
  }
}
