/*
 * Wires the deals library into Koin: init starts one Koin context with the Android context and
 * four modules, and dependencyModule supplies the app-side bindings those modules resolve. Each
 * entry in dependencyModule is a single, so it is built once on first request and shared
 * afterwards. Each get() argument is resolved by type from the same context.
 */
package com.selmezo.mymaxis.ui.dealslib

import android.content.Context
import analytics.DealsTracker
import analytics.ErrorLogger
import analytics.QualtricsLauncher
import analytics.TopUpLauncher
import app.analytics.AnalyticsTracker
import app.deals.di.dealsViewModelModule
import app.deals.di.networkModule
import app.deals.di.recyclerModule
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.util.ValidateUtil
import com.selmezo.mymaxis.singleton.GoogleAnalyticsHelper
import com.selmezo.mymaxis.ui.deals.LaunchQualtricsServeyImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

fun init(context: Context) {
    startKoin {
        androidContext(context)
        // dependencyModule is defined below; the other three modules come from the deals library's
        // di package.
        modules(listOf(recyclerModule, networkModule, dependencyModule, dealsViewModelModule))
    }
}

val dependencyModule = module {
    single<DealsTracker> { DealsTrackerImpl(get(), get()) }
    single<ErrorLogger> { CrashlyticsLoggerImpl() }
    single<AnalyticsManager> { provideAnalyticsManager(androidContext()) }
    single<QualtricsLauncher> { LaunchQualtricsServeyImpl(androidContext()) }
    single<TopUpLauncher> { LaunchTopUpNavigatorImpl(androidContext()) }
    single { GoogleAnalyticsHelper(androidContext(), get(), get(), get(), get()) }
    single { AnalyticsTracker(androidContext(), get()) }
    single { ValidateUtil() }
    // The tracker is configured from the app_tracker XML resource, and binding it as Tracker lets
    // other definitions receive it by type through get().
    single<Tracker> { GoogleAnalytics.getInstance(androidContext()).newTracker(R.xml.app_tracker) as Tracker }
    single { SharedPreferencesHelper(androidContext()) }
}

fun provideAnalyticsManager(context: Context) = AnalyticsManager(context)
