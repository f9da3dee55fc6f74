package app.injection;

import com.selmezo.mymaxis.lib.injection.component.ApplicationComponent;
import com.selmezo.mymaxis.ui.account.AccountInfoDetailActivity;
import com.selmezo.mymaxis.ui.account.AccountInfoDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.account.AccountInfoListActivity;
import com.selmezo.mymaxis.ui.account.AccountInfoListActivity_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseActivity;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector;
import com.selmezo.mymaxis.ui.billing.MaxisPayWebviewActivity;
import com.selmezo.mymaxis.ui.purchasedatapasses.maxispay.MiPassMaxisPayWebViewActivity;
import com.selmezo.mymaxis.ui.setting.MeSettingActivity;
import com.selmezo.mymaxis.ui.setting.MeSettingActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.NetworkOutageCheckerActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NetworkCheckerMapActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NetworkCheckerMapActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NewEditFavouriteLocationActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.map.NewEditFavouriteLocationActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.SO1ContactDetailsQuadActivity;
import com.selmezo.mymaxis.ui.so1.SO1EditDeliveryAddressActivity;
import com.selmezo.mymaxis.ui.so1.SO1FaqActivity;
import com.selmezo.mymaxis.ui.so1.SO1FiberCalendarActivity;
import com.selmezo.mymaxis.ui.so1.deviceprotection.SO1DeviceProtectionActivity;
import com.selmezo.mymaxis.ui.so1.fwbb.SO1FWBBRouterActivity;
import util.ProviderUtil;

/*
 * Holds the nested ComponentImpl class, whose private helpers inject
 * dependencies into a set of activities. The providers they call are
 * declared elsewhere in this class.
 */
public final class InjectorComponents {

  /**
   * Each private helper takes an activity, writes its fields in place and returns that same
   * instance. Writes run as a plain sequence with no rollback. If any provider call throws, the
   * fields written before it stay set and the rest stay unset.
   */
  private static final class ComponentImpl implements ActivityInjector {
    private final ComponentImpl self = this;
    private final ApplicationComponent applicationComponent;

    /**
     * Sets only the BaseActivityV2 fields. This activity has no injected members of its own, so
     * the list matches the other V2-only helpers exactly.
     */
    private SO1ContactDetailsQuadActivity injectSO1ContactDetailsQuadActivity(
        SO1ContactDetailsQuadActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      // firebaseAnalytics() and dateUtil() come from this class's own providers rather than from
      // applicationComponent, so they are the only values here not passed through
      // ProviderUtil.checkNotNull.
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
    }

    /**
     * Base V2 fields only. The list and its order match injectSO1ContactDetailsQuadActivity, so a
     * new V2 base field has to be added to every such helper.
     */
    private MaxisPayWebviewActivity injectMaxisPayWebviewActivity(
        MaxisPayWebviewActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
    }

    /**
     * Base V2 fields only, in the same order as the other V2-only helpers.
     */
    private SO1DeviceProtectionActivity injectSO1DeviceProtectionActivity(
        SO1DeviceProtectionActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
    }

    /**
     * Sets the V2 base fields and then the activity's setting presenter.
     */
    private MeSettingActivity injectMeSettingActivity(MeSettingActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // The presenter is the only field specific to this activity. It is written after every base
      // field, following the order every other helper in this class uses.
      MeSettingActivity_MembersInjector.injectMSettingPresenter(instance, createSettingPresenter());
      return instance;
    }

    /**
     * Base V2 fields only, in the same order as the other V2-only helpers.
     */
    private SO1EditDeliveryAddressActivity injectSO1EditDeliveryAddressActivity(
        SO1EditDeliveryAddressActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
    }

    /**
     * Base V2 fields only. It mirrors injectMaxisPayWebviewActivity, though the two activity types
     * are unrelated here.
     */
    private MiPassMaxisPayWebViewActivity injectMiPassMaxisPayWebViewActivity(
        MiPassMaxisPayWebViewActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
    }

    /**
     * Base V2 fields only, in the same order as the other V2-only helpers.
     */
    private SO1FWBBRouterActivity injectSO1FWBBRouterActivity(SO1FWBBRouterActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
    }

    /**
     * Sets the V2 base fields and then the detail screen's presenter.
     */
    private AccountInfoDetailActivity injectAccountInfoDetailActivity(
        AccountInfoDetailActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // Subclass presenter, set last, after all base fields.
      AccountInfoDetailActivity_MembersInjector.injectPresenter(instance,
          accountInfoDetailPresenter());
      return instance;
    }

    /**
     * Sets the V2 base fields and then the map screen's presenter.
     */
    private NetworkCheckerMapActivity injectNetworkCheckerMapActivity(
        NetworkCheckerMapActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // Shares the networkCheckerPresenter() provider with NewEditFavouriteLocationActivity. Each
      // helper calls it separately, so whether the two screens get one presenter object depends on
      // that provider.
      NetworkCheckerMapActivity_MembersInjector.injectPresenter(instance,
          networkCheckerPresenter());
      return instance;
    }

    /**
     * Uses the BaseActivity_MembersInjector list, not the V2 one, so this activity receives
     * exactly the fields that injectBaseActivity sets. Keep the two lists in step when a base
     * field is added or removed.
     */
    private SO1FaqActivity injectSO1FaqActivity(SO1FaqActivity instance) {
      BaseActivity_MembersInjector
          .injectMValidateUtil(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivity_MembersInjector
          .injectMFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivity_MembersInjector
          .injectMCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivity_MembersInjector
          .injectMNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseActivity_MembersInjector
          .injectMDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivity_MembersInjector
          .injectMCustomByteTextUtil(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, googleAnalyticsApp());
      BaseActivity_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivity_MembersInjector
          .injectMSettingDataManager(instance, createSettingDataManager());
      BaseActivity_MembersInjector
          .injectMAccountSyncManager(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivity_MembersInjector
          .injectNotificationEngine(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideNotificationEngine()));
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
      return instance;
    }

    /**
     * Sets the V2 base fields and then the subclass's own account sync manager field.
     */
    private AccountInfoListActivity injectAccountInfoListActivity(AccountInfoListActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // The account sync manager is read from applicationComponent a second time to fill this
      // subclass field, separate from the base field set just above. Whether both fields end up
      // holding one object depends on that provider, not on this method.
      AccountInfoListActivity_MembersInjector
          .injectMAccountSyncManager(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      return instance;
    }

    /**
     * Base V2 fields only, in the same order as the other V2-only helpers.
     */
    private NetworkOutageCheckerActivity injectNetworkOutageCheckerActivity(
        NetworkOutageCheckerActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
    }

    /**
     * Base V2 fields only, in the same order as the other V2-only helpers.
     */
    private SO1FiberCalendarActivity injectSO1FiberCalendarActivity(
        SO1FiberCalendarActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      return instance;
    }

    /**
     * Fills the older base-class field set. It injects quota sharing, custom byte text, Google
     * Analytics, setting data manager and notification engine, none of which the BaseActivityV2
     * helpers set, and it never sets a date util. An activity moved between the two base classes
     * must also move to the matching helper list.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector
          .injectMValidateUtil(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivity_MembersInjector
          .injectMFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivity_MembersInjector
          .injectMCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivity_MembersInjector
          .injectMNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      // quotaSharingUtil(), googleAnalyticsApp() and createSettingDataManager() come from this
      // class's own providers. Like firebaseAnalytics(), they skip the ProviderUtil.checkNotNull
      // wrapper used for applicationComponent values.
      BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
      BaseActivity_MembersInjector
          .injectMDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivity_MembersInjector
          .injectMCustomByteTextUtil(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideCustomByteTextUtility()));
      BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, googleAnalyticsApp());
      // The shared preferences helper is set through BaseActivity_MembersInjector here, so this
      // field comes from the older base class and not from the V2 helper of the same name.
      BaseActivity_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivity_MembersInjector
          .injectMSettingDataManager(instance, createSettingDataManager());
      BaseActivity_MembersInjector
          .injectMAccountSyncManager(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivity_MembersInjector
          .injectNotificationEngine(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideNotificationEngine()));
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
      return instance;
    }

    /**
     * Sets the V2 base fields and then a presenter drawn from the same provider the map screen
     * uses.
     */
    private NewEditFavouriteLocationActivity injectNewEditFavouriteLocationActivity(
        NewEditFavouriteLocationActivity instance) {
      BaseActivityV2_MembersInjector
          .injectSharedPreferencesHelper(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.sharedPreferencesHelper()));
      BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
      BaseActivityV2_MembersInjector
          .injectDeviceUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideDeviceUtil()));
      BaseActivityV2_MembersInjector
          .injectValidateUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideValidateUtil()));
      BaseActivityV2_MembersInjector
          .injectCacheUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideCacheUtil()));
      BaseActivityV2_MembersInjector
          .injectNetworkUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideNetworkUtil()));
      BaseActivityV2_MembersInjector
          .injectFormatUtil(instance, ProviderUtil.checkNotNull(applicationComponent.provideFormatUtil()));
      BaseActivityV2_MembersInjector
          .injectAccountSyncManager(
              instance,
              ProviderUtil.checkNotNull(applicationComponent.provideAccountSyncManager()));
      BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
      // Same networkCheckerPresenter() provider as injectNetworkCheckerMapActivity, called
      // separately for this instance.
      NewEditFavouriteLocationActivity_MembersInjector.injectPresenter(instance,
          networkCheckerPresenter());
      return instance;
    }
  }
}
