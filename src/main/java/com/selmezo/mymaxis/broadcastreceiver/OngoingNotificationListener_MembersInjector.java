/*
 * Static setters that each write one of an OngoingNotificationListener's two injected fields; they
 * share no state, so they can run in either order once the instance exists.
 */
package com.selmezo.mymaxis.broadcastreceiver;

import com.selmezo.mymaxis.lib.logic.MIEngine;

import app.analytics.AnalyticsTracker;

/** Sets the injected fields of an OngoingNotificationListener (they are package-private). */
public final class OngoingNotificationListener_MembersInjector {

    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private OngoingNotificationListener_MembersInjector() {
    }

    public static void injectEngine(OngoingNotificationListener instance, MIEngine engine) {
        instance.engine = engine;
    }

    public static void injectAnalytics(OngoingNotificationListener instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
