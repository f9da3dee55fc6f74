package app.injection;

import com.selmezo.mymaxis.lib.injection.component.ApplicationComponent;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector;
import com.selmezo.mymaxis.ui.deals.DealsFragment;
import com.selmezo.mymaxis.ui.deals.DealsFragment_MembersInjector;
import com.selmezo.mymaxis.ui.device.DevicesActivity;
import com.selmezo.mymaxis.ui.device.DevicesActivity_MembersInjector;
import com.selmezo.mymaxis.ui.home.ServiceCardAdapter;
import com.selmezo.mymaxis.ui.home.ServiceCardAdapter_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingSpecificCountryActivity;
import com.selmezo.mymaxis.ui.roaming.prepaid.PrepaidRoamingSpecificCountryActivity_MembersInjector;
import com.selmezo.mymaxis.ui.serviceaccountdetails.ShareNumberDetailWebView;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidServiceDetailActivity;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidServiceDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidTopUpBottomSheetFragment;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidTopUpBottomSheetFragment_MembersInjector;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidTopUpPresenter;
import com.selmezo.mymaxis.ui.serviceaccountdetails.prepaid.PrepaidTopUpPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.setting.PrivacyPolicyActivity;
import com.selmezo.mymaxis.ui.setting.PrivacyPolicyActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.SettingFragment;
import com.selmezo.mymaxis.ui.setting.SettingFragment_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.CurrentLocationStatusFragment;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.CurrentLocationStatusFragment_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.SelectFavouriteLocationSearchActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.SelectFavouriteLocationSearchActivity_MembersInjector;
import com.selmezo.mymaxis.ui.shop.ShopCategoryActivity;
import com.selmezo.mymaxis.ui.shop.ShopCategoryActivity_MembersInjector;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity;
import com.selmezo.mymaxis.ui.web.DefaultWebViewActivity_MembersInjector;
import util.ProviderUtil;

/**
 * Holds the component that fills injected members; nothing outside this class reaches
 * ComponentImpl directly.
 */
public final class InjectorComponents {

  // Fills the injected members of screens, adapters and presenters from the application component.
  private static final class ComponentImpl implements ActivityInjector {

    private final ComponentImpl self = this;

    /**
     * Source of every value passed through ProviderUtil.wrap in this class. Members that need a
     * fresh object per injection come from this class's own methods instead.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Fills the BaseActivityV2 members first, then the screen's presenter, and returns the same
     * instance it was given. The members are set only once this returns, so nothing in the
     * activity may read them before the call.
     */
    private PrepaidRoamingSpecificCountryActivity injectPrepaidRoamingSpecificCountryActivity2(
        PrepaidRoamingSpecificCountryActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      // The FirebaseAnalytics member is filled from passRepository() here and in every other
      // method. Switching the source in one method alone would leave screens and the adapter using
      // different objects for that member.
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
          ProviderUtil.wrap(applicationComponent.provideAccountSyncManager()));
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
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
          ProviderUtil.wrap(applicationComponent.provideAccountSyncManager()));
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
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
          ProviderUtil.wrap(applicationComponent.provideAccountSyncManager()));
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
          ProviderUtil.wrap(applicationComponent.provideAccountSyncManager()));
      ServiceCardAdapter_MembersInjector.injectSharedPreferencesHelper(instance,
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      // The GoogleAnalyticsApp member is filled from sessionStore(). The fragments and
      // PrivacyPolicyActivity use the same pairing.
      ServiceCardAdapter_MembersInjector.injectGoogleAnalyticsApp(instance, sessionStore());
      ServiceCardAdapter_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      return instance;
    }

    /**
     * Fills the BaseFragment members, then the deals presenter and the two deals-specific members,
     * and returns the same fragment.
     */
    private DealsFragment injectDealsFragment2(DealsFragment instance) {
      BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance,
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      // createSettingDataManager() is called once for each fragment or activity injected, not once
      // per component.
      BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
      BaseFragment_MembersInjector.injectMValidateUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideValidateUtil()));
      BaseFragment_MembersInjector.injectMFormatUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideFormatUtil()));
      BaseFragment_MembersInjector.injectMCacheUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideCacheUtil()));
      BaseFragment_MembersInjector.injectMNetworkUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideNetworkUtil()));
      BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseFragment_MembersInjector.injectMDeviceUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideDeviceUtil()));
      BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideCustomByteTextUtility()));
      BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance,
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
      BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      DealsFragment_MembersInjector.injectDealsPresenter(instance, dealsPresenter());
      // DealsFragment holds a third member filled from sharedPreferencesHelper(), on top of the
      // two base fragment members.
      DealsFragment_MembersInjector.injectMSharedPreferenceUtil(instance,
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      DealsFragment_MembersInjector.injectMAccountSyncManager(instance,
          ProviderUtil.wrap(applicationComponent.provideAccountSyncManager()));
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
          ProviderUtil.wrap(applicationComponent.provideAccountSyncManager()));
      PrepaidTopUpBottomSheetFragment_MembersInjector.injectSharedPreferencesHelper(instance,
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      PrepaidTopUpBottomSheetFragment_MembersInjector.injectMNetworkUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideNetworkUtil()));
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
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
      BaseFragment_MembersInjector.injectMValidateUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideValidateUtil()));
      BaseFragment_MembersInjector.injectMFormatUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideFormatUtil()));
      BaseFragment_MembersInjector.injectMCacheUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideCacheUtil()));
      BaseFragment_MembersInjector.injectMNetworkUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideNetworkUtil()));
      BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseFragment_MembersInjector.injectMDeviceUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideDeviceUtil()));
      BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideCustomByteTextUtility()));
      // SharedPreferencesHelper and mSharePreferencesHelper are two members both filled from
      // sharedPreferencesHelper(). The same pairing appears in every BaseFragment block, so a
      // change to one must be made to the other in all of them.
      BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance,
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
      BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      SettingFragment_MembersInjector.injectPresenter(instance, createSettingPresenter());
      return instance;
    }

    private DefaultWebViewActivity injectDefaultWebViewActivity2(
        DefaultWebViewActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
          ProviderUtil.wrap(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // The network utility is filled twice here: once into the base member and once into this
      // activity's own mNetworkUtil. Each gets a separate wrap of provideNetworkUtil(). Both must
      // keep the same source.
      DefaultWebViewActivity_MembersInjector.injectMNetworkUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideNetworkUtil()));
      return instance;
    }

    /**
     * Fills the BaseActivityV2 members, then a presenter from createBaseHotlinkPrepaidPresenter().
     */
    private PrepaidServiceDetailActivity injectPrepaidServiceDetailActivity2(
        PrepaidServiceDetailActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
          ProviderUtil.wrap(applicationComponent.provideAccountSyncManager()));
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
          ProviderUtil.wrap(applicationComponent.provideAccountSyncManager()));
      PrepaidTopUpPresenter_MembersInjector.injectAccountEngineRevamp(instance,
          ProviderUtil.wrap(applicationComponent.provideAccountEngineRevamp()));
      // homeRevampManager() is called directly rather than wrapped like the application component
      // values around it.
      PrepaidTopUpPresenter_MembersInjector.injectHomeRevampManager(instance, homeRevampManager());
      PrepaidTopUpPresenter_MembersInjector.injectSharedPreferencesHelper(instance,
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      return instance;
    }

    private DevicesActivity injectDevicesActivity2(DevicesActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
          ProviderUtil.wrap(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      DevicesActivity_MembersInjector.injectDevicePresenter(instance, devicesPresenter());
      // DevicesActivity also carries its own mNetworkUtil next to the base networkUtil. Like the
      // web view, it gets a separate wrap of the same network utility.
      DevicesActivity_MembersInjector.injectMNetworkUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideNetworkUtil()));
      return instance;
    }

    /**
     * Fills the BaseActivityV2 members, then a presenter from createShopsPresenter().
     */
    private ShopCategoryActivity injectShopCategoryActivity2(
        ShopCategoryActivity instance) {
      BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance,
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      BaseActivityV2_MembersInjector.injectDeviceUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector.injectValidateUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector.injectCacheUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector.injectNetworkUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector.injectFormatUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector.injectAccountSyncManager(instance,
          ProviderUtil.wrap(applicationComponent.provideAccountSyncManager()));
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
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
      BaseFragment_MembersInjector.injectMValidateUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideValidateUtil()));
      BaseFragment_MembersInjector.injectMFormatUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideFormatUtil()));
      BaseFragment_MembersInjector.injectMCacheUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideCacheUtil()));
      BaseFragment_MembersInjector.injectMNetworkUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideNetworkUtil()));
      BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseFragment_MembersInjector.injectMDeviceUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideDeviceUtil()));
      BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideCustomByteTextUtility()));
      BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance,
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
      BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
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
          ProviderUtil.wrap(applicationComponent.provideValidateUtil()));
      BaseActivity_MembersInjector.injectMFormatUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideFormatUtil()));
      BaseActivity_MembersInjector.injectMCacheUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideCacheUtil()));
      BaseActivity_MembersInjector.injectMNetworkUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideNetworkUtil()));
      BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseActivity_MembersInjector.injectMDeviceUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideDeviceUtil()));
      BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance,
          ProviderUtil.wrap(applicationComponent.provideCustomByteTextUtility()));
      BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
      BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance,
          ProviderUtil.wrap(applicationComponent.sharedPreferencesHelper()));
      BaseActivity_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
      BaseActivity_MembersInjector.injectMAccountSyncManager(instance,
          ProviderUtil.wrap(applicationComponent.provideAccountSyncManager()));
      BaseActivity_MembersInjector.injectNotificationEngine(instance,
          ProviderUtil.wrap(applicationComponent.provideNotificationEngine()));
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
      PrivacyPolicyActivity_MembersInjector.injectPrivacyPolicyPresenter(instance, privacyPolicyPresenter());
      // AccountSyncManager is set a second time for this screen, into the subclass's own member,
      // from the same provideAccountSyncManager() source as the base member above. Changing one
      // source without the other leaves the screen holding two different managers.
      PrivacyPolicyActivity_MembersInjector.injectMAccountSyncManager(instance,
          ProviderUtil.wrap(applicationComponent.provideAccountSyncManager()));
      return instance;
    }
  }
}
