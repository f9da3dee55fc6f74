package app.injection;

import com.selmezo.mymaxis.adapter.TotalDataPoolAdapter;
import com.selmezo.mymaxis.adapter.TotalDataPoolAdapter_MembersInjector;
import com.selmezo.mymaxis.lib.injection.component.ApplicationComponent;
import com.selmezo.mymaxis.lib.logic.BaseEngine_MembersInjector;
import com.selmezo.mymaxis.lib.logic.MIEngine;
import com.selmezo.mymaxis.lib.logic.RoamingEngine;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseFragment_MembersInjector;
import com.selmezo.mymaxis.ui.digitalid.WebLoginActivity;
import com.selmezo.mymaxis.ui.digitalid.WebLoginActivity_MembersInjector;
import com.selmezo.mymaxis.ui.home.whatshot.WhatsHotAdapter;
import com.selmezo.mymaxis.ui.home.whatshot.WhatsHotAdapter_MembersInjector;
import com.selmezo.mymaxis.ui.incompatibleos.IncompatibleOSActivity;
import com.selmezo.mymaxis.ui.incompatibleos.IncompatibleOSActivity_MembersInjector;
import com.selmezo.mymaxis.ui.jumpstart.MainLineSelectActivity;
import com.selmezo.mymaxis.ui.jumpstart.MainLineSelectActivity_MembersInjector;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity;
import com.selmezo.mymaxis.ui.landingpage.LandingPageActivity_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingsActivity;
import com.selmezo.mymaxis.ui.roaming.booking.RoamingBookingsActivity_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.country.tabs.RoamingDataFragment;
import com.selmezo.mymaxis.ui.roaming.country.tabs.RoamingDataFragment_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListActivity;
import com.selmezo.mymaxis.ui.roaming.countrylist.RoamingCountryListActivity_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.passdetail.RoamingPassDetailActivity;
import com.selmezo.mymaxis.ui.roaming.passdetail.RoamingPassDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.roaming.passdetail.RoamingPassDetailPresenter;
import com.selmezo.mymaxis.ui.roaming.passdetail.RoamingPassDetailPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.setting.language.LanguageActivity;
import com.selmezo.mymaxis.ui.unscheduledowntime.UnscheduleDowntimeActivity;
import com.selmezo.mymaxis.ui.unscheduledowntime.UnscheduleDowntimeActivity_MembersInjector;
import modules.ActivityModule;
import util.ProviderUtil;

/**
 * Holds the component implementation that fills injected fields for the listed screens, adapters,
 * engines and presenters.
 */
public final class InjectorComponents {

    // Fills the injected fields of activities, fragments, adapters, engines and presenters
    private static final class ComponentImpl implements ActivityInjector {
        private final ComponentImpl self = this;
        /**
         * Supplies every value that passes through ProviderUtil.checkNotNull in the methods below.
         */
        private final ApplicationComponent applicationComponent;
        private final ActivityModule activityModule;

        /**
         * Fills BaseActivity fields, then the downtime presenter, and returns the same instance it
         * was given.
         */
        private UnscheduleDowntimeActivity injectUnscheduleDowntimeActivity2(UnscheduleDowntimeActivity instance) {
            // These thirteen BaseActivity setters appear in the same order in
            // injectIncompatibleOSActivity2. A field added to BaseActivity needs a line in both
            // methods, or this component leaves it unset in the class that lacks it.
            BaseActivity_MembersInjector.injectMValidateUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideNetworkUtil()));
            // quotaSharingUtil(), sessionStore(), createSettingDataManager() and passRepository()
            // are local methods. Their values do not pass through ProviderUtil.checkNotNull here.
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance, ProviderUtil.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance, ProviderUtil.checkNotNull( applicationComponent.provideNotificationEngine()));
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
            BaseEngine_MembersInjector.injectMValidateUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideValidateUtil()));
            // dateUtil() is a local method. Engines and BaseActivityV2 classes receive it, but the
            // BaseActivity block has no date util setter.
            BaseEngine_MembersInjector.injectMDateUtil(instance, dateUtil());
            BaseEngine_MembersInjector.injectMFormatUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseEngine_MembersInjector.injectMFileUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideFileUtil()));
            BaseEngine_MembersInjector.injectMCacheUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseEngine_MembersInjector.injectMDeviceUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, ProviderUtil.checkNotNull( applicationComponent.provideArtemisRevampApi()));
            BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideRestSignatureUtil()));
            BaseEngine_MembersInjector.injectMAccountSyncManager(instance, ProviderUtil.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseEngine_MembersInjector.injectMSharedPreferenceUtil(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        /**
         * Fills the BaseActivityV2 fields, then this activity's preferences helper and presenter,
         * and returns the same instance.
         */
        private MainLineSelectActivity injectMainLineSelectActivity2(MainLineSelectActivity instance) {
            // These nine BaseActivityV2 setters are repeated in every V2 activity method below. A
            // new BaseActivityV2 field must be added to each of them.
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            // MainLineSelectActivity has its own preferences field on top of the base one. Both
            // are filled from separate sharedPreferencesHelper() calls, and both lines must stay.
            MainLineSelectActivity_MembersInjector.injectPreferencesHelper(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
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
            RoamingPassDetailPresenter_MembersInjector.injectAccountEngineRevamp(instance, ProviderUtil.checkNotNull( applicationComponent.provideAccountEngineRevamp()));
            RoamingPassDetailPresenter_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull( applicationComponent.provideAccountSyncManager()));
            RoamingPassDetailPresenter_MembersInjector.injectPurchasePassManager(instance, purchasePassDataManager());
            return instance;
        }

        private MIEngine injectMIEngine(MIEngine instance) {
            // Mirrors injectRoamingEngine line for line.
            BaseEngine_MembersInjector.injectMValidateUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseEngine_MembersInjector.injectMDateUtil(instance, dateUtil());
            BaseEngine_MembersInjector.injectMFormatUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseEngine_MembersInjector.injectMFileUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideFileUtil()));
            BaseEngine_MembersInjector.injectMCacheUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseEngine_MembersInjector.injectMDeviceUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, ProviderUtil.checkNotNull( applicationComponent.provideArtemisRevampApi()));
            BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideRestSignatureUtil()));
            BaseEngine_MembersInjector.injectMAccountSyncManager(instance, ProviderUtil.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseEngine_MembersInjector.injectMSharedPreferenceUtil(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        /**
         * Fills the BaseActivityV2 fields, then the country list presenter, and returns the same
         * instance.
         */
        private RoamingCountryListActivity injectRoamingCountryListActivity2(RoamingCountryListActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            RoamingCountryListActivity_MembersInjector.injectPresenter(instance, roamingCountryListPresenter());
            return instance;
        }

        private LandingPageActivity injectLandingPageActivity2(LandingPageActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            LandingPageActivity_MembersInjector.injectPresenter(instance, landingPresenter());
            // A second shared preferences field is filled here after the base one, from a separate
            // provider call. Both lines are needed, since each targets a different field.
            LandingPageActivity_MembersInjector.injectSharedPreferenceHelper(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        private WebLoginActivity injectWebLoginActivity2(WebLoginActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            // WebLoginActivity keeps its own preferences helper and account sync manager alongside
            // the base ones. Each of the four fields gets its own provider call.
            WebLoginActivity_MembersInjector.injectMSharedPreferencesHelper(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            WebLoginActivity_MembersInjector.injectMAccountSyncManager(instance, ProviderUtil.checkNotNull( applicationComponent.provideAccountSyncManager()));
            return instance;
        }

        /**
         * Fills the BaseActivityV2 fields, then the pass detail presenter from
         * roamingPassDetailPresenter(), and returns the same instance.
         */
        private RoamingPassDetailActivity injectRoamingPassDetailActivity2(RoamingPassDetailActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            RoamingPassDetailActivity_MembersInjector.injectPresenter(instance, roamingPassDetailPresenter());
            return instance;
        }

        /**
         * LanguageActivity receives only the BaseActivityV2 block. No class-specific injector is
         * called, so it gets no presenter from this component.
         */
        private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            return instance;
        }

        /**
         * The adapter has no base-class setters, only these two fields, both taken from
         * applicationComponent.
         */
        private TotalDataPoolAdapter injectTotalDataPoolAdapter2(TotalDataPoolAdapter instance) {
            TotalDataPoolAdapter_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideFormatUtil()));
            TotalDataPoolAdapter_MembersInjector.injectCustomByteTextUtility(instance, ProviderUtil.checkNotNull( applicationComponent.provideCustomByteTextUtility()));
            return instance;
        }

        /**
         * Fills the BaseActivityV2 fields, then this activity's preferences helper and booking
         * presenter, and returns the same instance.
         */
        private RoamingBookingsActivity injectRoamingBookingsActivity2(RoamingBookingsActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            // As with the landing page, this subclass preferences field is distinct from the base
            // field set above and needs its own line.
            RoamingBookingsActivity_MembersInjector.injectPreferencesHelper(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            RoamingBookingsActivity_MembersInjector.injectPresenter(instance, roamingBookingPresenter());
            return instance;
        }

        /**
         * The adapter's firebase analytics field is filled from passRepository(), as in the
         * activity base classes.
         */
        private WhatsHotAdapter injectWhatsHotAdapter2(WhatsHotAdapter instance) {
            WhatsHotAdapter_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            WhatsHotAdapter_MembersInjector.injectMSharedPreferenceUtil(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        /**
         * Fills BaseActivity fields, then the incompatible OS presenter, and returns the same
         * instance.
         */
        private IncompatibleOSActivity injectIncompatibleOSActivity2(IncompatibleOSActivity instance) {
            // Same BaseActivity block as in injectUnscheduleDowntimeActivity2. Keep the two in
            // step.
            BaseActivity_MembersInjector.injectMValidateUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance, ProviderUtil.checkNotNull( applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance, ProviderUtil.checkNotNull( applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            IncompatibleOSActivity_MembersInjector.injectIncompatibleOSPresenter(instance, incompatibleOSPresenter());
            return instance;
        }

        /**
         * The fragment gets the BaseFragment block first, then its own preferences helper,
         * presenter and account sync manager.
         */
        private RoamingDataFragment injectRoamingDataFragment2(RoamingDataFragment instance) {
            BaseFragment_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMSettingDataManager(instance, createSettingDataManager());
            BaseFragment_MembersInjector.injectMValidateUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideValidateUtil()));
            BaseFragment_MembersInjector.injectMFormatUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideFormatUtil()));
            BaseFragment_MembersInjector.injectMCacheUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideCacheUtil()));
            BaseFragment_MembersInjector.injectMNetworkUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideNetworkUtil()));
            BaseFragment_MembersInjector.injectMQuotaSharingUtil(instance, quotaSharingUtil());
            BaseFragment_MembersInjector.injectMDeviceUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideDeviceUtil()));
            BaseFragment_MembersInjector.injectMCustomByteTextUtil(instance, ProviderUtil.checkNotNull( applicationComponent.provideCustomByteTextUtility()));
            BaseFragment_MembersInjector.injectMSharePreferencesHelper(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            BaseFragment_MembersInjector.injectMGoogleAnalyticsApp(instance, sessionStore());
            BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            // RoamingDataFragment gets a shared preferences helper three times: the base
            // injectSharedPreferencesHelper, the base injectMSharePreferencesHelper and its own
            // injector here. Each comes from a separate
            // applicationComponent.sharedPreferencesHelper() call, so whether the three fields
            // hold one object depends on that provider. Removing any one of these lines leaves
            // that field unset by this component.
            RoamingDataFragment_MembersInjector.injectSharedPreferencesHelper(instance, ProviderUtil.checkNotNull( applicationComponent.sharedPreferencesHelper()));
            RoamingDataFragment_MembersInjector.injectPresenter(instance, purchaseDataPassDialogPresenter());
            RoamingDataFragment_MembersInjector.injectAccountSyncManager(instance, ProviderUtil.checkNotNull( applicationComponent.provideAccountSyncManager()));
            return instance;
        }
    }
}
