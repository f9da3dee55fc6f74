/*
 * Fills the dependency fields of a PrepaidRoamingPassDetailActivity through Dagger's
 * MembersInjector contract. Nine base values go through BaseActivityV2_MembersInjector, the same
 * ones and in the same order as in RoamingPassDetailActivity_MembersInjector. The activity's own
 * presenter field receives a PurchaseDataPassDialogPresenter, a type from the purchase-data-passes
 * dialog package rather than one named after this activity. create stores ten providers.
 * injectMembers reads each provider once, filling the base fields first and the presenter last.
 */
package com.selmezo.mymaxis.ui.roaming.prepaid;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter;

import app.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no per-activity state, so the same injector can be applied to any number of activities of
 * this type.
 */
public final class PrepaidRoamingPassDetailActivity_MembersInjector implements MembersInjector<PrepaidRoamingPassDetailActivity> {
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
   * Its type fixes what the activity's presenter field must accept: that field has to be declared
   * as PurchaseDataPassDialogPresenter or a supertype of it, or injectPresenter would not compile.
   */
  private final Provider<PurchaseDataPassDialogPresenter> presenterProvider;

  /**
   * Private, so create is the only way in. All ten parameter types differ, so an argument list in
   * the wrong order fails to compile.
   */
  private PrepaidRoamingPassDetailActivity_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<PurchaseDataPassDialogPresenter> presenterProvider) {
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
   * Stores the providers without reading them. No value is fetched until injectMembers runs, so
   * building the injector has no side effects on the providers.
   */
  public static MembersInjector<PrepaidRoamingPassDetailActivity> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<AnalyticsTracker> firebaseAnalyticsProvider,
      Provider<DeviceUtil> deviceUtilProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<CacheUtil> cacheUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<FormatUtil> formatUtilProvider,
      Provider<AccountSyncManager> accountSyncManagerProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<PurchaseDataPassDialogPresenter> presenterProvider) {
    return new PrepaidRoamingPassDetailActivity_MembersInjector(sharedPreferencesHelperProvider, firebaseAnalyticsProvider, deviceUtilProvider, validateUtilProvider, cacheUtilProvider, networkUtilProvider, formatUtilProvider, accountSyncManagerProvider, dateUtilProvider, presenterProvider);
  }

  /**
   * Writes the field with no checks, so a null presenter leaves the field null.
   */
  public static void injectPresenter(PrepaidRoamingPassDetailActivity instance,
      PurchaseDataPassDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PrepaidRoamingPassDetailActivity instance) {
    // Each get call happens right before its assignment. A provider that throws stops injection
    // and leaves the later fields, including the presenter, unset.
    BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivityV2_MembersInjector.injectDeviceUtil(instance, deviceUtilProvider.get());
    BaseActivityV2_MembersInjector.injectValidateUtil(instance, validateUtilProvider.get());
    BaseActivityV2_MembersInjector.injectCacheUtil(instance, cacheUtilProvider.get());
    BaseActivityV2_MembersInjector.injectNetworkUtil(instance, networkUtilProvider.get());
    BaseActivityV2_MembersInjector.injectFormatUtil(instance, formatUtilProvider.get());
    BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, accountSyncManagerProvider.get());
    BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Assigned after every inherited field, so the base utilities are already set on the activity
    // when the presenter arrives.
    injectPresenter(instance, presenterProvider.get());
  }
}
