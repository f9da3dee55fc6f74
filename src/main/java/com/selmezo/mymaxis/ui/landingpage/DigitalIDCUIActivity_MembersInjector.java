/*
 * Sets every dependency field of a DigitalIDCUIActivity from thirteen providers held since
 * construction. injectMembers first hands nine values to BaseActivityV2_MembersInjector, which
 * fills the fields the activity inherits. It then assigns the activity's four own fields through
 * the static inject methods below. Each injectMembers call runs get() once on every provider, and
 * whether that returns a shared or a new object depends on how the provider was bound. Instances
 * come only from create, because the constructor is private.
 */
package com.selmezo.mymaxis.ui.landingpage;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;
import com.selmezo.mymaxis.ui.setting.SettingPresenter;

import app.analytics.AnalyticsTracker;



public final class DigitalIDCUIActivity_MembersInjector implements MembersInjector<DigitalIDCUIActivity> {
  /**
   * The nine providers that fill base-class fields come first, in the order injectMembers uses
   * them; the last four fields feed the activity's own fields.
   */
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  /**
   * Supplies an AnalyticsTracker, which injectMembers passes to injectFirebaseAnalytics.
   */
  private final Provider<AnalyticsTracker> firebaseAnalyticsProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  private final Provider<ValidateUtil> validateUtilProvider;

  private final Provider<CacheUtil> cacheUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<AccountSyncManager> accountSyncManagerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Same type as accountSyncManagerProvider but a separate provider: that one fills the base field
   * and this one fills the activity's mAccountSyncManager, so the two fields may end up holding
   * different objects.
   */
  private final Provider<AccountSyncManager> mAccountSyncManagerProvider;

  /**
   * Likewise a second SharedPreferencesHelper provider, this one for mSharedPreferenceUtil rather
   * than the base class's helper.
   */
  private final Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider;

  private final Provider<DigitalIDEngine> mDigitalIDEngineProvider;

  private final Provider<SettingPresenter> settingPresenterProvider;

  /**
   * Two pairs of parameters share a type, so swapping accountSyncManagerProvider with
   * mAccountSyncManagerProvider, or the two SharedPreferencesHelper providers, still compiles and
   * wires the wrong field without any error.
   */
  private DigitalIDCUIActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider,
      Provider<DigitalIDEngine> mDigitalIDEngineProvider,
      Provider<SettingPresenter> settingPresenterProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.deviceUtilProvider = deviceUtilProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.cacheUtilProvider = cacheUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.formatUtilProvider = formatUtilProvider;
    this.accountSyncManagerProvider = accountSyncManagerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.mAccountSyncManagerProvider = mAccountSyncManagerProvider;
    this.mSharedPreferenceUtilProvider = mSharedPreferenceUtilProvider;
    this.mDigitalIDEngineProvider = mDigitalIDEngineProvider;
    this.settingPresenterProvider = settingPresenterProvider;
  }

  public static MembersInjector<DigitalIDCUIActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<AccountSyncManager> mAccountSyncManagerProvider,
      Provider<SharedPreferencesHelper> mSharedPreferenceUtilProvider,
      Provider<DigitalIDEngine> mDigitalIDEngineProvider,
      Provider<SettingPresenter> settingPresenterProvider) {
    // Arguments pass through in declaration order, so callers must supply them in that order; the
    // compiler checks only their types.
    return new DigitalIDCUIActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, mAccountSyncManagerProvider, mSharedPreferenceUtilProvider, mDigitalIDEngineProvider, settingPresenterProvider);
  }

  /**
   * Static so a caller that already has an activity can set this one field without a providers
   * object. The direct assignment needs the field to be visible within this package, so making it
   * private breaks this line.
   */
  public static void injectMAccountSyncManager(DigitalIDCUIActivity instance,
      AccountSyncManager mAccountSyncManager) {
    instance.mAccountSyncManager = mAccountSyncManager;
  }

  /**
   * Assigns mDigitalIDEngine directly, and a null argument is stored as null because nothing
   * checks it.
   */
  public static void injectMDigitalIDEngine(DigitalIDCUIActivity instance,
      DigitalIDEngine mDigitalIDEngine) {
    instance.mDigitalIDEngine = mDigitalIDEngine;
  }

  public static void injectMSharedPreferenceUtil(DigitalIDCUIActivity instance,
      SharedPreferencesHelper mSharedPreferenceUtil) {
    instance.mSharedPreferenceUtil = mSharedPreferenceUtil;
  }

  /**
   * Sets the activity's SettingPresenter as given and does no further setup on it.
   */
  public static void injectSettingPresenter(DigitalIDCUIActivity instance,
      SettingPresenter settingPresenter) {
    instance.settingPresenter = settingPresenter;
  }

  /**
   * Overwrites whatever the fields held before, so calling it twice replaces every dependency with
   * new provider results.
   */
  @Override
  public void injectMembers(DigitalIDCUIActivity instance) {
    // Inherited fields are filled first, through the base injector's static methods, which keep
    // the assignments to BaseActivityV2's fields in that class's injector.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The activity's own fields follow. Each provider's get() runs here, so a provider that throws
    // leaves the activity partly filled, with its nine base fields already set.
    injectMAccountSyncManager(instance, mAccountSyncManagerProvider.get());
    injectMSharedPreferenceUtil(instance, mSharedPreferenceUtilProvider.get());
    injectMDigitalIDEngine(instance, mDigitalIDEngineProvider.get());
    injectSettingPresenter(instance, settingPresenterProvider.get());
  }
}
