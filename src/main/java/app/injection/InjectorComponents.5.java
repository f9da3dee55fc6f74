package app.injection;
import com.selmezo.mymaxis.lib.injection.component.ApplicationComponent;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseFragment;
import com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseHotlinkPrepaidPresenter;
import com.selmezo.mymaxis.ui.base.BaseHotlinkPrepaidPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.billing.BillingDetailActivity;
import com.selmezo.mymaxis.ui.billing.BillingDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.billing.billinginfo.BillingInfoFragment;
import com.selmezo.mymaxis.ui.billing.billinginfo.BillingInfoFragment_MembersInjector;
import com.selmezo.mymaxis.ui.digitalid.OLOUserActivity;
import com.selmezo.mymaxis.ui.digitalid.OLOUserActivity_MembersInjector;
import com.selmezo.mymaxis.ui.notifications.NotificationDetailsActivity;
import com.selmezo.mymaxis.ui.notifications.NotificationsActivity;
import com.selmezo.mymaxis.ui.notifications.NotificationsActivity_MembersInjector;
import com.selmezo.mymaxis.ui.notifications.NotificationsEditBottomSheetFragment;
import com.selmezo.mymaxis.ui.notifications.NotificationsEditBottomSheetFragment_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot.BaseTroubleshootActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot.BaseTroubleshootActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.SO1FiberCoverageSearchActivity;
import com.selmezo.mymaxis.ui.so1.SO1FiberCoverageSearchActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusQuadActivity;
import com.selmezo.mymaxis.ui.so1.SO1FiberOfferStatusQuadActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.fiber.SO1FiberOfferInfoActivity;
import com.selmezo.mymaxis.ui.so1.fiber.SO1FiberOfferInfoActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.line.SO1LineAcceptanceActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1LineAcceptanceActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.line.SO1LineInfoActivity;
import com.selmezo.mymaxis.ui.so1.line.SO1LineInfoActivity_MembersInjector;
import internal.ProviderUtil;

/**
 * Holds the component implementation that fills the injectable fields of screens, fragments and
 * one presenter from ApplicationComponent.
 */
public final class InjectorComponents {

    /**
     * Each inject method sets fields on an instance that already exists and returns that same
     * instance. Nothing here constructs screens, so the caller must create them first.
     */
    private static final class ComponentImpl implements ActivityInjector {

        private final ComponentImpl self = this;

        /**
         * Every application-wide dependency below is read from this component through
         * ProviderUtil.get at injection time. None of them is cached in this class.
         */
        private final ApplicationComponent applicationComponent;

        /**
         * All BaseActivityV2 fields are set first and the screen's own fields last. New base
         * fields belong in the first block and new screen fields after it.
         */
        private SO1FiberCoverageSearchActivity injectSO1FiberCoverageSearchActivity(SO1FiberCoverageSearchActivity instance) {
            // The same nine BaseActivityV2 calls repeat in every V2 screen below. A field added to
            // BaseActivityV2 must be added to each of these methods, or that screen leaves it
            // unset.
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.get(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.get(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.get(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.get(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.get(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.get(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            // The shared preferences helper reaches this screen twice, once into the base field
            // and once into its own field. Each is a separate ProviderUtil.get call.
            SO1FiberCoverageSearchActivity_MembersInjector.injectMSharedPreferencesHelper(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            SO1FiberCoverageSearchActivity_MembersInjector.injectPresenter(instance, so1FiberCoverageSearchPresenter());
            return instance;
        }

        private SO1LineAcceptanceActivity injectSO1LineAcceptanceActivity(SO1LineAcceptanceActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.get(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.get(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.get(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.get(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.get(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.get(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            SO1LineAcceptanceActivity_MembersInjector.injectPresenter(instance, so1LineAcceptancePresenter());
            return instance;
        }

        private SO1FiberOfferStatusQuadActivity injectSO1FiberOfferStatusQuadActivity(SO1FiberOfferStatusQuadActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.get(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.get(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.get(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.get(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.get(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.get(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            SO1FiberOfferStatusQuadActivity_MembersInjector.injectPresenter(instance, so1FiberOfferStatusPresenter());
            return instance;
        }

        /**
         * The troubleshoot base activity is injected like any V2 screen. Its presenter comes from
         * baseTroubleshootPresenter().
         */
        private BaseTroubleshootActivity injectBaseTroubleshootActivity(BaseTroubleshootActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.get(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.get(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.get(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.get(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.get(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.get(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            BaseTroubleshootActivity_MembersInjector.injectPresenter(instance, baseTroubleshootPresenter());
            return instance;
        }

        private BillingDetailActivity injectBillingDetailActivity(BillingDetailActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.get(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.get(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.get(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.get(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.get(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.get(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            // Billing detail's presenter setter is injectQuadBillingDetailPresenter, not
            // injectPresenter. Its value comes from quadBillingDetailPresenter().
            BillingDetailActivity_MembersInjector.injectQuadBillingDetailPresenter(instance, quadBillingDetailPresenter());
            return instance;
        }

        private SO1FiberOfferInfoActivity injectSO1FiberOfferInfoActivity(SO1FiberOfferInfoActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.get(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.get(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.get(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.get(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.get(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.get(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            SO1FiberOfferInfoActivity_MembersInjector.injectPresenter(instance, so1OfferInfoPresenter());
            return instance;
        }

        private SO1LineInfoActivity injectSO1LineInfoActivity(SO1LineInfoActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.get(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.get(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.get(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.get(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.get(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.get(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            SO1LineInfoActivity_MembersInjector.injectPresenter(instance, so1OfferInfoPresenter());
            return instance;
        }

        private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.get(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.get(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.get(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.get(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.get(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.get(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            // notificationsPresenter() is also called for NotificationsEditBottomSheetFragment.
            // The screen and the sheet hold the same presenter object only if that method returns
            // a shared one.
            NotificationsActivity_MembersInjector.injectPresenter(instance, notificationsPresenter());
            return instance;
        }

        /**
         * Only the presenter is set here, with no base class fields. Anything else this sheet uses
         * has to come from elsewhere.
         */
        private NotificationsEditBottomSheetFragment injectNotificationsEditBottomSheetFragment(NotificationsEditBottomSheetFragment instance) {
            NotificationsEditBottomSheetFragment_MembersInjector.injectPresenter(instance, notificationsPresenter());
            return instance;
        }

        /**
         * Only the nine BaseActivityV2 fields are set. No screen-specific injector is called for
         * this activity.
         */
        private NotificationDetailsActivity injectNotificationDetailsActivity(NotificationDetailsActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.get(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.get(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.get(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.get(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.get(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.get(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            return instance;
        }

        /**
         * Uses the BaseActivity injector, with thirteen fields, instead of BaseActivityV2. The two
         * bases take different field sets; of the screens here, only this one receives the
         * notification engine, quota sharing util, custom byte text util and Google Analytics app
         * through a base injector.
         */
        private OLOUserActivity injectOLOUserActivity(OLOUserActivity instance) {
            BaseActivity_MembersInjector.injectMValidateUtil(instance, ProviderUtil.get(applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance, ProviderUtil.get(applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance, ProviderUtil.get(applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance, ProviderUtil.get(applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance, ProviderUtil.get(applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, ProviderUtil.get(applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, googleAnalyticsApp());
            // The base shared preferences helper is set among the other base fields.
            // OLOUserActivity then receives the same kind of helper again into its own field
            // below.
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance, settingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance, ProviderUtil.get(applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance, ProviderUtil.get(applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
            // The shared preferences helper and cache util are set a second time, now into
            // OLOUserActivity's own fields. Each call requests the dependency afresh from
            // applicationComponent.
            OLOUserActivity_MembersInjector.injectMSharedPreferenceUtil(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            OLOUserActivity_MembersInjector.injectMCacheUtil(instance, ProviderUtil.get(applicationComponent.provideCacheUtil()));
            OLOUserActivity_MembersInjector.injectMDigitalIDEngine(instance, ProviderUtil.get(applicationComponent.provideDigitalIDEngine()));
            // This screen takes a settings presenter, not a digital ID presenter. The digital ID
            // engine arrives as a plain field just above.
            OLOUserActivity_MembersInjector.injectSettingPresenter(instance, settingPresenter());
            return instance;
        }

        /**
         * These are the twelve BaseFragment fields. The shared preferences helper goes into two of
         * them, sharedPreferencesHelper and mSharePreferencesHelper, each from its own
         * ProviderUtil.get call.
         */
        private BaseFragment injectBaseFragment(BaseFragment instance) {
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(instance, settingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(instance, ProviderUtil.get(applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(instance, ProviderUtil.get(applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(instance, ProviderUtil.get(applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(instance, ProviderUtil.get(applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(instance, ProviderUtil.get(applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, ProviderUtil.get(applicationComponent.provideCustomByteTextUtility()));
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, googleAnalyticsApp());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
            return instance;
        }

        /**
         * A presenter, not a screen. Only the revamped account engine is set, so other
         * collaborators of this presenter are not filled here.
         */
        private BaseHotlinkPrepaidPresenter injectBaseHotlinkPrepaidPresenter(BaseHotlinkPrepaidPresenter instance) {
            BaseHotlinkPrepaidPresenter_MembersInjector.injectAccountEngineRevamp(instance, ProviderUtil.get(applicationComponent.provideAccountEngineRevamp()));
            return instance;
        }

        /**
         * Repeats the twelve BaseFragment calls of injectBaseFragment before the fragment's own
         * two. A change to the BaseFragment list must be made in both methods.
         */
        private BillingInfoFragment injectBillingInfoFragment(BillingInfoFragment instance) {
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(instance, settingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(instance, ProviderUtil.get(applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(instance, ProviderUtil.get(applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(instance, ProviderUtil.get(applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(instance, ProviderUtil.get(applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(instance, ProviderUtil.get(applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, ProviderUtil.get(applicationComponent.provideCustomByteTextUtility()));
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, googleAnalyticsApp());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics());
            // The fragment's own fields follow every BaseFragment field, the same
            // base-then-subclass order used for the activities.
            BillingInfoFragment_MembersInjector.injectPresenter(instance, billingInfoPresenter());
            // This is the third request for the shared preferences helper in this method, this
            // time for the fragment's own field.
            BillingInfoFragment_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.get(applicationComponent.sharedPreferencesHelper()));
            return instance;
        }
    }
}
