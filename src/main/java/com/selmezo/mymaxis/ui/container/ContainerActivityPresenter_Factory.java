package com.selmezo.mymaxis.ui.container;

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

import qn.c_2;

/**
 * Builds a ContainerActivityPresenter from fourteen providers. Eleven go to the constructor, and
 * the three engines are assigned to fields afterwards.
 */
public final class ContainerActivityPresenter_Factory implements c_2<ContainerActivityPresenter> {
  private final c_2<Context> contextProvider;

  private final c_2<HomeDataManager> homeDataManagerProvider;

  private final c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final c_2<AccountSyncManager> accountSyncManagerProvider;

  private final c_2<ValidateUtil> validateUtilProvider;

  private final c_2<QuotaSharingUtil> quotaSharingUtilProvider;

  private final c_2<DataManager> dataManagerProvider;

  private final c_2<SO1Manager> so1ManagerProvider;

  private final c_2<HomeRevampManager> homeRevampManagerProvider;

  private final c_2<PurchasePassDataManager> purchasePassDataManagerProvider;

  private final c_2<SettingDataManager> settingDataManagerProvider;

  private final c_2<CampaignEngine> mCampaignEngineProvider;

  private final c_2<ShopFeatureEngine> mShopFeatureEngineProvider;

  private final c_2<BillingRevampEngine> mBillingRevampEngineProvider;

  /**
   * The constructor is private, so instances come only through create(). The providers are stored
   * as given and are not called until get().
   */
  private ContainerActivityPresenter_Factory(c_2<Context> contextProvider,
      c_2<HomeDataManager> homeDataManagerProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<ValidateUtil> validateUtilProvider,
      c_2<QuotaSharingUtil> quotaSharingUtilProvider,
      c_2<DataManager> dataManagerProvider,
      c_2<SO1Manager> so1ManagerProvider,
      c_2<HomeRevampManager> homeRevampManagerProvider,
      c_2<PurchasePassDataManager> purchasePassDataManagerProvider,
      c_2<SettingDataManager> settingDataManagerProvider,
      c_2<CampaignEngine> mCampaignEngineProvider,
      c_2<ShopFeatureEngine> mShopFeatureEngineProvider,
      c_2<BillingRevampEngine> mBillingRevampEngineProvider) {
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

  /**
   * Each call builds a new presenter and calls get() once on every provider. Whether dependencies
   * are shared therefore depends on the providers, not on this class.
   */
  @Override
  public ContainerActivityPresenter get() {
    ContainerActivityPresenter instance = newInstance(contextProvider.get(), homeDataManagerProvider.get(), sharedPreferencesHelperProvider.get(), accountSyncManagerProvider.get(), validateUtilProvider.get(), quotaSharingUtilProvider.get(), dataManagerProvider.get(), so1ManagerProvider.get(), homeRevampManagerProvider.get(), purchasePassDataManagerProvider.get(), settingDataManagerProvider.get());
    // The engine fields are set only after the constructor returns, so the presenter's constructor
    // sees them as null and must not use them. These three calls must stay in step with
    // ContainerActivityPresenter_MembersInjector.injectMembers, or the two paths will leave
    // different fields set.
    ContainerActivityPresenter_MembersInjector.injectMCampaignEngine(instance, mCampaignEngineProvider.get());
    ContainerActivityPresenter_MembersInjector.injectMShopFeatureEngine(instance, mShopFeatureEngineProvider.get());
    ContainerActivityPresenter_MembersInjector.injectMBillingRevampEngine(instance, mBillingRevampEngineProvider.get());
    return instance;
  }

  /**
   * Argument order matches the private constructor, with the three engine providers last. A new
   * dependency needs adding here, in the constructor and in get().
   */
  public static ContainerActivityPresenter_Factory create(
      c_2<Context> contextProvider,
      c_2<HomeDataManager> homeDataManagerProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<ValidateUtil> validateUtilProvider,
      c_2<QuotaSharingUtil> quotaSharingUtilProvider,
      c_2<DataManager> dataManagerProvider,
      c_2<SO1Manager> so1ManagerProvider,
      c_2<HomeRevampManager> homeRevampManagerProvider,
      c_2<PurchasePassDataManager> purchasePassDataManagerProvider,
      c_2<SettingDataManager> settingDataManagerProvider,
      c_2<CampaignEngine> mCampaignEngineProvider,
      c_2<ShopFeatureEngine> mShopFeatureEngineProvider,
      c_2<BillingRevampEngine> mBillingRevampEngineProvider) {
    return new ContainerActivityPresenter_Factory(contextProvider, homeDataManagerProvider, sharedPreferencesHelperProvider, accountSyncManagerProvider, validateUtilProvider, quotaSharingUtilProvider, dataManagerProvider, so1ManagerProvider, homeRevampManagerProvider, purchasePassDataManagerProvider, settingDataManagerProvider, mCampaignEngineProvider, mShopFeatureEngineProvider, mBillingRevampEngineProvider);
  }

  /**
   * Takes only the constructor arguments. A presenter made here has its three engine fields unset
   * until the static inject methods are called on it.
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
