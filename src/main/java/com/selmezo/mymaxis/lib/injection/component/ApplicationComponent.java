/*
 * Declares the application-wide set of shared helpers, engines and API clients, and the inject
 * methods that fill fields of objects created elsewhere. DaggerApplicationComponent's inner
 * ApplicationComponentImpl implements every method here. Most getters read cached providers, so
 * repeated calls on one component return the same instance. Callers get an instance through
 * DaggerApplicationComponent.builder(), supply an ApplicationModule and call build() before using
 * any method.
 */
package com.selmezo.mymaxis.lib.injection.component;

import com.selmezo.mymaxis.lib.broadcastreceiver.InstallReceiver;
import com.selmezo.mymaxis.lib.manager.BillingManager;
import com.selmezo.mymaxis.lib.manager.RewardManager;
import com.selmezo.mymaxis.lib.rest.BFFRestWrapper;
import com.selmezo.mymaxis.lib.staticfile.JsonProcessTask;
import com.selmezo.mymaxis.lib.staticfile.StaticFileWrapper;
import com.selmezo.mymaxis.lib.staticfile.StaticFileWrapperObservable;
import android.app.Application;
import android.content.Context;

import com.selmezo.mymaxis.lib.adapter.network.WebViewWrapper;
import com.selmezo.mymaxis.lib.broadcastreceiver.NetworkChangeReceiver;
import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.RewardDatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.DataManager;
import com.selmezo.mymaxis.lib.data.manager.DigitalIDManager;
import com.selmezo.mymaxis.lib.data.manager.SO1Manager;
import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.logic.BaseEngine;
import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;
import com.selmezo.mymaxis.lib.logic.DowntimeEngine;
import com.selmezo.mymaxis.lib.logic.HomeRevampEngine;
import com.selmezo.mymaxis.lib.logic.NetworkCheckerEngine;
import com.selmezo.mymaxis.lib.logic.NotificationEngine;
import com.selmezo.mymaxis.lib.logic.ReportIssueEngine;
import com.selmezo.mymaxis.lib.logic.SO1Engine;
import com.selmezo.mymaxis.lib.logic.SSOEngine;
import com.selmezo.mymaxis.lib.logic.SSPEngine;
import com.selmezo.mymaxis.lib.logic.SettingEngine;
import com.selmezo.mymaxis.lib.logic.TokenEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ArtemisRevampApi;
import com.selmezo.mymaxis.lib.rest.RetrofitRestWrapper;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FileUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.RestSignatureUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import com.google.android.gms.analytics.Tracker;

public interface ApplicationComponent {

    @ApplicationContext
    Context context();

    Application application();

    /**
     * Cached per component and built from the context, ValidateUtil, DeviceUtil and DateUtil, so
     * every caller on one component shares one helper.
     */
    SharedPreferencesHelper sharedPreferencesHelper();

    /**
     * Both tracker methods return Tracker and carry no qualifier, so only the method name
     * tells them apart. Calling the wrong one silently hands back the other tracker.
     */
    Tracker provideNormalTracker();

    /**
     * Like provideNormalTracker, this reaches the module on each call instead of reading a cached
     * provider.
     */
    Tracker provideEcommerceTracker();

    RestSignatureUtil provideRestSignatureUtil();

    ValidateUtil provideValidateUtil();

    DeviceUtil provideDeviceUtil();

    ArtemisRevampApi provideArtemisRevampApi();

    /**
     * DataManager is built from the NotificationEngine and SettingEngine providers, so it holds
     * the same instances that provideNotificationEngine and provideSettingEngine return.
     */
    DataManager provideDataManager();

    TokenEngine provideTokenEngine();

    BillingRevampEngine provideBillingRevampEngine();

    DigitalIDEngine provideDigitalIDEngine();

    SO1Engine provideSO1Engine();

    NotificationEngine provideNotificationEngine();

    DowntimeEngine provideDowntimeEngine();

    SSOEngine provideSSOEngine();

    AccountEngineRevamp provideAccountEngineRevamp();

    SettingEngine provideSettingEngine();

    ReportIssueEngine provideReportIssueEngine();

    /**
     * Returns NetworkCheckerEngine, read from the cached provider field
     * provideGoogleGeocodingManagerProvider.
     */
    NetworkCheckerEngine provideGoogleGeocodingEngine();

    SSPEngine provideSSPEngine();

    HomeRevampEngine provideHomeRevampEngine();

    CustomByteTextUtility provideCustomByteTextUtility();

    FileUtil provideFileUtil();

    FormatUtil provideFormatUtil();

    CacheUtil provideCacheUtil();

    NetworkUtil provideNetworkUtil();

    AccountSyncManager provideAccountSyncManager();

    /**
     * The two database helpers are not cached by the component; each call asks the module again,
     * so whether instances are shared depends on the module.
     */
    DatabaseHelper provideDatabaseHelper();

    RewardDatabaseHelper provideRewardDatabaseHelper();

    /**
     * Each inject method sets fields on an object the caller already built and must run before
     * those fields are read. BaseEngine receives ten shared instances this way.
     */
    void inject(BaseEngine baseEngine);

    void inject(NetworkChangeReceiver networkChangeReceiver);

    /**
     * Besides the getter above, this overload sets ValidateUtil, DeviceUtil and DateUtil on a
     * helper created outside the component.
     */
    void inject(SharedPreferencesHelper sharedPreferencesHelper);

    void inject(RetrofitRestWrapper restWrapper);

    void inject(AccountSyncManager accountSyncManager);

    void inject(CacheUtil cacheUtil);

    void inject(WebViewWrapper webViewWrapper);

    void inject(SO1Manager so1Manager);

    void inject(DigitalIDManager digitalIDManager);

    void inject(DeviceUtil deviceUtil);

    void inject(BFFRestWrapper bffRestWrapper);

    void inject(InstallReceiver installReceiver);

    void inject(BillingManager billingManager);

    void inject(RewardManager rewardManager);

    void inject(StaticFileWrapper staticFileWrapper);

    void inject(StaticFileWrapperObservable staticFileWrapperObservable);

    /**
     * JsonProcessTask receives the cached DateUtil plus database helpers taken from the module
     * during that injection.
     */
    void inject(JsonProcessTask jsonProcessTask);


}
