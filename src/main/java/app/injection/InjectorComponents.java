package app.injection;

import com.selmezo.mymaxis.lib.data.manager.HomeDataManager;
import com.selmezo.mymaxis.lib.data.manager.HomeDataManager_MembersInjector;
import com.selmezo.mymaxis.lib.injection.component.ApplicationComponent;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector;
import com.selmezo.mymaxis.ui.billing.QuadUnbilledFragment;
import com.selmezo.mymaxis.ui.billing.QuadUnbilledFragment_MembersInjector;
import com.selmezo.mymaxis.ui.home.HomeChildFragment;
import com.selmezo.mymaxis.ui.home.HomeChildFragment_MembersInjector;
import com.selmezo.mymaxis.ui.home.HomeFragment;
import com.selmezo.mymaxis.ui.home.HomeFragment_MembersInjector;
import com.selmezo.mymaxis.ui.home.HomeSO1AndWhatsHotFragment;
import com.selmezo.mymaxis.ui.inbox.InboxActivity;
import com.selmezo.mymaxis.ui.inbox.InboxActivity_MembersInjector;
import com.selmezo.mymaxis.ui.inbox.InboxPresenter;
import com.selmezo.mymaxis.ui.inbox.InboxPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingDetailActivity;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingPresenter;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.setting.TermAndConditionActivity;
import com.selmezo.mymaxis.ui.setting.TermAndConditionActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.reportissue.ReportIssueActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.reportissue.ReportIssueActivity_MembersInjector;
import com.selmezo.mymaxis.ui.switchaccount.SwitchServiceSubscriptionAdapter;
import com.selmezo.mymaxis.ui.switchaccount.SwitchServiceSubscriptionAdapter_MembersInjector;
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity;
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity_MembersInjector;
import com.selmezo.mymaxis.ui.totaldatapool.TotalDataPoolActivity;
import com.selmezo.mymaxis.ui.totaldatapool.TotalDataPoolActivity_MembersInjector;
import com.selmezo.mymaxis.ui.totaldatapool.TotalDataPoolPresenter;

import modules.ActivityModule;
import provider.ProviderUtil;
import app.quota.QuotaSharingDetailsFormat;
import app.quota.QuotaSharingDetailsFormatInjector;
import app.ui.ContextInjectable;
import app.ui.ContextInjectableMembersInjector;

/**
 * Entry point for the activity-scoped injector. Each call returns a new Builder, so separate
 * components never share builder state.
 */
public final class InjectorComponents {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two inputs the component needs. Both setters must be called before build().
     * Calling a setter twice keeps only the last value.
     */
    public static final class Builder {
        private ActivityModule applicationModule;
        private ApplicationComponent applicationComponent;

        /**
         * The module is passed through ProviderUtil.checkNotNull before it is stored. build()
         * still checks afterwards that a value was set at all.
         */
        public Builder setApplicationModule(ActivityModule module) {
            this.applicationModule = ProviderUtil.checkNotNull(module);
            return this;
        }

        /**
         * Same rule as the module setter: the stored value is whatever checkNotNull returns for
         * the given component.
         */
        public Builder setApplicationComponent(ApplicationComponent component) {
            this.applicationComponent = ProviderUtil.checkNotNull(component);
            return this;
        }

        /**
         * Each requirement is checked before anything is constructed, so a missing module or
         * component stops the build before any ComponentImpl exists. The module is checked first,
         * so it is the one reported when both are missing.
         */
        public ActivityInjector build() {
            ProviderUtil.checkBuilderRequirement(this.applicationModule, ActivityModule.class);
            ProviderUtil.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            return new ComponentImpl(this.applicationModule, this.applicationComponent);
        }

        /**
         * Private so that builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }
    }

    /**
     * Holds the module and the application component for the component's lifetime. Both fields are
     * final and set once in the constructor. Every inject method fills fields on an instance that
     * already exists and returns that same instance.
     */
    private static final class ComponentImpl implements ActivityInjector {
        private final ComponentImpl self;
        private final ActivityModule activityModule;
        private final ApplicationComponent applicationComponent;

        /**
         * The builder has already checked both arguments, so this constructor does no checks of
         * its own.
         */
        ComponentImpl(
                ActivityModule activityModuleValue,
                ApplicationComponent applicationComponentValue) {
            this.self = this;
            this.applicationComponent = applicationComponentValue;
            this.activityModule = activityModuleValue;
        }

        /**
         * Gives a ContextInjectable the value from sessionStore(). The same source feeds the
         * MGoogleAnalyticsApp field of the activities and fragments below.
         */
        private ContextInjectable injectAnalyticsTarget(ContextInjectable contextInjectable) {
            ContextInjectableMembersInjector.injectSingleton(contextInjectable, this.sessionStore());
            return contextInjectable;
        }

        /**
         * Both utilities come from the application component and are checked before they are
         * injected. The format utility is the same provider the screens below use.
         */
        private QuotaSharingDetailsFormat injectTextFormatTarget(QuotaSharingDetailsFormat quotaSharingDetailsFormat) {
            // Values from the application component always go through checkNotNullFromComponent
            // before injection. Values from this component's own helpers, such as sessionStore()
            // or passRepository(), are injected without that check.
            QuotaSharingDetailsFormatInjector.injectFormatUtil(quotaSharingDetailsFormat, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            QuotaSharingDetailsFormatInjector.injectByteTextUtil(quotaSharingDetailsFormat, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCustomByteTextUtility()));
            return quotaSharingDetailsFormat;
        }

        /**
         * The campaign engine comes from this component's own helper and is passed as is. The
         * downtime engine comes from the application component and is checked first.
         */
        private HomeDataManager injectHomeDataManager(HomeDataManager homeDataManager1) {
            HomeDataManager_MembersInjector.injectMCampaignEngine(homeDataManager1, this.campaignEngine());
            HomeDataManager_MembersInjector.injectMDowntimeEngine(homeDataManager1, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideDowntimeEngine()));
            return homeDataManager1;
        }

        /**
         * This is the BaseActivityV2 field set: preferences, analytics, device, validate, cache,
         * network, format, account sync and date util. It has no quota-sharing, byte-text,
         * notification or setting-manager fields, unlike the BaseActivity screens. Base-class
         * fields go in first and the screen's own presenter last. ReportIssueActivity and
         * RoamingBookingDetailActivity repeat this list, so a field added to BaseActivityV2 has to
         * be added to all three.
         */
        private ThankYouActivity injectThankYouActivity2(ThankYouActivity thankYouActivity) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(thankYouActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(thankYouActivity, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(thankYouActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(thankYouActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(thankYouActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(thankYouActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(thankYouActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(thankYouActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideAccountSyncManager()));
            // The date util comes from this component's helper, not from the application
            // component, so it is not passed through checkNotNullFromComponent.
            BaseActivityV2_MembersInjector.injectDateUtil(thankYouActivity, this.dateUtil());
            ThankYouActivity_MembersInjector.injectPresenter(thankYouActivity, this.thankYouPresenter());
            return thankYouActivity;
        }

        /**
         * Wires a presenter object rather than a screen. The campaign engine uses the same helper
         * as HomeDataManager. The other two fields come from the application component.
         */
        private InboxPresenter injectInboxPresenter(InboxPresenter inboxPresenter1) {
            InboxPresenter_MembersInjector.injectCampaignEngine(inboxPresenter1, this.campaignEngine());
            InboxPresenter_MembersInjector.injectSharedPreferencesHelper(inboxPresenter1, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            InboxPresenter_MembersInjector.injectMFormatUtil(inboxPresenter1, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            return inboxPresenter1;
        }

        /**
         * This is the BaseActivity field set, thirteen fields in a fixed order.
         * TotalDataPoolActivity and TermAndConditionActivity repeat it exactly. Keep all three in
         * step when BaseActivity gains or loses an injected field.
         */
        private InboxActivity injectInboxActivity2(InboxActivity inboxActivity) {
            BaseActivity_MembersInjector.injectMValidateUtil(inboxActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(inboxActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(inboxActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(inboxActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            // The quota-sharing util and the setting data manager come from this component's
            // helpers, not from the application component. They are passed without
            // checkNotNullFromComponent.
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(inboxActivity, this.quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(inboxActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(inboxActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(inboxActivity, this.sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(inboxActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(inboxActivity, this.createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(inboxActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(inboxActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideNotificationEngine()));
            // The analytics field here is filled from passRepository(), the same helper every base
            // activity and base fragment in this component uses for that field.
            BaseActivity_MembersInjector.injectFirebaseAnalytics(inboxActivity, this.passRepository());
            // The presenter is injected only after every base field is set.
            InboxActivity_MembersInjector.injectMPresenter(inboxActivity, this.inboxPresenter());
            // InboxActivity holds its own preferences field as well as the base-class one. Each is
            // filled by a separate sharedPreferencesHelper() call on the application component.
            InboxActivity_MembersInjector.injectPreferencesHelper(inboxActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            return inboxActivity;
        }

        private TotalDataPoolActivity injectTotalDataPoolActivity2(TotalDataPoolActivity totalDataPoolActivity) {
            BaseActivity_MembersInjector.injectMValidateUtil(totalDataPoolActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(totalDataPoolActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(totalDataPoolActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(totalDataPoolActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(totalDataPoolActivity, this.quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(totalDataPoolActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(totalDataPoolActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(totalDataPoolActivity, this.sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(totalDataPoolActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(totalDataPoolActivity, this.createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(totalDataPoolActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(totalDataPoolActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(totalDataPoolActivity, this.passRepository());
            // A new TotalDataPoolPresenter is constructed on every injection. Each activity
            // instance gets its own presenter, and none carries state from an earlier instance.
            // This presenter gets no injected fields here.
            TotalDataPoolActivity_MembersInjector.injectMTotalDataPoolPresenter(totalDataPoolActivity, new TotalDataPoolPresenter());
            return totalDataPoolActivity;
        }

        /**
         * Uses the BaseActivityV2 field set, in the same order as ThankYouActivity, with this
         * screen's presenter last.
         */
        private ReportIssueActivity injectReportIssueActivity2(ReportIssueActivity reportIssueActivity) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(reportIssueActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(reportIssueActivity, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(reportIssueActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(reportIssueActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(reportIssueActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(reportIssueActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(reportIssueActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(reportIssueActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(reportIssueActivity, this.dateUtil());
            ReportIssueActivity_MembersInjector.injectPresenter(reportIssueActivity, this.reportIssuePresenter());
            return reportIssueActivity;
        }

        /**
         * Wires a presenter rather than a screen. The account sync manager and preferences helper
         * come from the application component and are checked. The home revamp manager and
         * purchase-pass manager come from this component's helpers and are passed as is.
         */
        private RoamingBookingPresenter injectRoamingBookingPresenter(RoamingBookingPresenter roamingBookingPresenter) {
            RoamingBookingPresenter_MembersInjector.injectAccountSyncManager(roamingBookingPresenter, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideAccountSyncManager()));
            RoamingBookingPresenter_MembersInjector.injectHomeRevampManager(roamingBookingPresenter, this.homeRevampManager());
            RoamingBookingPresenter_MembersInjector.injectSharedPreferencesHelper(roamingBookingPresenter, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            RoamingBookingPresenter_MembersInjector.injectPurchasePassManager(roamingBookingPresenter, this.purchasePassDataManager());
            return roamingBookingPresenter;
        }

        /**
         * This is the BaseFragment field set, twelve fields before the screen's own presenter.
         * QuadUnbilledFragment, HomeChildFragment and HomeSO1AndWhatsHotFragment repeat it. A new
         * BaseFragment field must be added to all four.
         */
        private HomeFragment injectHomeFragment2(HomeFragment homeFragment) {
            // BaseFragment has two preferences fields, SharedPreferencesHelper here and
            // MSharePreferencesHelper below. Each is filled by its own call to the application
            // component's sharedPreferencesHelper().
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(homeFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(homeFragment, this.createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(homeFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(homeFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(homeFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(homeFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(homeFragment, this.quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(homeFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(homeFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCustomByteTextUtility()));
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(homeFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(homeFragment, this.sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(homeFragment, this.passRepository());
            // HomeFragment, HomeChildFragment and HomeSO1AndWhatsHotFragment all take their
            // presenter from homePresenter(). Whether they share one instance depends on that
            // helper.
            HomeFragment_MembersInjector.injectPresenter(homeFragment, this.homePresenter());
            return homeFragment;
        }

        private QuadUnbilledFragment injectQuadUnbilledFragment2(QuadUnbilledFragment quadUnbilledFragment) {
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(quadUnbilledFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(quadUnbilledFragment, this.createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(quadUnbilledFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(quadUnbilledFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(quadUnbilledFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(quadUnbilledFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(quadUnbilledFragment, this.quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(quadUnbilledFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(quadUnbilledFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCustomByteTextUtility()));
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(quadUnbilledFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(quadUnbilledFragment, this.sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(quadUnbilledFragment, this.passRepository());
            // The unbilled fragment is the only fragment here whose presenter comes from
            // quadBillingDetailPresenter().
            QuadUnbilledFragment_MembersInjector.injectPresenter(quadUnbilledFragment, this.quadBillingDetailPresenter());
            return quadUnbilledFragment;
        }

        private HomeChildFragment injectHomeChildFragment2(HomeChildFragment homeChildFragment) {
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(homeChildFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(homeChildFragment, this.createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(homeChildFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(homeChildFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(homeChildFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(homeChildFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(homeChildFragment, this.quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(homeChildFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(homeChildFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCustomByteTextUtility()));
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(homeChildFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(homeChildFragment, this.sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(homeChildFragment, this.passRepository());
            HomeChildFragment_MembersInjector.injectPresenter(homeChildFragment, this.homePresenter());
            return homeChildFragment;
        }

        private HomeSO1AndWhatsHotFragment injectHomeSO1AndWhatsHotFragment2(HomeSO1AndWhatsHotFragment homeSO1AndWhatsHotFragment) {
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(homeSO1AndWhatsHotFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(homeSO1AndWhatsHotFragment, this.createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(homeSO1AndWhatsHotFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(homeSO1AndWhatsHotFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(homeSO1AndWhatsHotFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(homeSO1AndWhatsHotFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(homeSO1AndWhatsHotFragment, this.quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(homeSO1AndWhatsHotFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(homeSO1AndWhatsHotFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCustomByteTextUtility()));
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(homeSO1AndWhatsHotFragment, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(homeSO1AndWhatsHotFragment, this.sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(homeSO1AndWhatsHotFragment, this.passRepository());
            // The presenter is set through HomeChildFragment's injector, since this fragment has
            // none of its own in this component. A change to
            // HomeChildFragment_MembersInjector.injectPresenter affects both fragments.
            HomeChildFragment_MembersInjector.injectPresenter(homeSO1AndWhatsHotFragment, this.homePresenter());
            return homeSO1AndWhatsHotFragment;
        }

        /**
         * Uses the BaseActivityV2 field set. Its presenter comes from
         * purchaseDataPassDialogPresenter(), not from a roaming-booking helper. Only
         * RoamingBookingPresenter is wired through injectRoamingBookingPresenter.
         */
        private RoamingBookingDetailActivity injectRoamingBookingDetailActivity2(RoamingBookingDetailActivity roamingBookingDetailActivity) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(roamingBookingDetailActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(roamingBookingDetailActivity, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(roamingBookingDetailActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(roamingBookingDetailActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(roamingBookingDetailActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(roamingBookingDetailActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(roamingBookingDetailActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(roamingBookingDetailActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(roamingBookingDetailActivity, this.dateUtil());
            RoamingBookingDetailActivity_MembersInjector.injectPresenter(roamingBookingDetailActivity, this.purchaseDataPassDialogPresenter());
            return roamingBookingDetailActivity;
        }

        /**
         * The adapter has a single injected field, the preferences helper, so none of the
         * base-class sets apply to it.
         */
        private SwitchServiceSubscriptionAdapter injectSwitchServiceSubscriptionAdapter2(SwitchServiceSubscriptionAdapter switchServiceSubscriptionAdapter) {
            SwitchServiceSubscriptionAdapter_MembersInjector.injectSharedPreferencesHelper(switchServiceSubscriptionAdapter, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            return switchServiceSubscriptionAdapter;
        }

        /**
         * Uses the BaseActivity field set in the same order as InboxActivity and
         * TotalDataPoolActivity, with the terms-and-conditions presenter injected last.
         */
        private TermAndConditionActivity injectTermAndConditionActivity2(TermAndConditionActivity termAndConditionActivity) {
            BaseActivity_MembersInjector.injectMValidateUtil(termAndConditionActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(termAndConditionActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(termAndConditionActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(termAndConditionActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(termAndConditionActivity, this.quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(termAndConditionActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(termAndConditionActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(termAndConditionActivity, this.sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(termAndConditionActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(termAndConditionActivity, this.createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(termAndConditionActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(termAndConditionActivity, ProviderUtil.checkNotNullFromComponent(this.applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(termAndConditionActivity, this.passRepository());
            TermAndConditionActivity_MembersInjector.injectTermAndConditionPresenter(termAndConditionActivity, this.termAndConditionPresenter());
            return termAndConditionActivity;
        }
    }
}
