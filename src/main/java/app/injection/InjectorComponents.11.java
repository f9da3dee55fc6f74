package app.injection;

import static di.ProviderUtil.checkNotNull;

import com.selmezo.mymaxis.lib.data.manager.DowntimeManager;
import com.selmezo.mymaxis.lib.data.manager.HomeDataManager;
import com.selmezo.mymaxis.lib.data.manager.HomeDataManager_Factory;
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager;
import com.selmezo.mymaxis.lib.data.manager.PDPAManager;
import com.selmezo.mymaxis.lib.data.manager.SwitchAccountDataManager;
import com.selmezo.mymaxis.lib.injection.component.ApplicationComponent;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.logic.CampaignEngine_Factory;
import com.selmezo.mymaxis.lib.logic.MIEngine;
import com.selmezo.mymaxis.lib.logic.MIEngine_Factory;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;
import com.selmezo.mymaxis.ui.account.AccountInfoDetailActivity;
import com.selmezo.mymaxis.ui.account.AccountInfoListActivity;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.base.BaseFragment;
import com.selmezo.mymaxis.ui.billing.CXMDialogFragment;
import com.selmezo.mymaxis.ui.billing.revamp.directdebit.DirectDebitProcessBottomSheet;
import com.selmezo.mymaxis.ui.catalog.domestic.ProductCatalogPresenter;
import com.selmezo.mymaxis.ui.common.countryList.CountriesActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivityPresenter;
import com.selmezo.mymaxis.ui.container.ContainerActivityPresenter_Factory;
import com.selmezo.mymaxis.ui.deals.DealsPresenter;
import com.selmezo.mymaxis.ui.deals.DealsPresenter_Factory;
import com.selmezo.mymaxis.ui.device.DevicesActivity;
import com.selmezo.mymaxis.ui.device.DevicesPresenter;
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenPresenter;
import com.selmezo.mymaxis.ui.digitalid.WebLoginActivity;
import com.selmezo.mymaxis.ui.home.HomePresenter;
import com.selmezo.mymaxis.ui.home.SSPActivity;
import com.selmezo.mymaxis.ui.home.manageservices.ManageServicesActivity;
import com.selmezo.mymaxis.ui.home.manageservices.ManageServicesPresenter;
import com.selmezo.mymaxis.ui.home.manageservices.ManageServicesPresenter_Factory;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.EditFavouriteServicesPresenter;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.EditFavouriteServicesPresenter_Factory;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.FavouriteServicesBottomSheetFragment;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.ManageFavouriteServiceAdapter;
import com.selmezo.mymaxis.ui.inbox.InboxPresenter;
import com.selmezo.mymaxis.ui.inbox.InboxPresenter_Factory;
import com.selmezo.mymaxis.ui.inbox.OfferDetailPresenter;
import com.selmezo.mymaxis.ui.inbox.OfferDetailPresenter_Factory;
import com.selmezo.mymaxis.ui.incompatibleos.IncompatibleOSActivity;
import com.selmezo.mymaxis.ui.incompatibleos.IncompatibleOSPresenter;
import com.selmezo.mymaxis.ui.jumpstart.MainLineSelectActivity;
import com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter;
import com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_Factory;
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity;
import com.selmezo.mymaxis.ui.landingpage.LandingPresenter;
import com.selmezo.mymaxis.ui.managedatapool.ManageDataPoolPresenter;
import com.selmezo.mymaxis.ui.managedatapool.ManageShareQuotaPresenter;
import com.selmezo.mymaxis.ui.managedatapool.SetQuotaShareLimitDialogFragment;
import com.selmezo.mymaxis.ui.notifications.NotificationDetailsActivity;
import com.selmezo.mymaxis.ui.notifications.NotificationsEditBottomSheetFragment;
import com.selmezo.mymaxis.ui.notifications.NotificationsPresenter;
import com.selmezo.mymaxis.ui.pdf.PDFRenderPresenter;
import com.selmezo.mymaxis.ui.pdpa.PDPAPresenter;
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadDomesticPassFragment;
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadPurchaseDomesticPassActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.maxispay.MiPassMaxisPayWebViewActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.prepaid.PrepaidMiPassesActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.purchasedetail.QuadPurchaseDomesticPassDetailActivity;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingsActivity;
import com.selmezo.mymaxis.ui.roaming.country.tabs.RoamingDataFragment;
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListActivity;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingDataPresenter;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingPassDetailActivity;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingSpecificCountryPresenter;
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.ShareNumberDetailWebView;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidServiceDetailActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidTopUpPresenter;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidTopUpPresenter_Factory;
import com.selmezo.mymaxis.ui.setting.OrderListWebActivity;
import com.selmezo.mymaxis.ui.setting.OrderListWebPresenter;
import com.selmezo.mymaxis.ui.setting.PrivacyPolicyPresenter;
import com.selmezo.mymaxis.ui.setting.TermAndConditionActivity;
import com.selmezo.mymaxis.ui.setting.TermAndConditionPresenter;
import com.selmezo.mymaxis.ui.setting.esim.ESimDeviceCompatibilityActivity;
import com.selmezo.mymaxis.ui.setting.language.LanguageActivity;
import com.selmezo.mymaxis.ui.setting.managepayment.ManagePaymentPresenter;
import com.selmezo.mymaxis.ui.setting.networkoutage.CompleteActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.NetworkOutageCheckerActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesPresenter;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NetworkCheckerPresenter;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NewEditFavouriteLocationActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.SelectFavouriteLocationSearchActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.reportissue.ReportIssueActivity;
import com.selmezo.mymaxis.ui.shop.ShopsFragment;
import com.selmezo.mymaxis.ui.shop.ShopsWebViewActivity;
import com.selmezo.mymaxis.ui.so1.SO1ContactDetailsQuadActivity;
import com.selmezo.mymaxis.ui.so1.SO1EditDeliveryAddressActivity;
import com.selmezo.mymaxis.ui.so1.SO1FaqActivity;
import com.selmezo.mymaxis.ui.so1.SO1FiberCoverageSearchActivity;
import com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusQuadActivity;
import com.selmezo.mymaxis.ui.so1.carousel.SO1PopupDialogFragment;
import com.selmezo.mymaxis.ui.so1.line.SO1LineInfoActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1ShareLineActivity;
import com.selmezo.mymaxis.ui.switchapp.SwitchAppPresenter;
import com.selmezo.mymaxis.ui.thankyou.ThankYouPresenter;
import com.selmezo.mymaxis.ui.totaldatapool.TotalDataPoolActivity;
import com.selmezo.mymaxis.ui.unscheduledowntime.UnscheduleDowntimePresenter;

import activitymodule.ActivityModule;
import activitymodule.ActivityModuleProviders;
import app.digitalid.QuotaSharingAdapter;
import handler.PreferenceHandler;

/**
 * Holds the activity-level injector implementation; nothing outside the nested class is defined
 * here.
 */
public final class InjectorComponents {
  // Forwards each injection to its members-injection method and builds the presenters and
  // managers from the application component's dependencies.
  private static final class ComponentImpl implements ActivityInjector {
    private final ComponentImpl self = this;

    /**
     * Every value taken from the application component below goes through checkNotNull before it
     * reaches a constructor or factory.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Presenters that need the activity-level value call ActivityModuleProviders.provide on this
     * module at build time rather than reading a stored result.
     */
    private final ActivityModule activityModule;

    /**
     * A new manager is constructed on every call, so two callers never share a
     * SwitchAccountDataManager built here.
     */
    SwitchAccountDataManager switchAccountDataManager() {
      return new SwitchAccountDataManager(checkNotNull(applicationComponent.provideDigitalIDEngine()));
    }

    /**
     * Each overridden inject method only forwards to a members-injection method for the same type.
     * Those method names are not uniform (some add a 2, some drop the type suffix), so find them
     * by parameter type.
     */
    @Override
    public void injectDevicesActivity(DevicesActivity devicesActivity) {
      injectDevicesActivity2(devicesActivity);
    }

    @Override
    public void injectMainLineSelectActivity(MainLineSelectActivity activity) {
      injectMainLineSelectActivity2(activity);
    }

    /**
     * The engine is constructed first and then passed to injectCampaignEngine, so its injected
     * members are set only after its constructor returns. Code in the constructor cannot rely on
     * them.
     */
    CampaignEngine campaignEngine() {
      return injectCampaignEngine(CampaignEngine_Factory.newInstance(checkNotNull(applicationComponent.context())));
    }

    SwitchAppPresenter switchAppPresenter() {
      return new SwitchAppPresenter(ActivityModuleProviders.provide(activityModule));
    }

    @Override
    public void injectRoamingPurchaseConfirmationActivity(
        RoamingPurchaseConfirmationActivity roamingPurchaseConfirmationActivity) {
      injectRoamingPurchaseConfirmationActivity2(roamingPurchaseConfirmationActivity);
    }

    @Override
    public void injectOrderListWebActivity(OrderListWebActivity orderListWebActivity) {
      injectOrderListWeb(orderListWebActivity);
    }

    CasesPresenter casesPresenter() {
      return new CasesPresenter(checkNotNull(applicationComponent.provideReportIssueEngine()), checkNotNull(applicationComponent.provideAccountSyncManager()), checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    TermAndConditionPresenter termAndConditionPresenter() {
      return new TermAndConditionPresenter(createSettingDataManager());
    }

    @Override
    public void injectSO1ContactDetailsQuadActivity(
        SO1ContactDetailsQuadActivity so1ContactDetailsQuadActivity) {
      injectContactDetailsQuad(so1ContactDetailsQuadActivity);
    }

    @Override
    public void injectIncompatibleOSActivity(IncompatibleOSActivity incompatibleOSActivity) {
      injectIncompatibleOSActivity2(incompatibleOSActivity);
    }

    /**
     * Eleven positional arguments whose order must match the factory's parameter list. Every
     * manager here is built fresh for this presenter, so it shares no manager instance with
     * presenters built elsewhere in this component. Afterwards the presenter also goes through
     * member injection.
     */
    ContainerActivityPresenter containerActivityPresenter() {
      return injectContainerActivityPresenter(ContainerActivityPresenter_Factory.newInstance(ActivityModuleProviders.provide(activityModule), homeDataManager(),
          checkNotNull(applicationComponent.sharedPreferencesHelper()), checkNotNull(applicationComponent.provideAccountSyncManager()),
          checkNotNull(applicationComponent.provideValidateUtil()), containerManager(), checkNotNull(applicationComponent.provideDataManager()), so1Manager(), homeRevampManager(), purchasePassDataManager(), createSettingDataManager()));
    }

    ThankYouPresenter thankYouPresenter() {
      return new ThankYouPresenter(createBillingDetailDataManager(), checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    @Override
    public void injectRoamingCountryListActivity(
        RoamingCountryListActivity roamingCountryListActivity) {
      injectRoamingCountryListActivity2(roamingCountryListActivity);
    }

    @Override
    public void injectCompleteActivity(CompleteActivity completeActivity) {
      injectCompleteActivity2(completeActivity);
    }

    /**
     * Each caller gets its own DateUtil built from the validate and format utilities.
     */
    DateUtil dateUtil() {
      return new DateUtil(checkNotNull(applicationComponent.provideValidateUtil()), checkNotNull(applicationComponent.provideFormatUtil()));
    }

    /**
     * Built anew per call; LandingPresenter and DigitalIDLandingScreenPresenter each receive a
     * separate instance.
     */
    LandingPageDataManager landingPageDataManager() {
      return new LandingPageDataManager(checkNotNull(applicationComponent.provideSSOEngine()), checkNotNull(applicationComponent.provideAccountEngineRevamp()));
    }

    UnscheduleDowntimePresenter unscheduleDowntimePresenter() {
      return new UnscheduleDowntimePresenter(downtimeManager());
    }

    @Override
    public void injectNewEditFavouriteLocationActivity(
        NewEditFavouriteLocationActivity newEditFavouriteLocationActivity) {
      injectNewEditFavouriteLocation(newEditFavouriteLocationActivity);
    }

    @Override
    public void injectAccountInfoDetailActivity(
        AccountInfoDetailActivity accountInfoDetailActivity) {
      injectAccountInfoDetail(accountInfoDetailActivity);
    }

    /**
     * All three arguments are passed straight to the factory; this presenter gets no
     * member-injection pass afterwards.
     */
    DealsPresenter dealsPresenter() {
      return DealsPresenter_Factory.newInstance(ActivityModuleProviders.provide(activityModule), checkNotNull(applicationComponent.sharedPreferencesHelper()),
          checkNotNull(applicationComponent.provideAccountSyncManager()));
    }

    /**
     * sessionStore() returns a freshly built GoogleAnalyticsHelper, and landingPageDataManager() a
     * fresh manager, for this presenter alone.
     */
    LandingPresenter landingPresenter() {
      return new LandingPresenter(checkNotNull(applicationComponent.provideAccountSyncManager()), checkNotNull(applicationComponent.sharedPreferencesHelper()), sessionStore(), checkNotNull(applicationComponent.provideTokenEngine()), landingPageDataManager());
    }

    @Override
    public void injectSelectFavouriteLocationSearchActivity(
        SelectFavouriteLocationSearchActivity selectFavouriteLocationSearchActivity) {
      injectSelectFavouriteLocationSearchActivity2(selectFavouriteLocationSearchActivity);
    }

    @Override
    public void injectQuadDomesticPassFragment(QuadDomesticPassFragment quadDomesticPassFragment) {
      injectQuadDomesticPassFragment2(quadDomesticPassFragment);
    }

    /**
     * sspManager() is called once per presenter, so each DevicesPresenter gets its own result.
     */
    DevicesPresenter devicesPresenter() {
      return new DevicesPresenter(sspManager(), checkNotNull(applicationComponent.provideAccountSyncManager()), checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    /**
     * The same two-step order as campaignEngine(): construct with context and sync manager, then
     * inject members into the finished instance.
     */
    MIEngine miEngine() {
      return injectMIEngine(MIEngine_Factory.newInstance(checkNotNull(applicationComponent.context()), checkNotNull(applicationComponent.provideAccountSyncManager())));
    }

    /**
     * No members are injected into the adapter; calling this leaves it unchanged.
     */
    @Override
    public void injectManageFavouriteServiceAdapter(
        ManageFavouriteServiceAdapter manageFavouriteServiceAdapter) {
    }

    @Override
    public void injectSO1EditDeliveryAddressActivity(
        SO1EditDeliveryAddressActivity so1EditDeliveryAddressActivity) {
      injectEditDeliveryAddress(so1EditDeliveryAddressActivity);
    }

    DigitalIDLandingScreenPresenter digitalIDLandingScreenPresenter() {
      return new DigitalIDLandingScreenPresenter(ActivityModuleProviders.provide(activityModule), landingPageDataManager(), checkNotNull(applicationComponent.provideValidateUtil()), checkNotNull(applicationComponent.provideDeviceUtil()));
    }

    /**
     * The factory takes no arguments, so every dependency of this presenter arrives through
     * injectMainLineSelectPresenter after construction.
     */
    MainLineSelectPresenter mainLineSelectPresenter() {
      return injectMainLineSelectPresenter(MainLineSelectPresenter_Factory.newInstance());
    }

    @Override
    public void injectQuadPurchaseDomesticPassActivity(
        QuadPurchaseDomesticPassActivity quadPurchaseDomesticPassActivity) {
      injectQuadPurchaseDomesticPassActivity2(quadPurchaseDomesticPassActivity);
    }

    @Override
    public void injectRoamingDataFragment(RoamingDataFragment roamingDataFragment) {
      injectRoamingDataFragment2(roamingDataFragment);
    }

    /**
     * Each call wraps the downtime engine in a new DowntimeManager; UnscheduleDowntimePresenter
     * gets its own.
     */
    DowntimeManager downtimeManager() {
      return new DowntimeManager(checkNotNull(applicationComponent.provideDowntimeEngine()));
    }

    ManageDataPoolPresenter manageDataPoolPresenter() {
      return new ManageDataPoolPresenter(homeRevampManager(), checkNotNull(applicationComponent.provideAccountSyncManager()), checkNotNull(applicationComponent.sharedPreferencesHelper()), checkNotNull(applicationComponent.provideAccountEngineRevamp()));
    }

    /**
     * Nothing is injected into the dialog fragment; the call has no effect on it.
     */
    @Override
    public void injectSetQuotaShareLimitDialogFragment(
        SetQuotaShareLimitDialogFragment setQuotaShareLimitDialogFragment) {
    }

    @Override
    public void injectRoamingBookingsActivity(RoamingBookingsActivity roamingBookingsActivity) {
      injectRoamingBookingsActivity2(roamingBookingsActivity);
    }

    /**
     * No-argument factory; all dependencies are set afterwards by
     * injectEditFavouriteServicesPresenter.
     */
    EditFavouriteServicesPresenter editFavouriteServicesPresenter() {
      return injectEditFavouriteServicesPresenter(EditFavouriteServicesPresenter_Factory.newInstance());
    }

    ManagePaymentPresenter managePaymentPresenter() {
      return new ManagePaymentPresenter(createBillingDetailDataManager(), checkNotNull(applicationComponent.provideAccountSyncManager()), checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    @Override
    public void injectCXMDialogFragment(CXMDialogFragment cxmDialogFragment) {
      injectCxmDialog(cxmDialogFragment);
    }

    @Override
    public void injectMiPassMaxisPayWebViewActivity(
        MiPassMaxisPayWebViewActivity miPassMaxisPayWebViewActivity) {
      injectMiPassMaxisPayWebView(miPassMaxisPayWebViewActivity);
    }

    /**
     * The activity-level value comes first and the shared-preferences helper second, matching the
     * constructor order.
     */
    PreferenceHandler preferenceHandler() {
      return new PreferenceHandler(ActivityModuleProviders.provide(activityModule), checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    /**
     * No-argument factory; this presenter is usable only after injectManageServicesPresenter has
     * run on it.
     */
    ManageServicesPresenter manageServicesPresenter() {
      return injectManageServicesPresenter(ManageServicesPresenter_Factory.newInstance());
    }

    @Override
    public void injectSO1ShareLineActivity(SO1ShareLineActivity so1ShareLineActivity) {
      injectSO1ShareLine(so1ShareLineActivity);
    }

    @Override
    public void injectReportIssueActivity(ReportIssueActivity reportIssueActivity) {
      injectReportIssueActivity2(reportIssueActivity);
    }

    /**
     * Returns a new GoogleAnalyticsHelper built from context, validate utility, both trackers and
     * the shared-preferences helper. Each call produces a separate helper.
     */
    GoogleAnalyticsHelper sessionStore() {
      return new GoogleAnalyticsHelper(checkNotNull(applicationComponent.context()), checkNotNull(applicationComponent.provideValidateUtil()),
          checkNotNull(applicationComponent.provideNormalTracker()), checkNotNull(applicationComponent.provideEcommerceTracker()),
          checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    ManageShareQuotaPresenter manageShareQuotaPresenter() {
      return new ManageShareQuotaPresenter(ActivityModuleProviders.provide(activityModule), homeRevampManager(), checkNotNull(applicationComponent.sharedPreferencesHelper()), checkNotNull(applicationComponent.provideAccountSyncManager()));
    }

    @Override
    public void injectSO1FiberOfferStatusQuadActivity(
        SO1FiberOfferStatusQuadActivity so1FiberOfferStatusQuadActivity) {
      injectOfferStatusQuadActivity(so1FiberOfferStatusQuadActivity);
    }

    @Override
    public void injectTotalDataPoolActivity(TotalDataPoolActivity totalDataPoolActivity) {
      injectTotalDataPoolActivity2(totalDataPoolActivity);
    }

    /**
     * No-argument factory followed by member injection. ContainerActivityPresenter is the only
     * caller shown, and it gets a fresh instance each time.
     */
    HomeDataManager homeDataManager() {
      return injectHomeDataManager(HomeDataManager_Factory.newInstance());
    }

    NetworkCheckerPresenter networkCheckerPresenter() {
      return new NetworkCheckerPresenter(checkNotNull(applicationComponent.provideAccountSyncManager()), checkNotNull(applicationComponent.sharedPreferencesHelper()), checkNotNull(applicationComponent.provideGoogleGeocodingEngine()));
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectNotificationDetailsActivity(
        NotificationDetailsActivity notificationDetailsActivity) {
      injectNotificationDetailsActivity2(notificationDetailsActivity);
    }

    /**
     * Builds a fresh HomeRevampManager and CampaignEngine for every presenter. The campaign engine
     * is fully member-injected before it is passed in.
     */
    HomePresenter homePresenter() {
      return new HomePresenter(ActivityModuleProviders.provide(activityModule), checkNotNull(applicationComponent.provideAccountSyncManager()), homeRevampManager(), checkNotNull(applicationComponent.sharedPreferencesHelper()), so1Manager(), campaignEngine(), createShopFeatureEngine(), roamingEngine());
    }

    NotificationsPresenter notificationsPresenter() {
      return new NotificationsPresenter(checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    @Override
    public void injectShopsFragment(ShopsFragment shopsFragment) {
      injectShopsFragment2(shopsFragment);
    }

    @Override
    public void injectShareNumberDetailWebView(ShareNumberDetailWebView shareNumberDetailWebView) {
      injectShareNumberDetailWebView2(shareNumberDetailWebView);
    }

    /**
     * Built anew on each call. ContainerActivityPresenter, HomePresenter, ManageDataPoolPresenter
     * and ManageShareQuotaPresenter each receive a separate instance, so state kept in one is not
     * seen by the others.
     */
    HomeRevampManager homeRevampManager() {
      return new HomeRevampManager(checkNotNull(applicationComponent.provideAccountSyncManager()), checkNotNull(applicationComponent.provideHomeRevampEngine()),
          checkNotNull(applicationComponent.provideBillingRevampEngine()), checkNotNull(applicationComponent.provideAccountEngineRevamp()));
    }

    /**
     * No-argument factory; all dependencies come from injectOfferDetailPresenter.
     */
    OfferDetailPresenter offerDetailPresenter() {
      return injectOfferDetailPresenter(OfferDetailPresenter_Factory.newInstance());
    }

    @Override
    public void injectSO1LineInfoActivity(SO1LineInfoActivity so1LineInfoActivity) {
      injectLineInfoActivity(so1LineInfoActivity);
    }

    @Override
    public void injectESimDeviceCompatibilityActivity(
        ESimDeviceCompatibilityActivity eSimDeviceCompatibilityActivity) {
      injectESimDeviceCompatibilityActivity2(eSimDeviceCompatibilityActivity);
    }

    /**
     * The activity-level value is the only constructor argument; everything else is set by
     * injectInboxPresenter after construction.
     */
    InboxPresenter inboxPresenter() {
      return injectInboxPresenter(InboxPresenter_Factory.newInstance(ActivityModuleProviders.provide(activityModule)));
    }

    OrderListWebPresenter orderListWebPresenter() {
      return new OrderListWebPresenter(so1Manager(), checkNotNull(applicationComponent.provideAccountSyncManager()),
          checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    @Override
    public void injectPrepaidServiceDetailActivity(
        PrepaidServiceDetailActivity prepaidServiceDetailActivity) {
      injectPrepaidServiceDetailActivity2(prepaidServiceDetailActivity);
    }

    @Override
    public void injectSO1PopupDialogFragment(SO1PopupDialogFragment so1PopupDialogFragment) {
      injectSO1PopupDialog(so1PopupDialogFragment);
    }

    IncompatibleOSPresenter incompatibleOSPresenter() {
      return new IncompatibleOSPresenter(ActivityModuleProviders.provide(activityModule));
    }

    /**
     * Each PDFRenderPresenter gets its own billing detail manager from
     * createBillingDetailDataManager().
     */
    PDFRenderPresenter pdfRenderPresenter() {
      return new PDFRenderPresenter(createBillingDetailDataManager());
    }

    @Override
    public void injectSO1FiberCoverageSearchActivity(
        SO1FiberCoverageSearchActivity so1FiberCoverageSearchActivity) {
      injectCoverageSearchActivity(so1FiberCoverageSearchActivity);
    }

    @Override
    public void injectWebLoginActivity(WebLoginActivity webLoginActivity) {
      injectWebLoginActivity2(webLoginActivity);
    }

    /**
     * A new PDPAManager per call; pdpaPresenter() builds one for each presenter it creates.
     */
    PDPAManager pdpaManager() {
      return new PDPAManager(checkNotNull(applicationComponent.provideSSOEngine()));
    }

    @Override
    public void injectAccountInfoListActivity(AccountInfoListActivity accountInfoListActivity) {
      injectAccountInfoList(accountInfoListActivity);
    }

    @Override
    public void injectSSPActivity(SSPActivity sspActivity) {
      injectSspActivity(sspActivity);
    }

    PDPAPresenter pdpaPresenter() {
      return new PDPAPresenter(ActivityModuleProviders.provide(activityModule), checkNotNull(applicationComponent.provideAccountSyncManager()), pdpaManager(), checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    @Override
    public void injectNetworkOutageCheckerActivity(
        NetworkOutageCheckerActivity networkOutageCheckerActivity) {
      injectNetworkOutageChecker(networkOutageCheckerActivity);
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
      injectLanguageActivity2(languageActivity);
    }

    PrepaidRoamingDataPresenter prepaidRoamingDataPresenter() {
      return new PrepaidRoamingDataPresenter(checkNotNull(applicationComponent.provideAccountEngineRevamp()));
    }

    @Override
    public void injectPrepaidMiPassesActivity(PrepaidMiPassesActivity prepaidMiPassesActivity) {
      injectPrepaidMiPassesActivity2(prepaidMiPassesActivity);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    /**
     * roamingEngine() is called per build, as it is for HomePresenter, so the two presenters do
     * not share a result through this method.
     */
    PrepaidRoamingSpecificCountryPresenter prepaidRoamingSpecificCountryPresenter() {
      return new PrepaidRoamingSpecificCountryPresenter(roamingEngine());
    }

    @Override
    public void injectManageServicesActivity(ManageServicesActivity manageServicesActivity) {
      injectManageServicesActivity2(manageServicesActivity);
    }

    @Override
    public void injectNotificationsEditBottomSheetFragment(
        NotificationsEditBottomSheetFragment notificationsEditBottomSheetFragment) {
      injectNotificationsEditBottomSheetFragment2(notificationsEditBottomSheetFragment);
    }

    @Override
    public void injectCountriesActivity(CountriesActivity countriesActivity) {
      injectCountriesActivity2(countriesActivity);
    }

    /**
     * No-argument factory; dependencies arrive only through injectPrepaidTopUpPresenter.
     */
    PrepaidTopUpPresenter prepaidTopUpPresenter() {
      return injectPrepaidTopUpPresenter(PrepaidTopUpPresenter_Factory.newInstance());
    }

    @Override
    public void injectQuadPurchaseDomesticPassDetailActivity(
        QuadPurchaseDomesticPassDetailActivity quadPurchaseDomesticPassDetailActivity) {
      injectQuadPurchaseDomesticPassDetailActivity2(quadPurchaseDomesticPassDetailActivity);
    }

    @Override
    public void injectTermAndConditionActivity(TermAndConditionActivity termAndConditionActivity) {
      injectTermAndConditionActivity2(termAndConditionActivity);
    }

    /**
     * Nothing is injected into the bottom sheet; the call leaves it as passed.
     */
    @Override
    public void injectDirectDebitProcessBottomSheet(
        DirectDebitProcessBottomSheet directDebitProcessBottomSheet) {
    }

    PrivacyPolicyPresenter privacyPolicyPresenter() {
      return new PrivacyPolicyPresenter(createSettingDataManager(), checkNotNull(applicationComponent.provideAccountSyncManager()), checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    @Override
    public void injectShopsWebViewActivity(ShopsWebViewActivity shopsWebViewActivity) {
      injectShopsWebViewActivity2(shopsWebViewActivity);
    }

    @Override
    public void injectSO1FaqActivity(SO1FaqActivity so1FaqActivity) {
      injectFaq(so1FaqActivity);
    }

    @Override
    public void injectDigitalIDCUIActivity(DigitalIDCUIActivity digitalIDCUIActivity) {
      injectDigitalIDCUIActivity2(digitalIDCUIActivity);
    }

    ProductCatalogPresenter productCatalogPresenter() {
      return new ProductCatalogPresenter(purchasePassDataManager(), checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    @Override
    public void injectPrepaidRoamingPassDetailActivity(
        PrepaidRoamingPassDetailActivity prepaidRoamingPassDetailActivity) {
      injectPrepaidRoamingPassDetailActivity2(prepaidRoamingPassDetailActivity);
    }

    @Override
    public void injectFavouriteServicesBottomSheetFragment(
        FavouriteServicesBottomSheetFragment favouriteServicesBottomSheetFragment) {
      injectFavouriteServicesBottomSheetFragment2(favouriteServicesBottomSheetFragment);
    }

    /**
     * The adapter goes through injectUtilityFields rather than a method named after its own type.
     */
    @Override
    public void injectQuotaSharingAdapter(QuotaSharingAdapter quotaSharingAdapter) {
      injectUtilityFields(quotaSharingAdapter);
    }
  }
}
