/*
 * Builds a fully wired ContainerActivityPresenter as a Dagger Factory from fourteen providers.
 * Eleven of them supply the presenter's constructor arguments, and the other three fill engine
 * fields after the object exists. get() first resolves the eleven values and passes them to
 * newInstance. It then hands the new object and the three engine values to the static setters in
 * ContainerActivityPresenter_MembersInjector. A presenter is complete only after both steps.
 */
package com.selmezo.mymaxis.ui.container;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.DataManager;
import com.selmezo.mymaxis.lib.data.manager.HomeDataManager;
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager;
import com.selmezo.mymaxis.lib.data.manager.SO1Manager;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.logic.ShopFeatureEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;
import com.selmezo.mymaxis.lib.util.QuotaSharingUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;


/**
 * Holds providers, not values, so no dependency is resolved until get() is called.
 */
public final class ContainerActivityPresenter_Factory implements Factory<ContainerActivityPresenter> {
  /**
   * The providers from here through settingDataManagerProvider line up one to one with the eleven
   * newInstance parameters, in the same order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HomeDataManager> homeDataManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<ValidateUtil> validateUtilProvider;

  private final Provider<QuotaSharingUtil> quotaSharingUtilProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SO1Manager> so1ManagerProvider;

  private final Provider<HomeRevampManager> homeRevampManagerProvider;

  private final Provider<PurchasePassDataManager> purchasePassDataManagerProvider;

  private final Provider<SettingDataManager> settingDataManagerProvider;

  /**
   * This provider and the next two are not constructor arguments; their values are assigned to
   * presenter fields once construction has finished.
   */
  private final Provider<CampaignEngine> mCampaignEngineProvider;

  private final Provider<ShopFeatureEngine> mShopFeatureEngineProvider;

  private final Provider<BillingRevampEngine> mBillingRevampEngineProvider;

  /**
   * Private, so create is the only way to obtain a factory; it just stores the fourteen providers
   * and calls none of them.
   */
  private ContainerActivityPresenter_Factory(Provider<Context> contextProvider,
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<QuotaSharingUtil> quotaSharingUtilProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SO1Manager> so1ManagerProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<PurchasePassDataManager> purchasePassDataManagerProvider,
      Provider<SettingDataManager> settingDataManagerProvider,
      Provider<CampaignEngine> mCampaignEngineProvider,
      Provider<ShopFeatureEngine> mShopFeatureEngineProvider,
      Provider<BillingRevampEngine> mBillingRevampEngineProvider) {
    this.contextProvider = contextProvider;
    this.homeDataManagerProvider = homeDataManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.quotaSharingUtilProvider = quotaSharingUtilProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.so1ManagerProvider = so1ManagerProvider;
    this.homeRevampManagerProvider = homeRevampManagerProvider;
    this.purchasePassDataManagerProvider = purchasePassDataManagerProvider;
    this.settingDataManagerProvider = settingDataManagerProvider;
    this.mCampaignEngineProvider = mCampaignEngineProvider;
    this.mShopFeatureEngineProvider = mShopFeatureEngineProvider;
    this.mBillingRevampEngineProvider = mBillingRevampEngineProvider;
  }

  @Override
  public ContainerActivityPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked for values in
    // parameter order. Every call to get() asks all of them again, and the result is passed
    // straight through with no null check here.
    ContainerActivityPresenter instance = newInstance(contextProvider.get(), homeDataManagerProvider.get(), sharedPreferencesHelperProvider.get(), accountSyncManagerProvider.get(), validateUtilProvider.get(), quotaSharingUtilProvider.get(), dataManagerProvider.get(), so1ManagerProvider.get(), homeRevampManagerProvider.get(), purchasePassDataManagerProvider.get(), settingDataManagerProvider.get());
    // Field injection runs only after the constructor returns. Any code inside the constructor
    // that reads mCampaignEngine, mShopFeatureEngine or mBillingRevampEngine therefore sees null.
    ContainerActivityPresenter_MembersInjector.injectMCampaignEngine(instance, mCampaignEngineProvider.get());
    ContainerActivityPresenter_MembersInjector.injectMShopFeatureEngine(instance, mShopFeatureEngineProvider.get());
    ContainerActivityPresenter_MembersInjector.injectMBillingRevampEngine(instance, mBillingRevampEngineProvider.get());
    // By this point all eleven constructor dependencies and all three engine fields are set.
    return instance;
  }

  /**
   * Static entry point that wraps the fourteen providers in a new factory; the argument order
   * mirrors the private constructor.
   */
  public static ContainerActivityPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<HomeDataManager> homeDataManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<QuotaSharingUtil> quotaSharingUtilProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SO1Manager> so1ManagerProvider,
      Provider<HomeRevampManager> homeRevampManagerProvider,
      Provider<PurchasePassDataManager> purchasePassDataManagerProvider,
      Provider<SettingDataManager> settingDataManagerProvider,
      Provider<CampaignEngine> mCampaignEngineProvider,
      Provider<ShopFeatureEngine> mShopFeatureEngineProvider,
      Provider<BillingRevampEngine> mBillingRevampEngineProvider) {
    return new ContainerActivityPresenter_Factory(contextProvider, homeDataManagerProvider, sharedPreferencesHelperProvider, accountSyncManagerProvider, validateUtilProvider, quotaSharingUtilProvider, dataManagerProvider, so1ManagerProvider, homeRevampManagerProvider, purchasePassDataManagerProvider, settingDataManagerProvider, mCampaignEngineProvider, mShopFeatureEngineProvider, mBillingRevampEngineProvider);
  }

  /**
   * Runs only the constructor, with values rather than providers. A presenter made this way has
   * its three engine fields unset until they are injected separately, for example through
   * ContainerActivityPresenter_MembersInjector.
   */
  public static ContainerActivityPresenter newInstance(Context context,
      HomeDataManager homeDataManager, SharedPreferencesHelper sharedPreferencesHelper,
      AccountSyncManager accountSyncManager, ValidateUtil validateUtil,
      QuotaSharingUtil quotaSharingUtil, DataManager dataManager, SO1Manager so1Manager,
      HomeRevampManager homeRevampManager, PurchasePassDataManager purchasePassDataManager,
      SettingDataManager settingDataManager) {
    return new ContainerActivityPresenter(context, homeDataManager, sharedPreferencesHelper, accountSyncManager, validateUtil, quotaSharingUtil, dataManager, so1Manager, homeRevampManager, purchasePassDataManager, settingDataManager);
  }
}
