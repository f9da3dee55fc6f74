/*
 * Fills a BillingInfoFragment's injected fields from fourteen providers. injectMembers reads each
 * provider once per call and writes in a fixed order: twelve base fragment fields through
 * BaseFragment_MembersInjector, then the presenter, then the sharedPreferencesHelper field as seen
 * through BillingInfoFragment. That last write uses a separate SharedPreferencesHelper provider.
 * Because it runs after every base write, that provider's value is what the field holds when
 * injection ends.
 */
package com.selmezo.mymaxis.ui.billing.billinginfo;

import app.analytics.AnalyticsTracker;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.QuotaSharingUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;
import com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only provider references and keeps no other state. One injector can be reused for many
 * fragments, and each injection asks every provider again.
 */
public final class BillingInfoFragment_MembersInjector implements MembersInjector<BillingInfoFragment> {
  /**
   * Three fields share the SharedPreferencesHelper type: this one, mSharePreferencesHelperProvider
   * and sharedPreferencesHelperProvider2. Only their positions in the argument lists keep them
   * apart, so reordering them still compiles but misroutes the values.
   */
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<SettingDataManager> mSettingDataManagerProvider;

  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<FormatUtil> mFormatUtilProvider;

  private final Provider<CacheUtil> mCacheUtilProvider;

  private final Provider<NetworkUtil> mNetworkUtilProvider;

  private final Provider<QuotaSharingUtil> mQuotaSharingUtilProvider;

  private final Provider<DeviceUtil> mDeviceUtilProvider;

  private final Provider<CustomByteTextUtility> mCustomByteTextUtilProvider;

  private final Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider;

  private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<BillingInfoPresenter> presenterProvider;

  /**
   * Feeds only the last step of injectMembers. It goes through this class's own
   * injectSharedPreferencesHelper, not the base injector's method of the same name.
   */
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider2;

  /**
   * Private, so create is the only way in. Providers are stored as given, and a null one fails
   * with a NullPointerException only once injectMembers calls get.
   */
  private BillingInfoFragment_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider,
      Provider<CacheUtil> mCacheUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<BillingInfoPresenter> presenterProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider2) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.mSettingDataManagerProvider = mSettingDataManagerProvider;
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mFormatUtilProvider = mFormatUtilProvider;
    this.mCacheUtilProvider = mCacheUtilProvider;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
    this.mQuotaSharingUtilProvider = mQuotaSharingUtilProvider;
    this.mDeviceUtilProvider = mDeviceUtilProvider;
    this.mCustomByteTextUtilProvider = mCustomByteTextUtilProvider;
    this.mSharePreferencesHelperProvider = mSharePreferencesHelperProvider;
    this.mGoogleAnalyticsAppProvider = mGoogleAnalyticsAppProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesHelperProvider2 = sharedPreferencesHelperProvider2;
  }

  /**
   * Forwards its fourteen arguments to the constructor in the same order.
   */
  public static MembersInjector<BillingInfoFragment> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<SettingDataManager> mSettingDataManagerProvider,
      Provider<ValidateUtil> mValidateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider,
      Provider<CacheUtil> mCacheUtilProvider,
      Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<QuotaSharingUtil> mQuotaSharingUtilProvider,
      Provider<DeviceUtil> mDeviceUtilProvider,
      Provider<CustomByteTextUtility> mCustomByteTextUtilProvider,
      Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider,
      Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<BillingInfoPresenter> presenterProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider2) {
    return new BillingInfoFragment_MembersInjector(sharedPreferencesHelperProvider, mSettingDataManagerProvider, mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mSharePreferencesHelperProvider, mGoogleAnalyticsAppProvider, firebaseAnalyticsProvider, presenterProvider, sharedPreferencesHelperProvider2);
  }

  /**
   * Assigns the field directly, so the field must not be private. Being static, it lets a caller
   * set a presenter it already has.
   */
  public static void injectPresenter(BillingInfoFragment instance,
      BillingInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Unlike BaseFragment_MembersInjector.injectSharedPreferencesHelper, this takes a
   * BillingInfoFragment, so the assignment resolves sharedPreferencesHelper through that type.
   */
  public static void injectSharedPreferencesHelper(BillingInfoFragment instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  /**
   * Calling this twice on one fragment repeats all fourteen gets and overwrites each field. If any
   * get throws, fields set by earlier steps keep their new values and later fields stay untouched.
   */
  @Override
  public void injectMembers(BillingInfoFragment instance) {
    BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseFragment_MembersInjector.injectMSettingDataManager(instance, mSettingDataManagerProvider.get());
    BaseFragment_MembersInjector.injectMValidateUtil(instance, mValidateUtilProvider.get());
    BaseFragment_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    BaseFragment_MembersInjector.injectMCacheUtil(instance, mCacheUtilProvider.get());
    BaseFragment_MembersInjector.injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, mQuotaSharingUtilProvider.get());
    BaseFragment_MembersInjector.injectMDeviceUtil(instance, mDeviceUtilProvider.get());
    BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, mCustomByteTextUtilProvider.get());
    BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, mSharePreferencesHelperProvider.get());
    BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, mGoogleAnalyticsAppProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The presenter is written after every base field and before the final helper write.
    injectPresenter(instance, presenterProvider.get());
    // Runs after every other write, so whatever sharedPreferencesHelper held before, it ends with
    // sharedPreferencesHelperProvider2's value.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider2.get());
  }
}
