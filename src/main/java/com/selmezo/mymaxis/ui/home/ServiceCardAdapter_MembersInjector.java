/*
 * Fills four fields of a ServiceCardAdapter that already exists: an account sync manager, a
 * preferences helper and two analytics objects, each taken from its own Provider. create is the
 * entry point because the constructor is private. The resulting MembersInjector keeps the four
 * providers and, on each injectMembers call, passes one value from each to the matching public
 * static helper. The helpers can also be called directly to set a single field without building an
 * injector.
 */
package com.selmezo.mymaxis.ui.home;

import javax.inject.Provider;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;
import app.analytics.AnalyticsTracker;

import dagger.MembersInjector;


public final class ServiceCardAdapter_MembersInjector implements MembersInjector<ServiceCardAdapter> {
  /**
   * Providers are stored rather than their values, so nothing is fetched when the injector is
   * built; each provider is asked for a value only inside injectMembers.
   */
  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<GoogleAnalyticsHelper> googleAnalyticsAppProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private ServiceCardAdapter_MembersInjector(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<GoogleAnalyticsHelper> googleAnalyticsAppProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider) {
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.googleAnalyticsAppProvider = googleAnalyticsAppProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Arguments are stored as given with no null check, so a null provider shows up only as a
   * NullPointerException when injectMembers calls get on it.
   */
  public static MembersInjector<ServiceCardAdapter> create(
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<GoogleAnalyticsHelper> googleAnalyticsAppProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider) {
    return new ServiceCardAdapter_MembersInjector(accountSyncManagerProvider, sharedPreferencesHelperProvider, googleAnalyticsAppProvider, firebaseAnalyticsProvider);
  }

  /**
   * Assigns straight into the adapter's field, so that field must be visible from this package; a
   * null value is stored as is.
   */
  public static void injectAccountSyncManager(ServiceCardAdapter instance,
      AccountSyncManager accountSyncManager) {
    instance.accountSyncManager = accountSyncManager;
  }

  public static void injectSharedPreferencesHelper(ServiceCardAdapter instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectGoogleAnalyticsApp(ServiceCardAdapter instance,
      GoogleAnalyticsHelper googleAnalyticsApp) {
    instance.googleAnalyticsApp = googleAnalyticsApp;
  }

  public static void injectFirebaseAnalytics(ServiceCardAdapter instance,
      AnalyticsTracker firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Calls get exactly once on each provider per call, in a fixed order: sync manager, preferences
   * helper, then the two analytics objects. If one get throws, the fields assigned before it keep
   * their new values and the rest are left unchanged. Calling again on the same adapter overwrites
   * all four fields.
   */
  @Override
  public  void injectMembers(ServiceCardAdapter instance) {
    injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectGoogleAnalyticsApp(instance, googleAnalyticsAppProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}
