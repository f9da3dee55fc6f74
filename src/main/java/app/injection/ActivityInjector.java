/*
 * Declares one void injectXxx method for each screen, fragment, adapter or helper type listed
 * here. Each method takes the object to be filled in and returns nothing, so its only effect is on
 * the object passed in. A set of default inject overloads forwards some of these types to their
 * named method. An implementing class must provide every abstract method here as well as those
 * inherited from di.AppComponent.
 */
package app.injection;

import com.selmezo.mymaxis.adapter.TotalDataPoolAdapter;
import com.selmezo.mymaxis.ui.account.AccountInfoDetailActivity;
import com.selmezo.mymaxis.ui.account.AccountInfoListActivity;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.base.BaseFragment;
import com.selmezo.mymaxis.ui.billing.BillingDetailActivity;
import com.selmezo.mymaxis.ui.billing.CXMDialogFragment;
import com.selmezo.mymaxis.ui.billing.MaxisPayWebviewActivity;
import com.selmezo.mymaxis.ui.billing.QuadBillingDetailActivity;
import com.selmezo.mymaxis.ui.billing.QuadCurrentBillFragment;
import com.selmezo.mymaxis.ui.billing.QuadPastBillFragment;
import com.selmezo.mymaxis.ui.billing.QuadUnbilledFragment;
import com.selmezo.mymaxis.ui.billing.billinginfo.BillingInfoFragment;
import com.selmezo.mymaxis.ui.billing.revamp.PayNowBottomSheetFragment;
import com.selmezo.mymaxis.ui.billing.revamp.directdebit.DirectDebitProcessBottomSheet;
import com.selmezo.mymaxis.ui.catalog.domestic.ProductCatalogActivity;
import com.selmezo.mymaxis.ui.catalog.domestic.ProductDetailActivity;
import com.selmezo.mymaxis.ui.common.countryList.CountriesActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.device.DevicesActivity;
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity;
import com.selmezo.mymaxis.ui.digitalid.OLOUserActivity;
import com.selmezo.mymaxis.ui.digitalid.WebLoginActivity;
import com.selmezo.mymaxis.ui.forceupdate.ForceNOptionalUpdateActivity;
import com.selmezo.mymaxis.ui.home.HomeChildFragment;
import com.selmezo.mymaxis.ui.home.HomeFragment;
import com.selmezo.mymaxis.ui.home.HomeSO1AndWhatsHotFragment;
import com.selmezo.mymaxis.ui.home.SSPActivity;
import com.selmezo.mymaxis.ui.home.ServiceCardAdapter;
import com.selmezo.mymaxis.ui.home.manageservices.ManageServicesActivity;
import com.selmezo.mymaxis.ui.home.manageservices.ManagerServiceSubscriptionAdapter;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.FavouriteServicesBottomSheetFragment;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.ManageFavouriteServiceAdapter;
import com.selmezo.mymaxis.ui.home.manageservices.editservices.EditServiceAccountAdapter;
import com.selmezo.mymaxis.ui.home.quicklinks.QuickLinkBottomSheetFragment;
import com.selmezo.mymaxis.ui.home.whatshot.WhatsHotAdapter;
import com.selmezo.mymaxis.ui.inbox.InboxActivity;
import com.selmezo.mymaxis.ui.inbox.OfferDetailActivity;
import com.selmezo.mymaxis.ui.incompatibleos.IncompatibleOSActivity;
import com.selmezo.mymaxis.ui.jumpstart.MainLineSelectActivity;
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity;
import com.selmezo.mymaxis.ui.managedatapool.ManageDataPoolActivity;
import com.selmezo.mymaxis.ui.managedatapool.ManageShareQuotaActivity;
import com.selmezo.mymaxis.ui.managedatapool.SetQuotaShareLimitDialogFragment;
import com.selmezo.mymaxis.ui.notifications.NotificationDetailsActivity;
import com.selmezo.mymaxis.ui.notifications.NotificationsActivity;
import com.selmezo.mymaxis.ui.notifications.NotificationsEditBottomSheetFragment;
import com.selmezo.mymaxis.ui.pdf.PDFRenderActivity;
import com.selmezo.mymaxis.ui.pdpa.PDPAActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadDomesticPassFragment;
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadPurchaseDomesticPassActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.maxispay.MiPassMaxisPayWebViewActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.prepaid.PrepaidMiPassActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.prepaid.PrepaidMiPassesActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.purchasedetail.QuadPurchaseDomesticPassDetailActivity;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingDetailActivity;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingsActivity;
import com.selmezo.mymaxis.ui.roaming.country.RoamingSpecificCountryActivity;
import com.selmezo.mymaxis.ui.roaming.country.tabs.RoamingDataFragment;
import com.selmezo.mymaxis.ui.roaming.country.tabs.RoamingRatesFragment;
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListActivity;
import com.selmezo.mymaxis.ui.roaming.passdetail.RoamingPassDetailActivity;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingDataFragment;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingPassDetailActivity;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingSpecificCountryActivity;
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationActivity;
import com.selmezo.mymaxis.ui.scheduledowntime.ScheduleDowntimeActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.ShareNumberDetailWebView;
import com.selmezo.mymaxis.ui.serviceaccountdetails.SubscriptionAccountDetailsActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidServiceDetailActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidTopUpBottomSheetFragment;
import com.selmezo.mymaxis.ui.setting.CallUsActivity;
import com.selmezo.mymaxis.ui.setting.MeSettingActivity;
import com.selmezo.mymaxis.ui.setting.OrderListWebActivity;
import com.selmezo.mymaxis.ui.setting.PrivacyPolicyActivity;
import com.selmezo.mymaxis.ui.setting.SettingFragment;
import com.selmezo.mymaxis.ui.setting.SupportFaqActivity;
import com.selmezo.mymaxis.ui.setting.TermAndConditionActivity;
import com.selmezo.mymaxis.ui.setting.esim.ESimDeviceCompatibilityActivity;
import com.selmezo.mymaxis.ui.setting.language.LanguageActivity;
import com.selmezo.mymaxis.ui.setting.managepayment.ManagePaymentWebView;
import com.selmezo.mymaxis.ui.setting.networkoutage.CompleteActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.NetworkOutageCheckerActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesWebActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.CurrentLocationCheckerFragment;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.CurrentLocationStatusFragment;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.FavouriteLocationsActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NetworkCheckerMapActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NewEditFavouriteLocationActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.SelectFavouriteLocationMapActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.SelectFavouriteLocationSearchActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.reportissue.ReportIssueActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot.BaseTroubleshootActivity;
import com.selmezo.mymaxis.ui.shop.ShopCategoryActivity;
import com.selmezo.mymaxis.ui.shop.ShopsFragment;
import com.selmezo.mymaxis.ui.shop.ShopsWebViewActivity;
import com.selmezo.mymaxis.ui.so1.SO1ContactDetailsActivity;
import com.selmezo.mymaxis.ui.so1.SO1ContactDetailsQuadActivity;
import com.selmezo.mymaxis.ui.so1.SO1EditDeliveryAddressActivity;
import com.selmezo.mymaxis.ui.so1.SO1FaqActivity;
import com.selmezo.mymaxis.ui.so1.SO1FiberCalendarActivity;
import com.selmezo.mymaxis.ui.so1.SO1FiberCoverageSearchActivity;
import com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusQuadActivity;
import com.selmezo.mymaxis.ui.so1.SO1TermsAndConditionsActivity;
import com.selmezo.mymaxis.ui.so1.carousel.SO1CarouselItemFragment;
import com.selmezo.mymaxis.ui.so1.carousel.SO1PopupDialogFragment;
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoActivity;
import com.selmezo.mymaxis.ui.so1.deviceprotection.SO1DeviceProtectionActivity;
import com.selmezo.mymaxis.ui.so1.fiber.SO1FiberOfferInfoActivity;
import com.selmezo.mymaxis.ui.so1.fwbb.SO1FWBBRouterActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1LineAcceptanceActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1LineInfoActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1ShareLineActivity;
import com.selmezo.mymaxis.ui.so1.offeracceptance.SO1OfferAcceptanceQuadActivity;
import com.selmezo.mymaxis.ui.so1.safedevice.SafeDeviceDiagnosticWebViewActivity;
import com.selmezo.mymaxis.ui.so1.shareline.SO1AddShareLineQuadActivity;
import com.selmezo.mymaxis.ui.supportstorelocator.SupportStoreLocatorActivity;
import com.selmezo.mymaxis.ui.switchaccount.SwitchLineBottomSheetFragment;
import com.selmezo.mymaxis.ui.switchaccount.SwitchServiceSubscriptionAdapter;
import com.selmezo.mymaxis.ui.switchapp.SwitchAppActivity;
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity;
import com.selmezo.mymaxis.ui.totaldatapool.TotalDataPoolActivity;
import com.selmezo.mymaxis.ui.unscheduledowntime.UnscheduleDowntimeActivity;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;

import app.digitalid.QuotaSharingAdapter;

import app.ui.ContextInjectable;

import app.quota.QuotaSharingDetailsFormat;

/**
 * Because this extends di.AppComponent, any reference of this type also offers the members
 * declared there, and code holding an ActivityInjector can call both sets.
 */
public interface ActivityInjector extends di.AppComponent {

    /**
     * Every abstract method has the same shape: the name injectX, one parameter of type X, and a
     * void result. The caller picks the method by the name it writes. Adding a new target type
     * means adding a method here, and every implementing class must then provide it.
     */
    void injectDigitalIDCUIActivity(DigitalIDCUIActivity target);
    void injectLandingPageActivity(LandingPageActivity landingPageActivity);
    void injectThankYouActivity(ThankYouActivity thankYouActivity);
    void injectMiPassMaxisPayWebViewActivity(MiPassMaxisPayWebViewActivity miPassMaxisPayWebViewActivity);
    /**
     * Any subclass of BaseTroubleshootActivity can be passed here. The method sees the target only
     * through the BaseTroubleshootActivity type, so members that a subclass adds are outside what
     * this parameter exposes.
     */
    void injectBaseTroubleshootActivity(BaseTroubleshootActivity baseTroubleshootActivity);
    void injectLanguageActivity(LanguageActivity languageActivity);
    void injectFavouriteLocationsActivity(FavouriteLocationsActivity favouriteLocationsActivity);
    void injectNetworkOutageCheckerActivity(NetworkOutageCheckerActivity networkOutageCheckerActivity);
    /**
     * CurrentLocationStatusFragment and CurrentLocationCheckerFragment also have an inject
     * overload near the end. That overload only forwards here, so both calls reach the same
     * method.
     */
    void injectCurrentLocationStatusFragment(CurrentLocationStatusFragment currentLocationStatusFragment);
    void injectCompleteActivity(CompleteActivity completeActivity);
    void injectReportIssueActivity(ReportIssueActivity reportIssueActivity);
    void injectSelectFavouriteLocationSearchActivity(SelectFavouriteLocationSearchActivity selectFavouriteLocationSearchActivity);
    void injectNewEditFavouriteLocationActivity(NewEditFavouriteLocationActivity newEditFavouriteLocationActivity);
    void injectSelectFavouriteLocationMapActivity(SelectFavouriteLocationMapActivity selectFavouriteLocationMapActivity);
    void injectNetworkCheckerMapActivity(NetworkCheckerMapActivity networkCheckerMapActivity);
    void injectCurrentLocationCheckerFragment(CurrentLocationCheckerFragment currentLocationCheckerFragment);
    /**
     * The activity methods from here on have no matching inject overload below, because no
     * overload is declared for any *Activity type. Activities must call their injectXxx method by
     * name.
     */
    void injectSwitchAppActivity(SwitchAppActivity switchAppActivity);
    void injectSupportStoreLocatorActivity(SupportStoreLocatorActivity supportStoreLocatorActivity);
    void injectCallUsActivity(CallUsActivity callUsActivity);
    void injectPDFRenderActivity(PDFRenderActivity pdfRenderActivity);
    /**
     * Takes BaseFragment itself, so any subclass of BaseFragment can be passed. The method that
     * runs is the one named in the call: passing a subclass here runs this method, which knows the
     * target only as a BaseFragment.
     */
    void injectBaseFragment(BaseFragment baseFragment);
    void injectSO1OfferAcceptanceQuadActivity(SO1OfferAcceptanceQuadActivity so1OfferAcceptanceActivity);
    /**
     * SO1FiberOfferStatusQuadActivity and the SO1FiberOfferStatusActivity declared near the end
     * are separate types, and each has its own method. Passing one where the other is declared
     * does not compile unless one extends the other.
     */
    void injectSO1FiberOfferStatusQuadActivity(SO1FiberOfferStatusQuadActivity so1FiberOfferStatusActivity);
    void injectSO1OfferInfoActivity(SO1OfferInfoActivity so1OfferInfoActivity);
    /**
     * SO1PopupDialogFragment can also be reached through inject(target) below. The carousel item
     * fragment on the next line has no overload for its own type and goes through its named
     * method.
     */
    void injectSO1PopupDialogFragment(SO1PopupDialogFragment so1PopupDialogFragment);
    void injectSO1CarouselItemFragment(SO1CarouselItemFragment so1CarouselItemFragment);
    void injectRoamingCountryListActivity(RoamingCountryListActivity roamingCountryListActivity);
    void injectSO1TermsAndConditionsActivity(SO1TermsAndConditionsActivity so1TermsAndConditionsActivity);
    void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
    void injectTermAndConditionActivity(TermAndConditionActivity termAndConditionActivity);
    void injectSO1LineInfoActivity(SO1LineInfoActivity so1LineInfoActivity);
    void injectSO1LineAcceptanceActivity(SO1LineAcceptanceActivity so1LineAcceptanceActivity);
    void injectInboxActivity(InboxActivity activity);
    void injectOfferDetailActivity(OfferDetailActivity activity);
    /**
     * HomeFragment and HomeChildFragment each have a forwarding overload below.
     * HomeSO1AndWhatsHotFragment, two lines down, has none for its type.
     */
    void injectHomeFragment(HomeFragment homeFragment);
    void injectHomeChildFragment(HomeChildFragment homeChildFragment);
    void injectHomeSO1AndWhatsHotFragment(HomeSO1AndWhatsHotFragment homeSO1AndWhatsHotFragment);
    void injectManageServicesActivity(ManageServicesActivity manageServicesActivity);
    /**
     * Targets are not only screens: from here through injectServiceCardAdapter, list adapters and
     * bottom sheets are filled in through this component too. Every adapter in that run except
     * WhatsHotAdapter also has an inject overload below.
     */
    void injectSwitchServiceSubscriptionAdapter(SwitchServiceSubscriptionAdapter switchServiceSubscriptionAdapter);
    void injectManagerServiceSubscriptionAdapter(ManagerServiceSubscriptionAdapter managerServiceSubscriptionAdapter);
    void injectQuickLinkBottomSheetFragment(QuickLinkBottomSheetFragment quickLinkBottomSheetFragment);
    void injectEditServiceAccountAdapter(EditServiceAccountAdapter editServiceAccountAdapter);
    /**
     * WhatsHotAdapter has no inject overload of its own type, so callers use this name.
     * inject(whatsHotAdapter) compiles only if its declared type also fits one of the overloads
     * below.
     */
    void injectWhatsHotAdapter(WhatsHotAdapter whatsHotAdapter);
    void injectTotalDataPoolAdapter(TotalDataPoolAdapter totalDataPoolAdapter);
    void injectFavouriteServicesBottomSheetFragment(FavouriteServicesBottomSheetFragment favouriteServicesBottomSheetFragment);
    void injectManageFavouriteServiceAdapter(ManageFavouriteServiceAdapter manageFavouriteServiceAdapter);
    void injectServiceCardAdapter(ServiceCardAdapter serviceCardAdapter);
    void injectSO1FiberCoverageSearchActivity(SO1FiberCoverageSearchActivity so1FiberCoverageSearchActivity);
    void injectManageDataPoolActivity(ManageDataPoolActivity manageDataPoolActivity);
    void injectTotalDataPoolActivity(TotalDataPoolActivity totalDataPoolActivity);
    void injectShareNumberDetailWebView(ShareNumberDetailWebView shareNumberDetailWebView);
    void injectPayNowBottomSheetFragment(PayNowBottomSheetFragment payNowBottomSheetFragment);
    void injectSO1AddShareLineQuadActivity(SO1AddShareLineQuadActivity addShareLineActivity);
    void injectManageShareQuotaActivity(ManageShareQuotaActivity manageSharedLineActivity);
    /**
     * The dialog fragment declared here has a forwarding overload below. The
     * ManageShareQuotaActivity beside it does not, which is also the case for every activity type
     * in this interface.
     */
    void injectSetQuotaShareLimitDialogFragment(SetQuotaShareLimitDialogFragment setSharedLineLimitDialogFragment);
    void injectDirectDebitProcessBottomSheet(DirectDebitProcessBottomSheet directDebitProcessBottomSheet);
    void injectSettingFragment(SettingFragment settingFragment);
    void injectPrepaidServiceDetailActivity(PrepaidServiceDetailActivity prepaidServiceDetailActivity);
    void injectPrepaidTopUpBottomSheetFragment(PrepaidTopUpBottomSheetFragment prepaidTopUpBottomSheetFragment);
    /**
     * ContextInjectable is the only target type imported from app.ui. inject(ContextInjectable)
     * below forwards here, so any class whose declared type is ContextInjectable or a subtype can
     * use the shorter call. That holds unless its declared type also fits another overload equally
     * well, which makes the call ambiguous.
     */
    void injectContextInjectable(ContextInjectable contextInjectable);
    void injectPrepaidMiPassActivity(PrepaidMiPassActivity prepaidMiPassActivity);
    void injectSO1FiberCalendarActivity(SO1FiberCalendarActivity so1FiberCalendarActivity);
    void injectSO1DeviceProtectionActivity(SO1DeviceProtectionActivity so1DeviceProtectionActivity);
    void injectQuadPurchaseDomesticPassActivity(QuadPurchaseDomesticPassActivity quadPurchaseDomesticPassActivity);
    void injectSubscriptionAccountDetailsActivity(SubscriptionAccountDetailsActivity subscriptionAccountDetailsActivity);
    void injectQuadDomesticPassFragment(QuadDomesticPassFragment quadDomesticPassFragment);
    void injectPrepaidMiPassesActivity(PrepaidMiPassesActivity prepaidMiPassesActivity);
    void injectSO1EditDeliveryAddressActivity(SO1EditDeliveryAddressActivity so1EditDeliveryAddressActivity);
    void injectRoamingSpecificCountryActivity(RoamingSpecificCountryActivity roamingSpecificCountryActivity);
    void injectOLOUserActivity(OLOUserActivity oloUserActivity);
    void injectWebLoginActivity(WebLoginActivity webLoginActivity);
    void injectSSPActivity(SSPActivity sspActivity);
    void injectMainLineSelectActivity(MainLineSelectActivity mainLineSelectActivity);
    void injectPDPAActivity(PDPAActivity pdpaActivity);
    void injectCXMDialogFragment(CXMDialogFragment cxmDialogFragment);
    void injectMaxisPayWebviewActivity(MaxisPayWebviewActivity maxisPayWebviewActivity);
    /**
     * The three Quad bill fragments and BillingInfoFragment have forwarding overloads below. The
     * two billing detail activities that follow are reached only through their named methods.
     */
    void injectQuadUnbilledFragment(QuadUnbilledFragment quadUnbilledFragment);
    void injectQuadPastBillFragment(QuadPastBillFragment quadPastBillFragment);
    void injectQuadCurrentBillFragment(QuadCurrentBillFragment quadCurrentBillFragment);
    void injectBillingInfoFragment(BillingInfoFragment billingInfoFragment);
    void injectBillingDetailActivity(BillingDetailActivity billingDetailActivity);
    void injectQuadBillingDetailActivity(QuadBillingDetailActivity quadBillingDetailActivity);
    void injectRoamingPassDetailActivity(RoamingPassDetailActivity roamingPassDetailActivity);
    void injectRoamingPurchaseConfirmationActivity(RoamingPurchaseConfirmationActivity roamingPurchaseConfirmationActivity);
    void injectCasesActivity(CasesActivity casesActivity);
    void injectMeSettingActivity(MeSettingActivity meSettingActivity);
    void injectSupportFaqActivity(SupportFaqActivity supportFaqActivity);
    void injectScheduleDowntimeActivity(ScheduleDowntimeActivity scheduleDowntimeActivity);
    void injectAccountInfoDetailActivity(AccountInfoDetailActivity activity);
    void injectAccountInfoListActivity(AccountInfoListActivity activity);
    void injectUnscheduleDowntimeActivity(UnscheduleDowntimeActivity unscheduleDowntimeActivity);
    void injectQuadPurchaseDomesticPassDetailActivity(QuadPurchaseDomesticPassDetailActivity quadPurchaseDomesticPassDetailActivity);
    void injectSO1FWBBRouterActivity(SO1FWBBRouterActivity so1FwbbRouterActivity);
    void injectDigitalIDLandingScreenActivity(DigitalIDLandingScreenActivity activity);
    void injectManagePaymentWebView(ManagePaymentWebView managePaymentWebView);
    /**
     * QuotaSharingDetailsFormat comes from app.quota and QuotaSharingAdapter from app.digitalid,
     * outside the UI packages. Both also have inject overloads at the top of the default block.
     */
    void injectQuotaSharingDetailsFormat(QuotaSharingDetailsFormat quotaSharingDetailsFormat);
    void injectQuotaSharingAdapter(QuotaSharingAdapter quotaSharingAdapter);
    void injectSO1FiberOfferInfoActivity(SO1FiberOfferInfoActivity so1FiberOfferInfoActivity);
    void injectSafeDeviceDiagnosticWebViewActivity(SafeDeviceDiagnosticWebViewActivity safeDeviceDiagnosticWebViewActivity);
    void injectProductCatalogActivity(ProductCatalogActivity productCatalogActivity);
    void injectProductDetailActivity(ProductDetailActivity productDetailActivity);
    void injectNotificationDetailsActivity(NotificationDetailsActivity notificationDetailsActivity);
    /**
     * SwitchLineBottomSheetFragment also has an inject overload below that forwards here.
     */
    void injectSwitchLineBottomSheetFragment(SwitchLineBottomSheetFragment switchLineBottomSheetFragment);
    void injectCasesWebActivity(CasesWebActivity casesWebActivity);
    void injectSO1ShareLineActivity(SO1ShareLineActivity so1ShareLineActivity);
    void injectForceNOptionalUpdateActivity(ForceNOptionalUpdateActivity forceNOptionalUpdateActivity);
    void injectESimDeviceCompatibilityActivity(ESimDeviceCompatibilityActivity eSimDeviceCompatibilityActivity);
    /**
     * PrepaidRoamingSpecificCountryActivity, RoamingSpecificCountryActivity above and
     * QuadRoamingSpecificCountryActivity near the end are three distinct types, each with its own
     * method.
     */
    void injectPrepaidRoamingSpecificCountryActivity(PrepaidRoamingSpecificCountryActivity prepaidRoamingSpecificCountryActivity);
    void injectContainerActivity(ContainerActivity containerActivity);
    void injectPrepaidRoamingPassDetailActivity(PrepaidRoamingPassDetailActivity prepaidRoamingPassDetailActivity);
    /**
     * None of the three roaming tab fragments declared here has an inject overload below, so each
     * is reached only by its named method.
     */
    void injectPrepaidRoamingDataFragment(PrepaidRoamingDataFragment prepaidRoamingDataFragment);
    void injectRoamingDataFragment(RoamingDataFragment roamingDataFragment);
    void injectRoamingRatesFragment(RoamingRatesFragment roamingRatesFragment);
    void injectRoamingBookingDetailActivity(RoamingBookingDetailActivity roamingBookingDetailActivity);
    void injectRoamingBookingsActivity(RoamingBookingsActivity roamingBookingsActivity);
    void injectSO1ContactDetailsActivity(SO1ContactDetailsActivity so1ContactDetailsActivity);
    void injectNotificationsActivity(NotificationsActivity notificationsActivity);
    void injectOrderListWebActivity(OrderListWebActivity orderListWebActivity);
    void injectCountriesActivity(CountriesActivity countriesActivity);
    void injectSO1ContactDetailsQuadActivity(SO1ContactDetailsQuadActivity ireach);
    void injectShopsFragment(ShopsFragment fragment);
    void injectDevicesActivity(DevicesActivity activity);
    void injectSO1FaqActivity(SO1FaqActivity so1FaqActivity);
    void injectShopsWebViewActivity(ShopsWebViewActivity shopsWebViewActivity);
    void injectShopCategoryActivity(ShopCategoryActivity shopCategoryActivity);
    /**
     * The same rule applies as for injectBaseFragment: any subclass can be passed, and this method
     * then sees the target only as a BaseActivity, whatever its runtime class.
     */
    void injectBaseActivity(BaseActivity baseActivity);
    void injectIncompatibleOSActivity(IncompatibleOSActivity incompatibleOSActivity);
    /**
     * Unlike the other bottom-sheet fragments in this interface, which all have an inject overload
     * below, this one is reached only through its named method.
     */
    void injectNotificationsEditBottomSheetFragment(NotificationsEditBottomSheetFragment notificationsEditBottomSheetFragment);

    void injectDefaultWebViewActivity(DefaultWebViewActivity defaultWebViewActivity);

    /**
     * These eight methods name their parameter type with a fully qualified name instead of an
     * import line, and otherwise behave like those above. SO1AddShareLineActivity and
     * SO1AddShareLineQuadActivity are separate types in the same package, each with its own
     * method.
     */
    void injectSO1FiberOfferStatusActivity(com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusActivity activity);
    void injectSO1OfferStatusActivity(com.selmezo.mymaxis.ui.so1.SO1OfferStatusActivity activity);
    void injectSO1AddShareLineActivity(com.selmezo.mymaxis.ui.so1.shareline.SO1AddShareLineActivity activity);
    void injectOfferDetailWebView(com.selmezo.mymaxis.ui.inbox.OfferDetailWebView activity);
    void injectWebViewActivity(com.selmezo.mymaxis.ui.base.WebViewActivity activity);
    void injectLiveChatActivity(com.selmezo.mymaxis.ui.setting.LiveChatActivity activity);
    /**
     * QuadRoamingSpecificCountryActivity lives in the roaming package itself, not in
     * roaming.country. It is a different type from RoamingSpecificCountryActivity.
     */
    void injectQuadRoamingSpecificCountryActivity(com.selmezo.mymaxis.ui.roaming.QuadRoamingSpecificCountryActivity activity);
    void injectRoamingRatesCountriesActivity(com.selmezo.mymaxis.ui.roaming.RoamingRatesCountriesActivity activity);

    // inject(target): the form the adapters, dialogs and fragments call; each goes to the injectXxx method for its type.
    default void inject(ContextInjectable target) {
        // Forwards the argument unchanged with no check. A null target is handed straight to
        // injectContextInjectable, and what happens then depends on the implementing class.
        injectContextInjectable(target);
    }
    /**
     * Java resolves these overloads at compile time from the argument's declared type, not its
     * runtime class. inject(x) compiles only when x's declared type fits one of these parameter
     * types. If the type fits two of them and neither is more specific, the call is ambiguous and
     * fails to compile.
     */
    default void inject(QuotaSharingAdapter target) {
        injectQuotaSharingAdapter(target);
    }
    default void inject(QuotaSharingDetailsFormat target) {
        injectQuotaSharingDetailsFormat(target);
    }
    default void inject(TotalDataPoolAdapter target) {
        injectTotalDataPoolAdapter(target);
    }
    default void inject(ServiceCardAdapter target) {
        injectServiceCardAdapter(target);
    }
    default void inject(ManagerServiceSubscriptionAdapter target) {
        injectManagerServiceSubscriptionAdapter(target);
    }
    /**
     * The dialog and bottom-sheet overloads from here to PayNowBottomSheetFragment follow the same
     * pattern. Each body only renames the call to the matching injectXxx method.
     */
    default void inject(SetQuotaShareLimitDialogFragment target) {
        injectSetQuotaShareLimitDialogFragment(target);
    }
    default void inject(EditServiceAccountAdapter target) {
        injectEditServiceAccountAdapter(target);
    }
    default void inject(SwitchServiceSubscriptionAdapter target) {
        injectSwitchServiceSubscriptionAdapter(target);
    }
    default void inject(SwitchLineBottomSheetFragment target) {
        injectSwitchLineBottomSheetFragment(target);
    }
    default void inject(PrepaidTopUpBottomSheetFragment target) {
        injectPrepaidTopUpBottomSheetFragment(target);
    }
    /**
     * This overload takes DirectDebitProcessBottomSheet, whose name has no Fragment suffix. It is
     * a target like the rest and forwards to its named method.
     */
    default void inject(DirectDebitProcessBottomSheet target) {
        injectDirectDebitProcessBottomSheet(target);
    }
    default void inject(SO1PopupDialogFragment target) {
        injectSO1PopupDialogFragment(target);
    }
    default void inject(FavouriteServicesBottomSheetFragment target) {
        injectFavouriteServicesBottomSheetFragment(target);
    }
    default void inject(ManageFavouriteServiceAdapter target) {
        injectManageFavouriteServiceAdapter(target);
    }
    default void inject(QuickLinkBottomSheetFragment target) {
        injectQuickLinkBottomSheetFragment(target);
    }
    default void inject(PayNowBottomSheetFragment target) {
        injectPayNowBottomSheetFragment(target);
    }
    /**
     * The fragment overloads start here. If one listed type extends another, Java picks the more
     * specific overload, so a subclass with its own overload never falls back to its parent's
     * method through inject.
     */
    default void inject(HomeFragment target) {
        injectHomeFragment(target);
    }
    default void inject(HomeChildFragment target) {
        injectHomeChildFragment(target);
    }
    default void inject(SettingFragment target) {
        injectSettingFragment(target);
    }
    default void inject(ShopsFragment target) {
        injectShopsFragment(target);
    }
    /**
     * Each bill tab fragment forwards to its own method, so the three tabs never share one.
     */
    default void inject(QuadUnbilledFragment target) {
        injectQuadUnbilledFragment(target);
    }
    default void inject(QuadPastBillFragment target) {
        injectQuadPastBillFragment(target);
    }
    default void inject(QuadCurrentBillFragment target) {
        injectQuadCurrentBillFragment(target);
    }
    default void inject(QuadDomesticPassFragment target) {
        injectQuadDomesticPassFragment(target);
    }
    /**
     * The two location fragments forward separately even though both come from the same map
     * package.
     */
    default void inject(CurrentLocationStatusFragment target) {
        injectCurrentLocationStatusFragment(target);
    }
    default void inject(CurrentLocationCheckerFragment target) {
        injectCurrentLocationCheckerFragment(target);
    }
    /**
     * The last overload follows the same forwarding pattern. A new inject overload added here must
     * name a type that does not create an ambiguous call for existing callers.
     */
    default void inject(BillingInfoFragment target) {
        injectBillingInfoFragment(target);
    }
}
