package app.injection;

import app.digitalid.FieldInjector;
import app.digitalid.QuotaSharingAdapter;
import app.quota.QuotaSharingDetailsFormat;
import app.quota.QuotaSharingDetailsFormatInjector;
import app.ui.ContextInjectable;
import app.ui.ContextInjectableMembersInjector;
import com.selmezo.mymaxis.adapter.TotalDataPoolAdapter;
import com.selmezo.mymaxis.adapter.TotalDataPoolAdapter_MembersInjector;
import com.selmezo.mymaxis.lib.data.manager.BillingDetailDataManager;
import com.selmezo.mymaxis.lib.data.manager.BillingPayNowDataManager;
import com.selmezo.mymaxis.lib.data.manager.DowntimeManager;
import com.selmezo.mymaxis.lib.data.manager.HomeDataManager;
import com.selmezo.mymaxis.lib.data.manager.HomeDataManager_Factory;
import com.selmezo.mymaxis.lib.data.manager.HomeDataManager_MembersInjector;
import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager;
import com.selmezo.mymaxis.lib.data.manager.PDPAManager;
import com.selmezo.mymaxis.lib.data.manager.PurchasePassDataManager;
import com.selmezo.mymaxis.lib.data.manager.RoamingRatesManager;
import com.selmezo.mymaxis.lib.data.manager.SO1Manager;
import com.selmezo.mymaxis.lib.data.manager.SSPManager;
import com.selmezo.mymaxis.lib.data.manager.SSPManager_Factory;
import com.selmezo.mymaxis.lib.data.manager.SSPManager_MembersInjector;
import com.selmezo.mymaxis.lib.data.manager.SettingDataManager;
import com.selmezo.mymaxis.lib.data.manager.SwitchAccountDataManager;
import com.selmezo.mymaxis.lib.injection.component.ApplicationComponent;
import com.selmezo.mymaxis.lib.logic.BaseEngine_MembersInjector;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.logic.CampaignEngine_Factory;
import com.selmezo.mymaxis.lib.logic.MIEngine;
import com.selmezo.mymaxis.lib.logic.MIEngine_Factory;
import com.selmezo.mymaxis.lib.logic.RoamingEngine;
import com.selmezo.mymaxis.lib.logic.RoamingEngine_Factory;
import com.selmezo.mymaxis.lib.logic.ShopFeatureEngine;
import com.selmezo.mymaxis.lib.logic.ShopFeatureEngine_Factory;
import com.selmezo.mymaxis.lib.manager.HomeRevampManager;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.QuotaSharingUtil;
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper;
import com.selmezo.mymaxis.ui.account.AccountInfoDetailActivity;
import com.selmezo.mymaxis.ui.account.AccountInfoDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.account.AccountInfoDetailPresenter;
import com.selmezo.mymaxis.ui.account.AccountInfoDetailPresenter_Factory;
import com.selmezo.mymaxis.ui.account.AccountInfoListActivity;
import com.selmezo.mymaxis.ui.account.AccountInfoListActivity_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.base.BaseActivityV2;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseFragment;
import com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseHotlinkPrepaidPresenter;
import com.selmezo.mymaxis.ui.base.BaseHotlinkPrepaidPresenter_Factory;
import com.selmezo.mymaxis.ui.base.BaseHotlinkPrepaidPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.billing.BillingDetailActivity;
import com.selmezo.mymaxis.ui.billing.BillingDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.billing.QuadBillingDetailActivity;
import com.selmezo.mymaxis.ui.billing.BillingPayNowPresenter;
import com.selmezo.mymaxis.ui.billing.CXMDialogFragment;
import com.selmezo.mymaxis.ui.billing.CXMDialogFragment_MembersInjector;
import com.selmezo.mymaxis.ui.billing.MaxisPayWebviewActivity;
import com.selmezo.mymaxis.ui.billing.QuadBillingDetailPresenter;
import com.selmezo.mymaxis.ui.billing.QuadCurrentBillFragment;
import com.selmezo.mymaxis.ui.billing.QuadCurrentBillFragment_MembersInjector;
import com.selmezo.mymaxis.ui.billing.QuadPassBillPresenter;
import com.selmezo.mymaxis.ui.billing.QuadPastBillFragment;
import com.selmezo.mymaxis.ui.billing.QuadPastBillFragment_MembersInjector;
import com.selmezo.mymaxis.ui.billing.QuadUnbilledFragment;
import com.selmezo.mymaxis.ui.billing.QuadUnbilledFragment_MembersInjector;
import com.selmezo.mymaxis.ui.billing.billinginfo.BillingInfoFragment;
import com.selmezo.mymaxis.ui.billing.billinginfo.BillingInfoFragment_MembersInjector;
import com.selmezo.mymaxis.ui.billing.billinginfo.BillingInfoPresenter;
import com.selmezo.mymaxis.ui.billing.revamp.PayNowBottomSheetFragment;
import com.selmezo.mymaxis.ui.billing.revamp.PayNowBottomSheetFragment_MembersInjector;
import com.selmezo.mymaxis.ui.billing.revamp.directdebit.DirectDebitProcessBottomSheet;
import com.selmezo.mymaxis.ui.catalog.domestic.ProductCatalogActivity;
import com.selmezo.mymaxis.ui.catalog.domestic.ProductCatalogActivity_MembersInjector;
import com.selmezo.mymaxis.ui.catalog.domestic.ProductCatalogPresenter;
import com.selmezo.mymaxis.ui.catalog.domestic.ProductDetailActivity;
import com.selmezo.mymaxis.ui.catalog.domestic.ProductDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.common.countryList.CountriesActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivity;
import com.selmezo.mymaxis.ui.container.ContainerActivityPresenter;
import com.selmezo.mymaxis.ui.container.ContainerActivityPresenter_Factory;
import com.selmezo.mymaxis.ui.container.ContainerActivityPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.container.ContainerActivity_MembersInjector;
import com.selmezo.mymaxis.ui.deals.DealsPresenter;
import com.selmezo.mymaxis.ui.deals.DealsPresenter_Factory;
import com.selmezo.mymaxis.ui.device.DevicesActivity;
import com.selmezo.mymaxis.ui.device.DevicesActivity_MembersInjector;
import com.selmezo.mymaxis.ui.device.DevicesPresenter;
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity;
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity_MembersInjector;
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenPresenter;
import com.selmezo.mymaxis.ui.digitalid.OLOUserActivity;
import com.selmezo.mymaxis.ui.digitalid.OLOUserActivity_MembersInjector;
import com.selmezo.mymaxis.ui.digitalid.WebLoginActivity;
import com.selmezo.mymaxis.ui.digitalid.WebLoginActivity_MembersInjector;
import com.selmezo.mymaxis.ui.forceupdate.ForceNOptionalUpdateActivity;
import com.selmezo.mymaxis.ui.forceupdate.ForceNOptionalUpdateActivity_MembersInjector;
import com.selmezo.mymaxis.ui.home.HomeChildFragment;
import com.selmezo.mymaxis.ui.home.HomeChildFragment_MembersInjector;
import com.selmezo.mymaxis.ui.home.HomeFragment;
import com.selmezo.mymaxis.ui.home.HomeFragment_MembersInjector;
import com.selmezo.mymaxis.ui.home.HomePresenter;
import com.selmezo.mymaxis.ui.home.HomeSO1AndWhatsHotFragment;
import com.selmezo.mymaxis.ui.home.SSPActivity;
import com.selmezo.mymaxis.ui.home.SSPActivity_MembersInjector;
import com.selmezo.mymaxis.ui.home.SSPPresenter;
import com.selmezo.mymaxis.ui.home.ServiceCardAdapter;
import com.selmezo.mymaxis.ui.home.ServiceCardAdapter_MembersInjector;
import com.selmezo.mymaxis.ui.home.manageservices.ManageServicesActivity;
import com.selmezo.mymaxis.ui.home.manageservices.ManageServicesActivity_MembersInjector;
import com.selmezo.mymaxis.ui.home.manageservices.ManageServicesPresenter;
import com.selmezo.mymaxis.ui.home.manageservices.ManageServicesPresenter_Factory;
import com.selmezo.mymaxis.ui.home.manageservices.ManageServicesPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.home.manageservices.ManagerServiceSubscriptionAdapter;
import com.selmezo.mymaxis.ui.home.manageservices.ManagerServiceSubscriptionAdapter_MembersInjector;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.EditFavouriteServicesPresenter;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.EditFavouriteServicesPresenter_Factory;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.EditFavouriteServicesPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.FavouriteServicesBottomSheetFragment;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.FavouriteServicesBottomSheetFragment_MembersInjector;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.ManageFavouriteServiceAdapter;
import com.selmezo.mymaxis.ui.home.manageservices.editservices.EditServiceAccountAdapter;
import com.selmezo.mymaxis.ui.home.manageservices.editservices.EditServiceAccountAdapter_MembersInjector;
import com.selmezo.mymaxis.ui.home.quicklinks.QuickLinkBottomSheetFragment;
import com.selmezo.mymaxis.ui.home.whatshot.WhatsHotAdapter;
import com.selmezo.mymaxis.ui.home.whatshot.WhatsHotAdapter_MembersInjector;
import com.selmezo.mymaxis.ui.inbox.InboxActivity;
import com.selmezo.mymaxis.ui.inbox.InboxActivity_MembersInjector;
import com.selmezo.mymaxis.ui.inbox.InboxPresenter;
import com.selmezo.mymaxis.ui.inbox.InboxPresenter_Factory;
import com.selmezo.mymaxis.ui.inbox.InboxPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.inbox.OfferDetailActivity;
import com.selmezo.mymaxis.ui.inbox.OfferDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.inbox.OfferDetailPresenter;
import com.selmezo.mymaxis.ui.inbox.OfferDetailPresenter_Factory;
import com.selmezo.mymaxis.ui.inbox.OfferDetailPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.incompatibleos.IncompatibleOSActivity;
import com.selmezo.mymaxis.ui.incompatibleos.IncompatibleOSActivity_MembersInjector;
import com.selmezo.mymaxis.ui.incompatibleos.IncompatibleOSPresenter;
import com.selmezo.mymaxis.ui.jumpstart.MainLineSelectActivity;
import com.selmezo.mymaxis.ui.jumpstart.MainLineSelectActivity_MembersInjector;
import com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter;
import com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_Factory;
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity;
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity_MembersInjector;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity_MembersInjector;
import com.selmezo.mymaxis.ui.landingpage.LandingPresenter;
import com.selmezo.mymaxis.ui.managedatapool.ManageDataPoolActivity;
import com.selmezo.mymaxis.ui.managedatapool.ManageDataPoolPresenter;
import com.selmezo.mymaxis.ui.managedatapool.ManageShareQuotaActivity;
import com.selmezo.mymaxis.ui.managedatapool.ManageShareQuotaActivity_MembersInjector;
import com.selmezo.mymaxis.ui.managedatapool.ManageShareQuotaPresenter;
import com.selmezo.mymaxis.ui.managedatapool.SetQuotaShareLimitDialogFragment;
import com.selmezo.mymaxis.ui.notifications.NotificationDetailsActivity;
import com.selmezo.mymaxis.ui.notifications.NotificationsActivity;
import com.selmezo.mymaxis.ui.notifications.NotificationsActivity_MembersInjector;
import com.selmezo.mymaxis.ui.notifications.NotificationsEditBottomSheetFragment;
import com.selmezo.mymaxis.ui.notifications.NotificationsEditBottomSheetFragment_MembersInjector;
import com.selmezo.mymaxis.ui.notifications.NotificationsPresenter;
import com.selmezo.mymaxis.ui.pdf.PDFRenderActivity;
import com.selmezo.mymaxis.ui.pdf.PDFRenderActivity_MembersInjector;
import com.selmezo.mymaxis.ui.pdf.PDFRenderPresenter;
import com.selmezo.mymaxis.ui.pdpa.PDPAActivity;
import com.selmezo.mymaxis.ui.pdpa.PDPAActivity_MembersInjector;
import com.selmezo.mymaxis.ui.pdpa.PDPAPresenter;
import com.selmezo.mymaxis.ui.purchasedatapasses.PurchaseDataPassPresenter;
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadDomesticPassFragment;
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadDomesticPassFragment_MembersInjector;
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadPurchaseDomesticPassActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadPurchaseDomesticPassActivity_MembersInjector;
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter;
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter_Factory;
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.purchasedatapasses.maxispay.MiPassMaxisPayWebViewActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.prepaid.PrepaidMiPassActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.prepaid.PrepaidMiPassActivity_MembersInjector;
import com.selmezo.mymaxis.ui.purchasedatapasses.prepaid.PrepaidMiPassesActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.prepaid.PrepaidMiPassesActivity_MembersInjector;
import com.selmezo.mymaxis.ui.purchasedatapasses.purchasedetail.QuadPurchaseDomesticPassDetailActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.purchasedetail.QuadPurchaseDomesticPassDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingDetailActivity;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingPresenter;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingPresenter_Factory;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingsActivity;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingsActivity_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.country.RoamingSpecificCountryActivity;
import com.selmezo.mymaxis.ui.roaming.country.RoamingSpecificCountryPresenter;
import com.selmezo.mymaxis.ui.roaming.country.tabs.RoamingDataFragment;
import com.selmezo.mymaxis.ui.roaming.country.tabs.RoamingDataFragment_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.country.tabs.RoamingRatesFragment;
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListActivity;
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListActivity_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListPresenter;
import com.selmezo.mymaxis.ui.roaming.passdetail.RoamingPassDetailActivity;
import com.selmezo.mymaxis.ui.roaming.passdetail.RoamingPassDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.passdetail.RoamingPassDetailPresenter;
import com.selmezo.mymaxis.ui.roaming.passdetail.RoamingPassDetailPresenter_Factory;
import com.selmezo.mymaxis.ui.roaming.passdetail.RoamingPassDetailPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingDataFragment;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingDataFragment_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingDataPresenter;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingPassDetailActivity;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingPassDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingSpecificCountryActivity;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingSpecificCountryActivity_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingSpecificCountryPresenter;
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationActivity;
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationPresenter;
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationPresenter_Factory;
import com.selmezo.mymaxis.ui.scheduledowntime.ScheduleDowntimeActivity;
import com.selmezo.mymaxis.ui.scheduledowntime.ScheduleDowntimeActivity_MembersInjector;
import com.selmezo.mymaxis.ui.scheduledowntime.ScheduleDowntimePresenter;
import com.selmezo.mymaxis.ui.serviceaccountdetails.ShareNumberDetailWebView;
import com.selmezo.mymaxis.ui.serviceaccountdetails.SubscriptionAccountDetailsActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.SubscriptionAccountDetailsActivity_MembersInjector;
import com.selmezo.mymaxis.ui.serviceaccountdetails.SubscriptionAccountDetailsPresenter;
import com.selmezo.mymaxis.ui.serviceaccountdetails.SubscriptionAccountDetailsPresenter_Factory;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidServiceDetailActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidServiceDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidTopUpBottomSheetFragment;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidTopUpBottomSheetFragment_MembersInjector;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidTopUpPresenter;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidTopUpPresenter_Factory;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidTopUpPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.setting.CallUsActivity;
import com.selmezo.mymaxis.ui.setting.MeSettingActivity;
import com.selmezo.mymaxis.ui.setting.MeSettingActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.OrderListWebActivity;
import com.selmezo.mymaxis.ui.setting.OrderListWebActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.OrderListWebPresenter;
import com.selmezo.mymaxis.ui.setting.PrivacyPolicyActivity;
import com.selmezo.mymaxis.ui.setting.PrivacyPolicyActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.PrivacyPolicyPresenter;
import com.selmezo.mymaxis.ui.setting.SettingFragment;
import com.selmezo.mymaxis.ui.setting.SettingFragment_MembersInjector;
import com.selmezo.mymaxis.ui.setting.SettingPresenter;
import com.selmezo.mymaxis.ui.setting.SupportFaqActivity;
import com.selmezo.mymaxis.ui.setting.TermAndConditionActivity;
import com.selmezo.mymaxis.ui.setting.TermAndConditionActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.TermAndConditionPresenter;
import com.selmezo.mymaxis.ui.setting.esim.ESimDeviceCompatibilityActivity;
import com.selmezo.mymaxis.ui.setting.language.LanguageActivity;
import com.selmezo.mymaxis.ui.setting.managepayment.ManagePaymentPresenter;
import com.selmezo.mymaxis.ui.setting.managepayment.ManagePaymentWebView;
import com.selmezo.mymaxis.ui.setting.networkoutage.CompleteActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.CompleteActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.NetworkOutageCheckerActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesPresenter;
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesWebActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesWebActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.CurrentLocationCheckerFragment;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.CurrentLocationStatusFragment;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.CurrentLocationStatusFragment_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.FavouriteLocationsActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.FavouriteLocationsActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NetworkCheckerMapActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NetworkCheckerMapActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NetworkCheckerPresenter;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NewEditFavouriteLocationActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NewEditFavouriteLocationActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.SelectFavouriteLocationMapActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.SelectFavouriteLocationMapActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.SelectFavouriteLocationSearchActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.SelectFavouriteLocationSearchActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.reportissue.ReportIssueActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.reportissue.ReportIssueActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.reportissue.ReportIssuePresenter;
import com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot.BaseTroubleshootActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot.BaseTroubleshootActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot.BaseTroubleshootPresenter;
import com.selmezo.mymaxis.ui.shop.ShopCategoryActivity;
import com.selmezo.mymaxis.ui.shop.ShopCategoryActivity_MembersInjector;
import com.selmezo.mymaxis.ui.shop.ShopsFragment;
import com.selmezo.mymaxis.ui.shop.ShopsFragment_MembersInjector;
import com.selmezo.mymaxis.ui.shop.ShopsPresenter;
import com.selmezo.mymaxis.ui.shop.ShopsWebViewActivity;
import com.selmezo.mymaxis.ui.shop.ShopsWebViewActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.SO1ContactDetailsActivity;
import com.selmezo.mymaxis.ui.so1.SO1ContactDetailsActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.SO1ContactDetailsQuadActivity;
import com.selmezo.mymaxis.ui.so1.SO1EditDeliveryAddressActivity;
import com.selmezo.mymaxis.ui.so1.SO1FaqActivity;
import com.selmezo.mymaxis.ui.so1.SO1FiberCalendarActivity;
import com.selmezo.mymaxis.ui.so1.SO1FiberCoverageSearchActivity;
import com.selmezo.mymaxis.ui.so1.SO1FiberCoverageSearchActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.SO1FiberCoverageSearchPresenter;
import com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusPresenter;
import com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusQuadActivity;
import com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusQuadActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.SO1TermsAndConditionsActivity;
import com.selmezo.mymaxis.ui.so1.carousel.SO1CarouselItemFragment;
import com.selmezo.mymaxis.ui.so1.carousel.SO1CarouselItemFragment_MembersInjector;
import com.selmezo.mymaxis.ui.so1.carousel.SO1PopupDialogFragment;
import com.selmezo.mymaxis.ui.so1.carousel.SO1PopupDialogFragment_MembersInjector;
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoActivity;
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoPresenter;
import com.selmezo.mymaxis.ui.so1.deviceprotection.SO1DeviceProtectionActivity;
import com.selmezo.mymaxis.ui.so1.fiber.SO1FiberOfferInfoActivity;
import com.selmezo.mymaxis.ui.so1.fiber.SO1FiberOfferInfoActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.fwbb.SO1FWBBRouterActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1LineAcceptanceActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1LineAcceptanceActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.line.SO1LineAcceptancePresenter;
import com.selmezo.mymaxis.ui.so1.line.SO1LineInfoActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1LineInfoActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.line.SO1ShareLineActivity;
import com.selmezo.mymaxis.ui.so1.offeracceptance.SO1OfferAcceptancePresenter;
import com.selmezo.mymaxis.ui.so1.offeracceptance.SO1OfferAcceptanceQuadActivity;
import com.selmezo.mymaxis.ui.so1.offeracceptance.SO1OfferAcceptanceQuadActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.safedevice.SafeDeviceDiagnosticWebViewActivity;
import com.selmezo.mymaxis.ui.so1.shareline.SO1AddShareLineQuadActivity;
import com.selmezo.mymaxis.ui.supportstorelocator.SupportStoreLocatorActivity;
import com.selmezo.mymaxis.ui.switchaccount.SwitchLineBottomSheetFragment;
import com.selmezo.mymaxis.ui.switchaccount.SwitchLineBottomSheetFragment_MembersInjector;
import com.selmezo.mymaxis.ui.switchaccount.SwitchServiceSubscriptionAdapter;
import com.selmezo.mymaxis.ui.switchaccount.SwitchServiceSubscriptionAdapter_MembersInjector;
import com.selmezo.mymaxis.ui.switchapp.SwitchAppActivity;
import com.selmezo.mymaxis.ui.switchapp.SwitchAppActivity_MembersInjector;
import com.selmezo.mymaxis.ui.switchapp.SwitchAppPresenter;
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity;
import com.selmezo.mymaxis.ui.thankyou.ThankYouActivity_MembersInjector;
import com.selmezo.mymaxis.ui.thankyou.ThankYouPresenter;
import com.selmezo.mymaxis.ui.totaldatapool.TotalDataPoolActivity;
import com.selmezo.mymaxis.ui.totaldatapool.TotalDataPoolActivity_MembersInjector;
import com.selmezo.mymaxis.ui.totaldatapool.TotalDataPoolPresenter;
import com.selmezo.mymaxis.ui.unscheduledowntime.UnscheduleDowntimeActivity;
import com.selmezo.mymaxis.ui.unscheduledowntime.UnscheduleDowntimeActivity_MembersInjector;
import com.selmezo.mymaxis.ui.unscheduledowntime.UnscheduleDowntimePresenter;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity_MembersInjector;
import dagger.internal.Preconditions;
import app.analytics.AnalyticsTracker;
import modules.ActivityModule;
import modules.ActivityModuleProviders;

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
            this.applicationModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same rule as the module setter: the stored value is whatever checkNotNull returns for
         * the given component.
         */
        public Builder setApplicationComponent(ApplicationComponent component) {
            this.applicationComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Each requirement is checked before anything is constructed, so a missing module or
         * component stops the build before any ComponentImpl exists. The module is checked first,
         * so it is the one reported when both are missing.
         */
        public ActivityInjector build() {
            Preconditions.checkBuilderRequirement(this.applicationModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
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
            QuotaSharingDetailsFormatInjector.injectFormatUtil(quotaSharingDetailsFormat, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            QuotaSharingDetailsFormatInjector.injectByteTextUtil(quotaSharingDetailsFormat, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCustomByteTextUtility()));
            return quotaSharingDetailsFormat;
        }

        /**
         * The campaign engine comes from this component's own helper and is passed as is. The
         * downtime engine comes from the application component and is checked first.
         */
        private HomeDataManager injectHomeDataManager(HomeDataManager homeDataManager1) {
            HomeDataManager_MembersInjector.injectMCampaignEngine(homeDataManager1, this.campaignEngine());
            HomeDataManager_MembersInjector.injectMDowntimeEngine(homeDataManager1, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideDowntimeEngine()));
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
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(thankYouActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(thankYouActivity, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(thankYouActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(thankYouActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(thankYouActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(thankYouActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(thankYouActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(thankYouActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideAccountSyncManager()));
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
            InboxPresenter_MembersInjector.injectSharedPreferencesHelper(inboxPresenter1, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            InboxPresenter_MembersInjector.injectMFormatUtil(inboxPresenter1, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            return inboxPresenter1;
        }

        /**
         * This is the BaseActivity field set, thirteen fields in a fixed order.
         * TotalDataPoolActivity and TermAndConditionActivity repeat it exactly. Keep all three in
         * step when BaseActivity gains or loses an injected field.
         */
        private InboxActivity injectInboxActivity2(InboxActivity inboxActivity) {
            BaseActivity_MembersInjector.injectMValidateUtil(inboxActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(inboxActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(inboxActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(inboxActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            // The quota-sharing util and the setting data manager come from this component's
            // helpers, not from the application component. They are passed without
            // checkNotNullFromComponent.
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(inboxActivity, this.quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(inboxActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(inboxActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(inboxActivity, this.sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(inboxActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(inboxActivity, this.createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(inboxActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(inboxActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideNotificationEngine()));
            // The analytics field here is filled from passRepository(), the same helper every base
            // activity and base fragment in this component uses for that field.
            BaseActivity_MembersInjector.injectFirebaseAnalytics(inboxActivity, this.passRepository());
            // The presenter is injected only after every base field is set.
            InboxActivity_MembersInjector.injectMPresenter(inboxActivity, this.inboxPresenter());
            // InboxActivity holds its own preferences field as well as the base-class one. Each is
            // filled by a separate sharedPreferencesHelper() call on the application component.
            InboxActivity_MembersInjector.injectPreferencesHelper(inboxActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            return inboxActivity;
        }

        private TotalDataPoolActivity injectTotalDataPoolActivity2(TotalDataPoolActivity totalDataPoolActivity) {
            BaseActivity_MembersInjector.injectMValidateUtil(totalDataPoolActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(totalDataPoolActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(totalDataPoolActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(totalDataPoolActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(totalDataPoolActivity, this.quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(totalDataPoolActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(totalDataPoolActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(totalDataPoolActivity, this.sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(totalDataPoolActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(totalDataPoolActivity, this.createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(totalDataPoolActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(totalDataPoolActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideNotificationEngine()));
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
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(reportIssueActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(reportIssueActivity, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(reportIssueActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(reportIssueActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(reportIssueActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(reportIssueActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(reportIssueActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(reportIssueActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideAccountSyncManager()));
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
            RoamingBookingPresenter_MembersInjector.injectAccountSyncManager(roamingBookingPresenter, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideAccountSyncManager()));
            RoamingBookingPresenter_MembersInjector.injectHomeRevampManager(roamingBookingPresenter, this.homeRevampManager());
            RoamingBookingPresenter_MembersInjector.injectSharedPreferencesHelper(roamingBookingPresenter, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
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
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(homeFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(homeFragment, this.createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(homeFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(homeFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(homeFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(homeFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(homeFragment, this.quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(homeFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(homeFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCustomByteTextUtility()));
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(homeFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(homeFragment, this.sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(homeFragment, this.passRepository());
            BaseFragment_MembersInjector.injectMAccountSyncManager(homeFragment, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            // HomeFragment, HomeChildFragment and HomeSO1AndWhatsHotFragment all take their
            // presenter from homePresenter(). Whether they share one instance depends on that
            // helper.
            HomeFragment_MembersInjector.injectPresenter(homeFragment, this.homePresenter());
            return homeFragment;
        }

        private QuadUnbilledFragment injectQuadUnbilledFragment2(QuadUnbilledFragment quadUnbilledFragment) {
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(quadUnbilledFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(quadUnbilledFragment, this.createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(quadUnbilledFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(quadUnbilledFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(quadUnbilledFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(quadUnbilledFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(quadUnbilledFragment, this.quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(quadUnbilledFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(quadUnbilledFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCustomByteTextUtility()));
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(quadUnbilledFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(quadUnbilledFragment, this.sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(quadUnbilledFragment, this.passRepository());
            BaseFragment_MembersInjector.injectMAccountSyncManager(quadUnbilledFragment, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            // The unbilled fragment is the only fragment here whose presenter comes from
            // quadBillingDetailPresenter().
            QuadUnbilledFragment_MembersInjector.injectPresenter(quadUnbilledFragment, this.quadBillingDetailPresenter());
            return quadUnbilledFragment;
        }

        private HomeChildFragment injectHomeChildFragment2(HomeChildFragment homeChildFragment) {
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(homeChildFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(homeChildFragment, this.createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(homeChildFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(homeChildFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(homeChildFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(homeChildFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(homeChildFragment, this.quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(homeChildFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(homeChildFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCustomByteTextUtility()));
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(homeChildFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(homeChildFragment, this.sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(homeChildFragment, this.passRepository());
            BaseFragment_MembersInjector.injectMAccountSyncManager(homeChildFragment, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            HomeChildFragment_MembersInjector.injectPresenter(homeChildFragment, this.homePresenter());
            return homeChildFragment;
        }

        private HomeSO1AndWhatsHotFragment injectHomeSO1AndWhatsHotFragment2(HomeSO1AndWhatsHotFragment homeSO1AndWhatsHotFragment) {
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(homeSO1AndWhatsHotFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(homeSO1AndWhatsHotFragment, this.createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(homeSO1AndWhatsHotFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(homeSO1AndWhatsHotFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(homeSO1AndWhatsHotFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(homeSO1AndWhatsHotFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(homeSO1AndWhatsHotFragment, this.quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(homeSO1AndWhatsHotFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(homeSO1AndWhatsHotFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCustomByteTextUtility()));
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(homeSO1AndWhatsHotFragment, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(homeSO1AndWhatsHotFragment, this.sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(homeSO1AndWhatsHotFragment, this.passRepository());
            BaseFragment_MembersInjector.injectMAccountSyncManager(homeSO1AndWhatsHotFragment, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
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
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(roamingBookingDetailActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(roamingBookingDetailActivity, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(roamingBookingDetailActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(roamingBookingDetailActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(roamingBookingDetailActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(roamingBookingDetailActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(roamingBookingDetailActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(roamingBookingDetailActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(roamingBookingDetailActivity, this.dateUtil());
            RoamingBookingDetailActivity_MembersInjector.injectPresenter(roamingBookingDetailActivity, this.purchaseDataPassDialogPresenter());
            return roamingBookingDetailActivity;
        }

        /**
         * The adapter has a single injected field, the preferences helper, so none of the
         * base-class sets apply to it.
         */
        private SwitchServiceSubscriptionAdapter injectSwitchServiceSubscriptionAdapter2(SwitchServiceSubscriptionAdapter switchServiceSubscriptionAdapter) {
            SwitchServiceSubscriptionAdapter_MembersInjector.injectSharedPreferencesHelper(switchServiceSubscriptionAdapter, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            return switchServiceSubscriptionAdapter;
        }

        /**
         * Uses the BaseActivity field set in the same order as InboxActivity and
         * TotalDataPoolActivity, with the terms-and-conditions presenter injected last.
         */
        private TermAndConditionActivity injectTermAndConditionActivity2(TermAndConditionActivity termAndConditionActivity) {
            BaseActivity_MembersInjector.injectMValidateUtil(termAndConditionActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(termAndConditionActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(termAndConditionActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(termAndConditionActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(termAndConditionActivity, this.quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(termAndConditionActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(termAndConditionActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(termAndConditionActivity, this.sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(termAndConditionActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(termAndConditionActivity, this.createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(termAndConditionActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(termAndConditionActivity, Preconditions.checkNotNullFromComponent(this.applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(termAndConditionActivity, this.passRepository());
            TermAndConditionActivity_MembersInjector.injectTermAndConditionPresenter(termAndConditionActivity, this.termAndConditionPresenter());
            return termAndConditionActivity;
        }

        /**
         * Fills BaseActivity fields, then the downtime presenter, and returns the same instance it
         * was given.
         */
        private UnscheduleDowntimeActivity injectUnscheduleDowntimeActivity2(UnscheduleDowntimeActivity instance) {
            // These thirteen BaseActivity setters appear in the same order in
            // injectIncompatibleOSActivity2. A field added to BaseActivity needs a line in both
            // methods, or this component leaves it unset in the class that lacks it.
            BaseActivity_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNull( applicationComponent.provideNetworkUtil()));
            // quotaSharingUtil(), sessionStore(), createSettingDataManager() and passRepository()
            // are local methods. Their values do not pass through ProviderUtil.checkNotNull here.
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNull( applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance, Preconditions.checkNotNull( applicationComponent.provideNotificationEngine()));
            // The firebase analytics field takes whatever passRepository() returns, and the Google
            // Analytics field above takes sessionStore(). These local methods, not
            // applicationComponent, decide what the base class sees.
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            UnscheduleDowntimeActivity_MembersInjector.injectMUnscheduleDowntimePresenter(instance, unscheduleDowntimePresenter());
            return instance;
        }

        private RoamingEngine injectRoamingEngine(RoamingEngine instance) {
            // Same ten BaseEngine setters as injectMIEngine. A new BaseEngine field needs a line
            // in both.
            BaseEngine_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNull( applicationComponent.provideValidateUtil()));
            // dateUtil() is a local method. Engines and BaseActivityV2 classes receive it, but the
            // BaseActivity block has no date util setter.
            BaseEngine_MembersInjector.injectMDateUtil(instance, dateUtil());
            BaseEngine_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseEngine_MembersInjector.injectMFileUtil(instance, Preconditions.checkNotNull( applicationComponent.provideFileUtil()));
            BaseEngine_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseEngine_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, Preconditions.checkNotNull( applicationComponent.provideArtemisRevampApi()));
            BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, Preconditions.checkNotNull( applicationComponent.provideRestSignatureUtil()));
            BaseEngine_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseEngine_MembersInjector.injectMSharedPreferenceUtil(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        /**
         * Fills the BaseActivityV2 fields, then this activity's preferences helper and presenter,
         * and returns the same instance.
         */
        private MainLineSelectActivity injectMainLineSelectActivity2(MainLineSelectActivity instance) {
            // These nine BaseActivityV2 setters are repeated in every V2 activity method below. A
            // new BaseActivityV2 field must be added to each of them.
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            // MainLineSelectActivity has its own preferences field on top of the base one. Both
            // are filled from separate sharedPreferencesHelper() calls, and both lines must stay.
            MainLineSelectActivity_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            MainLineSelectActivity_MembersInjector.injectPresenter(instance, mainLineSelectPresenter());
            return instance;
        }

        /**
         * The presenter itself is filled here, not the activity that holds it. Two of its four
         * fields come from the local homeRevampManager() and purchasePassDataManager(), the other
         * two from applicationComponent.
         */
        private RoamingPassDetailPresenter injectRoamingPassDetailPresenter(RoamingPassDetailPresenter instance) {
            RoamingPassDetailPresenter_MembersInjector.injectHomeRevampManager(instance, homeRevampManager());
            RoamingPassDetailPresenter_MembersInjector.injectAccountEngineRevamp(instance, Preconditions.checkNotNull( applicationComponent.provideAccountEngineRevamp()));
            RoamingPassDetailPresenter_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull( applicationComponent.provideAccountSyncManager()));
            RoamingPassDetailPresenter_MembersInjector.injectPurchasePassManager(instance, purchasePassDataManager());
            return instance;
        }

        private MIEngine injectMIEngine(MIEngine instance) {
            // Mirrors injectRoamingEngine line for line.
            BaseEngine_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseEngine_MembersInjector.injectMDateUtil(instance, dateUtil());
            BaseEngine_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseEngine_MembersInjector.injectMFileUtil(instance, Preconditions.checkNotNull( applicationComponent.provideFileUtil()));
            BaseEngine_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseEngine_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, Preconditions.checkNotNull( applicationComponent.provideArtemisRevampApi()));
            BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, Preconditions.checkNotNull( applicationComponent.provideRestSignatureUtil()));
            BaseEngine_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseEngine_MembersInjector.injectMSharedPreferenceUtil(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        /**
         * Fills the BaseActivityV2 fields, then the country list presenter, and returns the same
         * instance.
         */
        private RoamingCountryListActivity injectRoamingCountryListActivity2(RoamingCountryListActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            RoamingCountryListActivity_MembersInjector.injectPresenter(instance, roamingCountryListPresenter());
            return instance;
        }

        private LandingPageActivity injectLandingPageActivity2(LandingPageActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            LandingPageActivity_MembersInjector.injectPresenter(instance, landingPresenter());
            // A second shared preferences field is filled here after the base one, from a separate
            // provider call. Both lines are needed, since each targets a different field.
            LandingPageActivity_MembersInjector.injectSharedPreferenceHelper(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        private WebLoginActivity injectWebLoginActivity2(WebLoginActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            // WebLoginActivity keeps its own preferences helper and account sync manager alongside
            // the base ones. Each of the four fields gets its own provider call.
            WebLoginActivity_MembersInjector.injectMSharedPreferencesHelper(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            WebLoginActivity_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull( applicationComponent.provideAccountSyncManager()));
            return instance;
        }

        /**
         * Fills the BaseActivityV2 fields, then the pass detail presenter from
         * roamingPassDetailPresenter(), and returns the same instance.
         */
        private RoamingPassDetailActivity injectRoamingPassDetailActivity2(RoamingPassDetailActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            RoamingPassDetailActivity_MembersInjector.injectPresenter(instance, roamingPassDetailPresenter());
            return instance;
        }

        /**
         * LanguageActivity receives only the BaseActivityV2 block. No class-specific injector is
         * called, so it gets no presenter from this component.
         */
        private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            return instance;
        }

        /**
         * The adapter has no base-class setters, only these two fields, both taken from
         * applicationComponent.
         */
        private TotalDataPoolAdapter injectTotalDataPoolAdapter2(TotalDataPoolAdapter instance) {
            TotalDataPoolAdapter_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull( applicationComponent.provideFormatUtil()));
            TotalDataPoolAdapter_MembersInjector.injectCustomByteTextUtility(instance, Preconditions.checkNotNull( applicationComponent.provideCustomByteTextUtility()));
            return instance;
        }

        /**
         * Fills the BaseActivityV2 fields, then this activity's preferences helper and booking
         * presenter, and returns the same instance.
         */
        private RoamingBookingsActivity injectRoamingBookingsActivity2(RoamingBookingsActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            // As with the landing page, this subclass preferences field is distinct from the base
            // field set above and needs its own line.
            RoamingBookingsActivity_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            RoamingBookingsActivity_MembersInjector.injectPresenter(instance, roamingBookingPresenter());
            return instance;
        }

        /**
         * The adapter's firebase analytics field is filled from passRepository(), as in the
         * activity base classes.
         */
        private WhatsHotAdapter injectWhatsHotAdapter2(WhatsHotAdapter instance) {
            WhatsHotAdapter_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            WhatsHotAdapter_MembersInjector.injectMSharedPreferenceUtil(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        /**
         * Fills BaseActivity fields, then the incompatible OS presenter, and returns the same
         * instance.
         */
        private IncompatibleOSActivity injectIncompatibleOSActivity2(IncompatibleOSActivity instance) {
            // Same BaseActivity block as in injectUnscheduleDowntimeActivity2. Keep the two in
            // step.
            BaseActivity_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNull( applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance, Preconditions.checkNotNull( applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            IncompatibleOSActivity_MembersInjector.injectIncompatibleOSPresenter(instance, incompatibleOSPresenter());
            return instance;
        }

        /**
         * The fragment gets the BaseFragment block first, then its own preferences helper,
         * presenter and account sync manager.
         */
        private RoamingDataFragment injectRoamingDataFragment2(RoamingDataFragment instance) {
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNull( applicationComponent.provideCustomByteTextUtility()));
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseFragment_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            // RoamingDataFragment gets a shared preferences helper three times: the base
            // injectSharedPreferencesHelper, the base injectMSharePreferencesHelper and its own
            // injector here. Each comes from a separate
            // applicationComponent.sharedPreferencesHelper() call, so whether the three fields
            // hold one object depends on that provider. Removing any one of these lines leaves
            // that field unset by this component.
            RoamingDataFragment_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            RoamingDataFragment_MembersInjector.injectPresenter(instance, purchaseDataPassDialogPresenter());
            RoamingDataFragment_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull( applicationComponent.provideAccountSyncManager()));
            return instance;
        }

    /**
     * Sets nine presenter fields before returning. Values read from applicationComponent go
     * through ProviderUtil.checkNotNull. Values built in this class, such as
     * createSettingDataManager(), sessionStore() and landingPageDataManager(), are passed without
     * that wrapper.
     */
    private MainLineSelectPresenter injectMainLineSelectPresenter(
        MainLineSelectPresenter aInstance) {
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectDataManager(aInstance, Preconditions.checkNotNull(applicationComponent.provideDataManager()));
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectSettingDataManager(aInstance, createSettingDataManager());
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectCacheUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectPreferencesHelper(aInstance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectGoogleAnalyticsApp(aInstance, sessionStore());
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectMValidateUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectMAccountSyncManager(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectAccountEngineRevamp(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectMLandingPageDataManager(aInstance, landingPageDataManager());
      return aInstance;
    }

    /**
     * The nine BaseActivityV2 members are set first, in the same order used by every
     * BaseActivityV2 screen here, and the screen's presenter is set last. A base field added to
     * BaseActivityV2 is assigned only where a matching call is added to each of these methods.
     */
    private RoamingPurchaseConfirmationActivity injectRoamingPurchaseConfirmationActivity2(
        RoamingPurchaseConfirmationActivity aInstance) {
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(aInstance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDeviceUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectValidateUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectCacheUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectNetworkUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFormatUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectAccountSyncManager(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDateUtil(aInstance, dateUtil());
      // The presenter comes from roamingPurchaseConfirmationPresenter() in this class, not from
      // applicationComponent, so it is not wrapped in ProviderUtil.checkNotNull.
      com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationActivity_MembersInjector.injectPresenter(aInstance, roamingPurchaseConfirmationPresenter());
      return aInstance;
    }

    /**
     * Uses the same nine base calls as the other BaseActivityV2 screens, then the data pool
     * presenter.
     */
    private com.selmezo.mymaxis.ui.managedatapool.ManageDataPoolActivity injectManageDataPoolActivity2(
        com.selmezo.mymaxis.ui.managedatapool.ManageDataPoolActivity aInstance) {
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(aInstance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDeviceUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectValidateUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectCacheUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectNetworkUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFormatUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectAccountSyncManager(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDateUtil(aInstance, dateUtil());
      com.selmezo.mymaxis.ui.managedatapool.ManageDataPoolActivity_MembersInjector.injectPresenter(aInstance, manageDataPoolPresenter());
      return aInstance;
    }

    /**
     * Mixes values built in this class (homeRevampManager(), purchasePassDataManager()) with
     * application-level ones. Only the application-level ones pass through
     * ProviderUtil.checkNotNull.
     */
    private RoamingPurchaseConfirmationPresenter injectRoamingPurchaseConfirmationPresenter(
        RoamingPurchaseConfirmationPresenter aInstance) {
      com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationPresenter_MembersInjector.injectHomeRevampManager(aInstance, homeRevampManager());
      com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationPresenter_MembersInjector.injectAccountEngineRevamp(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
      com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationPresenter_MembersInjector.injectAccountSyncManager(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationPresenter_MembersInjector.injectPurchasePassManager(aInstance, purchasePassDataManager());
      com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationPresenter_MembersInjector.injectSharedPreferencesHelper(aInstance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      return aInstance;
    }

    /**
     * QuotaSharingAdapter is wired through FieldInjector rather than a per-class members injector.
     * The providers used here are the same ones the screens use, and they are read again for each
     * adapter instance injected.
     */
    private QuotaSharingAdapter injectUtilityFields(QuotaSharingAdapter instance) {
      FieldInjector.injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      FieldInjector.injectByteTextUtility(instance, Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      FieldInjector.injectSingleton(instance, sessionStore());
      FieldInjector.injectSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));

      return instance;
    }

    /**
     * Fragment base wiring through BaseFragment_MembersInjector takes twelve calls.
     * SO1CarouselItemFragment uses the same set in the same order, so a field added to
     * BaseFragment needs a call in both methods.
     */
    private RoamingRatesFragment injectRoamingRatesFragment2(RoamingRatesFragment aInstance) {
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectSharedPreferencesHelper(aInstance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMSettingDataManager(aInstance, createSettingDataManager());
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMValidateUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMFormatUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMCacheUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMNetworkUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMQuotaSharingUtil(aInstance, quotaSharingUtil());
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMDeviceUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMCustomByteTextUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      // sharedPreferencesHelper() is fetched a second time for a separate base field. The two
      // fields hold one object only if that provider returns a shared instance.
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMSharePreferencesHelper(aInstance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(aInstance, sessionStore());
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
BaseFragment_MembersInjector.injectMAccountSyncManager(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      return aInstance;
    }

    /**
     * Sets the nine BaseActivityV2 members, then the payment presenter from
     * managePaymentPresenter().
     */
    private ManagePaymentWebView injectManagePaymentWebView2(ManagePaymentWebView aInstance) {
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(aInstance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDeviceUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectValidateUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectCacheUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectNetworkUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFormatUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectAccountSyncManager(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDateUtil(aInstance, dateUtil());
      com.selmezo.mymaxis.ui.setting.managepayment.ManagePaymentWebView_MembersInjector.injectManagePaymentPresenter(aInstance, managePaymentPresenter());
      return aInstance;
    }

    /**
     * Sets the nine BaseActivityV2 members, then the country presenter from
     * roamingSpecificCountryPresenter().
     */
    private RoamingSpecificCountryActivity injectRoamingSpecificCountryActivity2(
        RoamingSpecificCountryActivity aInstance) {
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(aInstance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDeviceUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectValidateUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectCacheUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectNetworkUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFormatUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectAccountSyncManager(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDateUtil(aInstance, dateUtil());
      com.selmezo.mymaxis.ui.roaming.country.RoamingSpecificCountryActivity_MembersInjector.injectPresenter(aInstance, roamingSpecificCountryPresenter());
      return aInstance;
    }

    /**
     * Sets the nine BaseActivityV2 members, then the presenter from manageServicesPresenter().
     */
    private ManageServicesActivity injectManageServicesActivity2(
        ManageServicesActivity aInstance) {
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(aInstance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDeviceUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectValidateUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectCacheUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectNetworkUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFormatUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectAccountSyncManager(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDateUtil(aInstance, dateUtil());
      ManageServicesActivity_MembersInjector.injectPresenter(aInstance, manageServicesPresenter());
      return aInstance;
    }

    /**
     * Only the BaseActivityV2 members are set. This method injects nothing declared by
     * SO1AddShareLineQuadActivity itself.
     */
    private SO1AddShareLineQuadActivity injectSO1AddShareLineQuadActivity2(
        SO1AddShareLineQuadActivity aInstance) {
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(aInstance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDeviceUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectValidateUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectCacheUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectNetworkUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFormatUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectAccountSyncManager(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDateUtil(aInstance, dateUtil());
      return aInstance;
    }

    /**
     * Sets seven fields. The digital ID and token engines come only from applicationComponent and
     * are wrapped in ProviderUtil.checkNotNull. homeRevampManager() and landingPageDataManager()
     * are built in this class.
     */
    private ManageServicesPresenter injectManageServicesPresenter(
        ManageServicesPresenter aInstance) {
      ManageServicesPresenter_MembersInjector.injectAccountSyncManager(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      ManageServicesPresenter_MembersInjector.injectAccountEngineRevamp(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
      ManageServicesPresenter_MembersInjector.injectHomeRevampManager(aInstance, homeRevampManager());
      ManageServicesPresenter_MembersInjector.injectSharedPreferencesHelper(aInstance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      ManageServicesPresenter_MembersInjector.injectLandingPageDataManager(aInstance, landingPageDataManager());
      ManageServicesPresenter_MembersInjector.injectDigitalIDEngine(aInstance, Preconditions.checkNotNull(applicationComponent.provideDigitalIDEngine()));
      ManageServicesPresenter_MembersInjector.injectTokenEngine(aInstance, Preconditions.checkNotNull(applicationComponent.provideTokenEngine()));
      return aInstance;
    }

    /**
     * The twelve base fragment fields are set first, then three fields declared by
     * SO1CarouselItemFragment.
     */
    private SO1CarouselItemFragment injectSO1CarouselItemFragment2(
        SO1CarouselItemFragment aInstance) {
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectSharedPreferencesHelper(aInstance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMSettingDataManager(aInstance, createSettingDataManager());
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMValidateUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMFormatUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMCacheUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMNetworkUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMQuotaSharingUtil(aInstance, quotaSharingUtil());
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMDeviceUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMCustomByteTextUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMSharePreferencesHelper(aInstance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(aInstance, sessionStore());
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
BaseFragment_MembersInjector.injectMAccountSyncManager(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      // These two calls run after the base ones and fill this class's own format-util and
      // analytics fields. These are separate from the base fields set just above, so both levels
      // receive a value.
      SO1CarouselItemFragment_MembersInjector.injectMFormatUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      SO1CarouselItemFragment_MembersInjector.injectMGoogleAnalyticsApp(aInstance, sessionStore());
      // The presenter comes from homePresenter() in this class.
      com.selmezo.mymaxis.ui.so1.carousel.SO1CarouselItemFragment_MembersInjector.injectPresenter(aInstance, homePresenter());
      return aInstance;
    }

    /**
     * Sets the nine BaseActivityV2 members, then two screen fields: the share quota presenter and
     * a second CustomByteTextUtility reference.
     */
    private ManageShareQuotaActivity injectManageShareQuotaActivity2(
        ManageShareQuotaActivity aInstance) {
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(aInstance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDeviceUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectValidateUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectCacheUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectNetworkUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFormatUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectAccountSyncManager(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDateUtil(aInstance, dateUtil());
      ManageShareQuotaActivity_MembersInjector.injectMManageShareQuotaPresenter(aInstance, manageShareQuotaPresenter());
      ManageShareQuotaActivity_MembersInjector.injectMCustomByteTextUtility(aInstance, Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      return aInstance;
    }

    /**
     * Uses BaseActivity_MembersInjector, whose field set differs from BaseActivityV2. It adds
     * quota sharing util, custom byte text util, the analytics app, setting data manager and
     * notification engine, and it sets no date util. Keep that list separate from the V2 one when
     * changing either base class.
     */
    private SO1ContactDetailsActivity injectSO1ContactDetailsActivity2(
        SO1ContactDetailsActivity aInstance) {
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMValidateUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMFormatUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMCacheUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMNetworkUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMQuotaSharingUtil(aInstance, quotaSharingUtil());
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMDeviceUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMCustomByteTextUtil(aInstance, Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(aInstance, sessionStore());
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectSharedPreferencesHelper(aInstance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMSettingDataManager(aInstance, createSettingDataManager());
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMAccountSyncManager(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectNotificationEngine(aInstance, Preconditions.checkNotNull(applicationComponent.provideNotificationEngine()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      // These calls run after the base ones and fill the subclass's own analytics and account sync
      // fields, so each level gets its own value.
      SO1ContactDetailsActivity_MembersInjector.injectMGoogleAnalyticsApp(aInstance, sessionStore());
      SO1ContactDetailsActivity_MembersInjector.injectMAccountSyncManager(aInstance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      return aInstance;
    }

    /**
     * Sets only the shared preferences helper. Any other field the adapter needs is not assigned
     * by this method.
     */
    private ManagerServiceSubscriptionAdapter injectManagerServiceSubscriptionAdapter2(
        ManagerServiceSubscriptionAdapter aInstance) {
      ManagerServiceSubscriptionAdapter_MembersInjector.injectSharedPreferencesHelper(aInstance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      return aInstance;
    }

    @Override
    public void injectSO1ContactDetailsQuadActivity(
        SO1ContactDetailsQuadActivity so1ContactDetailsQuadActivity) {
      injectContactDetailsQuad(so1ContactDetailsQuadActivity);
    }

        @Override
        public void injectMaxisPayWebviewActivity(MaxisPayWebviewActivity target) {
            injectMaxisPayWebview(target);
        }

        @Override
        public void injectSO1DeviceProtectionActivity(SO1DeviceProtectionActivity target) {
            injectDeviceProtection(target);
        }

        @Override
        public void injectMeSettingActivity(MeSettingActivity target) {
            injectMeSetting(target);
        }

    @Override
    public void injectSO1EditDeliveryAddressActivity(
        SO1EditDeliveryAddressActivity so1EditDeliveryAddressActivity) {
      injectEditDeliveryAddress(so1EditDeliveryAddressActivity);
    }

    @Override
    public void injectMiPassMaxisPayWebViewActivity(
        MiPassMaxisPayWebViewActivity miPassMaxisPayWebViewActivity) {
      injectMiPassMaxisPayWebView(miPassMaxisPayWebViewActivity);
    }

        @Override
        public void injectSO1FWBBRouterActivity(SO1FWBBRouterActivity target) {
            injectFwbbRouter(target);
        }

    @Override
    public void injectAccountInfoDetailActivity(
        AccountInfoDetailActivity accountInfoDetailActivity) {
      injectAccountInfoDetail(accountInfoDetailActivity);
    }

        @Override
        public void injectNetworkCheckerMapActivity(NetworkCheckerMapActivity target) {
            injectNetworkCheckerMap(target);
        }

    @Override
    public void injectSO1FaqActivity(SO1FaqActivity so1FaqActivity) {
      injectFaq(so1FaqActivity);
    }

    @Override
    public void injectAccountInfoListActivity(AccountInfoListActivity accountInfoListActivity) {
      injectAccountInfoList(accountInfoListActivity);
    }

    @Override
    public void injectNetworkOutageCheckerActivity(
        NetworkOutageCheckerActivity networkOutageCheckerActivity) {
      injectNetworkOutageChecker(networkOutageCheckerActivity);
    }

        @Override
        public void injectSO1FiberCalendarActivity(SO1FiberCalendarActivity target) {
            injectFiberCalendar(target);
        }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectNewEditFavouriteLocationActivity(
        NewEditFavouriteLocationActivity newEditFavouriteLocationActivity) {
      injectNewEditFavouriteLocation(newEditFavouriteLocationActivity);
    }

    @Override
    public void injectSO1FiberCoverageSearchActivity(
        SO1FiberCoverageSearchActivity so1FiberCoverageSearchActivity) {
      injectCoverageSearchActivity(so1FiberCoverageSearchActivity);
    }

        @Override
        public void injectSO1LineAcceptanceActivity(SO1LineAcceptanceActivity target) {
            injectLineAcceptanceActivity(target);
        }

    @Override
    public void injectSO1FiberOfferStatusQuadActivity(
        SO1FiberOfferStatusQuadActivity so1FiberOfferStatusQuadActivity) {
      injectOfferStatusQuadActivity(so1FiberOfferStatusQuadActivity);
    }

        @Override
        public void injectBaseTroubleshootActivity(BaseTroubleshootActivity target) {
            injectTroubleshootActivity(target);
        }

        @Override
        public void injectBillingDetailActivity(BillingDetailActivity target) {
            injectBillingDetailActivity2(target);
        }

        @Override
        public void injectQuadBillingDetailActivity(QuadBillingDetailActivity target) {
            injectBaseActivity2(target);
            target.quadBillingDetailPresenter = quadBillingDetailPresenter();
        }

        @Override
        public void injectSO1FiberOfferInfoActivity(SO1FiberOfferInfoActivity target) {
            injectOfferInfoActivity(target);
        }

    @Override
    public void injectSO1LineInfoActivity(SO1LineInfoActivity so1LineInfoActivity) {
      injectLineInfoActivity(so1LineInfoActivity);
    }

        @Override
        public void injectNotificationsActivity(NotificationsActivity target) {
            injectNotificationsActivity2(target);
        }

    @Override
    public void injectNotificationsEditBottomSheetFragment(
        NotificationsEditBottomSheetFragment notificationsEditBottomSheetFragment) {
      injectNotificationsEditBottomSheetFragment2(notificationsEditBottomSheetFragment);
    }

    @Override
    public void injectNotificationDetailsActivity(
        NotificationDetailsActivity notificationDetailsActivity) {
      injectNotificationDetailsActivity2(notificationDetailsActivity);
    }

        @Override
        public void injectOLOUserActivity(OLOUserActivity target) {
            injectOLOUserActivity2(target);
        }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

        /**
         * A presenter, not a screen. Only the revamped account engine is set, so other
         * collaborators of this presenter are not filled here.
         */
        private BaseHotlinkPrepaidPresenter injectBaseHotlinkPrepaidPresenter(BaseHotlinkPrepaidPresenter instance) {
            BaseHotlinkPrepaidPresenter_MembersInjector.injectAccountEngineRevamp(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountEngineRevamp()));
            return instance;
        }

        @Override
        public void injectBillingInfoFragment(BillingInfoFragment target) {
            injectBillingInfoFragment2(target);
        }

        /**
         * Activities on BaseActivity get the thirteen base fields first, then their own presenter,
         * account sync manager, validate util and date util. The same instance is returned so a
         * caller can inject and use it in one expression.
         */
        private OfferDetailActivity injectOfferDetail(OfferDetailActivity instance) {
            // Each getter is called again for every field and every injection, so nothing is
            // cached in this class between calls.
            BaseActivity_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance,
                    quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance,
                    sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance,
                    createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                    passRepository());
            // The class-specific calls come after the base calls. Keep this order so any field the
            // subclass writes last is not replaced by a base write.
            OfferDetailActivity_MembersInjector.injectMPresenter(instance,
                    offerDetailPresenter());
            // These fields are also set through the base injector above. Both calls stay because
            // each injector writes its own declared members.
            OfferDetailActivity_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            OfferDetailActivity_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            OfferDetailActivity_MembersInjector.injectMDateUtil(instance,
                    dateUtil());
            return instance;
        }

        /**
         * Activities on BaseActivityV2 get a smaller shared set of nine fields: preferences,
         * firebase analytics, device, validate, cache, network, format, account sync and date
         * util. Only the presenter is specific to this screen.
         */
        private SO1OfferAcceptanceQuadActivity injectSO1OfferAcceptance(SO1OfferAcceptanceQuadActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());

            // Runs after the nine shared fields, so the presenter is set last, as in the other V2
            // screens.
            SO1OfferAcceptanceQuadActivity_MembersInjector.injectPresenter(instance, so1OfferAcceptancePresenter());
            return instance;
        }

        /**
         * This dialog fragment takes only the shared preferences helper. No base injector runs for
         * it.
         */
        private CXMDialogFragment injectCxmDialog(CXMDialogFragment instance) {
            CXMDialogFragment_MembersInjector.injectSharedPreferencesHelper(instance,
                    Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        /**
         * Presenters are filled through their own injector rather than a base class. A presenter
         * built elsewhere has none of these four fields until this runs.
         */
        private OfferDetailPresenter injectOfferDetailPresenter(OfferDetailPresenter instance) {
            OfferDetailPresenter_MembersInjector.injectCampaignEngine(instance, campaignEngine());
            OfferDetailPresenter_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            OfferDetailPresenter_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            OfferDetailPresenter_MembersInjector.injectMSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        /**
         * Same nine shared fields as the other V2 screens, then the offer info presenter.
         */
        private SO1OfferInfoActivity injectSO1OfferInfo(SO1OfferInfoActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());

            SO1OfferInfoActivity_MembersInjector.injectPresenter(instance, so1OfferInfoPresenter());
            return instance;
        }

        /**
         * This screen gets only the nine shared V2 fields. It has no presenter or other members of
         * its own to fill.
         */
        private CallUsActivity injectCallUs(CallUsActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            return instance;
        }

        /**
         * Shared V2 fields first, then the order list presenter.
         */
        private OrderListWebActivity injectOrderListWeb(OrderListWebActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            OrderListWebActivity_MembersInjector.injectPresenter(instance, orderListWebPresenter());
            return instance;
        }

        /**
         * Fragment-level fields only. The shared preferences helper here is written into the field
         * named for a preference util.
         */
        private SO1PopupDialogFragment injectSO1PopupDialog(SO1PopupDialogFragment instance) {
            SO1PopupDialogFragment_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            SO1PopupDialogFragment_MembersInjector.injectMSharedPreferenceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            SO1PopupDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            return instance;
        }

        /**
         * Engines get the ten BaseEngine fields, including the API client and the request
         * signature util that requests from the engine rely on. None of these are specific to the
         * campaign engine.
         */
        private CampaignEngine injectCampaignEngine(CampaignEngine instance) {
            BaseEngine_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseEngine_MembersInjector.injectMDateUtil(instance, dateUtil());
            BaseEngine_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseEngine_MembersInjector.injectMFileUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFileUtil()));
            BaseEngine_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseEngine_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideArtemisRevampApi()));
            BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideRestSignatureUtil()));
            BaseEngine_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseEngine_MembersInjector.injectMSharedPreferenceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        /**
         * Shared V2 fields, then the PDF render presenter.
         */
        private PDFRenderActivity injectPdfRender(PDFRenderActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());

            PDFRenderActivity_MembersInjector.injectPdfRenderPresenter(instance, pdfRenderPresenter());
            return instance;
        }

        /**
         * Like the call-us screen, this one gets only the nine shared V2 fields.
         */
        private SO1ShareLineActivity injectSO1ShareLine(SO1ShareLineActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            return instance;
        }

        /**
         * Shared V2 fields, then the cases presenter. The cases web screen below is filled from
         * the same casesPresenter() call.
         */
        private CasesActivity injectCases(CasesActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            CasesActivity_MembersInjector.injectPresenter(instance, casesPresenter());
            return instance;
        }

        /**
         * Same thirteen BaseActivity fields as the offer detail screen, followed by the PDPA
         * presenter and two fields of its own.
         */
        private PDPAActivity injectPdpa(PDPAActivity instance) {
            BaseActivity_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance,
                    quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance,
                    sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance,
                    createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                    passRepository());

            // Set after the base fields. This keeps the order used by the other screens, where
            // class-specific members come last.
            PDPAActivity_MembersInjector.injectMPdpaPresenter(instance,
                    pdpaPresenter());
            PDPAActivity_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            // The shared preferences helper is also written by the base injector above. This call
            // fills the field declared by the PDPA activity itself.
            PDPAActivity_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        /**
         * Only the thirteen BaseActivity fields are set. This activity has no members of its own
         * that are filled here.
         */
        private SO1TermsAndConditionsActivity injectSO1TermsAndConditions(SO1TermsAndConditionsActivity instance) {
            BaseActivity_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance,
                    quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance,
                    sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance,
                    createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                    passRepository());
            return instance;
        }

        /**
         * Shared V2 fields, then the cases presenter and a network util of its own.
         */
        private CasesWebActivity injectCasesWeb(CasesWebActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());

            CasesWebActivity_MembersInjector.injectPresenter(instance,
                    casesPresenter());
            // The network util was already passed to the V2 base injector. This second call fills
            // the member declared by the web activity.
            CasesWebActivity_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            return instance;
        }

        @Override
        public void injectPayNowBottomSheetFragment(PayNowBottomSheetFragment target) {
            injectPayNowBottomSheet(target);
        }

        /**
         * The nine BaseActivityV2 fields are set first, then SSPActivity's own two. The other V2
         * screens below repeat the same nine calls in the same order. A new base field has to be
         * added to every one of those blocks.
         */
        private SSPActivity injectSSPActivity2(SSPActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
                    Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, this.dateUtil());
            SSPActivity_MembersInjector.injectSspPresenter(instance, this.sspPresenter());
            // validateUtil is written twice, once into the base field and once into SSPActivity's
            // own field. Each call reads applicationComponent separately, so the two fields hold
            // the same object only if provideValidateUtil() returns the same object each time.
            SSPActivity_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            return instance;
        }

        private CompleteActivity injectCompleteActivity2(CompleteActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
                    Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, this.dateUtil());
            // CompleteActivity keeps its own shared-preferences field apart from the
            // BaseActivityV2 one, so the helper is fetched and set twice.
            CompleteActivity_MembersInjector.injectMSharedPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        private PrepaidMiPassActivity injectPrepaidMiPassActivity2(
                PrepaidMiPassActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
                    Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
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
                    Preconditions.checkNotNull(applicationComponent.provideSSPEngine()));
            return instance;
        }

        /**
         * ContainerActivity uses the older BaseActivity set of thirteen fields. Their setter names
         * differ from the V2 set. If a class moves between BaseActivity and BaseActivityV2, its
         * whole base block has to be swapped, not just edited.
         */
        private ContainerActivity injectContainerActivity2(ContainerActivity instance) {
            BaseActivity_MembersInjector.injectMValidateUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            // quotaSharingUtil comes from this component rather than from applicationComponent, so
            // it is not wrapped in checkNotNull.
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, this.quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, this.sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance,
                    this.createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance,
                    Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance,
                    Preconditions.checkNotNull(applicationComponent.provideNotificationEngine()));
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
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
                    Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, this.dateUtil());
            PrepaidMiPassesActivity_MembersInjector.injectPresenter(instance,
                    this.purchaseDataPassPresenter());
            return instance;
        }

        @Override
        public void injectSafeDeviceDiagnosticWebViewActivity(SafeDeviceDiagnosticWebViewActivity target) {
            injectSafeDeviceDiagnosticActivity(target);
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
                    Preconditions.checkNotNull(applicationComponent.provideBillingRevampEngine()));
            return instance;
        }

        /**
         * BaseFragment set of twelve fields, followed by the fragment's own presenter.
         */
        private PrepaidRoamingDataFragment injectPrepaidRoamingDataFragment2(PrepaidRoamingDataFragment instance) {
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(instance,
                    this.createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance,
                    this.quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
            // BaseFragment has two separate shared-preferences fields, set here and two blocks
            // above. Each one gets its own read from applicationComponent.
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance,
                    this.sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseFragment_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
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
                    Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, this.quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, this.sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance,
                    this.createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance,
                    Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance,
                    Preconditions.checkNotNull(applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            ScheduleDowntimeActivity_MembersInjector.injectMSharedPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            // The presenter comes from scheduleDowntimePresenter(), unlike the shared helpers
            // around it, which come from applicationComponent.
            ScheduleDowntimeActivity_MembersInjector.injectMScheduleDowntimePresenter(instance,
                    this.scheduleDowntimePresenter());
            ScheduleDowntimeActivity_MembersInjector.injectFormatUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            return instance;
        }

        /**
         * Only the nine BaseActivityV2 fields are set, since no injector for CountriesActivity's
         * own members is used.
         */
        private CountriesActivity injectCountriesActivity2(CountriesActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
                    Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, this.dateUtil());
            return instance;
        }

        private PrepaidRoamingPassDetailActivity injectPrepaidRoamingPassDetailActivity2(PrepaidRoamingPassDetailActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
                    Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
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
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
                    Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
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
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(instance,
                    this.createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, this.quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, this.sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseFragment_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            return instance;
        }

    /**
     * Fills the BaseActivityV2 members first, then the screen's presenter, and returns the same
     * instance it was given. The members are set only once this returns, so nothing in the
     * activity may read them before the call.
     */
    private PrepaidRoamingSpecificCountryActivity injectPrepaidRoamingSpecificCountryActivity2(
        PrepaidRoamingSpecificCountryActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
      // The FirebaseAnalytics member is filled from passRepository() here and in every other
      // method. Switching the source in one method alone would leave screens and the adapter using
      // different objects for that member.
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // The presenter comes from prepaidRoamingSpecificCountryPresenter(), called once per
      // injection.
      PrepaidRoamingSpecificCountryActivity_MembersInjector.injectPresenter(instance, prepaidRoamingSpecificCountryPresenter());
      return instance;
    }

    /**
     * This web view gets only the BaseActivityV2 members; no presenter or screen-specific member
     * is set.
     */
    private ShareNumberDetailWebView injectShareNumberDetailWebView2(
        ShareNumberDetailWebView instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
    }

    /**
     * Fills the BaseActivityV2 members, then a presenter from networkCheckerPresenter().
     * CurrentLocationStatusFragment takes its presenter from the same method, but each screen
     * makes its own call.
     */
    private SelectFavouriteLocationSearchActivity injectSelectFavouriteLocationSearchActivity2(
        SelectFavouriteLocationSearchActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      SelectFavouriteLocationSearchActivity_MembersInjector.injectPresenter(instance, networkCheckerPresenter());
      return instance;
    }

    /**
     * The adapter has no base-class block. Only these four members are set, so anything else it
     * declares stays unset by this component.
     */
    private ServiceCardAdapter injectServiceCardAdapter2(ServiceCardAdapter instance) {
      ServiceCardAdapter_MembersInjector.injectAccountSyncManager(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
      ServiceCardAdapter_MembersInjector.injectSharedPreferencesHelper(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
      // The GoogleAnalyticsApp member is filled from sessionStore(). The fragments and
      // PrivacyPolicyActivity use the same pairing.
      ServiceCardAdapter_MembersInjector.injectGoogleAnalyticsApp(instance, sessionStore());
      ServiceCardAdapter_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      return instance;
    }

    /**
     * The bottom sheet is not filled through BaseFragment_MembersInjector. It receives only its
     * presenter, the account sync manager, the preferences helper, the network utility and the
     * analytics member.
     */
    private PrepaidTopUpBottomSheetFragment injectPrepaidTopUpBottomSheetFragment2(
        PrepaidTopUpBottomSheetFragment instance) {
      PrepaidTopUpBottomSheetFragment_MembersInjector.injectPresenter(instance, prepaidTopUpPresenter());
      PrepaidTopUpBottomSheetFragment_MembersInjector.injectAccountSyncManager(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
      PrepaidTopUpBottomSheetFragment_MembersInjector.injectSharedPreferencesHelper(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
      PrepaidTopUpBottomSheetFragment_MembersInjector.injectMNetworkUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
      // The analytics member here is named FirebaseAnalyticsApp, but it takes the same
      // passRepository() value as the FirebaseAnalytics members elsewhere.
      PrepaidTopUpBottomSheetFragment_MembersInjector.injectFirebaseAnalyticsApp(instance, passRepository());
      return instance;
    }

    /**
     * Same BaseFragment block as the other fragments, followed by the presenter from
     * createSettingPresenter().
     */
    private SettingFragment injectSettingFragment2(SettingFragment instance) {
      BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
      BaseFragment_MembersInjector.injectMValidateUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
      BaseFragment_MembersInjector.injectMFormatUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
      BaseFragment_MembersInjector.injectMCacheUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
      BaseFragment_MembersInjector.injectMNetworkUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
      BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseFragment_MembersInjector.injectMDeviceUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
      BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideCustomByteTextUtility()));
      // SharedPreferencesHelper and mSharePreferencesHelper are two members both filled from
      // sharedPreferencesHelper(). The same pairing appears in every BaseFragment block, so a
      // change to one must be made to the other in all of them.
      BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
      BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseFragment_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      SettingFragment_MembersInjector.injectPresenter(instance, createSettingPresenter());
      return instance;
    }

    private DefaultWebViewActivity injectDefaultWebViewActivity2(
        DefaultWebViewActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // The network utility is filled twice here: once into the base member and once into this
      // activity's own mNetworkUtil. Each gets a separate wrap of provideNetworkUtil(). Both must
      // keep the same source.
      DefaultWebViewActivity_MembersInjector.injectMNetworkUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
      return instance;
    }

    /**
     * Fills the BaseActivityV2 members, then a presenter from createBaseHotlinkPrepaidPresenter().
     */
    private PrepaidServiceDetailActivity injectPrepaidServiceDetailActivity2(
        PrepaidServiceDetailActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      PrepaidServiceDetailActivity_MembersInjector.injectPresenter(instance, createBaseHotlinkPrepaidPresenter());
      return instance;
    }

    /**
     * A presenter, not a screen, is filled here. It gets the account sync manager,
     * AccountEngineRevamp, the home manager and the preferences helper, and no base-class members.
     */
    private PrepaidTopUpPresenter injectPrepaidTopUpPresenter2(
        PrepaidTopUpPresenter instance) {
      PrepaidTopUpPresenter_MembersInjector.injectAccountSyncManager(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
      PrepaidTopUpPresenter_MembersInjector.injectAccountEngineRevamp(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountEngineRevamp()));
      // homeRevampManager() is called directly rather than wrapped like the application component
      // values around it.
      PrepaidTopUpPresenter_MembersInjector.injectHomeRevampManager(instance, homeRevampManager());
      PrepaidTopUpPresenter_MembersInjector.injectSharedPreferencesHelper(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
      return instance;
    }

    private DevicesActivity injectDevicesActivity2(DevicesActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      DevicesActivity_MembersInjector.injectDevicePresenter(instance, devicesPresenter());
      // DevicesActivity also carries its own mNetworkUtil next to the base networkUtil. Like the
      // web view, it gets a separate wrap of the same network utility.
      DevicesActivity_MembersInjector.injectMNetworkUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
      return instance;
    }

    /**
     * Fills the BaseActivityV2 members, then a presenter from createShopsPresenter().
     */
    private ShopCategoryActivity injectShopCategoryActivity2(
        ShopCategoryActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      ShopCategoryActivity_MembersInjector.injectPresenter(instance, createShopsPresenter());
      return instance;
    }

    /**
     * Same BaseFragment block as the other fragments; its presenter comes from
     * networkCheckerPresenter(), like the favourite-location search screen.
     */
    private CurrentLocationStatusFragment injectCurrentLocationStatusFragment2(
        CurrentLocationStatusFragment instance) {
      BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
      BaseFragment_MembersInjector.injectMValidateUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
      BaseFragment_MembersInjector.injectMFormatUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
      BaseFragment_MembersInjector.injectMCacheUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
      BaseFragment_MembersInjector.injectMNetworkUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
      BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseFragment_MembersInjector.injectMDeviceUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
      BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideCustomByteTextUtility()));
      BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
      BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseFragment_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      CurrentLocationStatusFragment_MembersInjector.injectPresenter(instance, networkCheckerPresenter());
      return instance;
    }

    /**
     * PrivacyPolicyActivity goes through BaseActivity_MembersInjector rather than the V2 injector.
     * Its base set therefore differs: it adds quota sharing, the byte-text utility, the setting
     * data manager and the notification engine, and it gets no date utility. Moving this screen to
     * the V2 base means swapping this whole block, not just adding lines.
     */
    private PrivacyPolicyActivity injectPrivacyPolicyActivity2(
        PrivacyPolicyActivity instance) {
      BaseActivity_MembersInjector.injectMValidateUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
      BaseActivity_MembersInjector.injectMFormatUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
      BaseActivity_MembersInjector.injectMCacheUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
      BaseActivity_MembersInjector.injectMNetworkUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
      BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseActivity_MembersInjector.injectMDeviceUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
      BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideCustomByteTextUtility()));
      BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
      BaseActivity_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
      BaseActivity_MembersInjector.injectMAccountSyncManager(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
      BaseActivity_MembersInjector.injectNotificationEngine(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideNotificationEngine()));
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      PrivacyPolicyActivity_MembersInjector.injectPrivacyPolicyPresenter(instance, privacyPolicyPresenter());
      // AccountSyncManager is set a second time for this screen, into the subclass's own member,
      // from the same provideAccountSyncManager() source as the base member above. Changing one
      // source without the other leaves the screen holding two different managers.
      PrivacyPolicyActivity_MembersInjector.injectMAccountSyncManager(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
      return instance;
    }

    /**
     * The nine BaseActivityV2 fields come first, then the four declared on DigitalIDCUIActivity.
     * The same nine-call block is repeated in every BaseActivityV2 method here, so a field added
     * to that base class must be added to each of those blocks.
     */
    private DigitalIDCUIActivity injectDigitalIDCUIActivity2(DigitalIDCUIActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // The account sync manager and shared preferences helper were already requested for the base
      // fields above. Asking again gives the subclass fields whatever the component returns now;
      // whether both fields hold one object depends on how the component scopes those accessors.
      DigitalIDCUIActivity_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      DigitalIDCUIActivity_MembersInjector.injectMSharedPreferenceUtil(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      DigitalIDCUIActivity_MembersInjector.injectMDigitalIDEngine(instance, Preconditions.checkNotNull(applicationComponent.provideDigitalIDEngine()));
      // The presenter comes from a local factory rather than from the component, so it does not go
      // through ProviderUtil.checkNotNull.
      DigitalIDCUIActivity_MembersInjector.injectSettingPresenter(instance, createSettingPresenter());
      return instance;
    }

    /**
     * Same base block as the other BaseActivityV2 activities, plus a single presenter field of the
     * activity's own.
     */
    private ProductCatalogActivity injectProductCatalogActivity2(ProductCatalogActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      ProductCatalogActivity_MembersInjector.injectPresenter(instance, productCatalogPresenter());
      return instance;
    }

    /**
     * Engines use the BaseEngine injector, whose set differs from the activity ones. It adds the
     * file util, the API client and the REST signature util, and has no network util. No fields
     * declared on ShopFeatureEngine itself are set here.
     */
    private ShopFeatureEngine injectShopFeatureEngine(ShopFeatureEngine instance) {
      BaseEngine_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseEngine_MembersInjector.injectMDateUtil(instance, dateUtil());
      BaseEngine_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseEngine_MembersInjector.injectMFileUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFileUtil()));
      BaseEngine_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseEngine_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      // The API client and signature util are given to engines only. None of the activities or
      // fragments in this class receive them.
      BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, Preconditions.checkNotNull(applicationComponent.provideArtemisRevampApi()));
      BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, Preconditions.checkNotNull(applicationComponent.provideRestSignatureUtil()));
      BaseEngine_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseEngine_MembersInjector.injectMSharedPreferenceUtil(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      return instance;
    }

    /**
     * This activity uses the BaseActivity injector, not BaseActivityV2. That set has thirteen
     * fields, including the quota sharing util, the custom byte text util, the setting data
     * manager and the notification engine, so it cannot share the V2 block.
     */
    private DigitalIDLandingScreenActivity injectDigitalIDLandingScreenActivity2(DigitalIDLandingScreenActivity instance) {
      BaseActivity_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivity_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivity_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivity_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseActivity_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivity_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
      BaseActivity_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivity_MembersInjector.injectNotificationEngine(instance, Preconditions.checkNotNull(applicationComponent.provideNotificationEngine()));
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      // Class-specific fields follow the base ones. The shared preferences helper and account sync
      // manager are requested once more for the base class and once more here.
      DigitalIDLandingScreenActivity_MembersInjector.injectSph(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      DigitalIDLandingScreenActivity_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      DigitalIDLandingScreenActivity_MembersInjector.injectPresenter(instance, digitalIDLandingScreenPresenter());
      return instance;
    }

    /**
     * The base block matches the other V2 activities. The presenter field is filled from
     * purchaseDataPassDialogPresenter(), as written below.
     */
    private ProductDetailActivity injectProductDetailActivity2(ProductDetailActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      ProductDetailActivity_MembersInjector.injectPresenter(instance, purchaseDataPassDialogPresenter());
      return instance;
    }

    /**
     * Fragments use the twelve-field BaseFragment set. The shared preferences helper is requested
     * twice in it, once for injectSharedPreferencesHelper and once for
     * injectMSharePreferencesHelper. The same block appears in the QuadCurrentBillFragment and
     * QuadDomesticPassFragment methods and has to be kept in step with them.
     */
    private ShopsFragment injectShopsFragment2(ShopsFragment instance) {
      BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
      BaseFragment_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseFragment_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseFragment_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseFragment_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseFragment_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
      BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseFragment_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      // Only the presenter is specific to ShopsFragment. It is built by a local factory rather
      // than taken from the component.
      ShopsFragment_MembersInjector.injectPresenter(instance, createShopsPresenter());
      return instance;
    }

    /**
     * Nothing declared on this activity is injected here, only the BaseActivityV2 fields.
     */
    private ESimDeviceCompatibilityActivity injectESimDeviceCompatibilityActivity2(ESimDeviceCompatibilityActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
    }

    /**
     * The presenter needs only its purchase pass manager, which comes from a local method rather
     * than the component.
     */
    private PurchaseDataPassDialogPresenter injectPurchaseDataPassDialogPresenter(PurchaseDataPassDialogPresenter instance) {
      PurchaseDataPassDialogPresenter_MembersInjector.injectPurchasePassManager(instance, purchasePassDataManager());
      return instance;
    }

    /**
     * The base block matches the other V2 activities, followed by one field of
     * ShopsWebViewActivity's own.
     */
    private ShopsWebViewActivity injectShopsWebViewActivity2(ShopsWebViewActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // The network util is set twice on this instance, once through the base injector and once
      // through this class's own injector. Each time a fresh value is requested from the
      // component.
      ShopsWebViewActivity_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      return instance;
    }

    /**
     * A presenter without a base-class injector. Three of its fields come from the component, and
     * the landing page data manager comes from a local method.
     */
    private EditFavouriteServicesPresenter injectEditFavouriteServicesPresenter(EditFavouriteServicesPresenter instance) {
      EditFavouriteServicesPresenter_MembersInjector.injectAccountEngineRevamp(instance, Preconditions.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
      EditFavouriteServicesPresenter_MembersInjector.injectLandingPageDataManager(instance, landingPageDataManager());
      EditFavouriteServicesPresenter_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      EditFavouriteServicesPresenter_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      return instance;
    }

    /**
     * The standard BaseFragment block, then the fragment's own presenter from
     * quadBillingDetailPresenter().
     */
    private QuadCurrentBillFragment injectQuadCurrentBillFragment2(QuadCurrentBillFragment instance) {
      BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
      BaseFragment_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseFragment_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseFragment_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseFragment_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseFragment_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
      BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseFragment_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      QuadCurrentBillFragment_MembersInjector.injectPresenter(instance, quadBillingDetailPresenter());
      return instance;
    }

    /**
     * The standard BaseActivityV2 block, then the details presenter from a local factory.
     */
    private SubscriptionAccountDetailsActivity injectSubscriptionAccountDetailsActivity2(SubscriptionAccountDetailsActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      SubscriptionAccountDetailsActivity_MembersInjector.injectSubscriptionAccountDetailsPresenter(instance, createSubscriptionAccountDetailsPresenter());
      return instance;
    }

    /**
     * The adapter receives only the format util. No base-class fields are injected for it.
     */
    private EditServiceAccountAdapter injectEditServiceAccountAdapter2(EditServiceAccountAdapter instance) {
      EditServiceAccountAdapter_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      return instance;
    }

    /**
     * After the full BaseFragment block, this fragment's own injector sets five more fields. Four
     * of them are filled from the same accessors the base block already used: validate util,
     * format util, custom byte text util and shared preferences helper.
     */
    private QuadDomesticPassFragment injectQuadDomesticPassFragment2(QuadDomesticPassFragment instance) {
      BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
      BaseFragment_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseFragment_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseFragment_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseFragment_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseFragment_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
      BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseFragment_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      // These writes go through QuadDomesticPassFragment's own injector, separately from the
      // base-class calls above. Removing them leaves the fragment's own fields unset even though
      // the base-class ones are filled.
      QuadDomesticPassFragment_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      QuadDomesticPassFragment_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      QuadDomesticPassFragment_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      QuadDomesticPassFragment_MembersInjector.injectMSharedPreferenceUtil(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      QuadDomesticPassFragment_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      return instance;
    }

        /**
         * Uses only the BaseActivityV2 members. This activity gets no presenter from this
         * component.
         */
        private SupportFaqActivity injectSupportFaqActivity2(SupportFaqActivity instance) {
            // Each application-level value is passed through ProviderUtil.checkNotNull, and its
            // return value is what gets injected. Keep that wrapping on any new line that reads
            // from applicationComponent.
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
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
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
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
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
            // Shared preferences helper is set through two separate base-fragment members. Both
            // read from the same applicationComponent call, so removing one leaves that field
            // unset.
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseFragment_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            // The screen presenter is set after all base-fragment members, matching the activity
            // helpers.
            QuadPastBillFragment_MembersInjector.injectQuadPassBillPresenter(instance, quadPassBillPresenter());
            return instance;
        }

        private SupportStoreLocatorActivity injectSupportStoreLocatorActivity2(
                SupportStoreLocatorActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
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
            FavouriteServicesBottomSheetFragment_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            FavouriteServicesBottomSheetFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            FavouriteServicesBottomSheetFragment_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            FavouriteServicesBottomSheetFragment_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            // Gets its own SettingDataManager, built separately from any other screen's.
            FavouriteServicesBottomSheetFragment_MembersInjector.injectSettingDataManager(instance, createSettingDataManager());
            return instance;
        }

        private QuadPurchaseDomesticPassActivity injectQuadPurchaseDomesticPassActivity2(
                QuadPurchaseDomesticPassActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            QuadPurchaseDomesticPassActivity_MembersInjector.injectPresenter(instance, purchaseDataPassPresenter());
            return instance;
        }

        /**
         * Uses the older BaseActivity member set, which also takes the notification engine and
         * setting data manager. These are not part of BaseActivityV2.
         */
        private SwitchAppActivity injectSwitchAppActivity2(SwitchAppActivity instance) {
            BaseActivity_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance, Preconditions.checkNotNull(applicationComponent.provideNotificationEngine()));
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
            BaseActivity_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance, Preconditions.checkNotNull(applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            // Analytics, shared preferences and device util are set again through this activity's
            // own injector. They are set after the base members, so each pair is filled from
            // separate calls.
            ForceNOptionalUpdateActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            ForceNOptionalUpdateActivity_MembersInjector.injectMSharedPreferenceHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            ForceNOptionalUpdateActivity_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            return instance;
        }

        /**
         * Same BaseActivityV2 members as the purchase screen, but the presenter comes from
         * purchaseDataPassDialogPresenter() instead of purchaseDataPassPresenter().
         */
        private QuadPurchaseDomesticPassDetailActivity injectQuadPurchaseDomesticPassDetailActivity2(
                QuadPurchaseDomesticPassDetailActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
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
            SwitchLineBottomSheetFragment_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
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
            return injectBaseHotlinkPrepaidPresenter(BaseHotlinkPrepaidPresenter_Factory.newInstance());
        }

        /**
         * Built fresh on every call. Many injectors and presenters call this, so each gets its own
         * manager over the same SSO and digital ID engines.
         */
        SettingDataManager createSettingDataManager() {
            return new SettingDataManager(Preconditions.checkNotNull(applicationComponent.provideSSOEngine()), Preconditions.checkNotNull(applicationComponent.provideDigitalIDEngine()));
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
            return new BaseTroubleshootPresenter(Preconditions.checkNotNull(applicationComponent.provideReportIssueEngine()), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
        }

        /**
         * The first argument comes from the activity module this component holds. The presenter is
         * therefore tied to that module's activity and must not be reused across components.
         */
        SettingPresenter createSettingPresenter() {
            return new SettingPresenter(ActivityModuleProviders.provide(activityModule), createSettingDataManager(), Preconditions.checkNotNull(applicationComponent.provideCacheUtil()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), homeDataManager(), Preconditions.checkNotNull(applicationComponent.provideDataManager()), Preconditions.checkNotNull(applicationComponent.provideTokenEngine()));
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
            return new BillingDetailDataManager(Preconditions.checkNotNull(applicationComponent.context()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.provideBillingRevampEngine()), Preconditions.checkNotNull(applicationComponent.provideFileUtil()), Preconditions.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
        }

        /**
         * Context goes to the constructor, and the remaining members are set afterwards by
         * injectShopFeatureEngine. They are not available during construction.
         */
        ShopFeatureEngine createShopFeatureEngine() {
            return injectShopFeatureEngine(ShopFeatureEngine_Factory.newInstance(Preconditions.checkNotNull(applicationComponent.context())));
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
            return new BillingInfoPresenter(homeRevampManager(), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
        }

        /**
         * A new ShopFeatureEngine is built for each ShopsPresenter, so presenters never share one.
         * Argument order must match the ShopsPresenter constructor. Positions four and seven both
         * take provideAccountSyncManager().
         */
        ShopsPresenter createShopsPresenter() {
            return new ShopsPresenter(Preconditions.checkNotNull(applicationComponent.context()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()), createShopFeatureEngine(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), passRepository(), so1Manager(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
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
            return new BillingPayNowDataManager(Preconditions.checkNotNull(applicationComponent.provideBillingRevampEngine()));
        }

        /**
         * Built through the factory's newInstance. The argument order is the factory's order:
         * account sync manager, home revamp manager, switch account data manager, shared
         * preferences, token engine.
         */
        SubscriptionAccountDetailsPresenter createSubscriptionAccountDetailsPresenter() {
            return SubscriptionAccountDetailsPresenter_Factory.newInstance(Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), homeRevampManager(), switchAccountDataManager(), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()), Preconditions.checkNotNull(applicationComponent.provideTokenEngine()));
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
            return new BillingPayNowPresenter(createBillingPayNowDataManager(), createBillingDetailDataManager(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
        }

    /**
     * A new manager is constructed on every call, so two callers never share a
     * SwitchAccountDataManager built here.
     */
    SwitchAccountDataManager switchAccountDataManager() {
      return new SwitchAccountDataManager(Preconditions.checkNotNull(applicationComponent.provideDigitalIDEngine()));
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
      return injectCampaignEngine(CampaignEngine_Factory.newInstance(Preconditions.checkNotNull(applicationComponent.context())));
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
      return new CasesPresenter(Preconditions.checkNotNull(applicationComponent.provideReportIssueEngine()), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    TermAndConditionPresenter termAndConditionPresenter() {
      return new TermAndConditionPresenter(createSettingDataManager());
    }

    /**
     * Sets only the BaseActivityV2 fields. This activity has no injected members of its own, so
     * the list matches the other V2-only helpers exactly.
     */
    private SO1ContactDetailsQuadActivity injectContactDetailsQuad(
        SO1ContactDetailsQuadActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      // passRepository() and dateUtil() come from this class's own providers rather than from
      // applicationComponent, so they are the only values here not passed through
      // ProviderUtil.checkNotNull.
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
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
      return injectContainerActivityPresenter2(ContainerActivityPresenter_Factory.newInstance(ActivityModuleProviders.provide(activityModule), homeDataManager(),
          Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()),
          Preconditions.checkNotNull(applicationComponent.provideValidateUtil()), quotaSharingUtil(), Preconditions.checkNotNull(applicationComponent.provideDataManager()), so1Manager(), homeRevampManager(), purchasePassDataManager(), createSettingDataManager()));
    }

    ThankYouPresenter thankYouPresenter() {
      return new ThankYouPresenter(createBillingDetailDataManager(), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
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
      return new DateUtil(Preconditions.checkNotNull(applicationComponent.provideValidateUtil()), Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
    }

    /**
     * Built anew per call; LandingPresenter and DigitalIDLandingScreenPresenter each receive a
     * separate instance.
     */
    LandingPageDataManager landingPageDataManager() {
      return new LandingPageDataManager(Preconditions.checkNotNull(applicationComponent.provideSSOEngine()), Preconditions.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
    }

    UnscheduleDowntimePresenter unscheduleDowntimePresenter() {
      return new UnscheduleDowntimePresenter(downtimeManager());
    }

    /**
     * Sets the V2 base fields and then a presenter drawn from the same provider the map screen
     * uses.
     */
    private NewEditFavouriteLocationActivity injectNewEditFavouriteLocation(
        NewEditFavouriteLocationActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // Same networkCheckerPresenter() provider as injectNetworkCheckerMapActivity, called
      // separately for this instance.
      NewEditFavouriteLocationActivity_MembersInjector.injectPresenter(instance,
          networkCheckerPresenter());
      return instance;
    }

    /**
     * Sets the V2 base fields and then the detail screen's presenter.
     */
    private AccountInfoDetailActivity injectAccountInfoDetail(
        AccountInfoDetailActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // Subclass presenter, set last, after all base fields.
      AccountInfoDetailActivity_MembersInjector.injectPresenter(instance,
          accountInfoDetailPresenter());
      return instance;
    }

    /**
     * All three arguments are passed straight to the factory; this presenter gets no
     * member-injection pass afterwards.
     */
    DealsPresenter dealsPresenter() {
      return DealsPresenter_Factory.newInstance(ActivityModuleProviders.provide(activityModule), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()),
          Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
    }

    /**
     * sessionStore() returns a freshly built GoogleAnalyticsHelper, and landingPageDataManager() a
     * fresh manager, for this presenter alone.
     */
    LandingPresenter landingPresenter() {
      return new LandingPresenter(Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()), sessionStore(), Preconditions.checkNotNull(applicationComponent.provideTokenEngine()), landingPageDataManager());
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
      return new DevicesPresenter(sspManager(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    /**
     * The same two-step order as campaignEngine(): construct with context and sync manager, then
     * inject members into the finished instance.
     */
    MIEngine miEngine() {
      return injectMIEngine(MIEngine_Factory.newInstance(Preconditions.checkNotNull(applicationComponent.context()), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager())));
    }

    /**
     * No members are injected into the adapter; calling this leaves it unchanged.
     */
    @Override
    public void injectManageFavouriteServiceAdapter(
        ManageFavouriteServiceAdapter manageFavouriteServiceAdapter) {
    }

    /**
     * Base V2 fields only, in the same order as the other V2-only helpers.
     */
    private SO1EditDeliveryAddressActivity injectEditDeliveryAddress(
        SO1EditDeliveryAddressActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
    }

    DigitalIDLandingScreenPresenter digitalIDLandingScreenPresenter() {
      return new DigitalIDLandingScreenPresenter(ActivityModuleProviders.provide(activityModule), landingPageDataManager(), Preconditions.checkNotNull(applicationComponent.provideValidateUtil()), Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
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
      return new DowntimeManager(Preconditions.checkNotNull(applicationComponent.provideDowntimeEngine()));
    }

    ManageDataPoolPresenter manageDataPoolPresenter() {
      return new ManageDataPoolPresenter(homeRevampManager(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()), Preconditions.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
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
      return new ManagePaymentPresenter(createBillingDetailDataManager(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    // di.AppComponent: the dialogs, services and adapters reached through AppApplication.getComponent(context).

    @Override
    public void inject(com.selmezo.mymaxis.broadcastreceiver.OngoingNotificationListener listener) {
      com.selmezo.mymaxis.broadcastreceiver.OngoingNotificationListener_MembersInjector.injectEngine(listener, miEngine());
      com.selmezo.mymaxis.broadcastreceiver.OngoingNotificationListener_MembersInjector.injectAnalytics(listener, passRepository());
    }

    @Override
    public void inject(com.selmezo.mymaxis.gcm.GCMRegistrationIntentService service) {
      com.selmezo.mymaxis.gcm.GCMRegistrationIntentService_MembersInjector.injectValidateUtil(service, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.gcm.GCMRegistrationIntentService_MembersInjector.injectDataManager(service, Preconditions.checkNotNull(applicationComponent.provideDataManager()));
      com.selmezo.mymaxis.gcm.GCMRegistrationIntentService_MembersInjector.injectSharedPreferencesHelper(service, Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    @Override
    public void injectSO1OfferStatusActivity(com.selmezo.mymaxis.ui.so1.SO1OfferStatusActivity activity) {
      injectBaseActivity2(activity);
    }

    @Override
    public void injectSO1AddShareLineActivity(com.selmezo.mymaxis.ui.so1.shareline.SO1AddShareLineActivity activity) {
      injectBaseActivity2(activity);
    }

    @Override
    public void injectSO1FiberOfferStatusActivity(com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusActivity instance) {
      injectV2BaseFields(instance);
      instance.presenter = so1FiberOfferStatusPresenter();
    }

    @Override
    public void injectOfferDetailWebView(com.selmezo.mymaxis.ui.inbox.OfferDetailWebView instance) {
      injectV2BaseFields(instance);
    }

    @Override
    public void injectWebViewActivity(com.selmezo.mymaxis.ui.base.WebViewActivity instance) {
      injectV2BaseFields(instance);
    }

    @Override
    public void injectLiveChatActivity(com.selmezo.mymaxis.ui.setting.LiveChatActivity activity) {
      injectV2BaseFields(activity);
      com.selmezo.mymaxis.ui.setting.LiveChatActivity_MembersInjector.injectPresenter(activity,
          new com.selmezo.mymaxis.ui.setting.LiveChatPresenter(Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper())));
      com.selmezo.mymaxis.ui.setting.LiveChatActivity_MembersInjector.injectAnalytics(activity, passRepository());
    }

    @Override
    public void injectQuadRoamingSpecificCountryActivity(com.selmezo.mymaxis.ui.roaming.QuadRoamingSpecificCountryActivity activity) {
      injectBaseActivity2(activity);
      activity.presenter = roamingSpecificCountryPresenter();
    }

    @Override
    public void injectRoamingRatesCountriesActivity(com.selmezo.mymaxis.ui.roaming.RoamingRatesCountriesActivity activity) {
      injectBaseActivity2(activity);
      activity.presenter = roamingCountryListPresenter();
      activity.accountSyncManager = Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager());
    }

    /** The nine BaseActivityV2 fields, for screens with no fields of their own beyond a presenter. */
    private void injectV2BaseFields(BaseActivityV2<?> instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
    }

    @Override
    public void inject(com.selmezo.mymaxis.ui.billing.BillingPayNowFragment fragment) {
      com.selmezo.mymaxis.ui.billing.BillingPayNowFragment_MembersInjector.injectAll(fragment, createBillingPayNowPresenter(),
          Preconditions.checkNotNull(applicationComponent.provideFormatUtil()),
          Preconditions.checkNotNull(applicationComponent.provideValidateUtil()), dateUtil(),
          Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()),
          Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()), passRepository());
    }

    @Override
    public void inject(com.selmezo.mymaxis.gcm.GCMIntentService service) {
      com.selmezo.mymaxis.gcm.GCMIntentService_MembersInjector.injectAll(service,
          Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()),
          Preconditions.checkNotNull(applicationComponent.provideValidateUtil()),
          Preconditions.checkNotNull(applicationComponent.provideFormatUtil()),
          Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()),
          Preconditions.checkNotNull(applicationComponent.provideRewardDatabaseHelper()), campaignEngine(),
          Preconditions.checkNotNull(applicationComponent.provideDatabaseHelper()),
          Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
    }

    @Override
    public void injectCXMDialogFragment(CXMDialogFragment cxmDialogFragment) {
      injectCxmDialog(cxmDialogFragment);
    }

    /**
     * Base V2 fields only. It mirrors injectMaxisPayWebviewActivity, though the two activity types
     * are unrelated here.
     */
    private MiPassMaxisPayWebViewActivity injectMiPassMaxisPayWebView(
        MiPassMaxisPayWebViewActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
    }

    /**
     * The activity-level value comes first and the shared-preferences helper second, matching the
     * constructor order.
     */
    AnalyticsTracker passRepository() {
      return new AnalyticsTracker(ActivityModuleProviders.provide(activityModule), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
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
      return new GoogleAnalyticsHelper(Preconditions.checkNotNull(applicationComponent.context()), Preconditions.checkNotNull(applicationComponent.provideValidateUtil()),
          Preconditions.checkNotNull(applicationComponent.provideNormalTracker()), Preconditions.checkNotNull(applicationComponent.provideEcommerceTracker()),
          Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    ManageShareQuotaPresenter manageShareQuotaPresenter() {
      return new ManageShareQuotaPresenter(ActivityModuleProviders.provide(activityModule), homeRevampManager(), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
    }

        private SO1FiberOfferStatusQuadActivity injectOfferStatusQuadActivity(SO1FiberOfferStatusQuadActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            SO1FiberOfferStatusQuadActivity_MembersInjector.injectPresenter(instance, so1FiberOfferStatusPresenter());
            return instance;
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
      return new NetworkCheckerPresenter(Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()), Preconditions.checkNotNull(applicationComponent.provideGoogleGeocodingEngine()));
    }

    /**
     * Fills the older base-class field set. It injects quota sharing, custom byte text, Google
     * Analytics, setting data manager and notification engine, none of which the BaseActivityV2
     * helpers set, and it never sets a date util. An activity moved between the two base classes
     * must also move to the matching helper list.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector
          .injectMValidateUtil(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivity_MembersInjector
          .injectMFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivity_MembersInjector
          .injectMCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivity_MembersInjector
          .injectMNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      // quotaSharingUtil(), sessionStore() and createSettingDataManager() come from this
      // class's own providers. Like passRepository(), they skip the ProviderUtil.checkNotNull
      // wrapper used for applicationComponent values.
      BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseActivity_MembersInjector
          .injectMDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivity_MembersInjector
          .injectMCustomByteTextUtil(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
      // The shared preferences helper is set through BaseActivity_MembersInjector here, so this
      // field comes from the older base class and not from the V2 helper of the same name.
      BaseActivity_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivity_MembersInjector
          .injectMSettingDataManager(instance, createSettingDataManager());
      BaseActivity_MembersInjector
          .injectMAccountSyncManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivity_MembersInjector
          .injectNotificationEngine(instance, Preconditions.checkNotNull(applicationComponent.provideNotificationEngine()));
      return instance;
    }

        /**
         * Only the nine BaseActivityV2 fields are set. No screen-specific injector is called for
         * this activity.
         */
        private NotificationDetailsActivity injectNotificationDetailsActivity2(NotificationDetailsActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            return instance;
        }

    /**
     * Builds a fresh HomeRevampManager and CampaignEngine for every presenter. The campaign engine
     * is fully member-injected before it is passed in.
     */
    HomePresenter homePresenter() {
      return new HomePresenter(ActivityModuleProviders.provide(activityModule), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), homeRevampManager(), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()), so1Manager(), campaignEngine(), createShopFeatureEngine(), roamingEngine());
    }

    NotificationsPresenter notificationsPresenter() {
      return new NotificationsPresenter(Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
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
      return new HomeRevampManager(Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.provideHomeRevampEngine()),
          Preconditions.checkNotNull(applicationComponent.provideBillingRevampEngine()), Preconditions.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
    }

    /**
     * No-argument factory; all dependencies come from injectOfferDetailPresenter.
     */
    OfferDetailPresenter offerDetailPresenter() {
      return injectOfferDetailPresenter(OfferDetailPresenter_Factory.newInstance());
    }

        private SO1LineInfoActivity injectLineInfoActivity(SO1LineInfoActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            SO1LineInfoActivity_MembersInjector.injectPresenter(instance, so1OfferInfoPresenter());
            return instance;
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
      return new OrderListWebPresenter(so1Manager(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()),
          Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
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

        /**
         * All BaseActivityV2 fields are set first and the screen's own fields last. New base
         * fields belong in the first block and new screen fields after it.
         */
        private SO1FiberCoverageSearchActivity injectCoverageSearchActivity(SO1FiberCoverageSearchActivity instance) {
            // The same nine BaseActivityV2 calls repeat in every V2 screen below. A field added to
            // BaseActivityV2 must be added to each of these methods, or that screen leaves it
            // unset.
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            // The shared preferences helper reaches this screen twice, once into the base field
            // and once into its own field. Each is a separate ProviderUtil.get call.
            SO1FiberCoverageSearchActivity_MembersInjector.injectMSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            SO1FiberCoverageSearchActivity_MembersInjector.injectPresenter(instance, so1FiberCoverageSearchPresenter());
            return instance;
        }

    @Override
    public void injectWebLoginActivity(WebLoginActivity webLoginActivity) {
      injectWebLoginActivity2(webLoginActivity);
    }

    /**
     * A new PDPAManager per call; pdpaPresenter() builds one for each presenter it creates.
     */
    PDPAManager pdpaManager() {
      return new PDPAManager(Preconditions.checkNotNull(applicationComponent.provideSSOEngine()));
    }

    /**
     * Sets the V2 base fields and then the subclass's own account sync manager field.
     */
    private AccountInfoListActivity injectAccountInfoList(AccountInfoListActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // The account sync manager is read from applicationComponent a second time to fill this
      // subclass field, separate from the base field set just above. Whether both fields end up
      // holding one object depends on that provider, not on this method.
      AccountInfoListActivity_MembersInjector
          .injectMAccountSyncManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      return instance;
    }

    @Override
    public void injectSSPActivity(SSPActivity sspActivity) {
      injectSSPActivity2(sspActivity);
    }

    PDPAPresenter pdpaPresenter() {
      return new PDPAPresenter(ActivityModuleProviders.provide(activityModule), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), pdpaManager(), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    /**
     * Base V2 fields only, in the same order as the other V2-only helpers.
     */
    private NetworkOutageCheckerActivity injectNetworkOutageChecker(
        NetworkOutageCheckerActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
      injectLanguageActivity2(languageActivity);
    }

    PrepaidRoamingDataPresenter prepaidRoamingDataPresenter() {
      return new PrepaidRoamingDataPresenter(Preconditions.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
    }

    @Override
    public void injectPrepaidMiPassesActivity(PrepaidMiPassesActivity prepaidMiPassesActivity) {
      injectPrepaidMiPassesActivity2(prepaidMiPassesActivity);
    }

        /**
         * These are the twelve BaseFragment fields. The shared preferences helper goes into two of
         * them, sharedPreferencesHelper and mSharePreferencesHelper, each from its own
         * ProviderUtil.get call.
         */
        private BaseFragment injectBaseFragment2(BaseFragment instance) {
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCustomByteTextUtility()));
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseFragment_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            return instance;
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

        /**
         * Only the presenter is set here, with no base class fields. Anything else this sheet uses
         * has to come from elsewhere.
         */
        private NotificationsEditBottomSheetFragment injectNotificationsEditBottomSheetFragment2(NotificationsEditBottomSheetFragment instance) {
            NotificationsEditBottomSheetFragment_MembersInjector.injectPresenter(instance, notificationsPresenter());
            return instance;
        }

    @Override
    public void injectCountriesActivity(CountriesActivity countriesActivity) {
      injectCountriesActivity2(countriesActivity);
    }

    /**
     * No-argument factory; dependencies arrive only through injectPrepaidTopUpPresenter.
     */
    PrepaidTopUpPresenter prepaidTopUpPresenter() {
      return injectPrepaidTopUpPresenter2(PrepaidTopUpPresenter_Factory.newInstance());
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
      return new PrivacyPolicyPresenter(createSettingDataManager(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    @Override
    public void injectShopsWebViewActivity(ShopsWebViewActivity shopsWebViewActivity) {
      injectShopsWebViewActivity2(shopsWebViewActivity);
    }

    /**
     * Uses the BaseActivity_MembersInjector list, not the V2 one, so this activity receives
     * exactly the fields that injectBaseActivity sets. Keep the two lists in step when a base
     * field is added or removed.
     */
    private SO1FaqActivity injectFaq(SO1FaqActivity instance) {
      BaseActivity_MembersInjector
          .injectMValidateUtil(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivity_MembersInjector
          .injectMFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivity_MembersInjector
          .injectMCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivity_MembersInjector
          .injectMNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseActivity_MembersInjector
          .injectMDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivity_MembersInjector
          .injectMCustomByteTextUtil(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
      BaseActivity_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivity_MembersInjector
          .injectMSettingDataManager(instance, createSettingDataManager());
      BaseActivity_MembersInjector
          .injectMAccountSyncManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivity_MembersInjector
          .injectNotificationEngine(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideNotificationEngine()));
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      return instance;
    }

    @Override
    public void injectDigitalIDCUIActivity(DigitalIDCUIActivity digitalIDCUIActivity) {
      injectDigitalIDCUIActivity2(digitalIDCUIActivity);
    }

    ProductCatalogPresenter productCatalogPresenter() {
      return new ProductCatalogPresenter(purchasePassDataManager(), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
    }

    @Override
    public void injectPrepaidRoamingPassDetailActivity(
        PrepaidRoamingPassDetailActivity prepaidRoamingPassDetailActivity) {
      injectPrepaidRoamingPassDetailActivity2(prepaidRoamingPassDetailActivity);
    }

    @Override
    public void injectFavouriteServicesBottomSheetFragment(
        FavouriteServicesBottomSheetFragment favouriteServicesBottomSheetFragment) {
      injectFavouriteServicesBottomSheet(favouriteServicesBottomSheetFragment);
    }

    /**
     * The adapter goes through injectUtilityFields rather than a method named after its own type.
     */
    @Override
    public void injectQuotaSharingAdapter(QuotaSharingAdapter quotaSharingAdapter) {
      injectUtilityFields(quotaSharingAdapter);
    }

        /**
         * The dialog presenter is passed through injectPurchaseDataPassDialogPresenter before it
         * is returned. Callers only get it after that step, so it must not rely on injected
         * members inside its constructor. dateUtil() comes from this component, not from
         * applicationComponent.
         */
        PurchaseDataPassDialogPresenter purchaseDataPassDialogPresenter() {
            return injectPurchaseDataPassDialogPresenter(PurchaseDataPassDialogPresenter_Factory.newInstance(dateUtil(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper())));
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
            return new PurchaseDataPassPresenter(purchasePassDataManager(), Preconditions.checkNotNull(applicationComponent.provideAccountEngineRevamp()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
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
            return new QuadBillingDetailPresenter(createBillingDetailDataManager(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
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
            return new QuadPassBillPresenter(createBillingDetailDataManager(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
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
            return new QuotaSharingUtil(Preconditions.checkNotNull(applicationComponent.provideValidateUtil()), Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
        }

    /**
     * Sets the V2 base fields and then the map screen's presenter.
     */
    private NetworkCheckerMapActivity injectNetworkCheckerMap(
        NetworkCheckerMapActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // Shares the networkCheckerPresenter() provider with NewEditFavouriteLocationActivity. Each
      // helper calls it separately, so whether the two screens get one presenter object depends on
      // that provider.
      NetworkCheckerMapActivity_MembersInjector.injectPresenter(instance,
          networkCheckerPresenter());
      return instance;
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
            return new ReportIssuePresenter(Preconditions.checkNotNull(applicationComponent.provideAccountEngineRevamp()), Preconditions.checkNotNull(applicationComponent.provideReportIssueEngine()), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
        }

        @Override
        public void injectInboxActivity(InboxActivity target) {
            injectInboxActivity2(target);
        }

        /**
         * The troubleshoot base activity is injected like any V2 screen. Its presenter comes from
         * createBaseTroubleshootPresenter().
         */
        private BaseTroubleshootActivity injectTroubleshootActivity(BaseTroubleshootActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            BaseTroubleshootActivity_MembersInjector.injectPresenter(instance, createBaseTroubleshootPresenter());
            return instance;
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

        /**
         * Uses the BaseActivity injector, with thirteen fields, instead of BaseActivityV2. The two
         * bases take different field sets; of the screens here, only this one receives the
         * notification engine, quota sharing util, custom byte text util and Google Analytics app
         * through a base injector.
         */
        private OLOUserActivity injectOLOUserActivity2(OLOUserActivity instance) {
            BaseActivity_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            // The base shared preferences helper is set among the other base fields.
            // OLOUserActivity then receives the same kind of helper again into its own field
            // below.
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            // The shared preferences helper and cache util are set a second time, now into
            // OLOUserActivity's own fields. Each call requests the dependency afresh from
            // applicationComponent.
            OLOUserActivity_MembersInjector.injectMSharedPreferenceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            OLOUserActivity_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            OLOUserActivity_MembersInjector.injectMDigitalIDEngine(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDigitalIDEngine()));
            // This screen takes a settings presenter, not a digital ID presenter. The digital ID
            // engine arrives as a plain field just above.
            OLOUserActivity_MembersInjector.injectSettingPresenter(instance, createSettingPresenter());
            return instance;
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
            return new RoamingCountryListPresenter(Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()), Preconditions.checkNotNull(applicationComponent.provideAccountEngineRevamp()), roamingEngine());
        }

        @Override
        public void injectSO1TermsAndConditionsActivity(SO1TermsAndConditionsActivity target) {
            injectSO1TermsAndConditions(target);
        }

        @Override
        public void injectManagerServiceSubscriptionAdapter(ManagerServiceSubscriptionAdapter target) {
            injectManagerServiceSubscriptionAdapter2(target);
        }

        private NotificationsActivity injectNotificationsActivity2(NotificationsActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            // notificationsPresenter() is also called for NotificationsEditBottomSheetFragment.
            // The screen and the sheet hold the same presenter object only if that method returns
            // a shared one.
            NotificationsActivity_MembersInjector.injectPresenter(instance, notificationsPresenter());
            return instance;
        }

        /**
         * The engine needs the application context at construction. It is then passed through
         * injectRoamingEngine, and every caller (roamingCountryListPresenter, roamingRatesManager)
         * gets it only after that step.
         */
        RoamingEngine roamingEngine() {
            return injectRoamingEngine(RoamingEngine_Factory.newInstance(Preconditions.checkNotNull(applicationComponent.context())));
        }

        @Override
        public void injectSO1OfferAcceptanceQuadActivity(SO1OfferAcceptanceQuadActivity target) {
            injectSO1OfferAcceptance(target);
        }

    /**
     * Base V2 fields only, in the same order as the other V2-only helpers.
     */
    private SO1DeviceProtectionActivity injectDeviceProtection(
        SO1DeviceProtectionActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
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
            return injectRoamingPassDetailPresenter(RoamingPassDetailPresenter_Factory.newInstance(Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper())));
        }

    /**
     * Base V2 fields only, in the same order as the other V2-only helpers.
     */
    private SO1FWBBRouterActivity injectFwbbRouter(SO1FWBBRouterActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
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

        private BillingDetailActivity injectBillingDetailActivity2(BillingDetailActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            // Billing detail's presenter setter is injectQuadBillingDetailPresenter, not
            // injectPresenter. Its value comes from quadBillingDetailPresenter().
            BillingDetailActivity_MembersInjector.injectQuadBillingDetailPresenter(instance, quadBillingDetailPresenter());
            return instance;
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
            return new RoamingSpecificCountryPresenter(roamingRatesManager(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()), Preconditions.checkNotNull(applicationComponent.provideAccountEngineRevamp()), homeRevampManager());
        }

    /**
     * Base V2 fields only. The list and its order match injectSO1ContactDetailsQuadActivity, so a
     * new V2 base field has to be added to every such helper.
     */
    private MaxisPayWebviewActivity injectMaxisPayWebview(
        MaxisPayWebviewActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
    }

        /**
         * Repeats the twelve BaseFragment calls of injectBaseFragment before the fragment's own
         * two. A change to the BaseFragment list must be made in both methods.
         */
        private BillingInfoFragment injectBillingInfoFragment2(BillingInfoFragment instance) {
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCustomByteTextUtility()));
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseFragment_MembersInjector.injectMAccountSyncManager(instance, Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            // The fragment's own fields follow every BaseFragment field, the same
            // base-then-subclass order used for the activities.
            BillingInfoFragment_MembersInjector.injectPresenter(instance, createBillingInfoPresenter());
            // This is the third request for the shared preferences helper in this method, this
            // time for the fragment's own field.
            BillingInfoFragment_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            return instance;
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

    /**
     * Sets the V2 base fields and then the activity's setting presenter.
     */
    private MeSettingActivity injectMeSetting(MeSettingActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // The presenter is the only field specific to this activity. It is written after every base
      // field, following the order every other helper in this class uses.
      MeSettingActivity_MembersInjector.injectMSettingPresenter(instance, createSettingPresenter());
      return instance;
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
            return new SO1FiberOfferStatusPresenter(so1Manager(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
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
            return new SO1LineAcceptancePresenter(so1Manager(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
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
            return new SO1Manager(Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.provideSO1Engine()));
        }

        @Override
        public void injectDefaultWebViewActivity(DefaultWebViewActivity target) {
            injectDefaultWebViewActivity2(target);
        }

        @Override
        public void injectSO1OfferInfoActivity(SO1OfferInfoActivity target) {
            injectSO1OfferInfo(target);
        }

        private SO1LineAcceptanceActivity injectLineAcceptanceActivity(SO1LineAcceptanceActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            SO1LineAcceptanceActivity_MembersInjector.injectPresenter(instance, so1LineAcceptancePresenter());
            return instance;
        }

        SO1OfferAcceptancePresenter so1OfferAcceptancePresenter() {
            return new SO1OfferAcceptancePresenter(so1Manager(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
        }

        /**
         * Only the BaseActivityV2 fields are set. No injector for this class's own members is
         * imported, so it has none to fill here.
         */
        private SafeDeviceDiagnosticWebViewActivity injectSafeDeviceDiagnosticActivity(
                SafeDeviceDiagnosticWebViewActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, this.passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
                    Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, this.dateUtil());
            return instance;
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
            return new SO1OfferInfoPresenter(ActivityModuleProviders.provide(activityModule), so1Manager(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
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
            return injectSSPManager2(SSPManager_Factory.newInstance(Preconditions.checkNotNull(applicationComponent.provideSSPEngine())));
        }

        @Override
        public void injectQuotaSharingDetailsFormat(QuotaSharingDetailsFormat target) {
            injectTextFormatTarget(target);
        }

    /**
     * Base V2 fields only, in the same order as the other V2-only helpers.
     */
    private SO1FiberCalendarActivity injectFiberCalendar(
        SO1FiberCalendarActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, Preconditions.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, Preconditions.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, Preconditions.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, Preconditions.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
    }

        /**
         * Only the fragment's own injector is called here, so it receives these six fields and
         * none of the twelve BaseFragment ones. If the class comes to rely on BaseFragment fields,
         * a BaseFragment block has to be added here.
         */
        private PayNowBottomSheetFragment injectPayNowBottomSheet(
                PayNowBottomSheetFragment instance) {
            PayNowBottomSheetFragment_MembersInjector.injectMGoogleAnalyticsApp(instance,
                    sessionStore());
            PayNowBottomSheetFragment_MembersInjector.injectMAccountSyncManager(instance,
                    Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
            PayNowBottomSheetFragment_MembersInjector.injectSharedPreferencesHelper(instance,
                    Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
            PayNowBottomSheetFragment_MembersInjector.injectMFormatUtil(instance,
                    Preconditions.checkNotNull(applicationComponent.provideFormatUtil()));
            // The presenter comes from createBillingPayNowPresenter(), which is called once per
            // injection. Each fragment therefore holds whatever that single call returned.
            PayNowBottomSheetFragment_MembersInjector.injectPresenter(instance,
                    createBillingPayNowPresenter());
            PayNowBottomSheetFragment_MembersInjector.injectFirebaseAnalytics(instance,
                    this.passRepository());
            return instance;
        }

        /**
         * One call builds one presenter and one SSPManager, each new. Holding on to the presenter
         * is the only way to keep the same manager.
         */
        SSPPresenter sspPresenter() {
            return new SSPPresenter(sspManager(), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()));
        }

        @Override
        public void injectHomeChildFragment(HomeChildFragment target) {
            injectHomeChildFragment2(target);
        }

        private SO1FiberOfferInfoActivity injectOfferInfoActivity(SO1FiberOfferInfoActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            SO1FiberOfferInfoActivity_MembersInjector.injectPresenter(instance, so1OfferInfoPresenter());
            return instance;
        }

        /**
         * Needs only the revamp account engine. No injection step follows, so whatever the factory
         * returns is handed out as is.
         */
        AccountInfoDetailPresenter accountInfoDetailPresenter() {
            return AccountInfoDetailPresenter_Factory.newInstance(Preconditions.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
        }

        /**
         * homeDataManager() comes from this component. The remaining three arguments come from
         * applicationComponent, and each is checked with ProviderUtil.checkNotNull.
         */
        ScheduleDowntimePresenter scheduleDowntimePresenter() {
            return new ScheduleDowntimePresenter(homeDataManager(), Preconditions.checkNotNull(applicationComponent.sharedPreferencesHelper()), Preconditions.checkNotNull(applicationComponent.provideFormatUtil()), Preconditions.checkNotNull(applicationComponent.provideAccountSyncManager()));
        }
    }
}
