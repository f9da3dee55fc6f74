/*
 * Turns a layout id and its inflated root view into the matching generated ViewDataBinding, and
 * answers the reverse lookups the data binding runtime asks a mapper for. getDataBinder translates
 * the layoutId through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id and reads the root
 * view's tag. It then picks one of the internalGetViewDataBinding methods from (id - 1) / 50, and
 * that method's case compares the tag to the expected "layout/..." or "layout-w670dp/..." string
 * before constructing the binding class. getLayoutId runs the other way, from a tag string back to
 * an R.layout value through InnerLayoutIdLookup, and convertBrIdToString turns a BR constant into
 * its field name through InnerBrLookup. All three tables are static, filled in static initializers
 * and only read afterward, so every instance of the mapper shares them.
 */
package com.selmezo.mymaxis;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AccountGroupBinding;
import app.binding.AccountInfoBinding;
import app.binding.AccountInfoBinding2;
import app.binding.AccountInfoBinding3;
import app.binding.AccountItemBinding2;
import app.binding.AccountSummaryBinding;
import app.binding.AccountsBinding;
import app.binding.ActivityAppSettingsBinding;
import app.binding.ActivityCasesBinding;
import app.binding.ActivityManageDirectDebitBinding;
import app.binding.ActivityPrepaidRoamingSpecificCountryBinding;
import app.binding.ActivityTabsBinding;
import app.binding.AddressFormBinding2;
import app.binding.BillCardBinding;
import app.binding.BillDetailBinding;
import app.binding.BillDetailsBinding;
import app.binding.BillStatementsBinding;
import app.binding.BillingAccountsBindingImpl;
import app.binding.BillingDetailBindingImpl;
import app.binding.BillingInfoBinding;
import app.binding.CalendarBinding2;
import app.binding.CaseDetailBinding;
import app.binding.CompatibilityListBinding;
import app.binding.ContactDetailsBinding;
import app.binding.CountryListBinding;
import app.binding.CrpAcceptanceBinding;
import app.binding.DashboardBinding4;
import app.binding.DataPassItemBinding;
import app.binding.DataPoolBinding;
import app.binding.DealCategoryBinding;
import app.binding.DealCategoryBinding2;
import app.binding.DealDetailsBinding;
import app.binding.DealItemBinding2;
import app.binding.DealsBinding;
import app.binding.DealsHistoryBinding;
import app.binding.DealsLandingBinding;
import app.binding.DialogConfirmBinding;
import app.binding.DirectDebitBinding;
import app.binding.DownloadedDealsBinding2;
import app.binding.DueBillCardBinding;
import app.binding.DueBillItemBinding;
import app.binding.EbillOptionsBinding;
import app.binding.EmailFormBinding;
import app.binding.EmailInputBinding;
import app.binding.EsimBinding;
import app.binding.EsimBannerBinding;
import app.binding.EsimProgressBinding;
import app.binding.FaqBinding;
import app.binding.HomeBinding3;
import app.binding.HomeBinding4;
import app.binding.HomeFragmentBinding;
import app.binding.HomeBinding;
import app.binding.ItemDealBinding;
import app.binding.ItemInfoBinding;
import app.binding.ItemInfoBindingImpl;
import app.binding.ItemSelectAddressBinding;
import app.binding.LanguageSelectionBinding;
import app.binding.LocationBinding;
import app.binding.ButtonsBindingImpl;
import app.binding.LocationBinding2;
import app.binding.LocationEditBinding;
import app.binding.LocationItemBinding2;
import app.binding.LocationsBinding;
import app.binding.LocationsBinding2;
import app.binding.MainLineSelectBinding;
import app.binding.ManageQuotaShareLimitBindingImpl;
import app.binding.MapBinding;
import app.binding.NicknameBinding;
import app.binding.NotificationsBinding;
import app.binding.OfferBannerBindingImpl;
import app.binding.OfferDetailSo1Binding;
import app.binding.OfferPriceBinding;
import app.binding.OnboardingBinding;
import app.binding.OutageCheckerBinding;
import app.binding.PaymentMethodItemBinding;
import app.binding.PdfViewBinding;
import app.binding.PrincipalMsisdnBinding;
import app.binding.ProductTabsBinding;
import app.binding.PurchaseDataBindingImpl;
import app.binding.QuickLinksBinding;
import app.binding.RatePlanCardBinding;
import app.binding.RoamingBookingsBinding;
import app.binding.RoamingCountryBinding;
import app.binding.RoamingPassDetailBinding;
import app.binding.SavedCardBindingImpl;
import app.binding.SearchBinding;
import app.binding.ServiceListBinding;
import app.binding.AccountFragmentBinding;
import app.binding.ServicesBinding;
import app.binding.SettingsBinding;
import app.binding.ShareLineBinding;
import app.binding.ShimmerBinding3;
import app.binding.ShimmerBinding6;
import app.binding.ShimmerLoadingBinding2;
import app.binding.ShopFeatureBinding2;
import app.binding.ShopFragmentBinding;
import app.binding.ShopCategoryBinding;
import app.binding.ShopsLayoutBinding;
import app.binding.ConstraintBinding;
import app.binding.SubscriptionGroupBinding;
import app.binding.SupportBinding;
import app.binding.TacVerificationBinding;
import app.binding.ThankYouBinding;
import app.binding.ThankYouResultBinding;
import app.binding.TopUpBinding;
import app.binding.TutorialTipBinding;
import app.binding.TutorialsBinding;
import app.binding.UnbilledChargesBinding;
import app.binding.ViewServiceSelectBinding;
import app.binding.VoucherBinding;
import app.binding.WebViewBinding4;
import app.binding.WebViewBinding6;
import app.binding.WhatsHotFoldBinding;
import app.binding.AccountHotlinkBinding;
import app.binding.AccountServicesBinding;
import app.binding.ActionRowBinding;
import app.binding.ActivityManageFavouritesBinding;
import app.binding.ActivityPlaceSearchBinding;
import app.binding.ActivityRegistrationStatusBinding;
import app.binding.ActivitySo1OfferDetailBinding;
import app.binding.AutoLinkFaqBinding;
import app.binding.BillStatementBinding;
import app.binding.BillSummaryBinding;
import app.binding.CalendarDialogBinding2;
import app.binding.CardSelectorBinding;
import app.binding.ChargesBinding;
import app.binding.CheckableItemBinding;
import app.binding.CheckablePriceBinding;
import app.binding.ContractRebateItemBinding;
import app.binding.CountBadgeBinding;
import app.binding.CoverageCheckBinding;
import app.binding.DashboardBinding2;
import app.binding.DataPoolBinding2;
import app.binding.DataUsageBinding;
import app.binding.DealCardBinding;
import app.binding.DealCardBindingImpl;
import app.binding.DealItemBinding;
import app.binding.DealItemBinding4;
import app.binding.DealsViewState;
import app.binding.DeviceProtectionBinding;
import app.binding.DialogButtonsBinding;
import app.binding.DomesticPassBinding;
import app.binding.DueBillCardBindingImpl;
import app.binding.EditNicknameBinding2;
import app.binding.EmailSimBinding;
import app.binding.FiberOrderBinding;
import app.binding.HomeCollapsingBinding;
import app.binding.HomeMenuBinding;
import app.binding.IconTileBinding;
import app.binding.IconTitleBinding;
import app.binding.IconTitleBinding2;
import app.binding.IconTitleItemBinding;
import app.binding.IconTitleRowBinding;
import app.binding.IconTitleTagItemBinding;
import app.binding.ImageTitleBinding;
import app.binding.InboxItemBinding;
import app.binding.ItemMainNormalBinding;
import app.binding.ItemMainNormalBinding2;
import app.binding.ItemMsisdnBinding;
import app.binding.ItemShareLineBinding;
import app.binding.ItemSubscriptionBinding;
import app.binding.MarkAllBinding;
import app.binding.MenuItemBinding;
import app.binding.MiPassBinding;
import app.binding.MiPassDetailsBinding;
import app.binding.MsisdnItemBinding;
import app.binding.NotiItemBinding;
import app.binding.NumberSelectionBinding;
import app.binding.OfferCardBinding;
import app.binding.OfferDetailBinding;
import app.binding.OfferItemBinding;
import app.binding.OrderIdBinding;
import app.binding.OverdueAccountBinding;
import app.binding.PassDetailBinding;
import app.binding.PassItemBinding;
import app.binding.PassTypeBinding;
import app.binding.PaymentDetailBinding;
import app.binding.PaymentSummaryBindingImpl;
import app.binding.PdfViewBinding3;
import app.binding.PlanItemBinding;
import app.binding.PlanOptionBinding;
import app.binding.ProductCardBinding;
import app.binding.QuickLinkItemBinding2;
import app.binding.RoamingBinding;
import app.binding.RoamingPassBinding;
import app.binding.RoamingPassBinding2;
import app.binding.RoamingPassBindingImpl;
import app.binding.SavedCardsBinding;
import app.binding.ServiceCardBindingImpl;
import app.binding.ServiceItemBinding;
import app.binding.ServiceOrderBinding;
import app.binding.ServiceSheetBinding;
import app.binding.ServiceTypeItemBinding;
import app.binding.SettingItemBinding;
import app.binding.SettingsListBinding;
import app.binding.ShareLineBinding2;
import app.binding.SimPlanItemBinding;
import app.binding.StatementDateBinding;
import app.binding.SubscriptionGroupBinding2;
import app.binding.SubscriptionItemBinding2;
import app.binding.SubscriptionItemBinding3;
import app.binding.SubscriptionListBinding;
import app.binding.TabbedContentBinding;
import app.binding.TileItemBinding;
import app.binding.TwoLineItemBinding;
import app.binding.WebViewBinding2;
import app.binding.WifiOptionBinding;
import app.binding.ListWithHeaderBinding;
import app.binding.PaymentConfirmBindingImpl;
import app.binding.ReceiptSetupDirectDebitBinding;
import app.binding.ReportBugBinding2;
import app.binding.ServiceRequestBinding;
import app.binding.ShopFeatureBindingImpl;
import app.binding.ActivitySafeDeviceWebviewBinding;
import app.binding.SelectShareLineBinding;
import app.binding.EbillBinding;
import app.binding.IdVerificationFormBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource ids to the binding classes that wrap them. Each known layout
 * gets a dense internal id from 1 to 214. That id picks one of five lookup methods, each covering
 * a contiguous block of 50 ids; the last covers only 13. Layouts that belong to other modules are
 * not in the table and come back as null here. They are handled by the mappers listed in
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout id, valued by internal id. The initial capacity of 214 equals the number of
   * entries put below. A SparseIntArray still grows past its initial capacity, so a mismatch after
   * adding layouts costs a resize and nothing else. Reading a key that was never put yields 0,
   * which is why no layout may be given internal id 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(214);

  static {
    // Internal id 1 opens block 0, since (1 - 1) / 50 = 0 sends it to internalGetViewDataBinding0.
    // Up to id 213 the ids follow the alphabetical order of the layout names, one id per layout
    // name. A layout that also has a layout-w670dp file therefore still gets a single id here, and
    // the two files are told apart later only by the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info_detail, 1);
    // Every id put here needs a case with the same number in the lookup method for its block, and
    // a matching tag key in InnerLayoutIdLookup. An entry here without a case makes getDataBinder
    // return null for a layout it claims to know.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info_list, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_options, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_preferences, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_statement_viewer, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_statements, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_detail, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_us, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cases, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_countries, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_list, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_details, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deals_search, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_id_cui, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloaded_deals_container, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ebill_email_address, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eplfaq, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esim_activation, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esim_device_compatibility, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esim_download, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esim_face_id, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esim_in_progress, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esim_issue, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esim_payment, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esim_replacement_guide, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esim_tac_verification, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite_locations, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_page, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landingscreen_digital_id, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_line_select, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_login, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_data_pool, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_direct_debit, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_esim, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_services, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_share_quota, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_settings, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mmb_login, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_checker_map, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_outage_checker, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_edit_favourite_location, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_details, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_render, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepaid_roaming_specific_country, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_catalog, 49);
    // Id 50 is the last id of block 0, since (50 - 1) / 50 = 0. Renumbering a layout across this
    // boundary also means moving its case from internalGetViewDataBinding0 to
    // internalGetViewDataBinding1, because each method's switch holds only its own range and
    // silently returns null for any other id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, 50);
    // Id 51 opens block 1, since (51 - 1) / 50 = 1, so its case lives in
    // internalGetViewDataBinding1 and not in method 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_data_pass, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quad_purchase_domestic_pass_detail, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_issue, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roaming_booking_detail, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roaming_bookings, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roaming_data, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roaming_pass_detail, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roaming_purchase_confirmation, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roaming_specific_country, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_device, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_device_webview, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_favourite_location_map, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_favourite_location_search, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_category, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_showcase, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_so1_add_share_line, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_so1_contact_details, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_so1_crp_acceptance, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_so1_crp_info, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_so1_edit_delivery_address, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_so1_fiber_calendar, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_so1_fiber_coverage_search_activity, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_so1_fiber_info, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_so1_fiber_offer_status, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_so1_fwbb_router, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_so1_offer_acceptance, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_so1_offer_info, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_so1_select_share_line, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_service_detail_layout, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thank_you, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_order, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_troubleshoot_base, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorials, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_face_id_notice, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_bottom_sheet, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_info, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bills, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_filter_bottom_sheet, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_location_network, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_location_status, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deals_landing, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_direct_debit_process_bottom_sheet, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_direct_debit_saved_card_bottom_sheet, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloaded_deals, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ebill_edit_email_bottom_sheet, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_nickname_bottom_sheet, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_deals, 99);
    // Id 100 closes block 1, since (100 - 1) / 50 = 1, even though it is the hundredth id. The
    // subtraction of 1 before dividing is what keeps multiples of 50 in the block they end.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 100);
    // Id 101 opens block 2, since (101 - 1) / 50 = 2. This layout has both a plain and a
    // layout-w670dp file, so case 101 in internalGetViewDataBinding2 builds one of two different
    // binding classes depending on the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_revamp, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_services, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_so1_whatshot, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line_charges_bottom_sheet, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_bottom_sheet, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locations_filter_bottom_sheet, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications_edit_bottom_sheet, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_now_revamp_bottom_sheet, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quad_domestic_passes, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_roaming_schedule_config_bottom_sheet, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_revamp, 112);
    // Id 113 also resolves to two binding classes: case 113 picks between them by whether the tag
    // names the plain folder or the layout-w670dp folder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shops, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_line_bottom_sheet, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup_bottom_sheet, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_voucher_code_bottom_sheet, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_select, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_account, 119);
    // Id 120 is another layout with a layout-w670dp twin, so case 120 tests two tag strings before
    // throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_due, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_options, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_statement, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_pass, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_banner, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_category, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_categoty_filter, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_list, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deal_search, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_contract_period, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloaded_deal, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dropdown_account_msisdn, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dropdown_service, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_account, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_subscription_nickname, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_location, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_deal, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legend_details, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_charge, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_service, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_service_subscription, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_service_subscription_favourite, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_section, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_setting, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noj_action, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noj_order, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noti_centre_auto_link, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noti_centre_bill_due, 149);
    // Id 150 closes block 2, since (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noti_centre_bill_due_barred, 150);
    // Id 151 opens block 3, since (151 - 1) / 50 = 3, handled by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noti_centre_current_country, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noti_centre_esim, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noti_centre_important_notice, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noti_centre_roaming, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noti_centre_roaming_booster, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_past_payment, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_prediction_main, 158);
    // Id 159 has a layout-w670dp twin, so case 159 checks two tags and can return either of two
    // classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_link, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_link_category, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_link_v2, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_link_width, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quicklinks_login, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roaming_booking, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roaming_pass, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roaming_pass_purchase_batch, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roaming_shareline, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_card, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_card_long, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_main_line_account, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_main_line_msisdn, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_account, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_card, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_select, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_subscription, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_category, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_discover_more, 177);
    // Id 178 is the last layout in block 3 with two tag variants, resolved in case 178.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_offer, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_switch_line, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shops_category, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shops_feature, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_so1_fiber_coverage_address, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_so1_fiber_rate_plan, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_so1_offer, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_group, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_card, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_service_subscription, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tenure_selection, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_up_aid, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whats_hot, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_base, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_base_short, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_short, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_account_select, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_bills_quicklink, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_deals_landing, 199);
    // Id 200 closes block 3, since (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_downloaded_deals, 200);
    // Id 201 opens block 4, since (201 - 1) / 50 = 4, the highest method index getDataBinder has a
    // case for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bill_account_select, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_billing_detail_current, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_billing_detail_past, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_billing_detail_unbilled, 204);
    // Id 205 is the only id in block 4 with a layout-w670dp twin, so case 205 is the only two-tag
    // case in internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_esim_status, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_data_plan_content_item, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_notifications, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_principal_manage_datapool, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_service_more_details, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_service_select, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_account_info_details, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_billing_info, 212);
    // Id 213 is the last id assigned in alphabetical order. The entry after it breaks that order,
    // so new ids cannot be inferred from a layout's name and must be read from this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_manage_datapool, 213);
    // 214 is the highest id, so the method index in getDataBinder never exceeds (214 - 1) / 50 =
    // 4. Ids 215 to 250 would still fit in internalGetViewDataBinding4. Id 251 and above would
    // need a sixth method and a case 5 in getDataBinder, or they would silently resolve to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bridge_flutter, 214);
  }

  /**
   * Builds the binding for internal ids 1 to 50, which getDataBinder routes here when (id - 1) /
   * 50 = 0. No layout in this block has a layout-w670dp file, so each case accepts exactly one tag
   * string. A match constructs the class, and any other tag throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids outside 1 to 50 match no case and fall through to the null below. getDataBinder never
    // sends such an id here, because every id it routes to index 0 lies in 1 to 50.
    switch(internalId) {
      case 1: {
        // Calling equals on the string literal means a non-String tag simply fails the test
        // instead of throwing ClassCastException. The tag cannot be null here, because
        // getDataBinder rejects a null tag before dispatch. The same string is a key in
        // InnerLayoutIdLookup, so renaming it in one place and not the other makes getLayoutId and
        // getDataBinder disagree about this layout.
        if ("layout/activity_account_info_detail_0".equals(tag)) {
          return new AccountInfoBinding(component, view);
        }
        // Reached when the layoutId is known but the view's tag names some other layout or folder.
        // For example, a view tagged "layout/activity_cases_0" passed with the id of
        // activity_account_info_detail ends here. The message shows the received tag through
        // string concatenation, which calls its toString.
        throw new IllegalArgumentException("The tag for activity_account_info_detail is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_account_info_list_0".equals(tag)) {
          return new AccountInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_info_list is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_bill_options_0".equals(tag)) {
          return new EbillOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_options is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_bill_preferences_0".equals(tag)) {
          return new EbillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_preferences is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_bill_statement_viewer_0".equals(tag)) {
          return new PdfViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_statement_viewer is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_bill_statements_0".equals(tag)) {
          return new BillStatementsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_statements is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_billing_detail_0".equals(tag)) {
          return new BillingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_billing_detail is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_call_us_0".equals(tag)) {
          return new ServiceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_us is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_cases_0".equals(tag)) {
          return new ActivityCasesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cases is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_complete_0".equals(tag)) {
          return new ThankYouBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_countries_0".equals(tag)) {
          return new CountryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_countries is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_country_list_0".equals(tag)) {
          return new RoamingCountryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_list is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_deal_details_0".equals(tag)) {
          return new DealDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_details is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_deals_search_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deals_search is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_digital_id_cui_0".equals(tag)) {
          return new WebViewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_id_cui is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_downloaded_deals_container_0".equals(tag)) {
          return new ActivityTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_downloaded_deals_container is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_ebill_email_address_0".equals(tag)) {
          return new EmailInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ebill_email_address is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_eplfaq_0".equals(tag)) {
          return new FaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eplfaq is invalid. Received: " + tag);
      }
      // Case 19 follows the same pattern as every other single-tag case: the binding class name
      // need not resemble the layout name, so the pairing must be read from this case and not
      // guessed from either name.
      case 19: {
        if ("layout/activity_esim_activation_0".equals(tag)) {
          return new IdVerificationFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_esim_activation is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_esim_device_compatibility_0".equals(tag)) {
          return new CompatibilityListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_esim_device_compatibility is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_esim_download_0".equals(tag)) {
          return new DealsViewState(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_esim_download is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_esim_face_id_0".equals(tag)) {
          return new EmailSimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_esim_face_id is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_esim_in_progress_0".equals(tag)) {
          return new EsimProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_esim_in_progress is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_esim_issue_0".equals(tag)) {
          return new ActivityRegistrationStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_esim_issue is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_esim_payment_0".equals(tag)) {
          return new PaymentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_esim_payment is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_esim_replacement_guide_0".equals(tag)) {
          return new EmailSimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_esim_replacement_guide is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_esim_tac_verification_0".equals(tag)) {
          return new TacVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_esim_tac_verification is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_favourite_locations_0".equals(tag)) {
          return new LocationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favourite_locations is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_landing_page_0".equals(tag)) {
          return new ButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing_page is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_landingscreen_digital_id_0".equals(tag)) {
          return new HomeMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landingscreen_digital_id is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_language_0".equals(tag)) {
          return new LanguageSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_main_line_select_0".equals(tag)) {
          return new MainLineSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_line_select is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_main_login_0".equals(tag)) {
          return new HomeMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_login is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_manage_data_pool_0".equals(tag)) {
          return new DataPoolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_data_pool is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_manage_direct_debit_0".equals(tag)) {
          return new ActivityManageDirectDebitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_direct_debit is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_manage_esim_0".equals(tag)) {
          return new AccountsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_esim is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_manage_services_0".equals(tag)) {
          return new ActivityManageFavouritesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_services is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_manage_share_quota_0".equals(tag)) {
          return new ManageQuotaShareLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_share_quota is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_me_settings_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_settings is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_mmb_login_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mmb_login is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_network_checker_map_0".equals(tag)) {
          return new MapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_network_checker_map is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_network_outage_checker_0".equals(tag)) {
          return new OutageCheckerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_network_outage_checker is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_new_edit_favourite_location_0".equals(tag)) {
          return new LocationEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_edit_favourite_location is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_notification_details_0".equals(tag)) {
          return new OfferItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_details is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new NotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_pdf_render_0".equals(tag)) {
          return new PdfViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_render is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_prepaid_roaming_specific_country_0".equals(tag)) {
          return new ActivityPrepaidRoamingSpecificCountryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prepaid_roaming_specific_country is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_product_catalog_0".equals(tag)) {
          return new ProductTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_catalog is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityAppSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
    }
    // Only reachable for an id outside 1 to 50, which the dispatch arithmetic in getDataBinder
    // rules out. getDataBinder passes this null straight back to its caller.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, which getDataBinder routes here when (id - 1) /
   * 50 = 1. As in block 0, every case here accepts a single plain "layout/" tag and throws for any
   * other.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An id outside 51 to 100 matches no case and returns null, so a layout moved out of this
    // block must have its case moved too.
    switch(internalId) {
      case 51: {
        // The tag must be exactly this string. A view inflated from a layout with a different name
        // carries a different tag and ends in the throw two lines down.
        if ("layout/activity_purchase_data_pass_0".equals(tag)) {
          return new PurchaseDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_data_pass is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_quad_purchase_domestic_pass_detail_0".equals(tag)) {
          return new MiPassDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quad_purchase_domestic_pass_detail is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_report_issue_0".equals(tag)) {
          return new ServiceRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_issue is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_roaming_booking_detail_0".equals(tag)) {
          return new PassDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roaming_booking_detail is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_roaming_bookings_0".equals(tag)) {
          return new RoamingBookingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roaming_bookings is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_roaming_data_0".equals(tag)) {
          return new RoamingPassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roaming_data is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_roaming_pass_detail_0".equals(tag)) {
          return new RoamingPassDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roaming_pass_detail is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_roaming_purchase_confirmation_0".equals(tag)) {
          return new ThankYouResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roaming_purchase_confirmation is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_roaming_specific_country_0".equals(tag)) {
          return new RoamingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roaming_specific_country is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_safe_device_0".equals(tag)) {
          return new DeviceProtectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe_device is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_safe_device_webview_0".equals(tag)) {
          return new ActivitySafeDeviceWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safe_device_webview is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_select_favourite_location_map_0".equals(tag)) {
          return new LocationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_favourite_location_map is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_select_favourite_location_search_0".equals(tag)) {
          return new ActivityPlaceSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_favourite_location_search is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_shop_category_0".equals(tag)) {
          return new ShopFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_category is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_showcase_0".equals(tag)) {
          return new ConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_showcase is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_so1_add_share_line_0".equals(tag)) {
          return new NumberSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_so1_add_share_line is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_so1_contact_details_0".equals(tag)) {
          return new ContactDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_so1_contact_details is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_so1_crp_acceptance_0".equals(tag)) {
          return new CrpAcceptanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_so1_crp_acceptance is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_so1_crp_info_0".equals(tag)) {
          return new OfferDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_so1_crp_info is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_so1_edit_delivery_address_0".equals(tag)) {
          return new AddressFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_so1_edit_delivery_address is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_so1_fiber_calendar_0".equals(tag)) {
          return new CalendarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_so1_fiber_calendar is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_so1_fiber_coverage_search_activity_0".equals(tag)) {
          return new CoverageCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_so1_fiber_coverage_search_activity is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_so1_fiber_info_0".equals(tag)) {
          return new ServiceOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_so1_fiber_info is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_so1_fiber_offer_status_0".equals(tag)) {
          return new FiberOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_so1_fiber_offer_status is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_so1_fwbb_router_0".equals(tag)) {
          return new WifiOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_so1_fwbb_router is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_so1_offer_acceptance_0".equals(tag)) {
          return new ActivitySo1OfferDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_so1_offer_acceptance is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_so1_offer_info_0".equals(tag)) {
          return new OfferDetailSo1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_so1_offer_info is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_so1_select_share_line_0".equals(tag)) {
          return new SelectShareLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_so1_select_share_line is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_subscription_service_detail_layout_0".equals(tag)) {
          return new DashboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_service_detail_layout is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_support_0".equals(tag)) {
          return new SupportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_thank_you_0".equals(tag)) {
          return new ReceiptSetupDirectDebitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_track_order_0".equals(tag)) {
          return new OrderIdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track_order is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_troubleshoot_base_0".equals(tag)) {
          return new TabbedContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_troubleshoot_base is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_tutorials_0".equals(tag)) {
          return new TutorialsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorials is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_web_0".equals(tag)) {
          return new WebViewBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dialog_face_id_notice_0".equals(tag)) {
          return new CountBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_face_id_notice is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_alert_bottom_sheet_0".equals(tag)) {
          return new DialogConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_bottom_sheet is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_billing_info_0".equals(tag)) {
          return new BillingInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_info is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_bills_0".equals(tag)) {
          return new BillDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bills is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_categories_filter_bottom_sheet_0".equals(tag)) {
          return new DealCategoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_current_location_network_0".equals(tag)) {
          return new LocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_location_network is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_current_location_status_0".equals(tag)) {
          return new DialogButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_location_status is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_deals_landing_0".equals(tag)) {
          return new DealsLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deals_landing is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_direct_debit_process_bottom_sheet_0".equals(tag)) {
          return new DirectDebitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_direct_debit_process_bottom_sheet is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_direct_debit_saved_card_bottom_sheet_0".equals(tag)) {
          return new SavedCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_direct_debit_saved_card_bottom_sheet is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_downloaded_deals_0".equals(tag)) {
          return new DownloadedDealsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloaded_deals is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_ebill_edit_email_bottom_sheet_0".equals(tag)) {
          return new EmailFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ebill_edit_email_bottom_sheet is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_edit_nickname_bottom_sheet_0".equals(tag)) {
          return new EditNicknameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_nickname_bottom_sheet is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_history_deals_0".equals(tag)) {
          return new DealsHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_deals is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150, routed here when (id - 1) / 50 = 2. Three ids
   * in this block, 101, 113 and 120, each accept two tags: one for the plain layout folder and one
   * for the layout-w670dp folder. They construct a different binding class for each, so the
   * returned type depends on which file the view was inflated from.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 101: {
        // The two tag strings differ, so at most one of the two tests can succeed. Their order
        // here does not change which class is built.
        if ("layout-w670dp/fragment_home_child_0".equals(tag)) {
          return new HomeBinding4(component, view);
        }
        // The plain "layout/" variant builds a different class from the width-qualified one above,
        // although both share internal id 101 and the same R.layout value.
        if ("layout/fragment_home_child_0".equals(tag)) {
          return new HomeBinding3(component, view);
        }
        // Thrown only when the tag matches neither folder variant of fragment_home_child.
        throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_home_revamp_0".equals(tag)) {
          return new DashboardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_revamp is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_home_services_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_services is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_home_so1_whatshot_0".equals(tag)) {
          return new WhatsHotFoldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_so1_whatshot is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_line_charges_bottom_sheet_0".equals(tag)) {
          return new ChargesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_line_charges_bottom_sheet is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_location_bottom_sheet_0".equals(tag)) {
          return new ListWithHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_bottom_sheet is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_locations_filter_bottom_sheet_0".equals(tag)) {
          return new LocationsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locations_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_notifications_edit_bottom_sheet_0".equals(tag)) {
          return new MarkAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_edit_bottom_sheet is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_pay_now_revamp_bottom_sheet_0".equals(tag)) {
          return new PaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_now_revamp_bottom_sheet is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_quad_domestic_passes_0".equals(tag)) {
          return new DomesticPassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quad_domestic_passes is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_roaming_schedule_config_bottom_sheet_0".equals(tag)) {
          return new CalendarDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_roaming_schedule_config_bottom_sheet is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_setting_revamp_0".equals(tag)) {
          return new HomeCollapsingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_revamp is invalid. Received: " + tag);
      }
      case 113: {
        // Case 113 tests the plain folder first, the reverse of case 101. This has no effect on
        // the result, because the two tags are mutually exclusive.
        if ("layout/fragment_shops_0".equals(tag)) {
          return new ShopsLayoutBinding(component, view);
        }
        // The layout-w670dp file of fragment_shops maps to its own binding class, distinct from
        // the plain one above.
        if ("layout-w670dp/fragment_shops_0".equals(tag)) {
          return new ShopFragmentBinding(component, view);
        }
        // With two accepted tags, the message still names only the layout, so the received tag is
        // what tells which variant was expected but missing.
        throw new IllegalArgumentException("The tag for fragment_shops is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_switch_line_bottom_sheet_0".equals(tag)) {
          return new ServiceSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_line_bottom_sheet is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_topup_bottom_sheet_0".equals(tag)) {
          return new TopUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topup_bottom_sheet is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_view_voucher_code_bottom_sheet_0".equals(tag)) {
          return new VoucherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_voucher_code_bottom_sheet is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_account_0".equals(tag)) {
          return new AccountItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_account_select_0".equals(tag)) {
          return new AccountServicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_select is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_bill_account_0".equals(tag)) {
          return new AccountSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_account is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_bill_due_0".equals(tag)) {
          return new BillCardBinding(component, view);
        }
        // Second tag variant for item_bill_due, building a different class from the plain file.
        if ("layout-w670dp/item_bill_due_0".equals(tag)) {
          return new DueBillCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_due is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_bill_options_0".equals(tag)) {
          return new CheckablePriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_options is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_bill_statement_0".equals(tag)) {
          return new StatementDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_statement is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_case_0".equals(tag)) {
          return new CaseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_case is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_data_pass_0".equals(tag)) {
          return new DataPassItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_pass is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_deal_banner_0".equals(tag)) {
          return new DealCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deal_banner is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_deal_category_0".equals(tag)) {
          return new DealCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deal_category is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_deal_categoty_filter_0".equals(tag)) {
          return new DealItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deal_categoty_filter is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_deal_list_0".equals(tag)) {
          return new DealCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deal_list is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_deal_search_0".equals(tag)) {
          return new DealItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deal_search is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_device_contract_period_0".equals(tag)) {
          return new ContractRebateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_contract_period is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_downloaded_deal_0".equals(tag)) {
          return new ItemDealBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloaded_deal is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_dropdown_account_msisdn_0".equals(tag)) {
          return new AccountHotlinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dropdown_account_msisdn is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_dropdown_service_0".equals(tag)) {
          return new PlanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dropdown_service is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_edit_account_0".equals(tag)) {
          return new AccountGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_account is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_edit_subscription_nickname_0".equals(tag)) {
          return new NicknameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_subscription_nickname is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_filter_location_0".equals(tag)) {
          return new CheckableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_location is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_history_deal_0".equals(tag)) {
          return new DealItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_deal is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_legend_details_0".equals(tag)) {
          return new DataPoolBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_legend_details is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_line_charge_0".equals(tag)) {
          return new BillSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line_charge is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_location_0".equals(tag)) {
          return new LocationItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_manage_service_0".equals(tag)) {
          return new SubscriptionGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_service is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_manage_service_subscription_0".equals(tag)) {
          return new SubscriptionItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_service_subscription is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_manage_service_subscription_favourite_0".equals(tag)) {
          return new ItemSubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_service_subscription_favourite is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_me_section_0".equals(tag)) {
          return new SettingsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_section is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_me_setting_0".equals(tag)) {
          return new SettingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_setting is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_noj_action_0".equals(tag)) {
          return new IconTitleRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noj_action is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_noj_order_0".equals(tag)) {
          return new ActionRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noj_order is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_noti_centre_auto_link_0".equals(tag)) {
          return new AutoLinkFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noti_centre_auto_link is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_noti_centre_bill_due_0".equals(tag)) {
          return new DueBillCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noti_centre_bill_due is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/item_noti_centre_bill_due_barred_0".equals(tag)) {
          return new DueBillItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noti_centre_bill_due_barred is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 200, routed here when (id - 1) / 50 = 3. Ids 159
   * and 178 each accept a plain tag and a layout-w670dp tag, and build a different class for each.
   * Every other case accepts one tag.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An id outside 151 to 200 matches no case and returns null.
    switch(internalId) {
      case 151: {
        if ("layout/item_noti_centre_current_country_0".equals(tag)) {
          return new IconTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noti_centre_current_country is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_noti_centre_esim_0".equals(tag)) {
          return new IconTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noti_centre_esim is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/item_noti_centre_important_notice_0".equals(tag)) {
          return new TileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noti_centre_important_notice is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_noti_centre_roaming_0".equals(tag)) {
          return new RoamingPassBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noti_centre_roaming is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_noti_centre_roaming_booster_0".equals(tag)) {
          return new IconTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_noti_centre_roaming_booster is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_past_payment_0".equals(tag)) {
          return new PaymentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_past_payment is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new PaymentMethodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_place_prediction_main_0".equals(tag)) {
          return new TwoLineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_prediction_main is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_quick_link_0".equals(tag)) {
          return new IconTitleTagItemBinding(component, view);
        }
        // Checked after the plain tag and reached only if that test failed. The two strings are
        // disjoint, so the order does not decide the outcome.
        if ("layout-w670dp/item_quick_link_0".equals(tag)) {
          return new ItemMainNormalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_link is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_quick_link_category_0".equals(tag)) {
          return new QuickLinksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_link_category is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_quick_link_v2_0".equals(tag)) {
          return new NotiItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_link_v2 is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_quick_link_width_0".equals(tag)) {
          return new ItemMainNormalBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_link_width is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_quicklinks_login_0".equals(tag)) {
          return new QuickLinkItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quicklinks_login is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_roaming_booking_0".equals(tag)) {
          return new PassItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roaming_booking is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_roaming_pass_0".equals(tag)) {
          return new RoamingPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roaming_pass is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_roaming_pass_purchase_batch_0".equals(tag)) {
          return new ItemShareLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roaming_pass_purchase_batch is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_roaming_shareline_0".equals(tag)) {
          return new ShareLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roaming_shareline is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_saved_card_0".equals(tag)) {
          return new SavedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_card is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_saved_card_long_0".equals(tag)) {
          return new CardSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_card_long is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_select_main_line_account_0".equals(tag)) {
          return new SubscriptionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_main_line_account is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_select_main_line_msisdn_0".equals(tag)) {
          return new ServiceTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_main_line_msisdn is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_service_account_0".equals(tag)) {
          return new ServicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_account is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_service_card_0".equals(tag)) {
          return new ServiceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_card is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_service_select_0".equals(tag)) {
          return new ServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_select is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_service_subscription_0".equals(tag)) {
          return new SimPlanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_subscription is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_shop_category_0".equals(tag)) {
          return new IconTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_category is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_shop_discover_more_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_discover_more is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_shop_offer_0".equals(tag)) {
          return new OfferCardBinding(component, view);
        }
        // Width-qualified variant of item_shop_offer, which builds a different binding class from
        // the plain one.
        if ("layout-w670dp/item_shop_offer_0".equals(tag)) {
          return new OfferPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_offer is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_shop_switch_line_0".equals(tag)) {
          return new MsisdnItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_switch_line is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_shops_category_0".equals(tag)) {
          return new ShopCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shops_category is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_shops_feature_0".equals(tag)) {
          return new ShopFeatureBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shops_feature is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_so1_fiber_coverage_address_0".equals(tag)) {
          return new ItemSelectAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_so1_fiber_coverage_address is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_so1_fiber_rate_plan_0".equals(tag)) {
          return new RatePlanCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_so1_fiber_rate_plan is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_so1_offer_0".equals(tag)) {
          return new OfferBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_so1_offer is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_subscription_0".equals(tag)) {
          return new PassTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_subscription_group_0".equals(tag)) {
          return new SubscriptionGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_group is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_support_card_0".equals(tag)) {
          return new MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_support_card is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_switch_service_subscription_0".equals(tag)) {
          return new SubscriptionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_service_subscription is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_tenure_selection_0".equals(tag)) {
          return new PlanOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tenure_selection is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_top_up_aid_0".equals(tag)) {
          return new ItemMsisdnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_up_aid is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_tutorial_0".equals(tag)) {
          return new TutorialTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_whats_hot_0".equals(tag)) {
          return new ImageTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whats_hot is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/layout_item_0".equals(tag)) {
          return new ItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/layout_item_base_0".equals(tag)) {
          return new ShareLineBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_base is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/layout_item_base_short_0".equals(tag)) {
          return new ItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_base_short is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/layout_item_short_0".equals(tag)) {
          return new ReportBugBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_short is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/shimmer_account_select_0".equals(tag)) {
          return new ShimmerBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_account_select is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/shimmer_bills_quicklink_0".equals(tag)) {
          return new ShimmerLoadingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_bills_quicklink is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/shimmer_deals_landing_0".equals(tag)) {
          return new DealsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_deals_landing is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/shimmer_downloaded_deals_0".equals(tag)) {
          return new ShimmerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_downloaded_deals is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200.
    return null;
  }

  /**
   * Builds the binding for internal ids 201 to 214. This block is the only one not full: ids 215
   * to 250 can be added here as new cases without a new method or a change to getDataBinder.
   * view_home_esim_status is the one layout here with a w670dp file.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 201 to 214 are the only ones getDataBinder routes here, since (201 - 1) / 50 and (214 -
    // 1) / 50 both equal 4.
    switch(internalId) {
      case 201: {
        if ("layout/view_bill_account_select_0".equals(tag)) {
          return new BillingAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bill_account_select is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/view_billing_detail_current_0".equals(tag)) {
          return new BillDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_billing_detail_current is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/view_billing_detail_past_0".equals(tag)) {
          return new BillStatementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_billing_detail_past is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/view_billing_detail_unbilled_0".equals(tag)) {
          return new UnbilledChargesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_billing_detail_unbilled is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/view_home_esim_status_0".equals(tag)) {
          return new EsimBannerBinding(component, view);
        }
        // Second variant for view_home_esim_status, tried only after the plain tag failed. It
        // builds a class distinct from the one above.
        if ("layout-w670dp/view_home_esim_status_0".equals(tag)) {
          return new EsimBinding(component, view);
        }
        // Reached when the tag matches neither the plain nor the layout-w670dp file of this
        // layout.
        throw new IllegalArgumentException("The tag for view_home_esim_status is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/view_item_data_plan_content_item_0".equals(tag)) {
          return new MiPassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_data_plan_content_item is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/view_item_notifications_0".equals(tag)) {
          return new InboxItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_notifications is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/view_principal_manage_datapool_0".equals(tag)) {
          return new PrincipalMsisdnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_principal_manage_datapool is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/view_service_more_details_0".equals(tag)) {
          return new AccountFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_service_more_details is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/view_service_select_0".equals(tag)) {
          return new ViewServiceSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_service_select is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/view_single_account_info_details_0".equals(tag)) {
          return new AccountInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_single_account_info_details is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/view_single_billing_info_0".equals(tag)) {
          return new OverdueAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_single_billing_info is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/view_single_manage_datapool_0".equals(tag)) {
          return new DataUsageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_single_manage_datapool is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/activity_bridge_flutter_0".equals(tag)) {
          // This binding class is not among the imports at the top, so it is written with its
          // package here. Adding an import would let it be written by its simple name like the
          // others.
          return new app.binding.ActivityBridgeFlutterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bridge_flutter is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 214. Once the table grows past 214, any new id without a
    // case here returns null instead of throwing.
    return null;
  }

  /**
   * Resolves a single root view to its binding. It returns null when layoutId is not in the table,
   * throws RuntimeException when a known layout's view has no tag, and lets the per-block method
   * throw IllegalArgumentException when the tag does not match that layout. The tag is read only
   * after the id is known, so an untagged view of an unknown layout yields null rather than an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and 0 is never stored, so 0 here means the
    // layoutId is not one of this table's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any id actually stored lies between 1 and 214, so this test is false only for layouts
    // missing from the table.
    if(localizedLayoutId > 0) {
      // The tag is compared against strings naming the layout folder and file, which is how a
      // layout with a layout-w670dp twin is resolved to the right class.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown only for a layoutId this mapper knows, so a view lacking a tag is reported here
        // instead of surfacing as a tag mismatch in the lookup methods.
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of 50 internal ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, id 101 gives 100 / 50 =
      // 2, and id 214 gives 213 / 50 = 4. Integer division floors, and ids start at 1, so the
      // index is never negative. An index of 5 or more has no case and drops to the final null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layoutId is unknown, or when the method index has no case. With the present
    // table the index cannot exceed 4, so in practice this is the unknown-layout path.
    return null;
  }

  /**
   * Variant taking several views for one layoutId. Apart from its input checks, every path that
   * does not throw returns null, so no binding is built from an array by this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, where 0 means the layoutId is not in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining entries of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, an untagged first view throws here, matching the single-view
        // overload's behaviour.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Lists the mappers for layouts outside this module: the base adapters mapper of the androidx
   * data binding library (the face-id and deals layouts are in this module's table). Layouts this
   * mapper answers null for can be resolved through it. A new list with new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh mapper object is created for each call rather than reused, so callers must not rely
    // on getting the same instance back twice.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a view tag string back to its R.layout value and returns 0 for null or unknown tags. Both
   * the plain and the layout-w670dp tag of a layout give the same value, because both keys in
   * InnerLayoutIdLookup map to the same R.layout constant.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before touching the map, which also keeps the nested lookup
    // class from being initialized for such calls.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer. The
    // 220-entry map is therefore built lazily, on the first getLayoutId call with a non-null tag,
    // not when the outer class loads.
    Integer id = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int, so id is unboxed only when it is non-null. A missing key
    // becomes 0 instead of a NullPointerException.
    return id == null ? 0 : id;
  }

  /**
   * Returns the field name registered for a BR constant, or null for an id not in InnerBrLookup,
   * since SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call here initializes InnerBrLookup and fills its array.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the BR-constant-to-name table in its own nested class so it is filled only on first
   * access from convertBrIdToString. The JVM runs that static block once, under its
   * class-initialization lock, and nothing writes to the array afterwards.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 8 equals the eight names put below, so no growth occurs while filling it.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(8);

    static {
      // Each name is stored exactly as the constant is spelled, so convertBrIdToString returns the
      // constant's own name, including the leading underscore here.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.category, "category");
      sKeys.put(BR.categoryId, "categoryId");
      sKeys.put(BR.deal, "deal");
      sKeys.put(BR.presenter, "presenter");
      sKeys.put(BR.start, "start");
      sKeys.put(BR.feature, "feature");
      sKeys.put(BR.end, "end");
    }
  }

  /**
   * Backs getLayoutId with a map from tag string to R.layout value. Being a nested static class,
   * it is initialized on first access rather than with the outer class, so apps that never call
   * getLayoutId never build it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map ends with 220 keys: 214 plain "layout/" tags, one per layout, plus 6
     * "layout-w670dp/" tags for the layouts that have a width-qualified file. Nothing writes to it
     * after the static block below.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(219);

    static {
      // Every key here must equal, character for character, the tag string its layout's case tests
      // in the lookup methods. If not, getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_account_info_detail_0", R.layout.activity_account_info_detail);
      sKeys.put("layout/activity_account_info_list_0", R.layout.activity_account_info_list);
      sKeys.put("layout/activity_bill_options_0", R.layout.activity_bill_options);
      sKeys.put("layout/activity_bill_preferences_0", R.layout.activity_bill_preferences);
      sKeys.put("layout/activity_bill_statement_viewer_0", R.layout.activity_bill_statement_viewer);
      sKeys.put("layout/activity_bill_statements_0", R.layout.activity_bill_statements);
      sKeys.put("layout/activity_billing_detail_0", R.layout.activity_billing_detail);
      sKeys.put("layout/activity_call_us_0", R.layout.activity_call_us);
      sKeys.put("layout/activity_cases_0", R.layout.activity_cases);
      sKeys.put("layout/activity_complete_0", R.layout.activity_complete);
      sKeys.put("layout/activity_countries_0", R.layout.activity_countries);
      sKeys.put("layout/activity_country_list_0", R.layout.activity_country_list);
      sKeys.put("layout/activity_deal_details_0", R.layout.activity_deal_details);
      sKeys.put("layout/activity_deals_search_0", R.layout.activity_deals_search);
      sKeys.put("layout/activity_digital_id_cui_0", R.layout.activity_digital_id_cui);
      sKeys.put("layout/activity_downloaded_deals_container_0", R.layout.activity_downloaded_deals_container);
      sKeys.put("layout/activity_ebill_email_address_0", R.layout.activity_ebill_email_address);
      sKeys.put("layout/activity_eplfaq_0", R.layout.activity_eplfaq);
      sKeys.put("layout/activity_esim_activation_0", R.layout.activity_esim_activation);
      sKeys.put("layout/activity_esim_device_compatibility_0", R.layout.activity_esim_device_compatibility);
      sKeys.put("layout/activity_esim_download_0", R.layout.activity_esim_download);
      sKeys.put("layout/activity_esim_face_id_0", R.layout.activity_esim_face_id);
      sKeys.put("layout/activity_esim_in_progress_0", R.layout.activity_esim_in_progress);
      sKeys.put("layout/activity_esim_issue_0", R.layout.activity_esim_issue);
      sKeys.put("layout/activity_esim_payment_0", R.layout.activity_esim_payment);
      sKeys.put("layout/activity_esim_replacement_guide_0", R.layout.activity_esim_replacement_guide);
      sKeys.put("layout/activity_esim_tac_verification_0", R.layout.activity_esim_tac_verification);
      sKeys.put("layout/activity_favourite_locations_0", R.layout.activity_favourite_locations);
      sKeys.put("layout/activity_landing_page_0", R.layout.activity_landing_page);
      sKeys.put("layout/activity_landingscreen_digital_id_0", R.layout.activity_landingscreen_digital_id);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_main_line_select_0", R.layout.activity_main_line_select);
      sKeys.put("layout/activity_main_login_0", R.layout.activity_main_login);
      sKeys.put("layout/activity_manage_data_pool_0", R.layout.activity_manage_data_pool);
      sKeys.put("layout/activity_manage_direct_debit_0", R.layout.activity_manage_direct_debit);
      sKeys.put("layout/activity_manage_esim_0", R.layout.activity_manage_esim);
      sKeys.put("layout/activity_manage_services_0", R.layout.activity_manage_services);
      sKeys.put("layout/activity_manage_share_quota_0", R.layout.activity_manage_share_quota);
      sKeys.put("layout/activity_me_settings_0", R.layout.activity_me_settings);
      sKeys.put("layout/activity_mmb_login_0", R.layout.activity_mmb_login);
      sKeys.put("layout/activity_network_checker_map_0", R.layout.activity_network_checker_map);
      sKeys.put("layout/activity_network_outage_checker_0", R.layout.activity_network_outage_checker);
      sKeys.put("layout/activity_new_edit_favourite_location_0", R.layout.activity_new_edit_favourite_location);
      sKeys.put("layout/activity_notification_details_0", R.layout.activity_notification_details);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_pdf_render_0", R.layout.activity_pdf_render);
      sKeys.put("layout/activity_prepaid_roaming_specific_country_0", R.layout.activity_prepaid_roaming_specific_country);
      sKeys.put("layout/activity_product_catalog_0", R.layout.activity_product_catalog);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_purchase_data_pass_0", R.layout.activity_purchase_data_pass);
      sKeys.put("layout/activity_quad_purchase_domestic_pass_detail_0", R.layout.activity_quad_purchase_domestic_pass_detail);
      sKeys.put("layout/activity_report_issue_0", R.layout.activity_report_issue);
      sKeys.put("layout/activity_roaming_booking_detail_0", R.layout.activity_roaming_booking_detail);
      sKeys.put("layout/activity_roaming_bookings_0", R.layout.activity_roaming_bookings);
      sKeys.put("layout/activity_roaming_data_0", R.layout.activity_roaming_data);
      sKeys.put("layout/activity_roaming_pass_detail_0", R.layout.activity_roaming_pass_detail);
      sKeys.put("layout/activity_roaming_purchase_confirmation_0", R.layout.activity_roaming_purchase_confirmation);
      sKeys.put("layout/activity_roaming_specific_country_0", R.layout.activity_roaming_specific_country);
      sKeys.put("layout/activity_safe_device_0", R.layout.activity_safe_device);
      sKeys.put("layout/activity_safe_device_webview_0", R.layout.activity_safe_device_webview);
      sKeys.put("layout/activity_select_favourite_location_map_0", R.layout.activity_select_favourite_location_map);
      sKeys.put("layout/activity_select_favourite_location_search_0", R.layout.activity_select_favourite_location_search);
      sKeys.put("layout/activity_shop_category_0", R.layout.activity_shop_category);
      sKeys.put("layout/activity_showcase_0", R.layout.activity_showcase);
      sKeys.put("layout/activity_so1_add_share_line_0", R.layout.activity_so1_add_share_line);
      sKeys.put("layout/activity_so1_contact_details_0", R.layout.activity_so1_contact_details);
      sKeys.put("layout/activity_so1_crp_acceptance_0", R.layout.activity_so1_crp_acceptance);
      sKeys.put("layout/activity_so1_crp_info_0", R.layout.activity_so1_crp_info);
      sKeys.put("layout/activity_so1_edit_delivery_address_0", R.layout.activity_so1_edit_delivery_address);
      sKeys.put("layout/activity_so1_fiber_calendar_0", R.layout.activity_so1_fiber_calendar);
      sKeys.put("layout/activity_so1_fiber_coverage_search_activity_0", R.layout.activity_so1_fiber_coverage_search_activity);
      sKeys.put("layout/activity_so1_fiber_info_0", R.layout.activity_so1_fiber_info);
      sKeys.put("layout/activity_so1_fiber_offer_status_0", R.layout.activity_so1_fiber_offer_status);
      sKeys.put("layout/activity_so1_fwbb_router_0", R.layout.activity_so1_fwbb_router);
      sKeys.put("layout/activity_so1_offer_acceptance_0", R.layout.activity_so1_offer_acceptance);
      sKeys.put("layout/activity_so1_offer_info_0", R.layout.activity_so1_offer_info);
      sKeys.put("layout/activity_so1_select_share_line_0", R.layout.activity_so1_select_share_line);
      sKeys.put("layout/activity_subscription_service_detail_layout_0", R.layout.activity_subscription_service_detail_layout);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/activity_thank_you_0", R.layout.activity_thank_you);
      sKeys.put("layout/activity_track_order_0", R.layout.activity_track_order);
      sKeys.put("layout/activity_troubleshoot_base_0", R.layout.activity_troubleshoot_base);
      sKeys.put("layout/activity_tutorials_0", R.layout.activity_tutorials);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_face_id_notice_0", R.layout.dialog_face_id_notice);
      sKeys.put("layout/fragment_alert_bottom_sheet_0", R.layout.fragment_alert_bottom_sheet);
      sKeys.put("layout/fragment_billing_info_0", R.layout.fragment_billing_info);
      sKeys.put("layout/fragment_bills_0", R.layout.fragment_bills);
      sKeys.put("layout/fragment_categories_filter_bottom_sheet_0", R.layout.fragment_categories_filter_bottom_sheet);
      sKeys.put("layout/fragment_current_location_network_0", R.layout.fragment_current_location_network);
      sKeys.put("layout/fragment_current_location_status_0", R.layout.fragment_current_location_status);
      sKeys.put("layout/fragment_deals_landing_0", R.layout.fragment_deals_landing);
      sKeys.put("layout/fragment_direct_debit_process_bottom_sheet_0", R.layout.fragment_direct_debit_process_bottom_sheet);
      sKeys.put("layout/fragment_direct_debit_saved_card_bottom_sheet_0", R.layout.fragment_direct_debit_saved_card_bottom_sheet);
      sKeys.put("layout/fragment_downloaded_deals_0", R.layout.fragment_downloaded_deals);
      sKeys.put("layout/fragment_ebill_edit_email_bottom_sheet_0", R.layout.fragment_ebill_edit_email_bottom_sheet);
      sKeys.put("layout/fragment_edit_nickname_bottom_sheet_0", R.layout.fragment_edit_nickname_bottom_sheet);
      sKeys.put("layout/fragment_history_deals_0", R.layout.fragment_history_deals);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      // Both folder variants of fragment_home_child map to the same R.layout value, so getLayoutId
      // cannot tell them apart. Only getDataBinder, via case 101, distinguishes them by building
      // different classes.
      sKeys.put("layout-w670dp/fragment_home_child_0", R.layout.fragment_home_child);
      // Plain variant of the pair above, with the same value. The order of the two puts does not
      // matter because the keys differ.
      sKeys.put("layout/fragment_home_child_0", R.layout.fragment_home_child);
      sKeys.put("layout/fragment_home_revamp_0", R.layout.fragment_home_revamp);
      sKeys.put("layout/fragment_home_services_0", R.layout.fragment_home_services);
      sKeys.put("layout/fragment_home_so1_whatshot_0", R.layout.fragment_home_so1_whatshot);
      sKeys.put("layout/fragment_line_charges_bottom_sheet_0", R.layout.fragment_line_charges_bottom_sheet);
      sKeys.put("layout/fragment_location_bottom_sheet_0", R.layout.fragment_location_bottom_sheet);
      sKeys.put("layout/fragment_locations_filter_bottom_sheet_0", R.layout.fragment_locations_filter_bottom_sheet);
      sKeys.put("layout/fragment_notifications_edit_bottom_sheet_0", R.layout.fragment_notifications_edit_bottom_sheet);
      sKeys.put("layout/fragment_pay_now_revamp_bottom_sheet_0", R.layout.fragment_pay_now_revamp_bottom_sheet);
      sKeys.put("layout/fragment_quad_domestic_passes_0", R.layout.fragment_quad_domestic_passes);
      sKeys.put("layout/fragment_roaming_schedule_config_bottom_sheet_0", R.layout.fragment_roaming_schedule_config_bottom_sheet);
      sKeys.put("layout/fragment_setting_revamp_0", R.layout.fragment_setting_revamp);
      // First of a pair for fragment_shops, whose width variant on the next line maps to the same
      // value.
      sKeys.put("layout/fragment_shops_0", R.layout.fragment_shops);
      sKeys.put("layout-w670dp/fragment_shops_0", R.layout.fragment_shops);
      sKeys.put("layout/fragment_switch_line_bottom_sheet_0", R.layout.fragment_switch_line_bottom_sheet);
      sKeys.put("layout/fragment_topup_bottom_sheet_0", R.layout.fragment_topup_bottom_sheet);
      sKeys.put("layout/fragment_view_voucher_code_bottom_sheet_0", R.layout.fragment_view_voucher_code_bottom_sheet);
      sKeys.put("layout/item_account_0", R.layout.item_account);
      sKeys.put("layout/item_account_select_0", R.layout.item_account_select);
      sKeys.put("layout/item_bill_account_0", R.layout.item_bill_account);
      sKeys.put("layout/item_bill_due_0", R.layout.item_bill_due);
      // Width variant of item_bill_due, sharing the R.layout value of the plain key above it.
      sKeys.put("layout-w670dp/item_bill_due_0", R.layout.item_bill_due);
      sKeys.put("layout/item_bill_options_0", R.layout.item_bill_options);
      sKeys.put("layout/item_bill_statement_0", R.layout.item_bill_statement);
      sKeys.put("layout/item_case_0", R.layout.item_case);
      sKeys.put("layout/item_data_pass_0", R.layout.item_data_pass);
      sKeys.put("layout/item_deal_banner_0", R.layout.item_deal_banner);
      sKeys.put("layout/item_deal_category_0", R.layout.item_deal_category);
      sKeys.put("layout/item_deal_categoty_filter_0", R.layout.item_deal_categoty_filter);
      sKeys.put("layout/item_deal_list_0", R.layout.item_deal_list);
      sKeys.put("layout/item_deal_search_0", R.layout.item_deal_search);
      sKeys.put("layout/item_device_contract_period_0", R.layout.item_device_contract_period);
      sKeys.put("layout/item_downloaded_deal_0", R.layout.item_downloaded_deal);
      sKeys.put("layout/item_dropdown_account_msisdn_0", R.layout.item_dropdown_account_msisdn);
      sKeys.put("layout/item_dropdown_service_0", R.layout.item_dropdown_service);
      sKeys.put("layout/item_edit_account_0", R.layout.item_edit_account);
      sKeys.put("layout/item_edit_subscription_nickname_0", R.layout.item_edit_subscription_nickname);
      sKeys.put("layout/item_filter_location_0", R.layout.item_filter_location);
      sKeys.put("layout/item_history_deal_0", R.layout.item_history_deal);
      sKeys.put("layout/item_legend_details_0", R.layout.item_legend_details);
      sKeys.put("layout/item_line_charge_0", R.layout.item_line_charge);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/item_manage_service_0", R.layout.item_manage_service);
      sKeys.put("layout/item_manage_service_subscription_0", R.layout.item_manage_service_subscription);
      sKeys.put("layout/item_manage_service_subscription_favourite_0", R.layout.item_manage_service_subscription_favourite);
      sKeys.put("layout/item_me_section_0", R.layout.item_me_section);
      sKeys.put("layout/item_me_setting_0", R.layout.item_me_setting);
      sKeys.put("layout/item_noj_action_0", R.layout.item_noj_action);
      sKeys.put("layout/item_noj_order_0", R.layout.item_noj_order);
      sKeys.put("layout/item_noti_centre_auto_link_0", R.layout.item_noti_centre_auto_link);
      sKeys.put("layout/item_noti_centre_bill_due_0", R.layout.item_noti_centre_bill_due);
      sKeys.put("layout/item_noti_centre_bill_due_barred_0", R.layout.item_noti_centre_bill_due_barred);
      sKeys.put("layout/item_noti_centre_current_country_0", R.layout.item_noti_centre_current_country);
      sKeys.put("layout/item_noti_centre_esim_0", R.layout.item_noti_centre_esim);
      sKeys.put("layout/item_noti_centre_important_notice_0", R.layout.item_noti_centre_important_notice);
      sKeys.put("layout/item_noti_centre_roaming_0", R.layout.item_noti_centre_roaming);
      sKeys.put("layout/item_noti_centre_roaming_booster_0", R.layout.item_noti_centre_roaming_booster);
      sKeys.put("layout/item_past_payment_0", R.layout.item_past_payment);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_place_prediction_main_0", R.layout.item_place_prediction_main);
      sKeys.put("layout/item_quick_link_0", R.layout.item_quick_link);
      // Width variant of item_quick_link, also mapped to the plain layout's R.layout value.
      sKeys.put("layout-w670dp/item_quick_link_0", R.layout.item_quick_link);
      sKeys.put("layout/item_quick_link_category_0", R.layout.item_quick_link_category);
      sKeys.put("layout/item_quick_link_v2_0", R.layout.item_quick_link_v2);
      sKeys.put("layout/item_quick_link_width_0", R.layout.item_quick_link_width);
      sKeys.put("layout/item_quicklinks_login_0", R.layout.item_quicklinks_login);
      sKeys.put("layout/item_roaming_booking_0", R.layout.item_roaming_booking);
      sKeys.put("layout/item_roaming_pass_0", R.layout.item_roaming_pass);
      sKeys.put("layout/item_roaming_pass_purchase_batch_0", R.layout.item_roaming_pass_purchase_batch);
      sKeys.put("layout/item_roaming_shareline_0", R.layout.item_roaming_shareline);
      sKeys.put("layout/item_saved_card_0", R.layout.item_saved_card);
      sKeys.put("layout/item_saved_card_long_0", R.layout.item_saved_card_long);
      sKeys.put("layout/item_select_main_line_account_0", R.layout.item_select_main_line_account);
      sKeys.put("layout/item_select_main_line_msisdn_0", R.layout.item_select_main_line_msisdn);
      sKeys.put("layout/item_service_account_0", R.layout.item_service_account);
      sKeys.put("layout/item_service_card_0", R.layout.item_service_card);
      sKeys.put("layout/item_service_select_0", R.layout.item_service_select);
      sKeys.put("layout/item_service_subscription_0", R.layout.item_service_subscription);
      sKeys.put("layout/item_shop_category_0", R.layout.item_shop_category);
      sKeys.put("layout/item_shop_discover_more_0", R.layout.item_shop_discover_more);
      sKeys.put("layout/item_shop_offer_0", R.layout.item_shop_offer);
      // Width variant of item_shop_offer, resolved to the same R.layout value as its plain key.
      sKeys.put("layout-w670dp/item_shop_offer_0", R.layout.item_shop_offer);
      sKeys.put("layout/item_shop_switch_line_0", R.layout.item_shop_switch_line);
      sKeys.put("layout/item_shops_category_0", R.layout.item_shops_category);
      sKeys.put("layout/item_shops_feature_0", R.layout.item_shops_feature);
      sKeys.put("layout/item_so1_fiber_coverage_address_0", R.layout.item_so1_fiber_coverage_address);
      sKeys.put("layout/item_so1_fiber_rate_plan_0", R.layout.item_so1_fiber_rate_plan);
      sKeys.put("layout/item_so1_offer_0", R.layout.item_so1_offer);
      sKeys.put("layout/item_subscription_0", R.layout.item_subscription);
      sKeys.put("layout/item_subscription_group_0", R.layout.item_subscription_group);
      sKeys.put("layout/item_support_card_0", R.layout.item_support_card);
      sKeys.put("layout/item_switch_service_subscription_0", R.layout.item_switch_service_subscription);
      sKeys.put("layout/item_tenure_selection_0", R.layout.item_tenure_selection);
      sKeys.put("layout/item_top_up_aid_0", R.layout.item_top_up_aid);
      sKeys.put("layout/item_tutorial_0", R.layout.item_tutorial);
      sKeys.put("layout/item_whats_hot_0", R.layout.item_whats_hot);
      sKeys.put("layout/layout_item_0", R.layout.layout_item);
      sKeys.put("layout/layout_item_base_0", R.layout.layout_item_base);
      sKeys.put("layout/layout_item_base_short_0", R.layout.layout_item_base_short);
      sKeys.put("layout/layout_item_short_0", R.layout.layout_item_short);
      sKeys.put("layout/shimmer_account_select_0", R.layout.shimmer_account_select);
      sKeys.put("layout/shimmer_bills_quicklink_0", R.layout.shimmer_bills_quicklink);
      sKeys.put("layout/shimmer_deals_landing_0", R.layout.shimmer_deals_landing);
      sKeys.put("layout/shimmer_downloaded_deals_0", R.layout.shimmer_downloaded_deals);
      sKeys.put("layout/view_bill_account_select_0", R.layout.view_bill_account_select);
      sKeys.put("layout/view_billing_detail_current_0", R.layout.view_billing_detail_current);
      sKeys.put("layout/view_billing_detail_past_0", R.layout.view_billing_detail_past);
      sKeys.put("layout/view_billing_detail_unbilled_0", R.layout.view_billing_detail_unbilled);
      sKeys.put("layout/view_home_esim_status_0", R.layout.view_home_esim_status);
      // Width variant of view_home_esim_status, the sixth and last such pair in the map.
      sKeys.put("layout-w670dp/view_home_esim_status_0", R.layout.view_home_esim_status);
      sKeys.put("layout/view_item_data_plan_content_item_0", R.layout.view_item_data_plan_content_item);
      sKeys.put("layout/view_item_notifications_0", R.layout.view_item_notifications);
      sKeys.put("layout/view_principal_manage_datapool_0", R.layout.view_principal_manage_datapool);
      sKeys.put("layout/view_service_more_details_0", R.layout.view_service_more_details);
      sKeys.put("layout/view_service_select_0", R.layout.view_service_select);
      sKeys.put("layout/view_single_account_info_details_0", R.layout.view_single_account_info_details);
      sKeys.put("layout/view_single_billing_info_0", R.layout.view_single_billing_info);
      sKeys.put("layout/view_single_manage_datapool_0", R.layout.view_single_manage_datapool);
      // Last key, matching the entry given internal id 214 in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added to that table needs its tag added here too, or getLayoutId returns 0 for it.
      sKeys.put("layout/activity_bridge_flutter_0", R.layout.activity_bridge_flutter);
    }
  }
}
