/*
 * Builds the object graph behind ApplicationComponent and wires its parts together. A caller goes
 * through builder(), passes an ApplicationModule and calls build(). The constructor then fills the
 * provider fields in two passes, creating each provider after any provider it depends on. Most
 * providers wrap a module factory in Dagger's DoubleCheck: the first get() creates the object, and
 * later calls on the same component return it. The context, application, both trackers and both
 * database helpers instead come from the module on each request, and inject methods pass the
 * cached instances to the MembersInjector classes that set fields on objects made elsewhere.
 */
package com.selmezo.mymaxis.lib.injection.component;


import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Application;
import android.content.Context;

import com.selmezo.mymaxis.lib.broadcastreceiver.InstallReceiver;
import com.selmezo.mymaxis.lib.broadcastreceiver.InstallReceiver_MembersInjector;
import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.RewardDatabaseHelper;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideBFFNetworkUtilFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProviderBFFApiFactory;
import com.selmezo.mymaxis.lib.manager.BillingManager;
import com.selmezo.mymaxis.lib.manager.BillingManager_MembersInjector;
import com.selmezo.mymaxis.lib.manager.RewardManager;
import com.selmezo.mymaxis.lib.manager.RewardManager_MembersInjector;
import com.selmezo.mymaxis.lib.rest.BFFApi;
import com.selmezo.mymaxis.lib.rest.BFFRestWrapper;
import com.selmezo.mymaxis.lib.rest.BFFRestWrapper_MembersInjector;
import com.selmezo.mymaxis.lib.staticfile.JsonProcessTask;
import com.selmezo.mymaxis.lib.staticfile.JsonProcessTask_MembersInjector;
import com.selmezo.mymaxis.lib.staticfile.StaticFileWrapper;
import com.selmezo.mymaxis.lib.staticfile.StaticFileWrapperObservable;
import com.selmezo.mymaxis.lib.staticfile.StaticFileWrapperObservable_MembersInjector;
import com.selmezo.mymaxis.lib.staticfile.StaticFileWrapper_MembersInjector;
import com.selmezo.mymaxis.lib.util.BFFNetworkUtil;
import com.selmezo.mymaxis.lib.adapter.network.WebViewWrapper;
import com.selmezo.mymaxis.lib.adapter.network.WebViewWrapper_MembersInjector;
import com.selmezo.mymaxis.lib.broadcastreceiver.NetworkChangeReceiver;
import com.selmezo.mymaxis.lib.broadcastreceiver.NetworkChangeReceiver_MembersInjector;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper_Factory;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper_MembersInjector;
import com.selmezo.mymaxis.lib.data.manager.DataManager;
import com.selmezo.mymaxis.lib.data.manager.DataManager_Factory;
import com.selmezo.mymaxis.lib.data.manager.DigitalIDManager;
import com.selmezo.mymaxis.lib.data.manager.SO1Manager;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideAccountEngineRevampFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideAccountSyncManagerFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideApplicationFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideArtemisRevampApiFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideBillingRevampEngineFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideCacheUtilFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideContextFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideCustomByteTextUtilityFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideDateUtilFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideDeviceUtilFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideDigitalIDEngineFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideDowntimeEngineFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideEcommerceTrackerFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideFileUtilFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideFormatUtilFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideGoogleGeocodingManagerFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideHomeRevampEngineFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideNetworkUtilFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideNormalTrackerFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideNotificationEngineFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideReportIssueManagerFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideRestSignatureUtilFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideSO1EngineFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideSSOEngineFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideSSPEngineFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideSettingEngineFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideTokenEngineFactory;
import com.selmezo.mymaxis.lib.injection.module.ApplicationModule_ProvideValidateUtilFactory;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.logic.BaseEngine;
import com.selmezo.mymaxis.lib.logic.BaseEngine_MembersInjector;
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
import com.selmezo.mymaxis.lib.manager.AccountSyncManager_MembersInjector;
import com.selmezo.mymaxis.lib.rest.ArtemisRevampApi;
import com.selmezo.mymaxis.lib.rest.RetrofitRestWrapper;
import com.selmezo.mymaxis.lib.rest.RetrofitRestWrapper_MembersInjector;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil_MembersInjector;
import com.selmezo.mymaxis.lib.util.FileUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.RestSignatureUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import com.google.android.gms.analytics.Tracker;

/**
 * The private constructor prevents instances, leaving builder() as the entry point.
 */
public final class DaggerApplicationComponent {
    private DaggerApplicationComponent() {
    }

    /**
     * Each call returns a new Builder with no module set; builders share nothing.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Null until applicationModule(...) is called, and build() rejects a builder that still
         * holds null.
         */
        private ApplicationModule applicationModule;

        private Builder() {
        }

        /**
         * Stores the module after passing it through Preconditions.checkNotNull. A second call
         * replaces the module stored earlier.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * The module is the only builder input, and build() runs
         * Preconditions.checkBuilderRequirement on it before constructing anything, so
         * applicationModule(...) has to be called first. Each call to build() creates a new
         * component with its own set of provider fields.
         */
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            return new ApplicationComponentImpl(applicationModule);
        }
    }

    /**
     * One provider field per bound type, plus the module itself; each provider is assigned once
     * during construction and read afterwards by the getters and inject methods.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Assigned in initialize; its factory receives the context, ValidateUtil, DeviceUtil and
         * DateUtil providers, so those must be set before it.
         */
        Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

        Provider<FormatUtil> formatUtilProvider;

        Provider<CustomByteTextUtility> customByteTextUtilityProvider;

        Provider<NetworkUtil> networkUtilProvider;

        Provider<FileUtil> fileUtilProvider;

        Provider<CacheUtil> cacheUtilProvider;

        Provider<ValidateUtil> validateUtilProvider;

        Provider<DeviceUtil> deviceUtilProvider;

        Provider<RestSignatureUtil> restSignatureUtilProvider;

        Provider<ArtemisRevampApi> artemisRevampApiProvider;

        Provider<DataManager> dataManagerProvider;

        Provider<TokenEngine> tokenEngineProvider;

        Provider<BillingRevampEngine> billingRevampEngineProvider;

        Provider<DigitalIDEngine> digitalIDEngineProvider;

        Provider<SO1Engine> so1EngineProvider;

        Provider<NotificationEngine> notificationEngineProvider;

        Provider<DowntimeEngine> downtimeEngineProvider;

        Provider<SSOEngine> ssoEngineProvider;

        Provider<AccountEngineRevamp> accountEngineRevampProvider;

        Provider<SettingEngine> settingEngineProvider;

        Provider<Context> provideContextProvider;

        /**
         * DateUtil has no getter on the interface; it reaches other objects only as a factory
         * input and through the inject helpers.
         */
        Provider<DateUtil> dateUtilProvider;

        /**
         * Backs provideReportIssueEngine(); the field name and the getter name differ, so trace it
         * by type.
         */
        Provider<ReportIssueEngine> provideReportIssueManagerProvider;

        /**
         * Holds the NetworkCheckerEngine returned by provideGoogleGeocodingEngine().
         */
        Provider<NetworkCheckerEngine> provideGoogleGeocodingManagerProvider;

        Provider<SSPEngine> sspEngineProvider;

        Provider<HomeRevampEngine> homeRevampEngineProvider;

        Provider<AccountSyncManager> accountSyncManagerProvider;

        /**
         * BFFNetworkUtil and BFFApi have no getters; BFFNetworkUtil feeds only the BFFApi factory,
         * and BFFApi is read only by injectBFFRestWrapper.
         */
        Provider<BFFNetworkUtil> bffNetworkUtilProvider;

        Provider<BFFApi> bffApiProvider;

        private final ApplicationComponentImpl applicationComponentImpl = this;

        /**
         * Used for the uncached bindings: context, application, both trackers and both database
         * helpers call the module through this field each time.
         */
        private final ApplicationModule applicationModule;

        /**
         * All providers exist before build() returns, so any getter or inject method works right
         * away. initialize2 reads no field set by initialize, so the ordering that matters is the
         * one inside each method.
         */
        ApplicationComponentImpl(ApplicationModule applicationModule) {
            this.applicationModule = applicationModule;
            initialize(applicationModule);
            initialize2(applicationModule);
        }

        /**
         * A provider passed into another factory must already be assigned, or that factory would
         * receive a null provider. For example, restSignatureUtilProvider, dateUtilProvider and
         * networkUtilProvider are set before artemisRevampApiProvider, and the validate, device,
         * date and context providers come before sharedPreferencesHelperProvider.
         */
        private void initialize(ApplicationModule applicationModule) {
            // DoubleCheck makes get() create the value once and then return the same object for
            // the life of this component.
            this.restSignatureUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideRestSignatureUtilFactory.create(applicationModule));
            this.dateUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideDateUtilFactory.create(applicationModule));
            this.validateUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideValidateUtilFactory.create(applicationModule));
            this.networkUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkUtilFactory.create(applicationModule));
            // Inputs are passed as providers, not as objects, so this line creates nothing yet;
            // the API object and any of its three inputs not yet built are created on the first
            // get().
            this.artemisRevampApiProvider = DoubleCheck.provider(ApplicationModule_ProvideArtemisRevampApiFactory.create(applicationModule, this.networkUtilProvider, this.restSignatureUtilProvider, this.dateUtilProvider));
            this.deviceUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideDeviceUtilFactory.create(applicationModule));
            // The context provider is not cached; the module already holds the context.
            this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModule);
            // One SharedPreferencesHelper per component, created lazily from the uncached context
            // provider and three cached utilities.
            this.sharedPreferencesHelperProvider = DoubleCheck.provider(SharedPreferencesHelper_Factory.create(this.provideContextProvider, this.validateUtilProvider, this.deviceUtilProvider, this.dateUtilProvider));
            this.formatUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideFormatUtilFactory.create(applicationModule));
            this.fileUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideFileUtilFactory.create(applicationModule));
            this.cacheUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideCacheUtilFactory.create(applicationModule));
            this.accountSyncManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideAccountSyncManagerFactory.create(applicationModule));
            this.notificationEngineProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationEngineFactory.create(applicationModule));
            this.settingEngineProvider = DoubleCheck.provider(ApplicationModule_ProvideSettingEngineFactory.create(applicationModule));
            // The notification and setting engine providers are assigned on the two lines above,
            // so DataManager_Factory receives live providers and DataManager shares the engine
            // instances the getters return.
            this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(this.notificationEngineProvider, this.settingEngineProvider));
            // These engine factories take only the module, so their order relative to each other
            // does not matter.
            this.downtimeEngineProvider = DoubleCheck.provider(ApplicationModule_ProvideDowntimeEngineFactory.create(applicationModule));
            this.ssoEngineProvider = DoubleCheck.provider(ApplicationModule_ProvideSSOEngineFactory.create(applicationModule));
            this.digitalIDEngineProvider = DoubleCheck.provider(ApplicationModule_ProvideDigitalIDEngineFactory.create(applicationModule));
            this.tokenEngineProvider = DoubleCheck.provider(ApplicationModule_ProvideTokenEngineFactory.create(applicationModule));
            this.so1EngineProvider = DoubleCheck.provider(ApplicationModule_ProvideSO1EngineFactory.create(applicationModule));
            this.sspEngineProvider = DoubleCheck.provider(ApplicationModule_ProvideSSPEngineFactory.create(applicationModule));
            this.homeRevampEngineProvider = DoubleCheck.provider(ApplicationModule_ProvideHomeRevampEngineFactory.create(applicationModule));
            this.billingRevampEngineProvider = DoubleCheck.provider(ApplicationModule_ProvideBillingRevampEngineFactory.create(applicationModule));
            this.accountEngineRevampProvider = DoubleCheck.provider(ApplicationModule_ProvideAccountEngineRevampFactory.create(applicationModule));
            this.provideReportIssueManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideReportIssueManagerFactory.create(applicationModule));
        }

        /**
         * Second setup pass, holding the providers not assigned in initialize.
         */
        private void initialize2(ApplicationModule applicationModule) {
            this.provideGoogleGeocodingManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideGoogleGeocodingManagerFactory.create(applicationModule));
            this.customByteTextUtilityProvider = DoubleCheck.provider(ApplicationModule_ProvideCustomByteTextUtilityFactory.create(applicationModule));
            this.bffNetworkUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideBFFNetworkUtilFactory.create(applicationModule));
            // The BFF API is built from the BFFNetworkUtil provider just above.
            this.bffApiProvider = DoubleCheck.provider(ApplicationModule_ProviderBFFApiFactory.create(applicationModule, this.bffNetworkUtilProvider));
        }

        /**
         * Sets FormatUtil from the cached provider and returns the same object it was given. The
         * public inject method ignores that return value.
         */
        private AccountSyncManager injectAccountSyncManager(AccountSyncManager accountSyncManager) {
            AccountSyncManager_MembersInjector.injectMFormatUtil(accountSyncManager, this.formatUtilProvider.get());
            return accountSyncManager;
        }

        /**
         * All ten providers are cached, so every engine injected through this method gets the same
         * utility instances as the others. The first injection also creates ArtemisRevampApi and
         * SharedPreferencesHelper if no getter has done so yet.
         */
        private BaseEngine injectBaseEngine(BaseEngine baseEngine) {
            BaseEngine_MembersInjector.injectMValidateUtil(baseEngine, this.validateUtilProvider.get());
            BaseEngine_MembersInjector.injectMDateUtil(baseEngine, this.dateUtilProvider.get());
            BaseEngine_MembersInjector.injectMFormatUtil(baseEngine, this.formatUtilProvider.get());
            BaseEngine_MembersInjector.injectMFileUtil(baseEngine, this.fileUtilProvider.get());
            BaseEngine_MembersInjector.injectMCacheUtil(baseEngine, this.cacheUtilProvider.get());
            BaseEngine_MembersInjector.injectMDeviceUtil(baseEngine, this.deviceUtilProvider.get());
            BaseEngine_MembersInjector.injectMArtemisRevampApi(baseEngine, this.artemisRevampApiProvider.get());
            BaseEngine_MembersInjector.injectMRestSignatureUtil(baseEngine, this.restSignatureUtilProvider.get());
            BaseEngine_MembersInjector.injectMAccountSyncManager(baseEngine, this.accountSyncManagerProvider.get());
            BaseEngine_MembersInjector.injectMSharedPreferenceUtil(baseEngine, this.sharedPreferencesHelperProvider.get());
            return baseEngine;
        }

        /**
         * Injecting the DeviceUtil returned by provideDeviceUtil() sets these fields on the shared
         * instance that every other consumer of deviceUtilProvider also holds.
         */
        private DeviceUtil injectDeviceUtil(DeviceUtil deviceUtil) {
            DeviceUtil_MembersInjector.injectMValidateUtil(deviceUtil, this.validateUtilProvider.get());
            DeviceUtil_MembersInjector.injectMFormatUtil(deviceUtil, this.formatUtilProvider.get());
            return deviceUtil;
        }

        private NetworkChangeReceiver injectNetworkChangeReceiver(NetworkChangeReceiver networkChangeReceiver) {
            // Hands over the component-wide NetworkUtil, the same instance used to build
            // ArtemisRevampApi.
            NetworkChangeReceiver_MembersInjector.injectMNetworkUtil(networkChangeReceiver, this.networkUtilProvider.get());
            return networkChangeReceiver;
        }

        /**
         * Sets six fields. The ArtemisRevampApi and SharedPreferencesHelper given here are the
         * component-wide instances, so any state kept in them is shared with engines injected
         * through injectBaseEngine.
         */
        private RetrofitRestWrapper injectRetrofitRestWrapper(RetrofitRestWrapper retrofitRestWrapper) {
            RetrofitRestWrapper_MembersInjector.injectMRestSignatureUtil(retrofitRestWrapper, this.restSignatureUtilProvider.get());
            RetrofitRestWrapper_MembersInjector.injectMDateUtil(retrofitRestWrapper, this.dateUtilProvider.get());
            RetrofitRestWrapper_MembersInjector.injectMValidateUtil(retrofitRestWrapper, this.validateUtilProvider.get());
            RetrofitRestWrapper_MembersInjector.injectMArtemisRevampApi(retrofitRestWrapper, this.artemisRevampApiProvider.get());
            RetrofitRestWrapper_MembersInjector.injectMDeviceUtil(retrofitRestWrapper, this.deviceUtilProvider.get());
            RetrofitRestWrapper_MembersInjector.injectSharedPreferencesHelper(retrofitRestWrapper, this.sharedPreferencesHelperProvider.get());
            return retrofitRestWrapper;
        }

        private SharedPreferencesHelper injectSharedPreferencesHelper(SharedPreferencesHelper sharedPreferencesHelper) {
            SharedPreferencesHelper_MembersInjector.injectMValidateUtil(sharedPreferencesHelper, this.validateUtilProvider.get());
            SharedPreferencesHelper_MembersInjector.injectMDeviceUtil(sharedPreferencesHelper, this.deviceUtilProvider.get());
            SharedPreferencesHelper_MembersInjector.injectMDateUtil(sharedPreferencesHelper, this.dateUtilProvider.get());
            return sharedPreferencesHelper;
        }

        private BFFRestWrapper injectBFFRestWrapper(BFFRestWrapper bffRestWrapper) {
            // The first get() builds BFFNetworkUtil and then BFFApi; every later wrapper receives
            // that same BFFApi.
            BFFRestWrapper_MembersInjector.injectBffApi(bffRestWrapper, this.bffApiProvider.get());
            return bffRestWrapper;
        }

        private InstallReceiver injectInstallReceiver(InstallReceiver installReceiver) {
            InstallReceiver_MembersInjector.injectMValidateUtil(installReceiver, this.validateUtilProvider.get());
            return installReceiver;
        }

        /**
         * Sets three shared utilities; nothing here reaches the module directly.
         */
        private BillingManager injectBillingManager(BillingManager billingManager) {
            BillingManager_MembersInjector.injectMValidateUtil(billingManager, this.validateUtilProvider.get());
            BillingManager_MembersInjector.injectMFormatUtil(billingManager, this.formatUtilProvider.get());
            BillingManager_MembersInjector.injectMDateUtil(billingManager, this.dateUtilProvider.get());
            return billingManager;
        }

        /**
         * Lifetimes are mixed here: ValidateUtil, SharedPreferencesHelper and AccountSyncManager
         * are cached, shared instances, while the RewardDatabaseHelper comes from a new module
         * call made for this injection.
         */
        private RewardManager injectRewardManager(RewardManager rewardManager) {
            RewardManager_MembersInjector.injectMValidateUtil(rewardManager, this.validateUtilProvider.get());
            RewardManager_MembersInjector.injectRewardDatabaseHelper(rewardManager, rewardDatabaseHelper());
            RewardManager_MembersInjector.injectSharedPreferencesHelper(rewardManager, this.sharedPreferencesHelperProvider.get());
            RewardManager_MembersInjector.injectMAccountSyncManager(rewardManager, this.accountSyncManagerProvider.get());
            return rewardManager;
        }

        /**
         * StaticFileWrapper and StaticFileWrapperObservable both receive the same cached FileUtil.
         */
        private StaticFileWrapper injectStaticFileWrapper(StaticFileWrapper staticFileWrapper) {
            StaticFileWrapper_MembersInjector.injectMFileUtil(staticFileWrapper, this.fileUtilProvider.get());
            return staticFileWrapper;
        }

        private StaticFileWrapperObservable injectStaticFileWrapperObservable(StaticFileWrapperObservable staticFileWrapperObservable) {
            StaticFileWrapperObservable_MembersInjector.injectMFileUtil(staticFileWrapperObservable, this.fileUtilProvider.get());
            return staticFileWrapperObservable;
        }

        /**
         * DateUtil is shared, but both database helpers come from module calls made during this
         * injection, so two tasks hold the same helper only if the module returns the same object.
         */
        private JsonProcessTask injectJsonProcessTask(JsonProcessTask jsonProcessTask) {
            JsonProcessTask_MembersInjector.injectMDateUtil(jsonProcessTask, this.dateUtilProvider.get());
            JsonProcessTask_MembersInjector.injectMRewardDatabaseHelper(jsonProcessTask, rewardDatabaseHelper());
            JsonProcessTask_MembersInjector.injectMDatabaseHelper(jsonProcessTask, databaseHelper());
            return jsonProcessTask;
        }


        /** The database helpers are built by the module on each request. */
        private DatabaseHelper databaseHelper() {
            return this.applicationModule.provideDatabaseHelper();
        }

        private RewardDatabaseHelper rewardDatabaseHelper() {
            return this.applicationModule.provideRewardDatabaseHelper();
        }


        /**
         * Only ValidateUtil is set on the wrapper.
         */
        private WebViewWrapper injectWebViewWrapper(WebViewWrapper webViewWrapper) {
            WebViewWrapper_MembersInjector.injectMValidateUtil(webViewWrapper, this.validateUtilProvider.get());
            return webViewWrapper;
        }

        @Override
        public ValidateUtil provideValidateUtil() {
            return this.validateUtilProvider.get();
        }

        @Override
        public SharedPreferencesHelper sharedPreferencesHelper() {
            return this.sharedPreferencesHelperProvider.get();
        }

        @Override
        public Tracker provideNormalTracker() {
            // Not cached by the component; every call goes through the module, so
            // ApplicationModule alone decides whether the same Tracker comes back.
            return ApplicationModule_ProvideNormalTrackerFactory.provideNormalTracker(this.applicationModule);
        }

        @Override
        public Tracker provideEcommerceTracker() {
            return ApplicationModule_ProvideEcommerceTrackerFactory.provideEcommerceTracker(this.applicationModule);
        }

        @Override
        public TokenEngine provideTokenEngine() {
            return this.tokenEngineProvider.get();
        }

        @Override
        public void inject(SO1Manager so1Manager) {
        }

        @Override
        public void inject(DigitalIDManager digitalIDManager) {
        }

        @Override
        public NotificationEngine provideNotificationEngine() {
            // Same instance that DataManager received when it was built, because both read
            // notificationEngineProvider.
            return this.notificationEngineProvider.get();
        }

        @Override
        public DowntimeEngine provideDowntimeEngine() {
            return this.downtimeEngineProvider.get();
        }

        @Override
        public SSOEngine provideSSOEngine() {
            return this.ssoEngineProvider.get();
        }

        @Override
        public AccountEngineRevamp provideAccountEngineRevamp() {
            return this.accountEngineRevampProvider.get();
        }

        @Override
        public Context context() {
            // Uses the factory's static helper on the module rather than the stored
            // provideContextProvider; in either case nothing is cached here.
            return ApplicationModule_ProvideContextFactory.provideContext(this.applicationModule);
        }

        @Override
        public Application application() {
            // Like context(), this goes to the module on every call and has no provider field.
            return ApplicationModule_ProvideApplicationFactory.provideApplication(this.applicationModule);
        }

        @Override
        public RestSignatureUtil provideRestSignatureUtil() {
            return this.restSignatureUtilProvider.get();
        }

        @Override
        public DeviceUtil provideDeviceUtil() {
            return this.deviceUtilProvider.get();
        }

        @Override
        public ArtemisRevampApi provideArtemisRevampApi() {
            return this.artemisRevampApiProvider.get();
        }

        @Override
        public SettingEngine provideSettingEngine() {
            return this.settingEngineProvider.get();
        }

        @Override
        public CustomByteTextUtility provideCustomByteTextUtility() {
            return this.customByteTextUtilityProvider.get();
        }

        @Override
        public SO1Engine provideSO1Engine() {
            return this.so1EngineProvider.get();
        }

        @Override
        public FileUtil provideFileUtil() {
            return this.fileUtilProvider.get();
        }

        @Override
        public FormatUtil provideFormatUtil() {
            return this.formatUtilProvider.get();
        }

        @Override
        public CacheUtil provideCacheUtil() {
            return this.cacheUtilProvider.get();
        }

        @Override
        public NetworkUtil provideNetworkUtil() {
            return this.networkUtilProvider.get();
        }

        @Override
        public DataManager provideDataManager() {
            // On its first call, creating DataManager also creates the notification and setting
            // engines if no getter has created them yet.
            return this.dataManagerProvider.get();
        }

        @Override
        public BillingRevampEngine provideBillingRevampEngine() {
            return this.billingRevampEngineProvider.get();
        }

        @Override
        public AccountSyncManager provideAccountSyncManager() {
            return this.accountSyncManagerProvider.get();
        }

        @Override
        public DatabaseHelper provideDatabaseHelper() {
            // Delegates to databaseHelper(), so every call reaches the module again.
            return databaseHelper();
        }

        @Override
        public RewardDatabaseHelper provideRewardDatabaseHelper() {
            return rewardDatabaseHelper();
        }

        @Override
        public DigitalIDEngine provideDigitalIDEngine() {
            return this.digitalIDEngineProvider.get();
        }

        @Override
        public void inject(BaseEngine baseEngine) {
            // Each public inject method forwards to its private helper and ignores the object the
            // helper returns.
            injectBaseEngine(baseEngine);
        }

        @Override
        public void inject(NetworkChangeReceiver networkChangeReceiver) {
            injectNetworkChangeReceiver(networkChangeReceiver);
        }

        @Override
        public void inject(SharedPreferencesHelper sharedPreferencesHelper) {
            injectSharedPreferencesHelper(sharedPreferencesHelper);
        }

        @Override
        public void inject(RetrofitRestWrapper retrofitRestWrapper) {
            injectRetrofitRestWrapper(retrofitRestWrapper);
        }

        @Override
        public void inject(AccountSyncManager accountSyncManager) {
            injectAccountSyncManager(accountSyncManager);
        }

        @Override
        public void inject(CacheUtil cacheUtil) {
        }

        @Override
        public void inject(WebViewWrapper webViewWrapper) {
            injectWebViewWrapper(webViewWrapper);
        }

        @Override
        public ReportIssueEngine provideReportIssueEngine() {
            // Reads the ReportIssueEngine cached in provideReportIssueManagerProvider.
            return this.provideReportIssueManagerProvider.get();
        }

        @Override
        public NetworkCheckerEngine provideGoogleGeocodingEngine() {
            // Returns the NetworkCheckerEngine held by provideGoogleGeocodingManagerProvider,
            // created on the first call.
            return this.provideGoogleGeocodingManagerProvider.get();
        }

        @Override
        public void inject(DeviceUtil deviceUtil) {
            injectDeviceUtil(deviceUtil);
        }

        @Override
        public void inject(BFFRestWrapper bffRestWrapper) {
            // The wrapper's BFFApi is created on the first call here, since no getter reads
            // bffApiProvider.
            injectBFFRestWrapper(bffRestWrapper);
        }

        @Override
        public void inject(InstallReceiver installReceiver) {
            injectInstallReceiver(installReceiver);
        }

        @Override
        public void inject(BillingManager billingManager) {
            injectBillingManager(billingManager);
        }

        @Override
        public void inject(RewardManager rewardManager) {
            injectRewardManager(rewardManager);
        }

        @Override
        public void inject(StaticFileWrapper staticFileWrapper) {
            injectStaticFileWrapper(staticFileWrapper);
        }

        @Override
        public void inject(StaticFileWrapperObservable staticFileWrapperObservable) {
            injectStaticFileWrapperObservable(staticFileWrapperObservable);
        }

        @Override
        public void inject(JsonProcessTask jsonProcessTask) {
            // Each call makes new module calls for both database helpers before returning.
            injectJsonProcessTask(jsonProcessTask);
        }


        @Override
        public SSPEngine provideSSPEngine() {
            return this.sspEngineProvider.get();
        }

        @Override
        public HomeRevampEngine provideHomeRevampEngine() {
            // Like the other engine getters, the first call creates the HomeRevampEngine through
            // the module, and later calls on this component return that instance.
            return this.homeRevampEngineProvider.get();
        }
    }
}
