package com.selmezo.mymaxis.ui.inbox;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import pn.a_2;

import qn.c_2;

/**
 * Sets the four package-private fields on a presenter that already exists. The static setters
 * below are also called by OfferDetailPresenter_Factory.
 */
public final class OfferDetailPresenter_MembersInjector
    implements a_2<OfferDetailPresenter> {
  private final c_2<CampaignEngine> campaignEngineProvider;

  private final c_2<ValidateUtil> mValidateUtilProvider;

  private final c_2<AccountSyncManager> mAccountSyncManagerProvider;

  private final c_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  private OfferDetailPresenter_MembersInjector(
      c_2<CampaignEngine> campaignEngineProvider,
      c_2<ValidateUtil> mValidateUtilProvider,
      c_2<AccountSyncManager> mAccountSyncManagerProvider,
      c_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.campaignEngineProvider = campaignEngineProvider;
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  /**
   * Reads every provider once per call. Calling this again on the same presenter replaces the
   * earlier values.
   */
  @Override
  public void injectMembers(OfferDetailPresenter instance) {
    instance.campaignEngine = campaignEngineProvider.get();
    instance.mValidateUtil = mValidateUtilProvider.get();
    instance.mAccountSyncManager = mAccountSyncManagerProvider.get();
    instance.mSharedPreferencesHelper = mSharedPreferencesHelperProvider.get();
  }

  /**
   * The parameter order is the same as the constructor's.
   */
  public static a_2<OfferDetailPresenter> create(
      c_2<CampaignEngine> campaignEngineProvider,
      c_2<ValidateUtil> mValidateUtilProvider,
      c_2<AccountSyncManager> mAccountSyncManagerProvider,
      c_2<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new OfferDetailPresenter_MembersInjector(
        campaignEngineProvider,
        mValidateUtilProvider,
        mAccountSyncManagerProvider,
        mSharedPreferencesHelperProvider);
  }

  /**
   * Static, so one field can be set without building an injector.
   */
  public static void injectCampaignEngine(
      OfferDetailPresenter instance, CampaignEngine campaignEngine) {
    instance.campaignEngine = campaignEngine;
  }

  public static void injectMValidateUtil(
      OfferDetailPresenter instance, ValidateUtil mValidateUtil) {
    instance.mValidateUtil = mValidateUtil;
  }

  public static void injectMAccountSyncManager(
      OfferDetailPresenter instance, AccountSyncManager mAccountSyncManager) {
    instance.mAccountSyncManager = mAccountSyncManager;
  }

  public static void injectMSharedPreferencesHelper(
      OfferDetailPresenter instance,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    instance.mSharedPreferencesHelper = mSharedPreferencesHelper;
  }
}
