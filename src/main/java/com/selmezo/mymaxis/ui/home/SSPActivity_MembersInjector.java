/*
 * Sets SSPActivity's injected fields for Dagger. It fills nine base-class fields through
 * BaseActivityV2_MembersInjector, then the activity's own presenter and validator through the two
 * static inject methods. create is the only way to build it, since the constructor is private.
 * Each injectMembers call reads every provider once. Whether the same objects are reused across
 * activities depends on the providers passed to create.
 */
package com.selmezo.mymaxis.ui.home;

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

import dagger.MembersInjector;


public final class SSPActivity_MembersInjector implements MembersInjector<SSPActivity> {
  /**
   * One provider per injected field; the constructor, create and injectMembers all use the same
   * order.
   */
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  /**
   * Supplies the base class's ValidateUtil field. mValidateUtilProvider separately supplies
   * SSPActivity's mValidateUtil, so the two fields may or may not refer to one object.
   */
  private final Provider<ValidateUtil> validateUtilProvider;

  private final Provider<CacheUtil> cacheUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SSPPresenter> sspPresenterProvider;

  /**
   * Feeds SSPActivity.mValidateUtil, which shouldOverrideUrlLoad uses for its empty-URL check.
   */
  private final Provider<ValidateUtil> mValidateUtilProvider;

  /**
   * Private, so instances come only from create.
   */
  private SSPActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SSPPresenter> sspPresenterProvider,
      Provider<ValidateUtil> mValidateUtilProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.sspPresenterProvider = sspPresenterProvider;
    this.mValidateUtilProvider = mValidateUtilProvider;
  }

  @Override
  public void injectMembers(SSPActivity instance) {
    // Base-class fields are set first, then SSPActivity's own two fields.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // onCreate calls sspPresenter.attachView, so this field must be set before onCreate, or that
    // call fails.
    injectSspPresenter(instance, sspPresenterProvider.get());
    injectMValidateUtil(instance, mValidateUtilProvider.get());
  }

  /**
   * Static entry point that wraps the eleven providers.
   */
  public static MembersInjector<SSPActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider, Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider, Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<SSPPresenter> sspPresenterProvider, Provider<ValidateUtil> mValidateUtilProvider) {
    return new SSPActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, sspPresenterProvider, mValidateUtilProvider);
  }

  /**
   * Writes the field directly, which needs sspPresenter to be non-private in SSPActivity.
   */
  public static void injectSspPresenter(SSPActivity instance, SSPPresenter sspPresenter) {
    instance.sspPresenter = sspPresenter;
  }

  /**
   * Sets SSPActivity's own validator field, which is separate from the base class's validateUtil
   * field.
   */
  public static void injectMValidateUtil(SSPActivity instance, ValidateUtil mValidateUtil) {
    instance.mValidateUtil = mValidateUtil;
  }
}
