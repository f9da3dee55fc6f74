/*
 * Fills the dependency fields of a PrepaidRoamingDataFragment. Twelve values go into fields
 * declared on the base fragment, written through BaseFragment_MembersInjector. One presenter goes
 * into the fragment's own presenter field. create stores thirteen providers, and injectMembers
 * reads each once, in the order the fields are declared, assigning each value immediately. The
 * injector holds only providers, so it can be reused for any number of fragments.
 */
package com.selmezo.mymaxis.ui.roaming.prepaid;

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

import app.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaidRoamingDataFragment_MembersInjector implements MembersInjector<PrepaidRoamingDataFragment> {
  /**
   * The first of the two shared-preferences providers. Its value is passed to
   * injectSharedPreferencesHelper.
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

  /**
   * Same provider type as sharedPreferencesHelperProvider, but its value is passed to
   * injectMSharePreferencesHelper, which writes a different base field.
   */
  private final Provider<SharedPreferencesHelper> mSharePreferencesHelperProvider;

  private final Provider<GoogleAnalyticsHelper> mGoogleAnalyticsAppProvider;

  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  /**
   * The only provider whose value is written to a field of PrepaidRoamingDataFragment itself
   * rather than its base fragment.
   */
  private final Provider<PrepaidRoamingDataPresenter> presenterProvider;

  /**
   * Two parameters have the type Provider<SharedPreferencesHelper>, the first and the tenth.
   * Swapping them here or in create still compiles but sends each helper to the other field, so
   * keep this order exactly.
   */
  private PrepaidRoamingDataFragment_MembersInjector(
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
      Provider<PrepaidRoamingDataPresenter> presenterProvider) {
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
  }

  /**
   * Returns the interface type. Apart from the two shared-preferences providers, the remaining
   * eleven parameter types are all distinct, so those two are the only arguments that can be
   * misplaced without a compile error.
   */
  public static MembersInjector<PrepaidRoamingDataFragment> create(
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
      Provider<PrepaidRoamingDataPresenter> presenterProvider) {
    return new PrepaidRoamingDataFragment_MembersInjector(sharedPreferencesHelperProvider, mSettingDataManagerProvider, mValidateUtilProvider, mFormatUtilProvider, mCacheUtilProvider, mNetworkUtilProvider, mQuotaSharingUtilProvider, mDeviceUtilProvider, mCustomByteTextUtilProvider, mSharePreferencesHelperProvider, mGoogleAnalyticsAppProvider, firebaseAnalyticsProvider, presenterProvider);
  }

  /**
   * Plain field write with no check, so passing null leaves the presenter field null. Code that
   * already holds a presenter can use it without any provider.
   */
  public static void injectPresenter(PrepaidRoamingDataFragment instance,
      PrepaidRoamingDataPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PrepaidRoamingDataFragment instance) {
    // The two helper fields are filled by separate get calls, here and at the tenth step. They end
    // up holding the same object only if both providers return it.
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
    // Assigned last, after all twelve base fields. If any earlier get call throws, the presenter
    // field stays unset.
    injectPresenter(instance, presenterProvider.get());
  }
}
