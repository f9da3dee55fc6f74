package app.di

import android.app.Application
import android.content.Context
import api.ApiClientFactory
import api.ApiRepository
import com.selmezo.base.http.ApiGatewayClient
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.manager.AccountSyncManager
import com.selmezo.mymaxis.lib.util.CacheUtil
import com.selmezo.mymaxis.lib.util.DateUtil
import com.selmezo.mymaxis.lib.util.DeviceUtil
import com.selmezo.mymaxis.lib.util.FileUtil
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.lib.util.NetworkUtil
import com.selmezo.mymaxis.lib.util.ValidateUtil
import com.selmezo.mymaxis.singleton.SessionPreferences
import com.selmezo.mymaxis.ui.billing.revamp.BillsPresenter
import com.selmezo.mymaxis.ui.billing.revamp.PaymentPresenter
import com.selmezo.mymaxis.ui.billing.revamp.directdebit.DirectDebitPresenter
import com.selmezo.mymaxis.ui.billing.revamp.directdebit.ManageDirectDebitWebViewPresenter
import com.selmezo.mymaxis.ui.billing.revamp.preferences.BillPreferencesPresenter
import com.selmezo.mymaxis.ui.billing.revamp.statement.BillStatementPresenter
import com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.DownloadedDealsContainerPresenter
import com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.downloadeddeals.DownloadedDealsPresenter
import com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.history.HistoryDealsPresenter
import com.selmezo.mymaxis.ui.deals.revamp.dealsearch.DealsSearchPresenter
import com.selmezo.mymaxis.ui.deals.revamp.detail.DealDetailsPresenter
import com.selmezo.mymaxis.ui.deals.revamp.detail.viewVoucherCode.ViewVoucherCodePresenter
import com.selmezo.mymaxis.ui.deals.revamp.landing.DealsLandingPresenter
import com.selmezo.mymaxis.ui.dealslib.dependencyModule
import com.selmezo.mymaxis.ui.digitalid.MainLoginPresenter
import com.selmezo.mymaxis.ui.home.revamp.EditNickNamePresenter
import com.selmezo.mymaxis.ui.home.revamp.HomeRevampPresenter
import com.selmezo.mymaxis.ui.jumpstart.OnboardingPresenter
import com.selmezo.mymaxis.ui.order.TrackOrderPresenter
import com.selmezo.mymaxis.ui.profile.ProfilePresenter
import com.selmezo.mymaxis.ui.setting.esim.ESimPresenter
import com.selmezo.mymaxis.ui.support.SupportPresenter
import app.deals.di.DealsModules
import esim.ESimPreferences
import ws.a
import ws.b

// Dependency injection modules: utilities, API access, presenters and services
private val utilModule = pt.b { registerUtilModule(this) }
/**
 * Each module value is filled by its register function below. Only the modules listed in
 * configureKoin are handed to dt.a.
 */
private val apiModule = pt.b { registerApiModule(this) }
private val presenterModule = pt.b { registerPresenterModule(this) }
private val serviceModule = pt.b { registerServiceModule(this) }

private fun registerApiModule(module: jt.a_2) {
    module.b().g(
        et.a_2(module.b(), ApiGatewayClient::class, null, { single, _ -> single.createApiGatewayClient() }, et.e_2.Single,
            emptyList(), module.d(false, false)))

    // ApiRepository takes the ApiGatewayClient registered just above. Removing that registration
    // breaks every presenter that takes ApiRepository.
    module.b().g(
        et.a_2(module.b(), ApiRepository::class, null, { single, _ -> single.createApiRepository() }, et.e_2.Single,
            emptyList(), module.d(false, false)))
}

private fun nt.a_2.createApiGatewayClient(): ApiGatewayClient {
    // The client comes from the shared ApiClientFactory.instance rather than a direct constructor,
    // and it needs Context and SharedPreferencesHelper to be resolvable.
    return ApiClientFactory.instance.createApiClient(e(Context::class, null, null), e(SharedPreferencesHelper::class, null, null))
}

private fun nt.a_2.createApiRepository(): ApiRepository {
    // The argument order follows the ApiRepository constructor. The trailing b() is passed as it
    // stands.
    return ApiRepository(e(ApiGatewayClient::class, null, null), e(SessionPreferences::class, null, null),
        e(SharedPreferencesHelper::class, null, null), e(FileUtil::class, null, null), b())
}

fun Application.initDependencyInjection() {
    dt.c { configureKoin(this@initDependencyInjection, this) }
}

/**
 * The application is passed to koinConfig first. Only then are all modules handed over, in one
 * call.
 */
private fun configureKoin(application: Application, koinConfig: ct.b_2) {
    koinConfig.a(application)
    // Every class fetched through e(...) in this file must be registered by some entry of this
    // list. Context, SharedPreferencesHelper and ValidateUtil are fetched but registered by none
    // of the four modules defined here, so they rely on the other entries or on the setup done
    // before this list.
    val koinModules = listOf(utilModule, apiModule, presenterModule, serviceModule, DealsModules.recyclerModule, DealsModules.networkModule, dependencyModule, DealsModules.dealsViewModelModule)
    dt.a(koinModules)
}

private fun registerUtilModule(module: jt.a_2) {
    module.b().g(
        et.a_2(module.b(), DeviceUtil::class, null, { single, _ -> single.createDeviceUtil() }, et.e_2.Single, emptyList(),
            module.d(false, false)))

    module.b().g(
        et.a_2(module.b(), CacheUtil::class, null, { single, _ -> single.createCacheUtil() }, et.e_2.Single, emptyList(),
            module.d(false, false)))
    module.b().g(
        et.a_2(module.b(), NetworkUtil::class, null, { single, _ -> single.createNetworkUtil() }, et.e_2.Single, emptyList(),
            module.d(false, false)))
    module.b().g(
        et.a_2(module.b(), AccountSyncManager::class, null, { single, _ -> single.createAccountSyncManager() }, et.e_2.Single,
            emptyList(), module.d(false, false)))
    module.b().g(
        et.a_2(module.b(), FormatUtil::class, null, { single, _ -> single.createFormatUtil() }, et.e_2.Single, emptyList(),
            module.d(false, false)))
    module.b().g(
        et.a_2(module.b(), FileUtil::class, null, { single, _ -> single.createFileUtil() }, et.e_2.Single, emptyList(),
            module.d(false, false)))
    module.b().g(
        et.a_2(module.b(), DateUtil::class, null, { single, _ -> single.createDateUtil() }, et.e_2.Single, emptyList(),
            module.d(false, false)))
    // SessionPreferences ends a chain: it takes DeviceUtil and DateUtil, DateUtil takes
    // FormatUtil, and FormatUtil takes ValidateUtil. Dropping any link stops SessionPreferences
    // from being built, and with it nearly every presenter below.
    module.b().g(
        et.a_2(module.b(), SessionPreferences::class, null, { single, _ -> single.createSessionPreferences() }, et.e_2.Single,
            emptyList(), module.d(false, false)))
}

private fun nt.a_2.createDeviceUtil(): DeviceUtil {
    return DeviceUtil(e(Context::class, null, null))
}

private fun nt.a_2.createCacheUtil(): CacheUtil {
    return CacheUtil()
}

private fun nt.a_2.createNetworkUtil(): NetworkUtil {
    return NetworkUtil(e(Context::class, null, null))
}

private fun nt.a_2.createAccountSyncManager(): AccountSyncManager {
    return AccountSyncManager(e(Context::class, null, null))
}

private fun nt.a_2.createFormatUtil(): FormatUtil {
    return FormatUtil(e(ValidateUtil::class, null, null))
}

private fun nt.a_2.createFileUtil(): FileUtil {
    return FileUtil()
}

private fun nt.a_2.createDateUtil(): DateUtil {
    // DateUtil depends on FormatUtil, which is itself registered in this module with ValidateUtil
    // as its input.
    return DateUtil(e(ValidateUtil::class, null, null), e(FormatUtil::class, null, null))
}

/**
 * Registered as Single, so all presenters that take SessionPreferences are given it through the
 * same registration.
 */
private fun nt.a_2.createSessionPreferences(): SessionPreferences {
    return SessionPreferences(e(Context::class, null, null), e(ValidateUtil::class, null, null), e(DeviceUtil::class, null, null),
        e(DateUtil::class, null, null))
}

// Presenters are created anew on every request
private fun registerPresenterModule(module: jt.a_2) {
    // Every presenter is registered with kind Factory and module.d(false). The utility, API and
    // service registrations use Single and module.d(false, false) instead.
    module.b().g(
        et.a_2(module.b(), HomeRevampPresenter::class, null, { factory, _ -> factory.createHomeRevampPresenter() }, et.e_2.Factory,
            emptyList(), module.d(false)))

    module.b().g(
        et.a_2(module.b(), EditNickNamePresenter::class, null, { factory, _ -> factory.createEditNickNamePresenter() },
            et.e_2.Factory,
            emptyList(), module.d(false)))

    module.b().g(
        et.a_2(module.b(), ESimPresenter::class, null, { factory, _ -> factory.createESimPresenter() }, et.e_2.Factory,
            emptyList(), module.d(false)))

    module.b().g(
        et.a_2(module.b(), MainLoginPresenter::class, null, { factory, _ -> factory.createMainLoginPresenter() }, et.e_2.Factory,
            emptyList(), module.d(false)))

    module.b().g(
        et.a_2(module.b(), BillsPresenter::class, null, { factory, _ -> factory.createBillsPresenter() }, et.e_2.Factory,
            emptyList(), module.d(false)))

    module.b().g(
        et.a_2(module.b(), PaymentPresenter::class, null, { factory, _ -> factory.createPaymentPresenter() }, et.e_2.Factory,
            emptyList(), module.d(false)))

    module.b().g(
        et.a_2(module.b(), BillStatementPresenter::class, null, { factory, _ -> factory.createBillStatementPresenter() },
            et.e_2.Factory, emptyList(), module.d(false)))

    module.b().g(
        et.a_2(module.b(), DirectDebitPresenter::class, null, { factory, _ -> factory.createDirectDebitPresenter() },
            et.e_2.Factory, emptyList(), module.d(false)))

    module.b().g(
        et.a_2(module.b(), BillPreferencesPresenter::class, null, { factory, _ -> factory.createBillPreferencesPresenter() },
            et.e_2.Factory, emptyList(), module.d(false)))

    module.b().g(
        et.a_2(module.b(), DealsLandingPresenter::class, null, { factory, _ -> factory.createDealsLandingPresenter() },
            et.e_2.Factory, emptyList(), module.d(false)))

    module.b().g(
        et.a_2(module.b(), DownloadedDealsPresenter::class, null, { factory, _ -> factory.createDownloadedDealsPresenter() },
            et.e_2.Factory, emptyList(), module.d(false)))

    module.b().g(
        et.a_2(module.b(), HistoryDealsPresenter::class, null, { factory, _ -> factory.createHistoryDealsPresenter() },
            et.e_2.Factory, emptyList(), module.d(false)))

    module.b().g(
        et.a_2(module.b(), DownloadedDealsContainerPresenter::class, null,
            { factory, _ -> factory.createDownloadedDealsContainerPresenter() }, et.e_2.Factory, emptyList(), module.d(false)))
    module.b().g(
        et.a_2(module.b(), DealsSearchPresenter::class, null, { factory, _ -> factory.createDealsSearchPresenter() },
            et.e_2.Factory, emptyList(), module.d(false)))
    module.b().g(
        et.a_2(module.b(), DealDetailsPresenter::class, null, { factory, _ -> factory.createDealDetailsPresenter() },
            et.e_2.Factory, emptyList(), module.d(false)))
    module.b().g(
        et.a_2(module.b(), ViewVoucherCodePresenter::class, null, { factory, _ -> factory.createViewVoucherCodePresenter() },
            et.e_2.Factory, emptyList(), module.d(false)))
    module.b().g(
        et.a_2(module.b(), ManageDirectDebitWebViewPresenter::class, null,
            { factory, _ -> factory.createManageDirectDebitWebViewPresenter() }, et.e_2.Factory, emptyList(), module.d(false)))

    module.b().g(
        et.a_2(module.b(), ProfilePresenter::class, null, { factory, _ -> factory.createProfilePresenter() }, et.e_2.Factory,
            emptyList(), module.d(false)))
    module.b().g(
        et.a_2(module.b(), SupportPresenter::class, null, { factory, _ -> factory.createSupportPresenter() }, et.e_2.Factory,
            emptyList(), module.d(false)))
    module.b().g(
        et.a_2(module.b(), TrackOrderPresenter::class, null, { factory, _ -> factory.createTrackOrderPresenter() },
            et.e_2.Factory, emptyList(), module.d(false)))
    module.b().g(
        et.a_2(module.b(), OnboardingPresenter::class, null, { factory, _ -> factory.createOnboardingPresenter() },
            et.e_2.Factory, emptyList(), module.d(false)))
}

private fun nt.a_2.createHomeRevampPresenter(): HomeRevampPresenter {
    return HomeRevampPresenter(e(Context::class, null, null), e(ApiRepository::class, null, null),
        e(SharedPreferencesHelper::class, null, null), e(SessionPreferences::class, null, null))
}

private fun nt.a_2.createEditNickNamePresenter(): EditNickNamePresenter {
    return EditNickNamePresenter(e(ApiRepository::class, null, null), e(SharedPreferencesHelper::class, null, null),
        e(SessionPreferences::class, null, null))
}

/**
 * ESimPreferences is registered only in serviceModule, so removing serviceModule from the list in
 * configureKoin leaves this presenter unbuildable.
 */
private fun nt.a_2.createESimPresenter(): ESimPresenter {
    return ESimPresenter(e(ApiRepository::class, null, null), e(ESimPreferences::class, null, null),
        e(SharedPreferencesHelper::class, null, null), e(SessionPreferences::class, null, null))
}

private fun nt.a_2.createMainLoginPresenter(): MainLoginPresenter {
    return MainLoginPresenter(e(Context::class, null, null), e(SharedPreferencesHelper::class, null, null),
        e(SessionPreferences::class, null, null))
}

private fun nt.a_2.createBillsPresenter(): BillsPresenter {
    return BillsPresenter(e(ApiRepository::class, null, null), e(SharedPreferencesHelper::class, null, null),
        e(SessionPreferences::class, null, null))
}

private fun nt.a_2.createPaymentPresenter(): PaymentPresenter {
    return PaymentPresenter(e(ApiRepository::class, null, null), e(SharedPreferencesHelper::class, null, null),
        e(SessionPreferences::class, null, null))
}

private fun nt.a_2.createBillStatementPresenter(): BillStatementPresenter {
    return BillStatementPresenter(e(ApiRepository::class, null, null), e(SharedPreferencesHelper::class, null, null),
        e(SessionPreferences::class, null, null))
}

private fun nt.a_2.createDirectDebitPresenter(): DirectDebitPresenter {
    return DirectDebitPresenter(e(ApiRepository::class, null, null), e(SharedPreferencesHelper::class, null, null),
        e(SessionPreferences::class, null, null))
}

private fun nt.a_2.createBillPreferencesPresenter(): BillPreferencesPresenter {
    return BillPreferencesPresenter(e(ApiRepository::class, null, null), e(SharedPreferencesHelper::class, null, null),
        e(SessionPreferences::class, null, null))
}

private fun nt.a_2.createDealsLandingPresenter(): DealsLandingPresenter {
    return DealsLandingPresenter(e(ApiRepository::class, null, null), e(SharedPreferencesHelper::class, null, null),
        e(SessionPreferences::class, null, null))
}

/**
 * This constructor and the HistoryDealsPresenter constructor take FormatUtil first and Context
 * last, unlike the other presenters.
 */
private fun nt.a_2.createDownloadedDealsPresenter(): DownloadedDealsPresenter {
    return DownloadedDealsPresenter(e(FormatUtil::class, null, null), e(ApiRepository::class, null, null),
        e(SharedPreferencesHelper::class, null, null), e(SessionPreferences::class, null, null), e(Context::class, null, null))
}

private fun nt.a_2.createHistoryDealsPresenter(): HistoryDealsPresenter {
    return HistoryDealsPresenter(e(FormatUtil::class, null, null), e(ApiRepository::class, null, null),
        e(SharedPreferencesHelper::class, null, null), e(SessionPreferences::class, null, null), e(Context::class, null, null))
}

/**
 * This presenter takes no ApiRepository. It reads only SharedPreferencesHelper and
 * SessionPreferences.
 */
private fun nt.a_2.createDownloadedDealsContainerPresenter(): DownloadedDealsContainerPresenter {
    return DownloadedDealsContainerPresenter(e(SharedPreferencesHelper::class, null, null), e(SessionPreferences::class, null, null))
}

/**
 * This presenter takes no ApiRepository. It needs Context in addition to the two preference
 * holders.
 */
private fun nt.a_2.createDealsSearchPresenter(): DealsSearchPresenter {
    return DealsSearchPresenter(e(SharedPreferencesHelper::class, null, null), e(SessionPreferences::class, null, null),
        e(Context::class, null, null))
}

private fun nt.a_2.createDealDetailsPresenter(): DealDetailsPresenter {
    return DealDetailsPresenter(e(ApiRepository::class, null, null), e(SharedPreferencesHelper::class, null, null),
        e(SessionPreferences::class, null, null), e(Context::class, null, null))
}

private fun nt.a_2.createViewVoucherCodePresenter(): ViewVoucherCodePresenter {
    return ViewVoucherCodePresenter(e(ApiRepository::class, null, null), e(SharedPreferencesHelper::class, null, null),
        e(SessionPreferences::class, null, null), e(Context::class, null, null))
}

private fun nt.a_2.createManageDirectDebitWebViewPresenter(): ManageDirectDebitWebViewPresenter {
    return ManageDirectDebitWebViewPresenter(e(ApiRepository::class, null, null), e(SharedPreferencesHelper::class, null, null),
        e(SessionPreferences::class, null, null))
}

private fun nt.a_2.createProfilePresenter(): ProfilePresenter {
    return ProfilePresenter(e(ApiRepository::class, null, null), e(SharedPreferencesHelper::class, null, null),
        e(SessionPreferences::class, null, null))
}

private fun nt.a_2.createSupportPresenter(): SupportPresenter {
    return SupportPresenter(e(ApiRepository::class, null, null), e(SharedPreferencesHelper::class, null, null),
        e(SessionPreferences::class, null, null))
}

private fun nt.a_2.createTrackOrderPresenter(): TrackOrderPresenter {
    return TrackOrderPresenter(e(ApiRepository::class, null, null), e(SharedPreferencesHelper::class, null, null),
        e(SessionPreferences::class, null, null))
}

private fun nt.a_2.createOnboardingPresenter(): OnboardingPresenter {
    return OnboardingPresenter(e(ApiRepository::class, null, null), e(SharedPreferencesHelper::class, null, null),
        e(SessionPreferences::class, null, null))
}

/**
 * The ESimPreferences instance is built from Context alone.
 */
private fun registerServiceModule(module: jt.a_2) {
    module.b().g(
        et.a_2(module.b(), ESimPreferences::class, null, { manager, _ -> manager.createSimManager() }, et.e_2.Single,
            emptyList(), module.d(false, false)))
}

private fun nt.a_2.createSimManager(): ESimPreferences {
    return ESimPreferences(e(Context::class, null, null))
}
