/*
 * Koin definitions for the deals feature: the view model module builds each screen's view model
 * from Koin properties such as ratePlanId, languageId and token plus injected dependencies, and
 * the network module builds the shared OkHttp and Retrofit stack, the DealsApi, the repositories,
 * JSON mappers and a preferences file. Data flows from the Retrofit singleton into the DealsApi
 * proxy, then into repositories, then into view models through get(), which resolves each argument
 * by the constructor's parameter type. Properties are read only when a view model is created, so
 * they must be set on the Koin instance before the screen asks for its view model.
 */
package app.deals.di


import com.selmezo.mymaxis.R
import analytics.ErrorLogger
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import androidx.recyclerview.widget.RecyclerView
import app.deals.CachedDealsRepository
import app.deals.LocationFilterRepository
import app.deals.DealsRepository
import app.deals.VoucherRepository
import app.voucher.VoucherDetailsViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.selmezo.mymaxis.lib.util.BackendRedirect
import interceptor.HeaderInterceptor
import logging.Logger2
import my.com.selmezo.deals.data.network.DealsApi
import my.com.selmezo.deals.ui.dealdetails.DealDetailsViewModel
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.error.MissingPropertyException
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import pririrex.PririRexViewModel

// When a Koin property is missing, the view models are built with default values instead.
val dealsViewModelModule = module {
    // categoryId is read with a default of 0, so only the three string properties can fall through
    // to the catch. In the fallback, languageId is "1" and channelName and ratePlanId are empty.
    viewModel {
        // getProperty without a default throws MissingPropertyException when the key was never
        // set. The try covers only that lookup and the constructor call.
        try {
            my.com.selmezo.deals.ui.deals.DealsViewModel(
                androidApplication(),
                getProperty("languageId"),
                getProperty("channelName"),
                getProperty("ratePlanId"),
                getProperty("categoryId", 0),
                get(),
                get(),
                get()
            )
        } catch (exc: MissingPropertyException) {
            // Only MissingPropertyException is caught, so a failure in any get() here or in the
            // try block propagates to whoever requested the view model.
            get<ErrorLogger>().log(LogMessage("DealsListingViewModel failed on getProperty >>> " + exc.localizedMessage))
            my.com.selmezo.deals.ui.deals.DealsViewModel(
                androidApplication(),
                "1",
                "",
                "",
                0,
                get(),
                get(),
                get()
            )
        }
    }
    // Four different classes share the simple name DealsViewModel, so each definition names its
    // package. Koin keys a definition by its class, which keeps the four apart.
    viewModel {
        try {
            // Here ratePlanId comes before languageId, unlike the first definition.
            deals.DealsViewModel(
                androidApplication(),
                getProperty("ratePlanId"),
                getProperty("languageId"),
                getProperty("token"),
                getProperty("channelName"),
                getProperty("msisdn"),
                getProperty("accountNo"),
                get(),
                get(),
                get(),
                get()
            )
        } catch (exc: MissingPropertyException) {
            get<ErrorLogger>().log(LogMessage("DealsFeatureTabViewModel failed on getProperty >>> " + exc.localizedMessage))
            // The fallback arguments map by position: ratePlanId "0", languageId "1", and token,
            // channelName, msisdn and accountNo all empty.
            deals.DealsViewModel(
                androidApplication(),
                "0",
                "1",
                "",
                "",
                "",
                "",
                get(),
                get(),
                get(),
                get()
            )
        }
    }

    viewModel {
        try {
            // ratePlanId is read for both the second and the eighth parameter.
            app.deals.browse.DealsViewModel(
                androidApplication(),
                getProperty("ratePlanId"),
                getProperty("languageId"),
                getProperty("token"),
                getProperty("channelName"),
                getProperty("msisdn"),
                getProperty("accountNo"),
                getProperty("ratePlanId"),
                get(),
                get()
            )
        } catch (exc: MissingPropertyException) {
            get<ErrorLogger>().log(LogMessage("DealsFeatureTabViewModel failed on getProperty >>> " + exc.localizedMessage))
            app.deals.browse.DealsViewModel(
                androidApplication(),
                "0",
                "1",
                "",
                "",
                "",
                "",
                "",
                get(),
                get()
            )
        }
    }

    viewModel {
        try {
            // Same property order as the definition above, but with two injected dependencies
            // instead of four.
            deals.ui.DealsViewModel(
                androidApplication(),
                getProperty("ratePlanId"),
                getProperty("languageId"),
                getProperty("token"),
                getProperty("channelName"),
                getProperty("msisdn"),
                getProperty("accountNo"),
                get(),
                get()
            )
        } catch (exc: MissingPropertyException) {
            get<ErrorLogger>().log(LogMessage("DealsFeatureTabViewModel failed on getProperty >>> " + exc.localizedMessage))
            deals.ui.DealsViewModel(
                androidApplication(),
                "0",
                "1",
                "",
                "",
                "",
                "",
                get(),
                get()
            )
        }
    }

    // Reads no properties, so it has no fallback and needs only the application and one injected
    // dependency.
    viewModel { analytics.DealsViewModel(androidApplication(), get()) }

    viewModel {

        // ratePlanId is read with no try/catch, so a missing property throws
        // MissingPropertyException out of this view model's creation.
        PririRexViewModel(
            getProperty("ratePlanId"),
            get<Application>(),
            get(),
            get(),
            get()
        )

    }

    viewModel {
        try {
            // dealId is read as Int and isHistoryDeal as Boolean; the catch handles only keys that
            // are absent.
            DealDetailsViewModel(
                androidApplication(),
                getProperty("ratePlanId"),
                getProperty("languageId"),
                getProperty("token"),
                getProperty<Int>("dealId"),
                getProperty("channelName"),
                getProperty("msisdn"),
                getProperty("accountNo"),
                getProperty<Boolean>("isHistoryDeal"),
                get(),
                get(),
                get()
            )
        } catch (exc: MissingPropertyException) {
            get<ErrorLogger>().log(LogMessage("DealDetailsViewModel failed on getProperty >>> " + exc.localizedMessage))
            // Fallback: ratePlanId "0", languageId "1", dealId 0, isHistoryDeal false, and the
            // other strings empty.
            DealDetailsViewModel(
                androidApplication(),
                "0",
                "1",
                "",
                0,
                "",
                "",
                "",
                false,
                get(),
                get(),
                get()
            )
        }
    }

    // Same property set as the deal details view model, but without dealId.
    viewModel {
        try {
            VoucherDetailsViewModel(
                androidApplication(),
                getProperty("ratePlanId"),
                getProperty("languageId"),
                getProperty("token"),
                getProperty("channelName"),
                getProperty("msisdn"),
                getProperty("accountNo"),
                getProperty<Boolean>("isHistoryDeal"),
                get(),
                get()
            )
        } catch (exc: MissingPropertyException) {
            // A missing property is reported through both Logger2 and ErrorLogger before the
            // default-valued view model is built.
            Logger2.forest.logError(null, "HRA-6642 voucherdetailsviewmodel race condition")
            get<ErrorLogger>().log(LogMessage("VoucherDetailsViewModel failed on getProperty >>> " + exc.localizedMessage))
            VoucherDetailsViewModel(
                androidApplication(),
                "0",
                "1",
                "",
                "",
                "",
                "",
                false,
                get(),
                get()
            )
        }
    }
}

val recyclerModule = module {
    // One pool for the whole container, so every RecyclerView handed this pool shares recycled
    // view holders, which the pool keeps per view type.
    single { RecyclerView.RecycledViewPool() }
}

val networkModule = module {

    // Built once, on first request. The DealsApi definition below gets this Retrofit through
    // get().
    single {
        val interceptor = HttpLoggingInterceptor().apply {
            // BODY level logs full headers and bodies of every request and response. Only debuggable
            // builds use it; other builds log nothing.
            level = if ((get<Context>().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        }

        // Added as a network interceptor, so it runs once per actual network exchange, after the
        // application interceptors.
        val actionInterceptor = DealsAction()

        // Application interceptors run in the order they are added. The logger is first, so
        // headers added by later interceptors do not appear in the request it logs.
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(BackendRedirect.interceptor())
            .addNetworkInterceptor(actionInterceptor)
            .build()
        // Retrofit rejects a base URL that does not end in "/", so a slash is appended. A resource
        // value ending in /v1 becomes /v1/, but one already ending in "/" would gain a second
        // slash.
        val baseUrl = get<Context>().getString(R.string.baseUrl) + "/"
        // This Moshi belongs to Retrofit only and is separate from the Moshi single defined
        // further down.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        // The RxJava2 adapter lets DealsApi methods return Rx types, and Moshi converts JSON
        // bodies to and from Kotlin classes.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    single {
        // The explicit type picks the Retrofit definition; create returns one proxy implementing
        // DealsApi, shared as a single.
        val retrofit: Retrofit = get()
        retrofit.create(DealsApi::class.java)
    }

    single {
        try {
            // All three arguments are resolved by type. If construction throws
            // MissingPropertyException, it is logged and the same construction is tried once more,
            // and a second failure propagates.
            DealsRepository(
                get(),
                get(),
                get()
            )

        } catch (exc: MissingPropertyException) {
            Logger2.forest.logError(null, "HRA-7400 DealsRepository race condition")
            get<ErrorLogger>().log(LogMessage("DealsRepository failed on getProperty >>> " + exc.localizedMessage))
            DealsRepository(
                get(),
                get(),
                get()
            )
        }
    }

    single {

        try {
            // Same log-then-retry pattern as DealsRepository.
            CachedDealsRepository(
                get(),
                get(),
                get()
            )
        } catch (exc: MissingPropertyException) {
            Logger2.forest.logError(null, "HRA-7400 DealDetailsRepository race condition")
            get<ErrorLogger>().log(LogMessage("DealDetailsRepository failed on getProperty >>> " + exc.localizedMessage))
            CachedDealsRepository(
                get(),
                get(),
                get()
            )
        }
    }

    single {
        // Takes the Android context plus one injected dependency.
        LocationFilterRepository(
            androidContext(), get()
        )
    }

    single {
        // One shared Jackson mapper with default settings.
        ObjectMapper()
    }

    single {
        try {
            // Same log-then-retry pattern as the repositories above.
            VoucherRepository(
                get(),
                get(),
                get()
            )
        } catch (exc: MissingPropertyException) {
            Logger2.forest.logError(null, "HRA-7400 VoucherRepository race condition")
            get<ErrorLogger>().log(LogMessage("VoucherRepository failed on getProperty >>> " + exc.localizedMessage))
            VoucherRepository(
                get(),
                get(),
                get()
            )
        }
    }

    single {
        // Moshi for consumers outside Retrofit, with reflection-based Kotlin adapters.
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    single {
        val sharedPreferences =
            get<Context>().getSharedPreferences("dealLib", Context.MODE_PRIVATE)
        sharedPreferences
    }
}
