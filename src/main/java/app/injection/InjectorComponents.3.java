package app.injection;

import app.digitalid.FieldInjector;
import app.digitalid.QuotaSharingAdapter;
import com.selmezo.mymaxis.lib.injection.component.ApplicationComponent;
import com.selmezo.mymaxis.ui.home.manageservices.ManageServicesActivity;
import com.selmezo.mymaxis.ui.home.manageservices.ManageServicesActivity_MembersInjector;
import com.selmezo.mymaxis.ui.home.manageservices.ManageServicesPresenter;
import com.selmezo.mymaxis.ui.home.manageservices.ManageServicesPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.home.manageservices.ManagerServiceSubscriptionAdapter;
import com.selmezo.mymaxis.ui.home.manageservices.ManagerServiceSubscriptionAdapter_MembersInjector;
import com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter;
import com.selmezo.mymaxis.ui.managedatapool.ManageShareQuotaActivity;
import com.selmezo.mymaxis.ui.managedatapool.ManageShareQuotaActivity_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.country.RoamingSpecificCountryActivity;
import com.selmezo.mymaxis.ui.roaming.country.tabs.RoamingRatesFragment;
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationActivity;
import com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationPresenter;
import com.selmezo.mymaxis.ui.setting.managepayment.ManagePaymentWebView;
import com.selmezo.mymaxis.ui.so1.SO1ContactDetailsActivity;
import com.selmezo.mymaxis.ui.so1.SO1ContactDetailsActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.carousel.SO1CarouselItemFragment;
import com.selmezo.mymaxis.ui.so1.carousel.SO1CarouselItemFragment_MembersInjector;
import com.selmezo.mymaxis.ui.so1.shareline.SO1AddShareLineQuadActivity;
import provision.ProviderUtil;

// Component implementation that wires member injectors for the activities, fragments,
// presenters and adapters of the app.
public final class InjectorComponents {

  /**
   * Each inject method sets fields on an instance the caller has already built and returns that
   * same instance. None of them constructs the object it injects, so the caller can use either the
   * return value or its own reference.
   */
  private static final class ComponentImpl implements ActivityInjector {
    private final ComponentImpl self = this;

    /**
     * This is the source of the app-wide dependencies. Its provide methods are called again on
     * every injection rather than cached here, so whether two screens share one object depends on
     * how the application component scopes that provider.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Sets nine presenter fields before returning. Values read from applicationComponent go
     * through ProviderUtil.checkNotNull. Values built in this class, such as
     * createSettingDataManager(), sessionStore() and landingPageDataManager(), are passed without
     * that wrapper.
     */
    private MainLineSelectPresenter injectMainLineSelectPresenter(
        MainLineSelectPresenter aInstance) {
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectDataManager(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideDataManager()));
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectSettingDataManager(aInstance, createSettingDataManager());
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectCacheUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectPreferencesHelper(aInstance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectGoogleAnalyticsApp(aInstance, sessionStore());
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectMValidateUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectMAccountSyncManager(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      com.selmezo.mymaxis.ui.jumpstart.MainLineSelectPresenter_MembersInjector.injectAccountEngineRevamp(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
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
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(aInstance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDeviceUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectValidateUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectCacheUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectNetworkUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFormatUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectAccountSyncManager(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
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
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(aInstance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDeviceUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectValidateUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectCacheUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectNetworkUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFormatUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectAccountSyncManager(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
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
      com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationPresenter_MembersInjector.injectAccountEngineRevamp(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
      com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationPresenter_MembersInjector.injectAccountSyncManager(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationPresenter_MembersInjector.injectPurchasePassManager(aInstance, purchasePassDataManager());
      com.selmezo.mymaxis.ui.roaming.purchaseconfirmation.RoamingPurchaseConfirmationPresenter_MembersInjector.injectSharedPreferencesHelper(aInstance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      return aInstance;
    }

    /**
     * QuotaSharingAdapter is wired through FieldInjector rather than a per-class members injector.
     * The providers used here are the same ones the screens use, and they are read again for each
     * adapter instance injected.
     */
    private QuotaSharingAdapter injectUtilityFields(QuotaSharingAdapter instance) {
      FieldInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      FieldInjector.injectCustomByteTextUtility(instance, ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      FieldInjector.injectGoogleAnalyticsApp(instance, sessionStore());
      FieldInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));

      return instance;
    }

    /**
     * Fragment base wiring through BaseFragment_MembersInjector takes twelve calls.
     * SO1CarouselItemFragment uses the same set in the same order, so a field added to
     * BaseFragment needs a call in both methods.
     */
    private RoamingRatesFragment injectRoamingRatesFragment2(RoamingRatesFragment aInstance) {
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectSharedPreferencesHelper(aInstance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMSettingDataManager(aInstance, createSettingDataManager());
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMValidateUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMFormatUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMCacheUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMNetworkUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMQuotaSharingUtil(aInstance, quotaSharingUtil());
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMDeviceUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMCustomByteTextUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      // sharedPreferencesHelper() is fetched a second time for a separate base field. The two
      // fields hold one object only if that provider returns a shared instance.
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMSharePreferencesHelper(aInstance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(aInstance, sessionStore());
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      return aInstance;
    }

    /**
     * Sets the nine BaseActivityV2 members, then the payment presenter from
     * managePaymentPresenter().
     */
    private ManagePaymentWebView injectManagePaymentWebView2(ManagePaymentWebView aInstance) {
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(aInstance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDeviceUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectValidateUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectCacheUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectNetworkUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFormatUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectAccountSyncManager(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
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
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(aInstance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDeviceUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectValidateUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectCacheUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectNetworkUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFormatUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectAccountSyncManager(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDateUtil(aInstance, dateUtil());
      com.selmezo.mymaxis.ui.roaming.country.RoamingSpecificCountryActivity_MembersInjector.injectPresenter(aInstance, roamingSpecificCountryPresenter());
      return aInstance;
    }

    /**
     * Sets the nine BaseActivityV2 members, then the presenter from manageServicesPresenter().
     */
    private ManageServicesActivity injectManageServicesActivity2(
        ManageServicesActivity aInstance) {
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(aInstance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDeviceUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectValidateUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectCacheUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectNetworkUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFormatUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectAccountSyncManager(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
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
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(aInstance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDeviceUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectValidateUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectCacheUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectNetworkUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFormatUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectAccountSyncManager(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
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
      ManageServicesPresenter_MembersInjector.injectAccountSyncManager(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      ManageServicesPresenter_MembersInjector.injectAccountEngineRevamp(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
      ManageServicesPresenter_MembersInjector.injectHomeRevampManager(aInstance, homeRevampManager());
      ManageServicesPresenter_MembersInjector.injectSharedPreferencesHelper(aInstance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      ManageServicesPresenter_MembersInjector.injectLandingPageDataManager(aInstance, landingPageDataManager());
      ManageServicesPresenter_MembersInjector.injectDigitalIDEngine(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideDigitalIDEngine()));
      ManageServicesPresenter_MembersInjector.injectTokenEngine(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideTokenEngine()));
      return aInstance;
    }

    /**
     * The twelve base fragment fields are set first, then three fields declared by
     * SO1CarouselItemFragment.
     */
    private SO1CarouselItemFragment injectSO1CarouselItemFragment2(
        SO1CarouselItemFragment aInstance) {
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectSharedPreferencesHelper(aInstance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMSettingDataManager(aInstance, createSettingDataManager());
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMValidateUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMFormatUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMCacheUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMNetworkUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMQuotaSharingUtil(aInstance, quotaSharingUtil());
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMDeviceUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMCustomByteTextUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMSharePreferencesHelper(aInstance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(aInstance, sessionStore());
      com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      // These two calls run after the base ones and fill this class's own format-util and
      // analytics fields. These are separate from the base fields set just above, so both levels
      // receive a value.
      SO1CarouselItemFragment_MembersInjector.injectMFormatUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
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
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(aInstance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDeviceUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectValidateUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectCacheUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectNetworkUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectFormatUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectAccountSyncManager(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector.injectDateUtil(aInstance, dateUtil());
      ManageShareQuotaActivity_MembersInjector.injectMManageShareQuotaPresenter(aInstance, manageShareQuotaPresenter());
      ManageShareQuotaActivity_MembersInjector.injectMCustomByteTextUtility(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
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
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMValidateUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMFormatUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMCacheUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMNetworkUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMQuotaSharingUtil(aInstance, quotaSharingUtil());
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMDeviceUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMCustomByteTextUtil(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(aInstance, sessionStore());
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectSharedPreferencesHelper(aInstance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMSettingDataManager(aInstance, createSettingDataManager());
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectMAccountSyncManager(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectNotificationEngine(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideNotificationEngine()));
      com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(aInstance, passRepository());
      // These calls run after the base ones and fill the subclass's own analytics and account sync
      // fields, so each level gets its own value.
      SO1ContactDetailsActivity_MembersInjector.injectMGoogleAnalyticsApp(aInstance, sessionStore());
      SO1ContactDetailsActivity_MembersInjector.injectMAccountSyncManager(aInstance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      return aInstance;
    }

    /**
     * Sets only the shared preferences helper. Any other field the adapter needs is not assigned
     * by this method.
     */
    private ManagerServiceSubscriptionAdapter injectManagerServiceSubscriptionAdapter2(
        ManagerServiceSubscriptionAdapter aInstance) {
      ManagerServiceSubscriptionAdapter_MembersInjector.injectSharedPreferencesHelper(aInstance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      return aInstance;
    }
  }
}
