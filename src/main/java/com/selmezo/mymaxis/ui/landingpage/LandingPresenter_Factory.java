/*
 * Builds LandingPresenter objects, the presenter type injected into LandingPageActivity, from five
 * providers captured by create. get() resolves each provider in field order and hands the values
 * to newInstance, which calls the LandingPresenter constructor. Nothing is cached, so each get()
 * returns a new presenter.
 */
package com.selmezo.mymaxis.ui.landingpage;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager;
import com.selmezo.mymaxis.lib.logic.TokenEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;


public final class LandingPresenter_Factory implements Factory<LandingPresenter> {
  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<GoogleAnalyticsHelper> googleAnalyticsAppProvider;

  private final Provider<TokenEngine> tokenEngineProvider;

  /**
   * Provides the LandingPageDataManager, which is passed last to the constructor as
   * landingPageManager.
   */
  private final Provider<LandingPageDataManager> landingPageManagerProvider;

  /**
   * Holds the providers unresolved, so nothing is fetched until get().
   */
  private LandingPresenter_Factory(Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<GoogleAnalyticsHelper> googleAnalyticsAppProvider,
      Provider<TokenEngine> tokenEngineProvider,
      Provider<LandingPageDataManager> landingPageManagerProvider) {
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.googleAnalyticsAppProvider = googleAnalyticsAppProvider;
    this.tokenEngineProvider = tokenEngineProvider;
    this.landingPageManagerProvider = landingPageManagerProvider;
  }

  /**
   * The only public way to obtain the factory, because the constructor is private.
   */
  public static LandingPresenter_Factory create(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<GoogleAnalyticsHelper> googleAnalyticsAppProvider,
      Provider<TokenEngine> tokenEngineProvider,
      Provider<LandingPageDataManager> landingPageManagerProvider) {
    return new LandingPresenter_Factory(accountSyncManagerProvider, sharedPreferencesHelperProvider, googleAnalyticsAppProvider, tokenEngineProvider, landingPageManagerProvider);
  }

  /**
   * Builds a presenter from already resolved values in the constructor's argument order, which
   * get() relies on.
   */
  public static LandingPresenter newInstance(AccountSyncManager accountSyncManager,
      SharedPreferencesHelper sharedPreferencesHelper, GoogleAnalyticsHelper googleAnalyticsApp,
      TokenEngine tokenEngine, LandingPageDataManager landingPageManager) {
    return new LandingPresenter(accountSyncManager, sharedPreferencesHelper, googleAnalyticsApp, tokenEngine, landingPageManager);
  }

  /**
   * Each call resolves all five providers again, so two presenters share a dependency only if its
   * provider returns a shared object.
   */
  @Override
  public LandingPresenter get() {
    return newInstance(accountSyncManagerProvider.get(), sharedPreferencesHelperProvider.get(), googleAnalyticsAppProvider.get(), tokenEngineProvider.get(), landingPageManagerProvider.get());
  }
}
