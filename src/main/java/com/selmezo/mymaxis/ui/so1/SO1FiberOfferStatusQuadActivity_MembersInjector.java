package com.selmezo.mymaxis.ui.so1;

import app.analytics.AnalyticsTracker;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;

import pn.a_2;

import qn.c_2;

/**
 * Fills an activity's injectable fields. The nine fields inherited from the base activity come
 * first, then this activity's own presenter.
 */
public final class SO1FiberOfferStatusQuadActivity_MembersInjector implements a_2<SO1FiberOfferStatusQuadActivity> {
  private final c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final c_2<AnalyticsTracker> firebaseAnalyticsProvider;

  private final c_2<DeviceUtil> deviceUtilProvider;

  private final c_2<ValidateUtil> validateUtilProvider;

  private final c_2<CacheUtil> cacheUtilProvider;

  private final c_2<NetworkUtil> networkUtilProvider;

  private final c_2<FormatUtil> formatUtilProvider;

  private final c_2<AccountSyncManager> accountSyncManagerProvider;

  private final c_2<DateUtil> dateUtilProvider;

  private final c_2<SO1FiberOfferStatusPresenter> presenterProvider;

  private SO1FiberOfferStatusQuadActivity_MembersInjector(
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<AnalyticsTracker> firebaseAnalyticsProvider,
      c_2<DeviceUtil> deviceUtilProvider,
      c_2<ValidateUtil> validateUtilProvider,
      c_2<CacheUtil> cacheUtilProvider,
      c_2<NetworkUtil> networkUtilProvider,
      c_2<FormatUtil> formatUtilProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<DateUtil> dateUtilProvider,
      c_2<SO1FiberOfferStatusPresenter> presenterProvider) {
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
  }

  /**
   * Callers get only the a_2 view of the injector; the constructor stays private, so this is the
   * single way to build one.
   */
  public static a_2<SO1FiberOfferStatusQuadActivity> create(
      c_2<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      c_2<AnalyticsTracker> firebaseAnalyticsProvider,
      c_2<DeviceUtil> deviceUtilProvider,
      c_2<ValidateUtil> validateUtilProvider,
      c_2<CacheUtil> cacheUtilProvider,
      c_2<NetworkUtil> networkUtilProvider,
      c_2<FormatUtil> formatUtilProvider,
      c_2<AccountSyncManager> accountSyncManagerProvider,
      c_2<DateUtil> dateUtilProvider,
      c_2<SO1FiberOfferStatusPresenter> presenterProvider) {
    return new SO1FiberOfferStatusQuadActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  /**
   * The presenter is assigned straight to the field from this class, so that field cannot be made
   * private without breaking this call.
   */
  public static void injectPresenter(SO1FiberOfferStatusQuadActivity instance,
      SO1FiberOfferStatusPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(SO1FiberOfferStatusQuadActivity instance) {
    // Each provider is asked once per injectMembers call, and whatever its get() returns is what
    // the activity keeps. Base-class fields are set before the presenter, so the presenter is the
    // last assignment.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
