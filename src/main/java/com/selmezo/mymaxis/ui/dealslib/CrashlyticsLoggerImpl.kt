/*
 * Implements the ErrorLogger contract by recording each given throwable with Firebase Crashlytics
 * as a non-fatal exception.
 */
package com.selmezo.mymaxis.ui.dealslib

import analytics.ErrorLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLoggerImpl: ErrorLogger {
    override fun log(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
