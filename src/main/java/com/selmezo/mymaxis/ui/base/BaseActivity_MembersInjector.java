/*
 * Static setters that put each injected collaborator straight into its field on a BaseActivity,
 * with no checks and no return value. The fields are written directly, so they must stay visible
 * to this package. The methods do not depend on each other and may run in any order, and a
 * repeated call replaces the earlier value.
 */
package com.selmezo.mymaxis.ui.base;

import app.analytics.AnalyticsTracker;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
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

/**
 * Writes the injected fields of {@link BaseActivity}, one static method per field, as the screen
 * graph (InjectorComponents) calls them.
 */
public final class BaseActivity_MembersInjector {

    /**
     * Holds only static methods, so it is never instantiated.
     */
    private BaseActivity_MembersInjector() {
    }

    /**
     * Whatever value the graph passes, null included, is stored as it is.
     */
    public static void injectNotificationEngine(BaseActivity instance, NotificationEngine notificationEngine) {
        instance.notificationEngine = notificationEngine;
    }

    public static void injectFirebaseAnalytics(BaseActivity instance, AnalyticsTracker firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectMSettingDataManager(BaseActivity instance, SettingDataManager mSettingDataManager) {
        instance.mSettingDataManager = mSettingDataManager;
    }

    public static void injectMAccountSyncManager(BaseActivity instance, AccountSyncManager mAccountSyncManager) {
        instance.mAccountSyncManager = mAccountSyncManager;
    }

    public static void injectMValidateUtil(BaseActivity instance, ValidateUtil mValidateUtil) {
        instance.mValidateUtil = mValidateUtil;
    }

    public static void injectMDeviceUtil(BaseActivity instance, DeviceUtil mDeviceUtil) {
        instance.mDeviceUtil = mDeviceUtil;
    }

    public static void injectMFormatUtil(BaseActivity instance, FormatUtil mFormatUtil) {
        instance.mFormatUtil = mFormatUtil;
    }

    /**
     * mGoogleAnalyticsApp and firebaseAnalytics are separate fields of different types, each set
     * by its own method.
     */
    public static void injectMGoogleAnalyticsApp(BaseActivity instance, GoogleAnalyticsHelper mGoogleAnalyticsApp) {
        instance.mGoogleAnalyticsApp = mGoogleAnalyticsApp;
    }

    public static void injectMNetworkUtil(BaseActivity instance, NetworkUtil mNetworkUtil) {
        instance.mNetworkUtil = mNetworkUtil;
    }

    public static void injectMCustomByteTextUtil(BaseActivity instance, CustomByteTextUtility mCustomByteTextUtil) {
        instance.mCustomByteTextUtil = mCustomByteTextUtil;
    }

    public static void injectMQuotaSharingUtil(BaseActivity instance, QuotaSharingUtil mQuotaSharingUtil) {
        instance.mQuotaSharingUtil = mQuotaSharingUtil;
    }

    public static void injectMCacheUtil(BaseActivity instance, CacheUtil mCacheUtil) {
        instance.mCacheUtil = mCacheUtil;
    }

    /**
     * The last setter; nothing here depends on it running after the others.
     */
    public static void injectSharedPreferencesHelper(BaseActivity instance, SharedPreferencesHelper sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }
}
