/*
 * Times app startup and per-card home loading with Firebase Performance traces, keeping the
 * running traces in the object's fields between start and stop calls. A start method creates and
 * starts a trace only when none is held for that slot, and a stop method ends it and clears the
 * slot so it can be started again.
 */
package com.selmezo.mymaxis.singleton

import android.util.Log
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.FirebasePerformance

object PerformanceTraceHelper {

    private var appStartTrace: Trace? = null
    /**
     * Keyed by card position, so each card has at most one running trace; all of them share the
     * name HOME_LOAD_TIME.
     */
    private var homeLoadTraces: HashMap<Int, Trace> = HashMap()

    private fun logMessage(message: String) {
        Log.d("performance_trace", message)
    }

    fun startAppStartTrace() {
        if (appStartTrace == null) {
            appStartTrace = FirebasePerformance.getInstance().newTrace("APP_START_TIME")
            appStartTrace?.start()
            logMessage("APP_START_TIME started")
        } else {
            logMessage("APP_START_TIME already started")
        }
    }

    fun startHomeLoadTrace(cardPosition: Int) {
        if (homeLoadTraces[cardPosition] == null) {
            homeLoadTraces[cardPosition] = FirebasePerformance.getInstance().newTrace("HOME_LOAD_TIME")
            homeLoadTraces[cardPosition]?.start()
            logMessage("HOME_LOAD_TIME for $cardPosition started")
        } else {
            logMessage("HOME_LOAD_TIME for $cardPosition already started")
        }
    }

    fun stopAppStartTrace(navigateTo: String) {
        // With no running trace these calls do nothing, yet the stopped message is still logged.
        appStartTrace?.putAttribute("NEXT_SCREEN", navigateTo)

        appStartTrace?.stop()
        appStartTrace = null
        logMessage("APP_START_TIME stopped")

    }

    fun stopHomeLoadTrace(cardPosition: Int) {
        if (homeLoadTraces[cardPosition] != null) {
            homeLoadTraces[cardPosition]?.stop()
            homeLoadTraces.remove(cardPosition)
            logMessage("HOME_LOAD_TIME for $cardPosition stopped")
        } else {
            logMessage("HOME_LOAD_TIME for $cardPosition not started")
        }
    }
}
