package app.injection;

import com.selmezo.mymaxis.lib.injection.component.ApplicationComponent;
import com.selmezo.mymaxis.lib.logic.BaseEngine_MembersInjector;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.ui.base.BaseActivityV2_MembersInjector;
import com.selmezo.mymaxis.ui.base.BaseActivity_MembersInjector;
import com.selmezo.mymaxis.ui.billing.CXMDialogFragment;
import com.selmezo.mymaxis.ui.billing.CXMDialogFragment_MembersInjector;
import com.selmezo.mymaxis.ui.inbox.OfferDetailActivity;
import com.selmezo.mymaxis.ui.inbox.OfferDetailActivity_MembersInjector;
import com.selmezo.mymaxis.ui.inbox.OfferDetailPresenter;
import com.selmezo.mymaxis.ui.inbox.OfferDetailPresenter_MembersInjector;
import com.selmezo.mymaxis.ui.pdf.PDFRenderActivity;
import com.selmezo.mymaxis.ui.pdf.PDFRenderActivity_MembersInjector;
import com.selmezo.mymaxis.ui.pdpa.PDPAActivity;
import com.selmezo.mymaxis.ui.pdpa.PDPAActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.CallUsActivity;
import com.selmezo.mymaxis.ui.setting.OrderListWebActivity;
import com.selmezo.mymaxis.ui.setting.OrderListWebActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesActivity_MembersInjector;
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesWebActivity;
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesWebActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.SO1TermsAndConditionsActivity;
import com.selmezo.mymaxis.ui.so1.carousel.SO1PopupDialogFragment;
import com.selmezo.mymaxis.ui.so1.carousel.SO1PopupDialogFragment_MembersInjector;
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoActivity;
import com.selmezo.mymaxis.ui.so1.device.SO1OfferInfoActivity_MembersInjector;
import com.selmezo.mymaxis.ui.so1.line.SO1ShareLineActivity;
import com.selmezo.mymaxis.ui.so1.offeracceptance.SO1OfferAcceptanceQuadActivity;
import com.selmezo.mymaxis.ui.so1.offeracceptance.SO1OfferAcceptanceQuadActivity_MembersInjector;

/**
 * Holds the activity injector implementation; callers reach the injection methods only through the
 * ActivityInjector interface.
 */
public final class InjectorComponents {

    // Fills the injected fields of activities, fragments, presenters and engines.
    private static final class ComponentImpl implements ActivityInjector {
        private final ComponentImpl self = this;

        /**
         * Source of every shared utility passed below. It is final, so it is set once when the
         * component is built and is in place before any injection method can run.
         */
        private final ApplicationComponent applicationComponent;

        /**
         * Activities on BaseActivity get the thirteen base fields first, then their own presenter,
         * account sync manager, validate util and date util. The same instance is returned so a
         * caller can inject and use it in one expression.
         */
        private OfferDetailActivity injectOfferDetail(OfferDetailActivity instance) {
            // Each getter is called again for every field and every injection, so nothing is
            // cached in this class between calls.
            BaseActivity_MembersInjector.injectMValidateUtil(instance, qn.b_2.c(applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance, qn.b_2.c(applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance, qn.b_2.c(applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance, qn.b_2.c(applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance,
                    quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance, qn.b_2.c(applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, qn.b_2.c(applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance,
                    sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, qn.b_2.c(applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance,
                    createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance, qn.b_2.c(applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance, qn.b_2.c(applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                    passRepository());
            // The class-specific calls come after the base calls. Keep this order so any field the
            // subclass writes last is not replaced by a base write.
            OfferDetailActivity_MembersInjector.injectMPresenter(instance,
                    offerDetailPresenter());
            // These fields are also set through the base injector above. Both calls stay because
            // each injector writes its own declared members.
            OfferDetailActivity_MembersInjector.injectMAccountSyncManager(instance, qn.b_2.c(applicationComponent.provideAccountSyncManager()));
            OfferDetailActivity_MembersInjector.injectMValidateUtil(instance, qn.b_2.c(applicationComponent.provideValidateUtil()));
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
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, qn.b_2.c(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, qn.b_2.c(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, qn.b_2.c(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, qn.b_2.c(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, qn.b_2.c(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, qn.b_2.c(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, qn.b_2.c(applicationComponent.provideAccountSyncManager()));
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
                    qn.b_2.c(applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        /**
         * Presenters are filled through their own injector rather than a base class. A presenter
         * built elsewhere has none of these four fields until this runs.
         */
        private OfferDetailPresenter injectOfferDetailPresenter(OfferDetailPresenter instance) {
            OfferDetailPresenter_MembersInjector.injectCampaignEngine(instance, campaignEngine());
            OfferDetailPresenter_MembersInjector.injectMValidateUtil(instance, qn.b_2.c(applicationComponent.provideValidateUtil()));
            OfferDetailPresenter_MembersInjector.injectMAccountSyncManager(instance, qn.b_2.c(applicationComponent.provideAccountSyncManager()));
            OfferDetailPresenter_MembersInjector.injectMSharedPreferencesHelper(instance, qn.b_2.c(applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        /**
         * Same nine shared fields as the other V2 screens, then the offer info presenter.
         */
        private SO1OfferInfoActivity injectSO1OfferInfo(SO1OfferInfoActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, qn.b_2.c(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, qn.b_2.c(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, qn.b_2.c(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, qn.b_2.c(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, qn.b_2.c(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, qn.b_2.c(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, qn.b_2.c(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());

            SO1OfferInfoActivity_MembersInjector.injectPresenter(instance, so1OfferInfoPresenter());
            return instance;
        }

        /**
         * This screen gets only the nine shared V2 fields. It has no presenter or other members of
         * its own to fill.
         */
        private CallUsActivity injectCallUs(CallUsActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, qn.b_2.c(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, qn.b_2.c(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, qn.b_2.c(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, qn.b_2.c(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, qn.b_2.c(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, qn.b_2.c(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, qn.b_2.c(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            return instance;
        }

        /**
         * Shared V2 fields first, then the order list presenter.
         */
        private OrderListWebActivity injectOrderListWeb(OrderListWebActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, qn.b_2.c(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, qn.b_2.c(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, qn.b_2.c(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, qn.b_2.c(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, qn.b_2.c(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, qn.b_2.c(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, qn.b_2.c(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            OrderListWebActivity_MembersInjector.injectPresenter(instance, orderListWebPresenter());
            return instance;
        }

        /**
         * Fragment-level fields only. The shared preferences helper here is written into the field
         * named for a preference util.
         */
        private SO1PopupDialogFragment injectSO1PopupDialog(SO1PopupDialogFragment instance) {
            SO1PopupDialogFragment_MembersInjector.injectMAccountSyncManager(instance, qn.b_2.c(applicationComponent.provideAccountSyncManager()));
            SO1PopupDialogFragment_MembersInjector.injectMSharedPreferenceUtil(instance, qn.b_2.c(applicationComponent.sharedPreferencesHelper()));
            SO1PopupDialogFragment_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            return instance;
        }

        /**
         * Engines get the ten BaseEngine fields, including the API client and the request
         * signature util that requests from the engine rely on. None of these are specific to the
         * campaign engine.
         */
        private CampaignEngine injectCampaignEngine(CampaignEngine instance) {
            BaseEngine_MembersInjector.injectMValidateUtil(instance, qn.b_2.c(applicationComponent.provideValidateUtil()));
            BaseEngine_MembersInjector.injectMDateUtil(instance, dateUtil());
            BaseEngine_MembersInjector.injectMFormatUtil(instance, qn.b_2.c(applicationComponent.provideFormatUtil()));
            BaseEngine_MembersInjector.injectMFileUtil(instance, qn.b_2.c(applicationComponent.provideFileUtil()));
            BaseEngine_MembersInjector.injectMCacheUtil(instance, qn.b_2.c(applicationComponent.provideCacheUtil()));
            BaseEngine_MembersInjector.injectMDeviceUtil(instance, qn.b_2.c(applicationComponent.provideDeviceUtil()));
            BaseEngine_MembersInjector.injectMArtemisRevampApi(instance, qn.b_2.c(applicationComponent.provideArtemisRevampApi()));
            BaseEngine_MembersInjector.injectMRestSignatureUtil(instance, qn.b_2.c(applicationComponent.provideRestSignatureUtil()));
            BaseEngine_MembersInjector.injectMAccountSyncManager(instance, qn.b_2.c(applicationComponent.provideAccountSyncManager()));
            BaseEngine_MembersInjector.injectMSharedPreferenceUtil(instance, qn.b_2.c(applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        /**
         * Shared V2 fields, then the PDF render presenter.
         */
        private PDFRenderActivity injectPdfRender(PDFRenderActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, qn.b_2.c(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, qn.b_2.c(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, qn.b_2.c(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, qn.b_2.c(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, qn.b_2.c(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, qn.b_2.c(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, qn.b_2.c(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());

            PDFRenderActivity_MembersInjector.injectPdfRenderPresenter(instance, pdfRenderPresenter());
            return instance;
        }

        /**
         * Like the call-us screen, this one gets only the nine shared V2 fields.
         */
        private SO1ShareLineActivity injectSO1ShareLine(SO1ShareLineActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, qn.b_2.c(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, qn.b_2.c(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, qn.b_2.c(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, qn.b_2.c(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, qn.b_2.c(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, qn.b_2.c(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, qn.b_2.c(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            return instance;
        }

        /**
         * Shared V2 fields, then the cases presenter. The cases web screen below is filled from
         * the same casesPresenter() call.
         */
        private CasesActivity injectCases(CasesActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, qn.b_2.c(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, qn.b_2.c(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, qn.b_2.c(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, qn.b_2.c(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, qn.b_2.c(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, qn.b_2.c(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, qn.b_2.c(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());
            CasesActivity_MembersInjector.injectPresenter(instance, casesPresenter());
            return instance;
        }

        /**
         * Same thirteen BaseActivity fields as the offer detail screen, followed by the PDPA
         * presenter and two fields of its own.
         */
        private PDPAActivity injectPdpa(PDPAActivity instance) {
            BaseActivity_MembersInjector.injectMValidateUtil(instance, qn.b_2.c(applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance, qn.b_2.c(applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance, qn.b_2.c(applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance, qn.b_2.c(applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance,
                    quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance, qn.b_2.c(applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, qn.b_2.c(applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance,
                    sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, qn.b_2.c(applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance,
                    createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance, qn.b_2.c(applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance, qn.b_2.c(applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                    passRepository());

            // Set after the base fields. This keeps the order used by the other screens, where
            // class-specific members come last.
            PDPAActivity_MembersInjector.injectMPdpaPresenter(instance,
                    pdpaPresenter());
            PDPAActivity_MembersInjector.injectMAccountSyncManager(instance, qn.b_2.c(applicationComponent.provideAccountSyncManager()));
            // The shared preferences helper is also written by the base injector above. This call
            // fills the field declared by the PDPA activity itself.
            PDPAActivity_MembersInjector.injectSharedPreferencesHelper(instance, qn.b_2.c(applicationComponent.sharedPreferencesHelper()));
            return instance;
        }

        /**
         * Only the thirteen BaseActivity fields are set. This activity has no members of its own
         * that are filled here.
         */
        private SO1TermsAndConditionsActivity injectSO1TermsAndConditions(SO1TermsAndConditionsActivity instance) {
            BaseActivity_MembersInjector.injectMValidateUtil(instance, qn.b_2.c(applicationComponent.provideValidateUtil()));
            BaseActivity_MembersInjector.injectMFormatUtil(instance, qn.b_2.c(applicationComponent.provideFormatUtil()));
            BaseActivity_MembersInjector.injectMCacheUtil(instance, qn.b_2.c(applicationComponent.provideCacheUtil()));
            BaseActivity_MembersInjector.injectMNetworkUtil(instance, qn.b_2.c(applicationComponent.provideNetworkUtil()));
            BaseActivity_MembersInjector.injectMQuotaSharingUtil(instance,
                    quotaSharingUtil());
            BaseActivity_MembersInjector.injectMDeviceUtil(instance, qn.b_2.c(applicationComponent.provideDeviceUtil()));
            BaseActivity_MembersInjector.injectMCustomByteTextUtil(instance, qn.b_2.c(applicationComponent.provideCustomByteTextUtility()));
            BaseActivity_MembersInjector.injectMGoogleAnalyticsApp(instance,
                    sessionStore());
            BaseActivity_MembersInjector.injectSharedPreferencesHelper(instance, qn.b_2.c(applicationComponent.sharedPreferencesHelper()));
            BaseActivity_MembersInjector.injectMSettingDataManager(instance,
                    createSettingDataManager());
            BaseActivity_MembersInjector.injectMAccountSyncManager(instance, qn.b_2.c(applicationComponent.provideAccountSyncManager()));
            BaseActivity_MembersInjector.injectNotificationEngine(instance, qn.b_2.c(applicationComponent.provideNotificationEngine()));
            BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
                    passRepository());
            return instance;
        }

        /**
         * Shared V2 fields, then the cases presenter and a network util of its own.
         */
        private CasesWebActivity injectCasesWeb(CasesWebActivity instance) {
            BaseActivityV2_MembersInjector.injectSharedPreferencesHelper(instance, qn.b_2.c(applicationComponent.sharedPreferencesHelper()));
            BaseActivityV2_MembersInjector.injectFirebaseAnalytics(instance, passRepository());
            BaseActivityV2_MembersInjector.injectDeviceUtil(instance, qn.b_2.c(applicationComponent.provideDeviceUtil()));
            BaseActivityV2_MembersInjector.injectValidateUtil(instance, qn.b_2.c(applicationComponent.provideValidateUtil()));
            BaseActivityV2_MembersInjector.injectCacheUtil(instance, qn.b_2.c(applicationComponent.provideCacheUtil()));
            BaseActivityV2_MembersInjector.injectNetworkUtil(instance, qn.b_2.c(applicationComponent.provideNetworkUtil()));
            BaseActivityV2_MembersInjector.injectFormatUtil(instance, qn.b_2.c(applicationComponent.provideFormatUtil()));
            BaseActivityV2_MembersInjector.injectAccountSyncManager(instance, qn.b_2.c(applicationComponent.provideAccountSyncManager()));
            BaseActivityV2_MembersInjector.injectDateUtil(instance, dateUtil());

            CasesWebActivity_MembersInjector.injectPresenter(instance,
                    casesPresenter());
            // The network util was already passed to the V2 base injector. This second call fills
            // the member declared by the web activity.
            CasesWebActivity_MembersInjector.injectMNetworkUtil(instance, qn.b_2.c(applicationComponent.provideNetworkUtil()));
            return instance;
        }

    }
}
