package com.selmezo.mymaxis.ui.landingpage;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager;
import com.selmezo.mymaxis.lib.logic.TokenEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;

import qn.c_2;

/**
 * Builds a LandingPresenter from five suppliers. This is the presenter type that
 * LandingPageActivity_MembersInjector assigns to the activity's presenter field.
 */
public final class LandingPresenter_Factory implements c_2<LandingPresenter> {
  private final c_2<AccountSyncManager> accountSyncManagerProvider;

  private final c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final c_2<GoogleAnalyticsHelper> googleAnalyticsAppProvider;

  private final c_2<TokenEngine> tokenEngineProvider;

  private final c_2<LandingPageDataManager> landingPageManagerProvider;

  private LandingPresenter_Factory(c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<GoogleAnalyticsHelper> googleAnalyticsAppProvider,
      c_2<TokenEngine> tokenEngineProvider,
      c_2<LandingPageDataManager> landingPageManagerProvider) {
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.googleAnalyticsAppProvider = googleAnalyticsAppProvider;
    this.tokenEngineProvider = tokenEngineProvider;
    this.landingPageManagerProvider = landingPageManagerProvider;
  }

  public static LandingPresenter_Factory create(
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<GoogleAnalyticsHelper> googleAnalyticsAppProvider,
      c_2<TokenEngine> tokenEngineProvider,
      c_2<LandingPageDataManager> landingPageManagerProvider) {
    return new LandingPresenter_Factory(accountSyncManagerProvider, sharedPreferencesHelperProvider, googleAnalyticsAppProvider, tokenEngineProvider, landingPageManagerProvider);
  }

  public static LandingPresenter newInstance(AccountSyncManager accountSyncManager,
      SharedPreferencesHelper sharedPreferencesHelper, GoogleAnalyticsHelper googleAnalyticsApp,
      TokenEngine tokenEngine, LandingPageDataManager landingPageManager) {
    // Argument order must match the LandingPresenter constructor; create, newInstance and get all
    // pass values by position.
    return new LandingPresenter(accountSyncManager, sharedPreferencesHelper, googleAnalyticsApp, tokenEngine, landingPageManager);
  }

  @Override
  public LandingPresenter get() {
    return newInstance(accountSyncManagerProvider.get(), sharedPreferencesHelperProvider.get(), googleAnalyticsAppProvider.get(), tokenEngineProvider.get(), landingPageManagerProvider.get());
  }
}
