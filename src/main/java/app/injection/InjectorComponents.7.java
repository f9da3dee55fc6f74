package app.injection;

import com.selmezo.mymaxis.lib.data.manager.SSPManager;
import com.selmezo.mymaxis.lib.data.manager.SSPManager_MembersInjector;
import com.selmezo.mymaxis.lib.injection.component.ApplicationComponent;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector;
import com.selmezo.mymaxis.ui.billing.revamp.PayNowBottomSheetFragment;
import com.selmezo.mymaxis.ui.billing.revamp.PayNowBottomSheetFragment_MembersInjector;
import com.selmezo.mymaxis.ui.common.countryList.CountriesActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivityPresenter;
import com.selmezo.mymaxis.ui.container.ContainerActivityPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.container.ContainerActivity_MembersInjector;
import com.selmezo.mymaxis.ui.home.SSPActivity;
import com.selmezo.mymaxis.ui.home.SSPActivity_MembersInjector;
import com.selmezo.mymaxis.ui.purchasedatapasses.prepaid.PrepaidMiPassActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.prepaid.PrepaidMiPassActivity_MembersInjector;
import com.selmezo.mymaxis.ui.purchasedatapasses.prepaid.PrepaidMiPassesActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.prepaid.PrepaidMiPassesActivity_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingDataFragment;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingDataFragment_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingPassDetailActivity;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingPassDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.scheduledowntime.ScheduleDowntimeActivity;
import com.selmezo.mymaxis.ui.scheduledowntime.ScheduleDowntimeActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.CompleteActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.CompleteActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.CurrentLocationCheckerFragment;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.SelectFavouriteLocationMapActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.SelectFavouriteLocationMapActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.safedevice.SafeDeviceDiagnosticWebViewActivity;
import provider.ProviderUtil;

/**
 * Outer holder only; all injection logic lives in the nested ComponentImpl.
 */
public final class InjectorComponents {

    /**
     * Fills the fields of screens, fragments, presenters and SSPManager by calling the static
     * *_MembersInjector helpers. Each value comes either from applicationComponent or from one of
     * this class's own provider methods. Every inject method writes into the instance it is given
     * and returns that same instance, so a caller can inject and use the result in one expression.
     */
    private static final class ComponentImpl implements ActivityInjector {

        private final ComponentImpl componentImpl = this;

        /**
         * Source of the app-wide values. Every value read from it passes through
         * ProviderUtil.checkNotNull before it is set on an instance. Values from this class's own
         * methods (dateUtil, sessionStore, passRepository and the presenters) are set without that
         * wrapper.
         */
        private final ApplicationComponent applicationComponent;

        /**
         * Only the fragment's own injector is called here, so it receives these six fields and
         * none of the twelve BaseFragment ones. If the class comes to rely on BaseFragment fields,
         * a BaseFragment block has to be added here.
         */
        private PayNowBottomSheetFragment injectPayNowBottomSheetFragment(
                PayNowBottomSheetFragment instance) {
            PayNowBottomSheetFragment_MembersInjector.injectMGoogleAnalyticsApp(instance,
                    sessionStore());
            PayNowBottomSheetFragment_MembersInjector.injectMAccountSyncManager(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            PayNowBottomSheetFragment_MembersInjector.injectSharedPreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            PayNowBottomSheetFragment_MembersInjector.injectMFormatUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            // The presenter comes from createBillingPayNowPresenter(), which is called once per
            // injection. Each fragment therefore holds whatever that single call returned.
            PayNowBottomSheetFragment_MembersInjector.injectPresenter(instance,
                    createBillingPayNowPresenter());
            PayNowBottomSheetFragment_MembersInjector.injectFirebaseAnalytics(instance,
                    this.passRepository());
            return instance;
        }

        /**
         * The nine BaseActivityV2 fields are set first, then SSPActivity's own two. The other V2
         * screens below repeat the same nine calls in the same order. A new base field has to be
         * added to every one of those blocks.
         */
        private SSPActivity injectSSPActivity2(SSPActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, this.dateUtil());
            SSPActivity_MembersInjector.injectSspPresenter(instance, this.sspPresenter());
            // validateUtil is written twice, once into the base field and once into SSPActivity's
            // own field. Each call reads applicationComponent separately, so the two fields hold
            // the same object only if provideValidateUtil() returns the same object each time.
            SSPActivity_MembersInjector.injectMValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            return instance;
        }

        private CompleteActivity injectCompleteActivity2(CompleteActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, this.dateUtil());
            // CompleteActivity keeps its own shared-preferences field apart from the
            // BaseActivityV2 one, so the helper is fetched and set twice.
            CompleteActivity_MembersInjector.injectMSharedPreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        private PrepaidMiPassActivity injectPrepaidMiPassActivity2(
                PrepaidMiPassActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, this.dateUtil());
            // This screen and PrepaidRoamingPassDetailActivity both take their presenter from
            // purchaseDataPassDialogPresenter(). A change to that method affects both screens.
            PrepaidMiPassActivity_MembersInjector.injectPresenter(instance, this.purchaseDataPassDialogPresenter());
            return instance;
        }

        /**
         * SSPManager is not a screen, so it gets no base block. Its only dependency is the SSP
         * engine.
         */
        private SSPManager injectSSPManager2(SSPManager instance) {
            SSPManager_MembersInjector.injectSspEngine(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideSSPEngine()));
            return instance;
        }

        /**
         * ContainerActivity uses the older BaseActivity set of thirteen fields. Their setter names
         * differ from the V2 set. If a class moves between BaseActivity and BaseActivityV2, its
         * whole base block has to be swapped, not just edited.
         */
        private ContainerActivity injectContainerActivity2(ContainerActivity instance) {
            BaseActivity_MembersInjector.injectMValidateUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            // quotaSharingUtil comes from this component rather than from applicationComponent, so
            // it is not wrapped in checkNotNull.
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, this.quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, this.sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance,
                    this.createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            // Both this activity and ContainerActivityPresenter (through
            // injectContainerActivityPresenter2) receive campaignEngine(). They share one engine
            // only if campaignEngine() returns the same object on each call.
            ContainerActivity_MembersInjector.injectMContainerActivityPresenter(instance,
                    containerActivityPresenter());
            ContainerActivity_MembersInjector.injectMCampaignEngine(instance, campaignEngine());
            return instance;
        }

        private PrepaidMiPassesActivity injectPrepaidMiPassesActivity2(
                PrepaidMiPassesActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, this.dateUtil());
            PrepaidMiPassesActivity_MembersInjector.injectPresenter(instance,
                    this.purchaseDataPassPresenter());
            return instance;
        }

        /**
         * Only the BaseActivityV2 fields are set. No injector for this class's own members is
         * imported, so it has none to fill here.
         */
        private SafeDeviceDiagnosticWebViewActivity injectSafeDeviceDiagnosticWebViewActivity(
                SafeDeviceDiagnosticWebViewActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, this.dateUtil());
            return instance;
        }

        /**
         * The presenter gets three engines. The shop feature engine comes from
         * createShopFeatureEngine(), called once per injection. The billing revamp engine comes
         * from applicationComponent.
         */
        private ContainerActivityPresenter injectContainerActivityPresenter2(
                ContainerActivityPresenter instance) {
            ContainerActivityPresenter_MembersInjector.injectMCampaignEngine(instance,
                    campaignEngine());
            ContainerActivityPresenter_MembersInjector.injectMShopFeatureEngine(instance,
                    createShopFeatureEngine());
            ContainerActivityPresenter_MembersInjector.injectMBillingRevampEngine(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideBillingRevampEngine()));
            return instance;
        }

        /**
         * BaseFragment set of twelve fields, followed by the fragment's own presenter.
         */
        private PrepaidRoamingDataFragment injectPrepaidRoamingDataFragment2(PrepaidRoamingDataFragment instance) {
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(instance,
                    this.createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance,
                    this.quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
            // BaseFragment has two separate shared-preferences fields, set here and two blocks
            // above. Each one gets its own read from applicationComponent.
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance,
                    this.sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            PrepaidRoamingDataFragment_MembersInjector.injectPresenter(instance, this.prepaidRoamingDataPresenter());
            return instance;
        }

        /**
         * This is the BaseActivity set of thirteen fields plus three of the activity's own. The
         * shared-preferences helper and formatUtil are each written both into a base field and
         * into an own field.
         */
        private ScheduleDowntimeActivity injectScheduleDowntimeActivity2(ScheduleDowntimeActivity instance) {
            BaseActivity_MembersInjector.injectMValidateUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, this.quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, this.sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance,
                    this.createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            ScheduleDowntimeActivity_MembersInjector.injectMSharedPreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            // The presenter comes from scheduleDowntimePresenter(), unlike the shared helpers
            // around it, which come from applicationComponent.
            ScheduleDowntimeActivity_MembersInjector.injectMScheduleDowntimePresenter(instance,
                    this.scheduleDowntimePresenter());
            ScheduleDowntimeActivity_MembersInjector.injectFormatUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            return instance;
        }

        /**
         * Only the nine BaseActivityV2 fields are set, since no injector for CountriesActivity's
         * own members is used.
         */
        private CountriesActivity injectCountriesActivity2(CountriesActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, this.dateUtil());
            return instance;
        }

        private PrepaidRoamingPassDetailActivity injectPrepaidRoamingPassDetailActivity2(PrepaidRoamingPassDetailActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, this.dateUtil());
            // This presenter comes from the same method as PrepaidMiPassActivity's presenter.
            PrepaidRoamingPassDetailActivity_MembersInjector.injectPresenter(instance, this.purchaseDataPassDialogPresenter());
            return instance;
        }

        /**
         * The presenter comes from networkCheckerPresenter(). All other fields are the standard
         * BaseActivityV2 set.
         */
        private SelectFavouriteLocationMapActivity injectSelectFavouriteLocationMapActivity2(SelectFavouriteLocationMapActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, this.dateUtil());
            SelectFavouriteLocationMapActivity_MembersInjector.injectPresenter(instance, this.networkCheckerPresenter());
            return instance;
        }

        /**
         * Only the twelve BaseFragment fields are set. No injector for this fragment's own members
         * is imported.
         */
        private CurrentLocationCheckerFragment injectCurrentLocationCheckerFragment2(CurrentLocationCheckerFragment instance) {
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(instance,
                    this.createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, this.quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance,
                    ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance,
                    ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, this.sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            return instance;
        }
    }
}
