/*
 * Builds OfferDetailPresenter objects for Dagger. get() calls the no-argument constructor, then
 * fills the four dependency fields from the stored Providers through the static setters of
 * OfferDetailPresenter_MembersInjector. The Providers are fixed when create runs, and each get()
 * pulls one value from each of them.
 */
package com.selmezo.mymaxis.ui.inbox;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfferDetailPresenter_Factory implements Factory<OfferDetailPresenter> {
  /**
   * One Provider per injected presenter field, kept for the life of the factory.
   */
  private final Provider<CampaignEngine> campaignEngineProvider;

  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider;

  /**
   * Private, so instances come only from create.
   */
  private OfferDetailPresenter_Factory(
      Provider<CampaignEngine> campaignEngineProvider,
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    this.campaignEngineProvider = campaignEngineProvider;
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferencesHelperProvider = mSharedPreferencesHelperProvider;
  }

  @Override
  public OfferDetailPresenter get() {
    // Construction must come first because the fields are assigned on an existing object. A
    // presenter returned by newInstance alone still has all four fields null.
    OfferDetailPresenter instance = newInstance();
    OfferDetailPresenter_MembersInjector.injectCampaignEngine(
        instance, campaignEngineProvider.get());
    OfferDetailPresenter_MembersInjector.injectMValidateUtil(
        instance, mValidateUtilProvider.get());
    OfferDetailPresenter_MembersInjector.injectMAccountSyncManager(
        instance, mAccountSyncManagerProvider.get());
    OfferDetailPresenter_MembersInjector.injectMSharedPreferencesHelper(
        instance, mSharedPreferencesHelperProvider.get());
    return instance;
  }

  /**
   * Wraps the four Providers without calling them; nothing is resolved until get().
   */
  public static OfferDetailPresenter_Factory create(
      Provider<CampaignEngine> campaignEngineProvider,
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferencesHelperProvider) {
    return new OfferDetailPresenter_Factory(
        campaignEngineProvider,
        mValidateUtilProvider,
        mAccountSyncManagerProvider,
        mSharedPreferencesHelperProvider);
  }

  /**
   * Builds a bare presenter with no dependencies set.
   */
  public static OfferDetailPresenter newInstance() {
    return new OfferDetailPresenter();
  }
}
