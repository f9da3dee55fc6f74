package app.injection;
import com.selmezo.mymaxis.lib.data.manager.BillingDetailDataManager;
import com.selmezo.mymaxis.lib.data.manager.BillingPayNowDataManager;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.injection.component.ApplicationComponent;
import com.selmezo.mymaxis.lib.logic.ShopFeatureEngine;
import com.selmezo.mymaxis.lib.logic.ShopFeatureEngine_Factory;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseHotlinkPrepaidPresenter;
import com.selmezo.mymaxis.ui.base.BaseHotlinkPrepaidPresenter_Factory;
import com.selmezo.mymaxis.ui.billing.BillingPayNowPresenter;
import com.selmezo.mymaxis.ui.billing.QuadPastBillFragment;
import com.selmezo.mymaxis.ui.billing.QuadPastBillFragment_MembersInjector;
import com.selmezo.mymaxis.ui.billing.QuadUnbilledFragment;
import com.selmezo.mymaxis.ui.billing.billinginfo.BillingInfoPresenter;
import com.selmezo.mymaxis.ui.catalog.domestic.ProductCatalogActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.forceupdate.ForceNOptionalUpdateActivity;
import com.selmezo.mymaxis.ui.forceupdate.ForceNOptionalUpdateActivity_MembersInjector;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.FavouriteServicesBottomSheetFragment;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.FavouriteServicesBottomSheetFragment_MembersInjector;
import com.selmezo.mymaxis.ui.managedatapool.ManageShareQuotaActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadPurchaseDomesticPassActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadPurchaseDomesticPassActivity_MembersInjector;
import com.selmezo.mymaxis.ui.purchasedatapasses.purchasedetail.QuadPurchaseDomesticPassDetailActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.purchasedetail.QuadPurchaseDomesticPassDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingSpecificCountryActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.SubscriptionAccountDetailsPresenter;
import com.selmezo.mymaxis.ui.serviceaccountdetails.SubscriptionAccountDetailsPresenter_Factory;
import com.selmezo.mymaxis.ui.setting.CallUsActivity;
import com.selmezo.mymaxis.ui.setting.SettingFragment;
import com.selmezo.mymaxis.ui.setting.SettingPresenter;
import com.selmezo.mymaxis.ui.setting.SupportFaqActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.FavouriteLocationsActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.FavouriteLocationsActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot.BaseTroubleshootPresenter;
import com.selmezo.mymaxis.ui.shop.ShopCategoryActivity;
import com.selmezo.mymaxis.ui.shop.ShopsPresenter;
import com.selmezo.mymaxis.ui.supportstorelocator.SupportStoreLocatorActivity;
import com.selmezo.mymaxis.ui.switchaccount.SwitchLineBottomSheetFragment;
import com.selmezo.mymaxis.ui.switchaccount.SwitchLineBottomSheetFragment_MembersInjector;
import com.selmezo.mymaxis.ui.switchaccount.SwitchServiceSubscriptionAdapter;
import com.selmezo.mymaxis.ui.switchapp.SwitchAppActivity;
import com.selmezo.mymaxis.ui.switchapp.SwitchAppActivity_MembersInjector;
import module.ActivityModule;
import module.ActivityModuleProviders;
import util.ProviderUtil;

public final class InjectorComponents {

    /**
     * Every create method builds a new object on each call and nothing is cached here, so two
     * screens injected by this component never share a presenter or data manager built in this
     * class. Only what applicationComponent returns can be shared.
     */
    private static final class ComponentImpl implements ActivityInjector {
        private final ComponentImpl self = this;
        private final ApplicationComponent applicationComponent;
        private final ActivityModule activityModule;

        /**
         * Uses only the BaseActivityV2 members. This activity gets no presenter from this
         * component.
         */
        private SupportFaqActivity injectSupportFaqActivity2(SupportFaqActivity instance) {
            // Each application-level value is passed through ProviderUtil.checkNotNull, and its
            // return value is what gets injected. Keep that wrapping on any new line that reads
            // from applicationComponent.
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            // Date util comes from this component, not from applicationComponent, so it is not
            // wrapped in checkNotNull like the lines above.
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            return instance;
        }

        /**
         * Same BaseActivityV2 members as the support FAQ screen, plus the screen's presenter. The
         * presenter is set last, after every base-class member.
         */
        private FavouriteLocationsActivity injectFavouriteLocationsActivity2(
                FavouriteLocationsActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            // A fresh presenter is built for each activity instance, so state does not carry over
            // between two opened copies of this screen.
            FavouriteLocationsActivity_MembersInjector.injectPresenter(instance, networkCheckerPresenter());
            return instance;
        }

        /**
         * Fragments use the BaseFragment member set, not BaseActivityV2. Both setting data manager
         * and quota sharing util are built per fragment.
         */
        private QuadPastBillFragment injectQuadPastBillFragment2(QuadPastBillFragment instance) {
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
            // Shared preferences helper is set through two separate base-fragment members. Both
            // read from the same applicationComponent call, so removing one leaves that field
            // unset.
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            // The screen presenter is set after all base-fragment members, matching the activity
            // helpers.
            QuadPastBillFragment_MembersInjector.injectQuadPassBillPresenter(instance, quadPassBillPresenter());
            return instance;
        }

        private SupportStoreLocatorActivity injectSupportStoreLocatorActivity2(
                SupportStoreLocatorActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            return instance;
        }

        /**
         * The presenter is set before the other members here. No base-class injector is used, so
         * only these seven members are filled.
         */
        private FavouriteServicesBottomSheetFragment injectFavouriteServicesBottomSheet(
                FavouriteServicesBottomSheetFragment instance) {
            FavouriteServicesBottomSheetFragment_MembersInjector.injectPresenter(instance, editFavouriteServicesPresenter());
            FavouriteServicesBottomSheetFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            FavouriteServicesBottomSheetFragment_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            FavouriteServicesBottomSheetFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            FavouriteServicesBottomSheetFragment_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            FavouriteServicesBottomSheetFragment_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            // Gets its own SettingDataManager, built separately from any other screen's.
            FavouriteServicesBottomSheetFragment_MembersInjector.injectSettingDataManager(instance, createSettingDataManager());
            return instance;
        }

        private QuadPurchaseDomesticPassActivity injectQuadPurchaseDomesticPassActivity2(
                QuadPurchaseDomesticPassActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            QuadPurchaseDomesticPassActivity_MembersInjector.injectPresenter(instance, purchaseDataPassPresenter());
            return instance;
        }

        /**
         * Uses the older BaseActivity member set, which also takes the notification engine and
         * setting data manager. These are not part of BaseActivityV2.
         */
        private SwitchAppActivity injectSwitchAppActivity2(SwitchAppActivity instance) {
            BaseActivity_MembersInjector.injectMValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance, ProviderUtil.checkNotNull(applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            // The screen presenter is set last, after all thirteen base-class members.
            SwitchAppActivity_MembersInjector.injectSwitchAppPresenter(instance, switchAppPresenter());
            return instance;
        }

        /**
         * Uses the BaseActivity member set, then sets three members of its own.
         */
        private ForceNOptionalUpdateActivity injectForceNOptionalUpdateActivity2(
                ForceNOptionalUpdateActivity instance) {
            BaseActivity_MembersInjector.injectMValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance, ProviderUtil.checkNotNull(applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            // Analytics, shared preferences and device util are set again through this activity's
            // own injector. They are set after the base members, so each pair is filled from
            // separate calls.
            ForceNOptionalUpdateActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            ForceNOptionalUpdateActivity_MembersInjector.injectMSharedPreferenceHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            ForceNOptionalUpdateActivity_MembersInjector.injectMDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            return instance;
        }

        /**
         * Same BaseActivityV2 members as the purchase screen, but the presenter comes from
         * purchaseDataPassDialogPresenter() instead of purchaseDataPassPresenter().
         */
        private QuadPurchaseDomesticPassDetailActivity injectQuadPurchaseDomesticPassDetailActivity2(
                QuadPurchaseDomesticPassDetailActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            QuadPurchaseDomesticPassDetailActivity_MembersInjector.injectPresenter(instance, purchaseDataPassDialogPresenter());
            return instance;
        }

        /**
         * Only two members are set. The fragment gets no presenter, setting data manager or
         * account sync manager from here.
         */
        private SwitchLineBottomSheetFragment injectSwitchLineBottomSheet(
                SwitchLineBottomSheetFragment instance) {
            SwitchLineBottomSheetFragment_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            SwitchLineBottomSheetFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            return instance;
        }

        /**
         * Public entry points delegate to a private helper. The helper's returned instance is
         * dropped, because the caller already holds it.
         */
        @Override
        public void injectPrepaidRoamingSpecificCountryActivity(
                PrepaidRoamingSpecificCountryActivity activity) {
            injectPrepaidRoamingSpecificCountryActivity2(activity);
        }

        @Override
        public void injectProductCatalogActivity(ProductCatalogActivity activity) {
            injectProductCatalogActivity2(activity);
        }

        /**
         * The presenter is created with no arguments and then filled by member injection. Anything
         * it needs must not be read in its constructor.
         */
        BaseHotlinkPrepaidPresenter createBaseHotlinkPrepaidPresenter() {
            return injectHotlinkPrepaidPresenter(BaseHotlinkPrepaidPresenter_Factory.newInstance());
        }

        /**
         * Built fresh on every call. Many injectors and presenters call this, so each gets its own
         * manager over the same SSO and digital ID engines.
         */
        SettingDataManager createSettingDataManager() {
            return new SettingDataManager(ProviderUtil.checkNotNull(applicationComponent.provideSSOEngine()), ProviderUtil.checkNotNull(applicationComponent.provideDigitalIDEngine()));
        }

        @Override
        public void injectCallUsActivity(CallUsActivity activity) {
            injectCallUs(activity);
        }

        @Override
        public void injectFavouriteLocationsActivity(
                FavouriteLocationsActivity activity) {
            injectFavouriteLocationsActivity2(activity);
        }

        /**
         * Every argument comes straight from applicationComponent. The presenter depends on
         * nothing built in this class.
         */
        BaseTroubleshootPresenter createBaseTroubleshootPresenter() {
            return new BaseTroubleshootPresenter(ProviderUtil.checkNotNull(applicationComponent.provideReportIssueEngine()), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
        }

        /**
         * The first argument comes from the activity module this component holds. The presenter is
         * therefore tied to that module's activity and must not be reused across components.
         */
        SettingPresenter createSettingPresenter() {
            return new SettingPresenter(ActivityModuleProviders.provide(activityModule), createSettingDataManager(), ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), homeDataManager(), ProviderUtil.checkNotNull(applicationComponent.provideDataManager()), ProviderUtil.checkNotNull(applicationComponent.provideTokenEngine()));
        }

        @Override
        public void injectManageShareQuotaActivity(ManageShareQuotaActivity activity) {
            injectManageShareQuotaActivity2(activity);
        }

        @Override
        public void injectShopCategoryActivity(ShopCategoryActivity activity) {
            injectShopCategoryActivity2(activity);
        }

        /**
         * All six arguments come from applicationComponent. A new manager is returned per call, so
         * callers do not share one.
         */
        BillingDetailDataManager createBillingDetailDataManager() {
            return new BillingDetailDataManager(ProviderUtil.checkNotNull(applicationComponent.context()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.provideBillingRevampEngine()), ProviderUtil.checkNotNull(applicationComponent.provideFileUtil()), ProviderUtil.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
        }

        /**
         * Context goes to the constructor, and the remaining members are set afterwards by
         * injectShopFeatureEngine. They are not available during construction.
         */
        ShopFeatureEngine createShopFeatureEngine() {
            return injectShopFeatureEngine(ShopFeatureEngine_Factory.newInstance(ProviderUtil.checkNotNull(applicationComponent.context())));
        }

        @Override
        public void injectContainerActivity(ContainerActivity activity) {
            injectContainerActivity2(activity);
        }

        @Override
        public void injectSettingFragment(SettingFragment fragment) {
            injectSettingFragment2(fragment);
        }

        /**
         * The home revamp manager is built within this class. The other three arguments come from
         * applicationComponent.
         */
        BillingInfoPresenter createBillingInfoPresenter() {
            return new BillingInfoPresenter(homeRevampManager(), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
        }

        /**
         * A new ShopFeatureEngine is built for each ShopsPresenter, so presenters never share one.
         * Argument order must match the ShopsPresenter constructor. Positions four and seven both
         * take provideAccountSyncManager().
         */
        ShopsPresenter createShopsPresenter() {
            return new ShopsPresenter(ProviderUtil.checkNotNull(applicationComponent.context()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()), createShopFeatureEngine(), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), passRepository(), so1Manager(), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
        }

        @Override
        public void injectSwitchServiceSubscriptionAdapter(
                SwitchServiceSubscriptionAdapter adapter) {
            injectSwitchServiceSubscriptionAdapter2(adapter);
        }

        @Override
        public void injectCasesActivity(CasesActivity activity) {
            injectCases(activity);
        }

        /**
         * Takes only the billing revamp engine. BillingDetailDataManager reads the same engine
         * from applicationComponent.
         */
        BillingPayNowDataManager createBillingPayNowDataManager() {
            return new BillingPayNowDataManager(ProviderUtil.checkNotNull(applicationComponent.provideBillingRevampEngine()));
        }

        /**
         * Built through the factory's newInstance. The argument order is the factory's order:
         * account sync manager, home revamp manager, switch account data manager, shared
         * preferences, token engine.
         */
        SubscriptionAccountDetailsPresenter createSubscriptionAccountDetailsPresenter() {
            return SubscriptionAccountDetailsPresenter_Factory.newInstance(ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), homeRevampManager(), switchAccountDataManager(), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()), ProviderUtil.checkNotNull(applicationComponent.provideTokenEngine()));
        }

        @Override
        public void injectQuadUnbilledFragment(QuadUnbilledFragment fragment) {
            injectQuadUnbilledFragment2(fragment);
        }

        @Override
        public void injectQuadPastBillFragment(QuadPastBillFragment fragment) {
            injectQuadPastBillFragment2(fragment);
        }

        /**
         * Both data managers are created fresh for each presenter. One call here builds one
         * BillingPayNowDataManager and one BillingDetailDataManager.
         */
        BillingPayNowPresenter createBillingPayNowPresenter() {
            return new BillingPayNowPresenter(createBillingPayNowDataManager(), createBillingDetailDataManager(), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
        }
    }
}
