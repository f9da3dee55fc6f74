/*
 * Builds the app's Koin dependency graph and starts it from an Application. Each of the four local
 * modules is made by a module block that hands its Module to a register function. That function
 * adds definitions whose lambdas call Scope builders, and the builders resolve constructor
 * arguments by type with get(...). initDependencyInjection starts Koin, and configureKoin binds
 * the Android context and loads these four modules together with four imported ones. Utilities,
 * the API client, ApiRepository and ESimPreferences are singles shared by all consumers, while
 * each presenter is a factory that receives those shared instances.
 */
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
import com.selmezo.mymaxis.ui.flutter.BridgeFlutterPresenter
import com.selmezo.mymaxis.ui.home.revamp.EditNickNamePresenter
import com.selmezo.mymaxis.ui.home.revamp.HomeRevampPresenter
import com.selmezo.mymaxis.ui.jumpstart.OnboardingPresenter
import com.selmezo.mymaxis.ui.order.TrackOrderPresenter
import com.selmezo.mymaxis.ui.profile.ProfilePresenter
import com.selmezo.mymaxis.ui.setting.esim.ESimPresenter
import com.selmezo.mymaxis.ui.support.SupportPresenter
import app.deals.di.dealsViewModelModule
import app.deals.di.networkModule
import app.deals.di.recyclerModule
import esim.ESimPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Dependency injection modules: utilities, API access, presenters and services
private val utilModule = module { registerUtilModule(this) }
/**
 * Each module value is filled by its register function below. Only the modules listed in
 * configureKoin are handed to Koin.
 */
private val apiModule = module { registerApiModule(this) }
/**
 * Koin's module block runs its lambda as soon as the value is initialised, so the presenter
 * factories are already registered when configureKoin reads this value.
 */
private val presenterModule = module { registerPresenterModule(this) }
/**
 * Holds only the ESimPreferences single that ESimPresenter needs, so dropping this module from the
 * Koin list would make every ESimPresenter request fail to resolve.
 */
private val serviceModule = module { registerServiceModule(this) }

/**
 * Both definitions are singles, so the gateway client is built once and the same instance is
 * handed to ApiRepository.
 */
private fun registerApiModule(module: Module) {
    // The type argument fixes the key the client is bound under, which is what
    // get(ApiGatewayClient::class) in createApiRepository looks up.
    module.single<ApiGatewayClient> { createApiGatewayClient() }

    // Koin singles are built lazily on first request, and resolving ApiRepository first resolves
    // its four typed dependencies, so that first request can also build SessionPreferences and the
    // whole util chain behind it.
    module.single<ApiRepository> { createApiRepository() }
}

private fun Scope.createApiGatewayClient(): ApiGatewayClient {
    // The client comes from the shared ApiClientFactory object rather than a direct constructor,
    // and it needs Context and SharedPreferencesHelper to be resolvable.
    return ApiClientFactory.createApiClient(get(Context::class, null, null), get(SharedPreferencesHelper::class, null, null))
}

/**
 * androidContext() returns the Context that configureKoin bound with koinConfig.androidContext,
 * which is the same Application passed to initDependencyInjection.
 */
private fun Scope.createApiRepository(): ApiRepository {
    // The argument order follows the ApiRepository constructor.
    return ApiRepository(get(ApiGatewayClient::class, null, null), get(SessionPreferences::class, null, null),
        get(SharedPreferencesHelper::class, null, null), get(FileUtil::class, null, null), androidContext())
}

/**
 * startKoin registers a global Koin context, and Koin throws if it is started a second time in the
 * same process, so this extension should run only once.
 */
fun Application.initDependencyInjection() {
    startKoin { configureKoin(this@initDependencyInjection, this) }
}

/**
 * Definitions are resolved when first requested and not when loaded, so the order of the module
 * list does not limit which module may depend on which.
 */
private fun configureKoin(application: Application, koinConfig: KoinApplication) {
    // After this call, get(Context::class) in the builders below resolves to this Application.
    koinConfig.androidContext(application)
    // Every class fetched through get(...) in this file must be registered by some entry of this
    // list. Context, SharedPreferencesHelper and ValidateUtil are fetched but registered by none
    // of the four modules defined here, so they rely on the other entries or on the setup done
    // before this list.
    val koinModules = listOf(utilModule, apiModule, presenterModule, serviceModule, recyclerModule, networkModule, dependencyModule, dealsViewModelModule)
    koinConfig.modules(koinModules)
}

/**
 * Several singles here depend on one another. For example, the first request for
 * SessionPreferences builds DeviceUtil, then DateUtil, which needs ValidateUtil and FormatUtil,
 * and FormatUtil asks for ValidateUtil again.
 */
private fun registerUtilModule(module: Module) {
    module.single<DeviceUtil> { createDeviceUtil() }

    module.single<CacheUtil> { createCacheUtil() }
    module.single<NetworkUtil> { createNetworkUtil() }
    module.single<AccountSyncManager> { createAccountSyncManager() }
    module.single<FormatUtil> { createFormatUtil() }
    module.single<FileUtil> { createFileUtil() }
    module.single<DateUtil> { createDateUtil() }
    // As a single, one SessionPreferences instance is handed to ApiRepository and to every
    // presenter for the life of the Koin context.
    module.single<SessionPreferences> { createSessionPreferences() }
}

private fun Scope.createDeviceUtil(): DeviceUtil {
    return DeviceUtil(get(Context::class, null, null))
}

/**
 * CacheUtil and FileUtil take no arguments, so building them never triggers further resolution.
 */
private fun Scope.createCacheUtil(): CacheUtil {
    return CacheUtil()
}

private fun Scope.createNetworkUtil(): NetworkUtil {
    return NetworkUtil(get(Context::class, null, null))
}

private fun Scope.createAccountSyncManager(): AccountSyncManager {
    return AccountSyncManager(get(Context::class, null, null))
}

/**
 * If ValidateUtil is absent, the failure appears at the first request and not at startup. That
 * request may be indirect, such as a presenter asking for SessionPreferences.
 */
private fun Scope.createFormatUtil(): FormatUtil {
    return FormatUtil(get(ValidateUtil::class, null, null))
}

private fun Scope.createFileUtil(): FileUtil {
    return FileUtil()
}

private fun Scope.createDateUtil(): DateUtil {
    return DateUtil(get(ValidateUtil::class, null, null), get(FormatUtil::class, null, null))
}

/**
 * The gets run left to right, so on first resolution DeviceUtil is built before DateUtil.
 */
private fun Scope.createSessionPreferences(): SessionPreferences {
    return SessionPreferences(get(Context::class, null, null), get(ValidateUtil::class, null, null), get(DeviceUtil::class, null, null),
        get(DateUtil::class, null, null))
}

// Presenters are created anew on every request
private fun registerPresenterModule(module: Module) {
    // Every presenter is registered as a factory; the utility, API and service registrations are singles.
    module.factory<HomeRevampPresenter> { createHomeRevampPresenter() }

    // A factory builds a new presenter per request, but it is filled with the shared singles, so
    // two EditNickNamePresenter instances hold the same ApiRepository and SessionPreferences.
    module.factory<EditNickNamePresenter> { createEditNickNamePresenter() }

    module.factory<ESimPresenter> { createESimPresenter() }

    module.factory<MainLoginPresenter> { createMainLoginPresenter() }

    module.factory<BillsPresenter> { createBillsPresenter() }

    module.factory<PaymentPresenter> { createPaymentPresenter() }

    module.factory<BillStatementPresenter> { createBillStatementPresenter() }

    module.factory<DirectDebitPresenter> { createDirectDebitPresenter() }

    module.factory<BillPreferencesPresenter> { createBillPreferencesPresenter() }

    module.factory<DealsLandingPresenter> { createDealsLandingPresenter() }

    module.factory<DownloadedDealsPresenter> { createDownloadedDealsPresenter() }

    module.factory<HistoryDealsPresenter> { createHistoryDealsPresenter() }

    module.factory<DownloadedDealsContainerPresenter> { createDownloadedDealsContainerPresenter() }
    module.factory<DealsSearchPresenter> { createDealsSearchPresenter() }
    module.factory<DealDetailsPresenter> { createDealDetailsPresenter() }
    module.factory<ViewVoucherCodePresenter> { createViewVoucherCodePresenter() }
    module.factory<ManageDirectDebitWebViewPresenter> { createManageDirectDebitWebViewPresenter() }

    module.factory<ProfilePresenter> { createProfilePresenter() }
    module.factory<SupportPresenter> { createSupportPresenter() }
    module.factory<TrackOrderPresenter> { createTrackOrderPresenter() }
    module.factory<OnboardingPresenter> { createOnboardingPresenter() }
    // Unlike the other presenters, this one is built inline in the lambda rather than through a
    // Scope builder. It takes the same three dependencies as the billing presenters.
    module.factory<BridgeFlutterPresenter> {
        BridgeFlutterPresenter(get(ApiRepository::class, null, null), get(SharedPreferencesHelper::class, null, null),
            get(SessionPreferences::class, null, null))
    }
}

/**
 * Context comes first here, while the deals presenters take it last. Each builder follows its own
 * constructor's parameter order, so a reordered constructor needs a matching change here.
 */
private fun Scope.createHomeRevampPresenter(): HomeRevampPresenter {
    return HomeRevampPresenter(get(Context::class, null, null), get(ApiRepository::class, null, null),
        get(SharedPreferencesHelper::class, null, null), get(SessionPreferences::class, null, null))
}

private fun Scope.createEditNickNamePresenter(): EditNickNamePresenter {
    return EditNickNamePresenter(get(ApiRepository::class, null, null), get(SharedPreferencesHelper::class, null, null),
        get(SessionPreferences::class, null, null))
}

/**
 * ESimPresenter is the only presenter that needs ESimPreferences, which is supplied by
 * serviceModule.
 */
private fun Scope.createESimPresenter(): ESimPresenter {
    return ESimPresenter(get(ApiRepository::class, null, null), get(ESimPreferences::class, null, null),
        get(SharedPreferencesHelper::class, null, null), get(SessionPreferences::class, null, null))
}

/**
 * MainLoginPresenter takes no ApiRepository, unlike most presenters in this file.
 */
private fun Scope.createMainLoginPresenter(): MainLoginPresenter {
    return MainLoginPresenter(get(Context::class, null, null), get(SharedPreferencesHelper::class, null, null),
        get(SessionPreferences::class, null, null))
}

private fun Scope.createBillsPresenter(): BillsPresenter {
    return BillsPresenter(get(ApiRepository::class, null, null), get(SharedPreferencesHelper::class, null, null),
        get(SessionPreferences::class, null, null))
}

private fun Scope.createPaymentPresenter(): PaymentPresenter {
    return PaymentPresenter(get(ApiRepository::class, null, null), get(SharedPreferencesHelper::class, null, null),
        get(SessionPreferences::class, null, null))
}

private fun Scope.createBillStatementPresenter(): BillStatementPresenter {
    return BillStatementPresenter(get(ApiRepository::class, null, null), get(SharedPreferencesHelper::class, null, null),
        get(SessionPreferences::class, null, null))
}

private fun Scope.createDirectDebitPresenter(): DirectDebitPresenter {
    return DirectDebitPresenter(get(ApiRepository::class, null, null), get(SharedPreferencesHelper::class, null, null),
        get(SessionPreferences::class, null, null))
}

private fun Scope.createBillPreferencesPresenter(): BillPreferencesPresenter {
    return BillPreferencesPresenter(get(ApiRepository::class, null, null), get(SharedPreferencesHelper::class, null, null),
        get(SessionPreferences::class, null, null))
}

private fun Scope.createDealsLandingPresenter(): DealsLandingPresenter {
    return DealsLandingPresenter(get(ApiRepository::class, null, null), get(SharedPreferencesHelper::class, null, null),
        get(SessionPreferences::class, null, null))
}

/**
 * This builder and createHistoryDealsPresenter share one five-argument shape and are the only
 * presenters that take FormatUtil, so changing FormatUtil's construction affects both.
 */
private fun Scope.createDownloadedDealsPresenter(): DownloadedDealsPresenter {
    return DownloadedDealsPresenter(get(FormatUtil::class, null, null), get(ApiRepository::class, null, null),
        get(SharedPreferencesHelper::class, null, null), get(SessionPreferences::class, null, null), get(Context::class, null, null))
}

private fun Scope.createHistoryDealsPresenter(): HistoryDealsPresenter {
    return HistoryDealsPresenter(get(FormatUtil::class, null, null), get(ApiRepository::class, null, null),
        get(SharedPreferencesHelper::class, null, null), get(SessionPreferences::class, null, null), get(Context::class, null, null))
}

/**
 * This presenter and DealsSearchPresenter take no ApiRepository. They depend only on the two
 * preference holders, plus the Context for search.
 */
private fun Scope.createDownloadedDealsContainerPresenter(): DownloadedDealsContainerPresenter {
    return DownloadedDealsContainerPresenter(get(SharedPreferencesHelper::class, null, null), get(SessionPreferences::class, null, null))
}

private fun Scope.createDealsSearchPresenter(): DealsSearchPresenter {
    return DealsSearchPresenter(get(SharedPreferencesHelper::class, null, null), get(SessionPreferences::class, null, null),
        get(Context::class, null, null))
}

/**
 * DealDetailsPresenter and ViewVoucherCodePresenter take ApiRepository, both preference holders,
 * and finally the Context.
 */
private fun Scope.createDealDetailsPresenter(): DealDetailsPresenter {
    return DealDetailsPresenter(get(ApiRepository::class, null, null), get(SharedPreferencesHelper::class, null, null),
        get(SessionPreferences::class, null, null), get(Context::class, null, null))
}

private fun Scope.createViewVoucherCodePresenter(): ViewVoucherCodePresenter {
    return ViewVoucherCodePresenter(get(ApiRepository::class, null, null), get(SharedPreferencesHelper::class, null, null),
        get(SessionPreferences::class, null, null), get(Context::class, null, null))
}

private fun Scope.createManageDirectDebitWebViewPresenter(): ManageDirectDebitWebViewPresenter {
    return ManageDirectDebitWebViewPresenter(get(ApiRepository::class, null, null), get(SharedPreferencesHelper::class, null, null),
        get(SessionPreferences::class, null, null))
}

private fun Scope.createProfilePresenter(): ProfilePresenter {
    return ProfilePresenter(get(ApiRepository::class, null, null), get(SharedPreferencesHelper::class, null, null),
        get(SessionPreferences::class, null, null))
}

private fun Scope.createSupportPresenter(): SupportPresenter {
    return SupportPresenter(get(ApiRepository::class, null, null), get(SharedPreferencesHelper::class, null, null),
        get(SessionPreferences::class, null, null))
}

private fun Scope.createTrackOrderPresenter(): TrackOrderPresenter {
    return TrackOrderPresenter(get(ApiRepository::class, null, null), get(SharedPreferencesHelper::class, null, null),
        get(SessionPreferences::class, null, null))
}

private fun Scope.createOnboardingPresenter(): OnboardingPresenter {
    return OnboardingPresenter(get(ApiRepository::class, null, null), get(SharedPreferencesHelper::class, null, null),
        get(SessionPreferences::class, null, null))
}

/**
 * serviceModule holds this single definition.
 */
private fun registerServiceModule(module: Module) {
    module.single<ESimPreferences> { createSimManager() }
}

/**
 * The builder's result is bound under ESimPreferences, the type declared in registerServiceModule,
 * so consumers must request that type to receive this one shared instance.
 */
private fun Scope.createSimManager(): ESimPreferences {
    return ESimPreferences(get(Context::class, null, null))
}
