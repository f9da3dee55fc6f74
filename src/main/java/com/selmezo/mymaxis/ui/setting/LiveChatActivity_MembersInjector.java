package com.selmezo.mymaxis.ui.setting;

import app.analytics.AnalyticsTracker;

/** Sets the package-private injected fields of a LiveChatActivity (its base fields go through BaseActivityV2_MembersInjector). */
public final class LiveChatActivity_MembersInjector {

    private LiveChatActivity_MembersInjector() {
    }

    public static void injectPresenter(LiveChatActivity instance, LiveChatPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(LiveChatActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
