/*
 * Fills the four package-private dependency fields of an existing OfferDetailPresenter.
 * injectMembers reads each stored Provider once and assigns the result. The static inject methods
 * each set one field from a value the caller supplies, which is how OfferDetailPresenter_Factory
 * fills a fresh presenter.
 */
package com.selmezo.mymaxis.ui.inbox;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferDetailPresenter_MembersInjector
    implements MembersInjector<OfferDetailPresenter> {
  private final Provider<CampaignEngine> campaignEngineProvider;

  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  /**
   * Private; instances are built through create, which takes the Providers in the same order.
   */
  private OfferDetailPresenter_MembersInjector(
      Provider<CampaignEngine> campaignEngineProvider,
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.campaignEngineProvider = campaignEngineProvider;
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  /**
   * Overwrites all four fields on every call. Injecting the same presenter twice therefore
   * replaces its collaborators with whatever the Providers return at that moment.
   */
  @Override
  public void injectMembers(OfferDetailPresenter instance) {
    instance.campaignEngine = campaignEngineProvider.get();
    instance.mValidateUtil = mValidateUtilProvider.get();
    instance.mAccountSyncManager = mAccountSyncManagerProvider.get();
    instance.mSharedPreferencesHelper = mSharedPreferencesHelperProvider.get();
  }

  /**
   * Returns the injector typed as MembersInjector. The Providers are only stored, not queried.
   */
  public static MembersInjector<OfferDetailPresenter> create(
      Provider<CampaignEngine> campaignEngineProvider,
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new OfferDetailPresenter_MembersInjector(
        campaignEngineProvider,
        mValidateUtilProvider,
        mAccountSyncManagerProvider,
        mSharedPreferencesHelperProvider);
  }

  /**
   * Direct field assignment works because the presenter field is package-private and this class
   * sits in the same package.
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

  /**
   * Assigns the argument as given, null included, with no check.
   */
  public static void injectMSharedPreferencesHelper(
      OfferDetailPresenter instance,
      SharedPreferencesHelper mSharedPreferencesHelper) {
    instance.mSharedPreferencesHelper = mSharedPreferencesHelper;
  }
}
