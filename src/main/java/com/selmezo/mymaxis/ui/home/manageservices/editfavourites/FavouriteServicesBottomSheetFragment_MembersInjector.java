/*
 * Fills the seven dependency fields of a FavouriteServicesBottomSheetFragment that already exists.
 * No constructor is called here, so the caller must hand over the live fragment, and every one of
 * these fields stays null until then. injectMembers takes one value from each stored Provider.
 * Each static inject method sets one field from a value the caller already holds and leaves the
 * other six as they are.
 */
package com.selmezo.mymaxis.ui.home.manageservices.editfavourites;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;

import app.analytics.AnalyticsTracker;



public final class FavouriteServicesBottomSheetFragment_MembersInjector implements MembersInjector<FavouriteServicesBottomSheetFragment> {
  /**
   * Supplies the presenter, and whatever it returns is stored as is. If it is backed by
   * EditFavouriteServicesPresenter_Factory, the fragment receives a presenter whose own four
   * fields are already set.
   */
  private final Provider<EditFavouriteServicesPresenter> presenterProvider;

  private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * Typed as AnalyticsTracker and kept apart from the GoogleAnalyticsHelper provider, so the
   * fragment gets one value of each type, in separate fields.
   */
  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<CacheUtil> cacheUtilProvider;

  private final Provider<SettingDataManager> settingDataManagerProvider;

  private FavouriteServicesBottomSheetFragment_MembersInjector(
      Provider<EditFavouriteServicesPresenter> presenterProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<SettingDataManager> settingDataManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.mGoogleAnalyticsAppProvider = mGoogleAnalyticsAppProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.settingDataManagerProvider = settingDataManagerProvider;
  }

  /**
   * Calls each of the seven providers once, in field order, and overwrites whatever the fragment
   * already held. A second call on the same fragment fetches every value again. A null fragment
   * throws NullPointerException.
   */
  @Override
  public void injectMembers(FavouriteServicesBottomSheetFragment instance) {
    instance.presenter = presenterProvider.get();
    instance.mGoogleAnalyticsApp = mGoogleAnalyticsAppProvider.get();
    instance.sharedPreferencesHelper = sharedPreferencesHelperProvider.get();
    instance.firebaseAnalytics = firebaseAnalyticsProvider.get();
    instance.accountSyncManager = accountSyncManagerProvider.get();
    instance.cacheUtil = cacheUtilProvider.get();
    instance.settingDataManager = settingDataManagerProvider.get();
  }

  /**
   * The only entry point, since the constructor is private. It stores the seven providers without
   * calling them, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<FavouriteServicesBottomSheetFragment> create(
      Provider<EditFavouriteServicesPresenter> presenterProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<SettingDataManager> settingDataManagerProvider) {
    return new FavouriteServicesBottomSheetFragment_MembersInjector(
        presenterProvider,
        mGoogleAnalyticsAppProvider,
        sharedPreferencesHelperProvider,
        firebaseAnalyticsProvider,
        accountSyncManagerProvider,
        cacheUtilProvider,
        settingDataManagerProvider);
  }

  /**
   * Sets only the presenter and leaves the other six fields untouched. This lets a caller supply a
   * presenter it already holds.
   */
  public static void injectPresenter(FavouriteServicesBottomSheetFragment instance,
      EditFavouriteServicesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMGoogleAnalyticsApp(FavouriteServicesBottomSheetFragment instance,
      GoogleAnalyticsHelper mGoogleAnalyticsApp) {
    instance.mGoogleAnalyticsApp = mGoogleAnalyticsApp;
  }

  public static void injectSharedPreferencesHelper(FavouriteServicesBottomSheetFragment instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectFirebaseAnalytics(FavouriteServicesBottomSheetFragment instance,
      AnalyticsTracker firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectAccountSyncManager(FavouriteServicesBottomSheetFragment instance,
      AccountSyncManager accountSyncManager) {
    instance.accountSyncManager = accountSyncManager;
  }

  public static void injectCacheUtil(FavouriteServicesBottomSheetFragment instance,
      CacheUtil cacheUtil) {
    instance.cacheUtil = cacheUtil;
  }

  public static void injectSettingDataManager(FavouriteServicesBottomSheetFragment instance,
      SettingDataManager settingDataManager) {
    instance.settingDataManager = settingDataManager;
  }
}
