package app.injection;

import com.selmezo.mymaxis.lib.injection.component.ApplicationComponent;
import com.selmezo.mymaxis.lib.logic.BaseEngine_MembersInjector;
import com.selmezo.mymaxis.lib.logic.ShopFeatureEngine;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector;
import com.selmezo.mymaxis.ui.billing.QuadCurrentBillFragment;
import com.selmezo.mymaxis.ui.billing.QuadCurrentBillFragment_MembersInjector;
import com.selmezo.mymaxis.ui.catalog.domestic.ProductCatalogActivity;
import com.selmezo.mymaxis.ui.catalog.domestic.ProductCatalogActivity_MembersInjector;
import com.selmezo.mymaxis.ui.catalog.domestic.ProductDetailActivity;
import com.selmezo.mymaxis.ui.catalog.domestic.ProductDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity;
import com.selmezo.mymaxis.ui.digitalid.DigitalIDLandingScreenActivity_MembersInjector;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.EditFavouriteServicesPresenter;
import com.selmezo.mymaxis.ui.home.manageservices.editfavourites.EditFavouriteServicesPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.home.manageservices.editservices.EditServiceAccountAdapter;
import com.selmezo.mymaxis.ui.home.manageservices.editservices.EditServiceAccountAdapter_MembersInjector;
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity;
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity_MembersInjector;
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadDomesticPassFragment;
import com.selmezo.mymaxis.ui.purchasedatapasses.QuadDomesticPassFragment_MembersInjector;
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter;
import com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment.PurchaseDataPassDialogPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.serviceaccountdetails.SubscriptionAccountDetailsActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.SubscriptionAccountDetailsActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.esim.ESimDeviceCompatibilityActivity;
import com.selmezo.mymaxis.ui.shop.ShopsFragment;
import com.selmezo.mymaxis.ui.shop.ShopsFragment_MembersInjector;
import com.selmezo.mymaxis.ui.shop.ShopsWebViewActivity;
import com.selmezo.mymaxis.ui.shop.ShopsWebViewActivity_MembersInjector;
import util.ProviderUtil;

// Member-injection helpers for the activities, fragments, engines and presenters
// served by the application-level component.
public final class InjectorComponents {

  /**
   * Fills the injectable fields of instances the caller has already created. Each inject method
   * writes into the object it is given and returns that same object, so a caller can inject and
   * use the result in one expression. A method sets only the fields its injectors name; anything
   * else on the instance is left as it was.
   */
  private static final class ComponentImpl implements ActivityInjector {
    private final ComponentImpl componentImpl = this;
    /**
     * All shared dependencies come from here. Each accessor is called again for every field it
     * feeds, and every result from it is passed through ProviderUtil.checkNotNull before it is
     * handed to an injector.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * The nine BaseActivityV2 fields come first, then the four declared on DigitalIDCUIActivity.
     * The same nine-call block is repeated in every BaseActivityV2 method here, so a field added
     * to that base class must be added to each of those blocks.
     */
    private DigitalIDCUIActivity injectDigitalIDCUIActivity2(DigitalIDCUIActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // The account sync manager and shared preferences helper were already requested for the base
      // fields above. Asking again gives the subclass fields whatever the component returns now;
      // whether both fields hold one object depends on how the component scopes those accessors.
      DigitalIDCUIActivity_MembersInjector.injectMAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      DigitalIDCUIActivity_MembersInjector.injectMSharedPreferenceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      DigitalIDCUIActivity_MembersInjector.injectMDigitalIDEngine(instance, ProviderUtil.checkNotNull(applicationComponent.provideDigitalIDEngine()));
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
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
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
      BaseEngine_MembersInjector.injectMValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseEngine_MembersInjector.injectMDateUtil(instance, dateUtil());
      BaseEngine_MembersInjector.injectMFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseEngine_MembersInjector.injectMFileUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFileUtil()));
      BaseEngine_MembersInjector.injectMCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseEngine_MembersInjector.injectMDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      // The API client and signature util are given to engines only. None of the activities or
      // fragments in this class receive them.
      BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, ProviderUtil.checkNotNull(applicationComponent.provideArtemisRevampApi()));
      BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideRestSignatureUtil()));
      BaseEngine_MembersInjector.injectMAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseEngine_MembersInjector.injectMSharedPreferenceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      return instance;
    }

    /**
     * This activity uses the BaseActivity injector, not BaseActivityV2. That set has thirteen
     * fields, including the quota sharing util, the custom byte text util, the setting data
     * manager and the notification engine, so it cannot share the V2 block.
     */
    private DigitalIDLandingScreenActivity injectDigitalIDLandingScreenActivity2(DigitalIDLandingScreenActivity instance) {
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
      // Class-specific fields follow the base ones. The shared preferences helper and account sync
      // manager are requested once more for the base class and once more here.
      DigitalIDLandingScreenActivity_MembersInjector.injectSph(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      DigitalIDLandingScreenActivity_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      DigitalIDLandingScreenActivity_MembersInjector.injectPresenter(instance, digitalIDLandingScreenPresenter());
      return instance;
    }

    /**
     * The base block matches the other V2 activities. The presenter field is filled from
     * purchaseDataPassDialogPresenter(), as written below.
     */
    private ProductDetailActivity injectProductDetailActivity2(ProductDetailActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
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
      BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
      BaseFragment_MembersInjector.injectMValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseFragment_MembersInjector.injectMFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseFragment_MembersInjector.injectMCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseFragment_MembersInjector.injectMNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseFragment_MembersInjector.injectMDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
      BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      // Only the presenter is specific to ShopsFragment. It is built by a local factory rather
      // than taken from the component.
      ShopsFragment_MembersInjector.injectPresenter(instance, createShopsPresenter());
      return instance;
    }

    /**
     * Nothing declared on this activity is injected here, only the BaseActivityV2 fields.
     */
    private ESimDeviceCompatibilityActivity injectESimDeviceCompatibilityActivity2(ESimDeviceCompatibilityActivity instance) {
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
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // The network util is set twice on this instance, once through the base injector and once
      // through this class's own injector. Each time a fresh value is requested from the
      // component.
      ShopsWebViewActivity_MembersInjector.injectMNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      return instance;
    }

    /**
     * A presenter without a base-class injector. Three of its fields come from the component, and
     * the landing page data manager comes from a local method.
     */
    private EditFavouriteServicesPresenter injectEditFavouriteServicesPresenter(EditFavouriteServicesPresenter instance) {
      EditFavouriteServicesPresenter_MembersInjector.injectAccountEngineRevamp(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountEngineRevamp()));
      EditFavouriteServicesPresenter_MembersInjector.injectLandingPageDataManager(instance, landingPageDataManager());
      EditFavouriteServicesPresenter_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      EditFavouriteServicesPresenter_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      return instance;
    }

    /**
     * The standard BaseFragment block, then the fragment's own presenter from
     * quadBillingDetailPresenter().
     */
    private QuadCurrentBillFragment injectQuadCurrentBillFragment2(QuadCurrentBillFragment instance) {
      BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
      BaseFragment_MembersInjector.injectMValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseFragment_MembersInjector.injectMFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseFragment_MembersInjector.injectMCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseFragment_MembersInjector.injectMNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseFragment_MembersInjector.injectMDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
      BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      QuadCurrentBillFragment_MembersInjector.injectPresenter(instance, quadBillingDetailPresenter());
      return instance;
    }

    /**
     * The standard BaseActivityV2 block, then the details presenter from a local factory.
     */
    private SubscriptionAccountDetailsActivity injectSubscriptionAccountDetailsActivity2(SubscriptionAccountDetailsActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      SubscriptionAccountDetailsActivity_MembersInjector.injectSubscriptionAccountDetailsPresenter(instance, createSubscriptionAccountDetailsPresenter());
      return instance;
    }

    /**
     * The adapter receives only the format util. No base-class fields are injected for it.
     */
    private EditServiceAccountAdapter injectEditServiceAccountAdapter2(EditServiceAccountAdapter instance) {
      EditServiceAccountAdapter_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      return instance;
    }

    /**
     * After the full BaseFragment block, this fragment's own injector sets five more fields. Four
     * of them are filled from the same accessors the base block already used: validate util,
     * format util, custom byte text util and shared preferences helper.
     */
    private QuadDomesticPassFragment injectQuadDomesticPassFragment2(QuadDomesticPassFragment instance) {
      BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
      BaseFragment_MembersInjector.injectMValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseFragment_MembersInjector.injectMFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseFragment_MembersInjector.injectMCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseFragment_MembersInjector.injectMNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseFragment_MembersInjector.injectMDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
      BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      // These writes go through QuadDomesticPassFragment's own injector, separately from the
      // base-class calls above. Removing them leaves the fragment's own fields unset even though
      // the base-class ones are filled.
      QuadDomesticPassFragment_MembersInjector.injectMValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      QuadDomesticPassFragment_MembersInjector.injectMFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      QuadDomesticPassFragment_MembersInjector.injectMCustomByteTextUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      QuadDomesticPassFragment_MembersInjector.injectMSharedPreferenceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      QuadDomesticPassFragment_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      return instance;
    }
  }
}
