package app.injection;

import com.selmezo.mymaxis.adapter.TotalDataPoolAdapter;
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager;
import com.selmezo.mymaxis.lib.data.manager.RoamingRatesManager;
import com.selmezo.mymaxis.lib.data.manager.SO1Manager;
import com.selmezo.mymaxis.lib.data.manager.SSPManager;
import com.selmezo.mymaxis.lib.data.manager.SSPManager_Factory;
import com.selmezo.mymaxis.lib.injection.component.ApplicationComponent;
import com.selmezo.mymaxis.lib.logic.RoamingEngine;
import com.selmezo.mymaxis.lib.logic.RoamingEngine_Factory;
import com.selmezo.mymaxis.lib.util.QuotaSharingUtil;
import com.selmezo.mymaxis.ui.account.AccountInfoDetailPresenter;
import com.selmezo.mymaxis.ui.account.AccountInfoDetailPresenter_Factory;
import com.selmezo.mymaxis.ui.billing.BillingDetailActivity;
import com.selmezo.mymaxis.ui.billing.MaxisPayWebviewActivity;
import com.selmezo.mymaxis.ui.billing.QuadBillingDetailPresenter;
import com.selmezo.mymaxis.ui.billing.QuadCurrentBillFragment;
import com.selmezo.mymaxis.ui.billing.QuadPassBillPresenter;
import com.selmezo.mymaxis.ui.billing.billinginfo.BillingInfoFragment;
import com.selmezo.mymaxis.ui.billing.revamp.PayNowBottomSheetFragment;
import com.selmezo.mymaxis.ui.catalog.domestic.ProductDetailActivity;
import com.selmezo.mymaxis.ui.deals.DealsFragment;
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity;
import com.selmezo.mymaxis.ui.digitalid.OLOUserActivity;
import com.selmezo.mymaxis.ui.forceupdate.ForceNOptionalUpdateActivity;
import com.selmezo.mymaxis.ui.home.HomeChildFragment;
import com.selmezo.mymaxis.ui.home.HomeFragment;
import com.selmezo.mymaxis.ui.home.HomeSO1AndWhatsHotFragment;
import com.selmezo.mymaxis.ui.home.SSPPresenter;
import com.selmezo.mymaxis.ui.home.ServiceCardAdapter;
import com.selmezo.mymaxis.ui.home.manageservices.ManagerServiceSubscriptionAdapter;
import com.selmezo.mymaxis.ui.home.manageservices.editservices.EditServiceAccountAdapter;
import com.selmezo.mymaxis.ui.home.quicklinks.QuickLinkBottomSheetFragment;
import com.selmezo.mymaxis.ui.home.whatshot.WhatsHotAdapter;
import com.selmezo.mymaxis.ui.inbox.InboxActivity;
import com.selmezo.mymaxis.ui.inbox.OfferDetailActivity;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity;
import com.selmezo.mymaxis.ui.managedatapool.ManageDataPoolActivity;
import com.selmezo.mymaxis.ui.notifications.NotificationsActivity;
import com.selmezo.mymaxis.ui.pdf.PDFRenderActivity;
import com.selmezo.mymaxis.ui.pdpa.PDPAActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.PurchaseDataPassPresenter;
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter;
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter_Factory;
import com.selmezo.mymaxis.ui.purchasedatapasses.prepaid.PrepaidMiPassActivity;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingDetailActivity;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingPresenter;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingPresenter_Factory;
import com.selmezo.mymaxis.ui.roaming.country.RoamingSpecificCountryActivity;
import com.selmezo.mymaxis.ui.roaming.country.RoamingSpecificCountryPresenter;
import com.selmezo.mymaxis.ui.roaming.country.tabs.RoamingRatesFragment;
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListPresenter;
import com.selmezo.mymaxis.ui.roaming.passdetail.RoamingPassDetailActivity;
import com.selmezo.mymaxis.ui.roaming.passdetail.RoamingPassDetailPresenter;
import com.selmezo.mymaxis.ui.roaming.passdetail.RoamingPassDetailPresenter_Factory;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingDataFragment;
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationPresenter;
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationPresenter_Factory;
import com.selmezo.mymaxis.ui.scheduledowntime.ScheduleDowntimeActivity;
import com.selmezo.mymaxis.ui.scheduledowntime.ScheduleDowntimePresenter;
import com.selmezo.mymaxis.ui.serviceaccountdetails.SubscriptionAccountDetailsActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidTopUpBottomSheetFragment;
import com.selmezo.mymaxis.ui.setting.MeSettingActivity;
import com.selmezo.mymaxis.ui.setting.PrivacyPolicyActivity;
import com.selmezo.mymaxis.ui.setting.SupportFaqActivity;
import com.selmezo.mymaxis.ui.setting.managepayment.ManagePaymentWebView;
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesWebActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.CurrentLocationCheckerFragment;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.CurrentLocationStatusFragment;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NetworkCheckerMapActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.SelectFavouriteLocationMapActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.reportissue.ReportIssuePresenter;
import com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot.BaseTroubleshootActivity;
import com.selmezo.mymaxis.ui.so1.SO1ContactDetailsActivity;
import com.selmezo.mymaxis.ui.so1.SO1FiberCalendarActivity;
import com.selmezo.mymaxis.ui.so1.SO1FiberCoverageSearchPresenter;
import com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusPresenter;
import com.selmezo.mymaxis.ui.so1.SO1TermsAndConditionsActivity;
import com.selmezo.mymaxis.ui.so1.carousel.SO1CarouselItemFragment;
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoActivity;
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoPresenter;
import com.selmezo.mymaxis.ui.so1.deviceprotection.SO1DeviceProtectionActivity;
import com.selmezo.mymaxis.ui.so1.fiber.SO1FiberOfferInfoActivity;
import com.selmezo.mymaxis.ui.so1.fwbb.SO1FWBBRouterActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1LineAcceptanceActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1LineAcceptancePresenter;
import com.selmezo.mymaxis.ui.so1.offeracceptance.SO1OfferAcceptancePresenter;
import com.selmezo.mymaxis.ui.so1.offeracceptance.SO1OfferAcceptanceQuadActivity;
import com.selmezo.mymaxis.ui.so1.safedevice.SafeDeviceDiagnosticWebViewActivity;
import com.selmezo.mymaxis.ui.so1.shareline.SO1AddShareLineQuadActivity;
import com.selmezo.mymaxis.ui.supportstorelocator.SupportStoreLocatorActivity;
import com.selmezo.mymaxis.ui.switchaccount.SwitchLineBottomSheetFragment;
import com.selmezo.mymaxis.ui.switchapp.SwitchAppActivity;
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity;
import com.selmezo.mymaxis.ui.unscheduledowntime.UnscheduleDowntimeActivity;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;

import modules.ActivityModule;
import modules.ActivityModuleProviders;
import app.quota.QuotaSharingDetailsFormat;
import app.ui.ContextInjectable;
import util.ProviderUtil;

/**
 * Holds the activity-level injector. Everything outside reaches it only through the
 * ActivityInjector interface, because ComponentImpl is private.
 */
public final class InjectorComponents {

    /**
     * Each public inject method hands its target to a private helper. Every factory method builds
     * its object graph again on each call and keeps nothing in fields, so two callers never share
     * a presenter or a manager built here. A value that must be shared has to be passed around by
     * the caller, not fetched twice from this class.
     */
    private static final class ComponentImpl implements ActivityInjector {
        private final ComponentImpl self = this;
        private final ApplicationComponent applicationComponent;
        private final ActivityModule activityModule;

        /**
         * The dialog presenter is passed through injectPurchaseDataPassDialogPresenter before it
         * is returned. Callers only get it after that step, so it must not rely on injected
         * members inside its constructor. dateUtil() comes from this component, not from
         * applicationComponent.
         */
        PurchaseDataPassDialogPresenter purchaseDataPassDialogPresenter() {
            return injectPurchaseDataPassDialogPresenter(PurchaseDataPassDialogPresenter_Factory.newInstance(dateUtil(), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper())));
        }

        @Override
        public void injectDealsFragment(DealsFragment target) {
            injectDealsFragment2(target);
        }

        @Override
        public void injectDigitalIDLandingScreenActivity(DigitalIDLandingScreenActivity target) {
            injectDigitalIDLandingScreenActivity2(target);
        }

        @Override
        public void injectContextInjectable(ContextInjectable target) {
            injectAnalyticsTarget(target);
        }

        /**
         * One call builds one PurchasePassDataManager, and through it one miEngine() call, just
         * for this presenter.
         */
        PurchaseDataPassPresenter purchaseDataPassPresenter() {
            return new PurchaseDataPassPresenter(purchasePassDataManager(), ProviderUtil.checkNotNull(applicationComponent.provideAccountEngineRevamp()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
        }

        @Override
        public void injectRoamingBookingDetailActivity(RoamingBookingDetailActivity target) {
            injectRoamingBookingDetailActivity2(target);
        }

        @Override
        public void injectSubscriptionAccountDetailsActivity(SubscriptionAccountDetailsActivity target) {
            injectSubscriptionAccountDetailsActivity2(target);
        }

        @Override
        public void injectRoamingSpecificCountryActivity(RoamingSpecificCountryActivity target) {
            injectRoamingSpecificCountryActivity2(target);
        }

        /**
         * A new manager on every call. Two presenters asking for it each get their own instance,
         * and any state it holds is not shared.
         */
        PurchasePassDataManager purchasePassDataManager() {
            return new PurchasePassDataManager(miEngine());
        }

        @Override
        public void injectHomeFragment(HomeFragment target) {
            injectHomeFragment2(target);
        }

        @Override
        public void injectCurrentLocationCheckerFragment(CurrentLocationCheckerFragment target) {
            injectCurrentLocationCheckerFragment2(target);
        }

        @Override
        public void injectOfferDetailActivity(OfferDetailActivity target) {
            injectOfferDetail(target);
        }

        /**
         * This presenter and quadPassBillPresenter() each call createBillingDetailDataManager()
         * for themselves, so neither sees the other's manager through this code.
         */
        QuadBillingDetailPresenter quadBillingDetailPresenter() {
            return new QuadBillingDetailPresenter(createBillingDetailDataManager(), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
        }

        @Override
        public void injectPDFRenderActivity(PDFRenderActivity target) {
            injectPdfRender(target);
        }

        @Override
        public void injectThankYouActivity(ThankYouActivity target) {
            injectThankYouActivity2(target);
        }

        @Override
        public void injectScheduleDowntimeActivity(ScheduleDowntimeActivity target) {
            injectScheduleDowntimeActivity2(target);
        }

        QuadPassBillPresenter quadPassBillPresenter() {
            return new QuadPassBillPresenter(createBillingDetailDataManager(), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
        }

        @Override
        public void injectTotalDataPoolAdapter(TotalDataPoolAdapter target) {
            injectTotalDataPoolAdapter2(target);
        }

        @Override
        public void injectSwitchAppActivity(SwitchAppActivity target) {
            injectSwitchAppActivity2(target);
        }

        @Override
        public void injectServiceCardAdapter(ServiceCardAdapter target) {
            injectServiceCardAdapter2(target);
        }

        /**
         * Takes the validate and format helpers straight from applicationComponent. Unlike most
         * builders here, it adds no sync manager or preferences.
         */
        QuotaSharingUtil quotaSharingUtil() {
            return new QuotaSharingUtil(ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()), ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
        }

        @Override
        public void injectNetworkCheckerMapActivity(NetworkCheckerMapActivity target) {
            injectNetworkCheckerMap(target);
        }

        @Override
        public void injectQuadCurrentBillFragment(QuadCurrentBillFragment target) {
            injectQuadCurrentBillFragment2(target);
        }

        @Override
        public void injectCasesWebActivity(CasesWebActivity target) {
            injectCasesWeb(target);
        }

        /**
         * Every application-level argument goes through ProviderUtil.checkNotNull before it
         * reaches the constructor. Any value missing from applicationComponent shows up here, when
         * the presenter is built, not later when it is used.
         */
        ReportIssuePresenter reportIssuePresenter() {
            return new ReportIssuePresenter(ProviderUtil.checkNotNull(applicationComponent.provideAccountEngineRevamp()), ProviderUtil.checkNotNull(applicationComponent.provideReportIssueEngine()), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
        }

        @Override
        public void injectInboxActivity(InboxActivity target) {
            injectInboxActivity2(target);
        }

        @Override
        public void injectBaseTroubleshootActivity(BaseTroubleshootActivity target) {
            injectTroubleshootActivity(target);
        }

        @Override
        public void injectSO1CarouselItemFragment(SO1CarouselItemFragment target) {
            injectSO1CarouselItemFragment2(target);
        }

        /**
         * Built with no constructor arguments. All of its dependencies arrive in
         * injectRoamingBookingPresenter, so it is usable only after that call returns.
         */
        RoamingBookingPresenter roamingBookingPresenter() {
            return injectRoamingBookingPresenter(RoamingBookingPresenter_Factory.newInstance());
        }

        @Override
        public void injectOLOUserActivity(OLOUserActivity target) {
            injectOLOUserActivity2(target);
        }

        @Override
        public void injectSO1AddShareLineQuadActivity(SO1AddShareLineQuadActivity target) {
            injectSO1AddShareLineQuadActivity2(target);
        }

        @Override
        public void injectProductDetailActivity(ProductDetailActivity target) {
            injectProductDetailActivity2(target);
        }

        /**
         * Calls roamingEngine() for its own engine. The engine behind
         * roamingSpecificCountryPresenter() comes from a separate call and is not this one.
         */
        RoamingCountryListPresenter roamingCountryListPresenter() {
            return new RoamingCountryListPresenter(ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()), ProviderUtil.checkNotNull(applicationComponent.provideAccountEngineRevamp()), roamingEngine());
        }

        @Override
        public void injectSO1TermsAndConditionsActivity(SO1TermsAndConditionsActivity target) {
            injectSO1TermsAndConditions(target);
        }

        @Override
        public void injectManagerServiceSubscriptionAdapter(ManagerServiceSubscriptionAdapter target) {
            injectManagerServiceSubscriptionAdapter2(target);
        }

        @Override
        public void injectNotificationsActivity(NotificationsActivity target) {
            injectNotificationsActivity2(target);
        }

        /**
         * The engine needs the application context at construction. It is then passed through
         * injectRoamingEngine, and every caller (roamingCountryListPresenter, roamingRatesManager)
         * gets it only after that step.
         */
        RoamingEngine roamingEngine() {
            return injectRoamingEngine(RoamingEngine_Factory.newInstance(ProviderUtil.checkNotNull(applicationComponent.context())));
        }

        @Override
        public void injectSO1OfferAcceptanceQuadActivity(SO1OfferAcceptanceQuadActivity target) {
            injectSO1OfferAcceptance(target);
        }

        @Override
        public void injectSO1DeviceProtectionActivity(SO1DeviceProtectionActivity target) {
            injectDeviceProtection(target);
        }

        @Override
        public void injectForceNOptionalUpdateActivity(ForceNOptionalUpdateActivity target) {
            injectForceNOptionalUpdateActivity2(target);
        }

        /**
         * Gets the preferences helper through the constructor. Any other members arrive later in
         * injectRoamingPassDetailPresenter.
         */
        RoamingPassDetailPresenter roamingPassDetailPresenter() {
            return injectRoamingPassDetailPresenter(RoamingPassDetailPresenter_Factory.newInstance(ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper())));
        }

        @Override
        public void injectSO1FWBBRouterActivity(SO1FWBBRouterActivity target) {
            injectFwbbRouter(target);
        }

        @Override
        public void injectManagePaymentWebView(ManagePaymentWebView target) {
            injectManagePaymentWebView2(target);
        }

        @Override
        public void injectManageDataPoolActivity(ManageDataPoolActivity target) {
            injectManageDataPoolActivity2(target);
        }

        /**
         * Like roamingBookingPresenter(), it starts with no arguments and depends entirely on
         * injectRoamingPurchaseConfirmationPresenter for its members.
         */
        RoamingPurchaseConfirmationPresenter roamingPurchaseConfirmationPresenter() {
            return injectRoamingPurchaseConfirmationPresenter(RoamingPurchaseConfirmationPresenter_Factory.newInstance());
        }

        @Override
        public void injectUnscheduleDowntimeActivity(UnscheduleDowntimeActivity target) {
            injectUnscheduleDowntimeActivity2(target);
        }

        @Override
        public void injectHomeSO1AndWhatsHotFragment(HomeSO1AndWhatsHotFragment target) {
            injectHomeSO1AndWhatsHotFragment2(target);
        }

        @Override
        public void injectSelectFavouriteLocationMapActivity(SelectFavouriteLocationMapActivity target) {
            injectSelectFavouriteLocationMapActivity2(target);
        }

        /**
         * Each manager wraps its own roamingEngine() call. One roamingSpecificCountryPresenter()
         * call therefore builds one presenter, one RoamingRatesManager and one engine from
         * roamingEngine().
         */
        RoamingRatesManager roamingRatesManager() {
            return new RoamingRatesManager(roamingEngine());
        }

        @Override
        public void injectSwitchLineBottomSheetFragment(SwitchLineBottomSheetFragment target) {
            injectSwitchLineBottomSheet(target);
        }

        @Override
        public void injectBillingDetailActivity(BillingDetailActivity target) {
            injectBillingDetailActivity2(target);
        }

        @Override
        public void injectLandingPageActivity(LandingPageActivity target) {
            injectLandingPageActivity2(target);
        }

        /**
         * This is the deepest chain here: presenter, then roamingRatesManager(), then
         * roamingEngine(), then injectRoamingEngine. It also pulls homeRevampManager(). Changing
         * any link changes what this screen gets.
         */
        RoamingSpecificCountryPresenter roamingSpecificCountryPresenter() {
            return new RoamingSpecificCountryPresenter(roamingRatesManager(), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()), ProviderUtil.checkNotNull(applicationComponent.provideAccountEngineRevamp()), homeRevampManager());
        }

        @Override
        public void injectMaxisPayWebviewActivity(MaxisPayWebviewActivity target) {
            injectMaxisPayWebview(target);
        }

        @Override
        public void injectBillingInfoFragment(BillingInfoFragment target) {
            injectBillingInfoFragment2(target);
        }

        @Override
        public void injectSupportStoreLocatorActivity(SupportStoreLocatorActivity target) {
            injectSupportStoreLocatorActivity2(target);
        }

        /**
         * Builds its own SO1Manager. It needs nothing from applicationComponent beyond what
         * so1Manager() already pulls.
         */
        SO1FiberCoverageSearchPresenter so1FiberCoverageSearchPresenter() {
            return new SO1FiberCoverageSearchPresenter(so1Manager());
        }

        @Override
        public void injectMeSettingActivity(MeSettingActivity target) {
            injectMeSetting(target);
        }

        @Override
        public void injectSupportFaqActivity(SupportFaqActivity target) {
            injectSupportFaqActivity2(target);
        }

        @Override
        public void injectPrepaidTopUpBottomSheetFragment(PrepaidTopUpBottomSheetFragment target) {
            injectPrepaidTopUpBottomSheetFragment2(target);
        }

        /**
         * The five SO1 presenters each call so1Manager() separately, so no two of them share a
         * manager built here.
         */
        SO1FiberOfferStatusPresenter so1FiberOfferStatusPresenter() {
            return new SO1FiberOfferStatusPresenter(so1Manager(), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
        }

        @Override
        public void injectRoamingRatesFragment(RoamingRatesFragment target) {
            injectRoamingRatesFragment2(target);
        }

        @Override
        public void injectCurrentLocationStatusFragment(CurrentLocationStatusFragment target) {
            injectCurrentLocationStatusFragment2(target);
        }

        @Override
        public void injectSO1ContactDetailsActivity(SO1ContactDetailsActivity target) {
            injectSO1ContactDetailsActivity2(target);
        }

        SO1LineAcceptancePresenter so1LineAcceptancePresenter() {
            return new SO1LineAcceptancePresenter(so1Manager(), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
        }

        @Override
        public void injectPrivacyPolicyActivity(PrivacyPolicyActivity target) {
            injectPrivacyPolicyActivity2(target);
        }

        @Override
        public void injectPrepaidRoamingDataFragment(PrepaidRoamingDataFragment target) {
            injectPrepaidRoamingDataFragment2(target);
        }

        @Override
        public void injectPrepaidMiPassActivity(PrepaidMiPassActivity target) {
            injectPrepaidMiPassActivity2(target);
        }

        /**
         * Each SO1Manager gets the account sync manager and the SO1 engine from
         * applicationComponent. It also passes them to the presenters it serves, which ask for the
         * sync manager again themselves.
         */
        SO1Manager so1Manager() {
            return new SO1Manager(ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.provideSO1Engine()));
        }

        @Override
        public void injectDefaultWebViewActivity(DefaultWebViewActivity target) {
            injectDefaultWebViewActivity2(target);
        }

        @Override
        public void injectSO1OfferInfoActivity(SO1OfferInfoActivity target) {
            injectSO1OfferInfo(target);
        }

        @Override
        public void injectSO1LineAcceptanceActivity(SO1LineAcceptanceActivity target) {
            injectLineAcceptanceActivity(target);
        }

        SO1OfferAcceptancePresenter so1OfferAcceptancePresenter() {
            return new SO1OfferAcceptancePresenter(so1Manager(), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
        }

        @Override
        public void injectSafeDeviceDiagnosticWebViewActivity(SafeDeviceDiagnosticWebViewActivity target) {
            injectSafeDeviceDiagnosticActivity(target);
        }

        @Override
        public void injectQuickLinkBottomSheetFragment(QuickLinkBottomSheetFragment target) {
            // Nothing to inject.
        }

        @Override
        public void injectEditServiceAccountAdapter(EditServiceAccountAdapter target) {
            injectEditServiceAccountAdapter2(target);
        }

        /**
         * Of the presenters built here, this is the only one that takes a value from
         * activityModule through ActivityModuleProviders.provide. Its result depends on the module
         * this component was created with, not on applicationComponent.
         */
        SO1OfferInfoPresenter so1OfferInfoPresenter() {
            return new SO1OfferInfoPresenter(ActivityModuleProviders.provide(activityModule), so1Manager(), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
        }

        @Override
        public void injectRoamingPassDetailActivity(RoamingPassDetailActivity target) {
            injectRoamingPassDetailActivity2(target);
        }

        @Override
        public void injectWhatsHotAdapter(WhatsHotAdapter target) {
            injectWhatsHotAdapter2(target);
        }

        @Override
        public void injectPDPAActivity(PDPAActivity target) {
            injectPdpa(target);
        }

        /**
         * The SSP engine goes through ProviderUtil.checkNotNull and into the factory, and the
         * manager is then finished in injectSspManager. sspPresenter() always gets it after that
         * step.
         */
        SSPManager sspManager() {
            return injectSspManager(SSPManager_Factory.newInstance(ProviderUtil.checkNotNull(applicationComponent.provideSSPEngine())));
        }

        @Override
        public void injectQuotaSharingDetailsFormat(QuotaSharingDetailsFormat target) {
            injectTextFormatTarget(target);
        }

        @Override
        public void injectSO1FiberCalendarActivity(SO1FiberCalendarActivity target) {
            injectFiberCalendar(target);
        }

        @Override
        public void injectPayNowBottomSheetFragment(PayNowBottomSheetFragment target) {
            injectPayNowBottomSheet(target);
        }

        /**
         * One call builds one presenter and one SSPManager, each new. Holding on to the presenter
         * is the only way to keep the same manager.
         */
        SSPPresenter sspPresenter() {
            return new SSPPresenter(sspManager(), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
        }

        @Override
        public void injectHomeChildFragment(HomeChildFragment target) {
            injectHomeChildFragment2(target);
        }

        @Override
        public void injectSO1FiberOfferInfoActivity(SO1FiberOfferInfoActivity target) {
            injectOfferInfoActivity(target);
        }

        /**
         * Needs only the revamp account engine. No injection step follows, so whatever the factory
         * returns is handed out as is.
         */
        AccountInfoDetailPresenter accountInfoDetailPresenter() {
            return AccountInfoDetailPresenter_Factory.newInstance(ProviderUtil.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
        }

        /**
         * homeDataManager() comes from this component. The remaining three arguments come from
         * applicationComponent, and each is checked with ProviderUtil.checkNotNull.
         */
        ScheduleDowntimePresenter scheduleDowntimePresenter() {
            return new ScheduleDowntimePresenter(homeDataManager(), ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()), ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()), ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
        }
    }
}
