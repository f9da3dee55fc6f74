/*
 * Populates an already created ContainerActivity as a Dagger MembersInjector, holding one provider
 * per injected field. Thirteen of them fill fields declared for BaseActivity, set through
 * BaseActivity_MembersInjector's static setters. The last two fill ContainerActivity's own
 * presenter and campaign engine fields. injectMembers draws a fresh value from each provider on
 * every call, always setting the base fields first and then the two container fields.
 */
package com.selmezo.mymaxis.ui.container;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.logic.NotificationEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.QuotaSharingUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;
import com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector;

import app.analytics.AnalyticsTracker;



/**
 * Works on an instance that already exists and never constructs the activity itself.
 */
public final class ContainerActivity_MembersInjector implements MembersInjector<ContainerActivity> {
  /**
   * This provider and the next twelve, through firebaseAnalyticsProvider, target BaseActivity
   * fields and are consumed in this order by injectMembers.
   */
  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<FormatUtil> mFormatUtilProvider;

  private final Provider<CacheUtil> mCacheUtilProvider;

  private final Provider<NetworkUtil> mNetworkUtilProvider;

  private final Provider<QuotaSharingUtil> mQuotaSharingUtilProvider;

  private final Provider<DeviceUtil> mDeviceUtilProvider;

  private final Provider<CustomByteTextUtility> mCustomByteTextUtilProvider;

  private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<SettingDataManager> mSettingDataManagerProvider;

  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  private final Provider<NotificationEngine> notificationEngineProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  /**
   * Supplies the activity's presenter. Each injectMembers call asks it for a value, so the
   * activity holds whatever object that provider returns at injection time.
   */
  private final Provider<ContainerActivityPresenter> mContainerActivityPresenterProvider;

  /**
   * The activity gets its own CampaignEngine from this provider, separate from the one the
   * presenter factory injects. The two are the same object only if the provider bindings return a
   * shared instance.
   */
  private final Provider<CampaignEngine> mCampaignEngineProvider;

  /**
   * Private, so only create builds an injector; it just keeps the fifteen providers.
   */
  private ContainerActivity_MembersInjector(Provider<ValidateUtil> mValidateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider, Provider<CacheUtil> mCacheUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<NotificationEngine> notificationEngineProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<ContainerActivityPresenter> mContainerActivityPresenterProvider,
      Provider<CampaignEngine> mCampaignEngineProvider) {
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mFormatUtilProvider = mFormatUtilProvider;
    this.mCacheUtilProvider = mCacheUtilProvider;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
    this.mQuotaSharingUtilProvider = mQuotaSharingUtilProvider;
    this.mDeviceUtilProvider = mDeviceUtilProvider;
    this.mCustomByteTextUtilProvider = mCustomByteTextUtilProvider;
    this.mGoogleAnalyticsAppProvider = mGoogleAnalyticsAppProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.mSettingDataManagerProvider = mSettingDataManagerProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.notificationEngineProvider = notificationEngineProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mContainerActivityPresenterProvider = mContainerActivityPresenterProvider;
    this.mCampaignEngineProvider = mCampaignEngineProvider;
  }

  @Override
  public void injectMembers(ContainerActivity instance) {
    // Base class fields are set first, through BaseActivity_MembersInjector, because those fields
    // belong to BaseActivity rather than to this class.
    BaseActivity_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseActivity_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseActivity_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseActivity_MembersInjector.injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, mQuotaSharingUtilProvider.get());
    BaseActivity_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, mCustomByteTextUtilProvider.get());
    BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, mGoogleAnalyticsAppProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectMSettingDataManager(instance, mSettingDataManagerProvider.get());
    BaseActivity_MembersInjector.injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationEngine(instance, notificationEngineProvider.get());
    // Note the field name does not match its type: an AnalyticsTracker value goes into the field
    // set by injectFirebaseAnalytics.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // Runs after every base field is in place, so the activity's state is complete once the next
    // line has run.
    injectMContainerActivityPresenter(instance, mContainerActivityPresenterProvider.get());
    // Last step; after this returns, all fifteen fields of the activity hold the values their
    // providers returned.
    injectMCampaignEngine(instance, mCampaignEngineProvider.get());
  }

  /**
   * Static entry point; its fifteen parameters must follow the same order as the private
   * constructor, which stores them one to one.
   */
  public static MembersInjector<ContainerActivity> create(Provider<ValidateUtil> mValidateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider, Provider<CacheUtil> mCacheUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<NotificationEngine> notificationEngineProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<ContainerActivityPresenter> mContainerActivityPresenterProvider,
      Provider<CampaignEngine> mCampaignEngineProvider) {
    return new ContainerActivity_MembersInjector(mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mGoogleAnalyticsAppProvider, sharedPreferencesHelperProvider, mSettingDataManagerProvider, mAccountSyncManagerProvider, notificationEngineProvider, firebaseAnalyticsProvider, mContainerActivityPresenterProvider, mCampaignEngineProvider);
  }

  /**
   * Static setter that skips the providers, letting a caller place a specific presenter on an
   * activity; it writes the field directly, so the field must be visible within this package.
   */
  public static void injectMContainerActivityPresenter(ContainerActivity instance,
      ContainerActivityPresenter mContainerActivityPresenter) {
    instance.mContainerActivityPresenter = mContainerActivityPresenter;
  }

  /**
   * Static setter for the activity's own engine field; it leaves the presenter's separately
   * injected engine untouched.
   */
  public static void injectMCampaignEngine(ContainerActivity instance,
      CampaignEngine mCampaignEngine) {
    instance.mCampaignEngine = mCampaignEngine;
  }
}
