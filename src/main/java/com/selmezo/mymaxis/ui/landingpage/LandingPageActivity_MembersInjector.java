/*
 * Fills a LandingPageActivity's dependency fields from eleven providers given to create.
 * injectMembers passes nine provider results to BaseActivityV2_MembersInjector for the inherited
 * fields. It then sets the activity's presenter and sharedPreferenceHelper through the two static
 * methods here. Each injectMembers call runs get() once on every provider, in field order, and
 * overwrites any earlier values.
 */
package com.selmezo.mymaxis.ui.landingpage;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;

import app.analytics.AnalyticsTracker;



public final class LandingPageActivity_MembersInjector implements MembersInjector<LandingPageActivity> {
  /**
   * Feeds the inherited helper field. Its name differs by one letter from
   * sharedPreferenceHelperProvider, which feeds the activity's own field.
   */
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  private final Provider<ValidateUtil> validateUtilProvider;

  private final Provider<CacheUtil> cacheUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Supplies a LandingPresenter, the type built by LandingPresenter_Factory, not
   * LandingPagePresenter.
   */
  private final Provider<LandingPresenter> presenterProvider;

  /**
   * A second, independent SharedPreferencesHelper provider, so the activity holds two helper
   * references that may or may not be the same object, depending on the binding.
   */
  private final Provider<SharedPreferencesHelper> sharedPreferenceHelperProvider;

  /**
   * The first and last parameters share the SharedPreferencesHelper provider type, so exchanging
   * them compiles and injects each helper into the other's field.
   */
  private LandingPageActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<LandingPresenter> presenterProvider,
      Provider<SharedPreferencesHelper> sharedPreferenceHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.presenterProvider = presenterProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
  }

  public static MembersInjector<LandingPageActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<LandingPresenter> presenterProvider,
      Provider<SharedPreferencesHelper> sharedPreferenceHelperProvider) {
    // This is the only way to build an instance, since the constructor is private.
    return new LandingPageActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider, sharedPreferenceHelperProvider);
  }

  /**
   * Public and static so a component can set the presenter on an activity it already has; the
   * field must stay non-private for this same-package assignment to compile.
   */
  public static void injectPresenter(LandingPageActivity instance, LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the subclass field sharedPreferenceHelper, not the inherited one set by
   * BaseActivityV2_MembersInjector.injectSharedPreferencesHelper.
   */
  public static void injectSharedPreferenceHelper(LandingPageActivity instance,
      SharedPreferencesHelper sharedPreferenceHelper) {
    instance.sharedPreferenceHelper = sharedPreferenceHelper;
  }

  @Override
  public void injectMembers(LandingPageActivity instance) {
    // Base fields are set first. A provider that throws midway leaves the earlier fields set and
    // the later ones at their previous values.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The activity's own fields come last, after every inherited dependency has been assigned.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPreferenceHelper(instance, sharedPreferenceHelperProvider.get());
  }
}
