/*
 * Copies the presenter and six helpers into a BillingPayNowFragment in a single static call; the
 * class itself has no instances.
 */
package com.selmezo.mymaxis.ui.billing;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import app.analytics.AnalyticsTracker;

/** Sets the injected fields of a BillingPayNowFragment (they are package-private). */
public final class BillingPayNowFragment_MembersInjector {

    private BillingPayNowFragment_MembersInjector() {
    }

    /**
     * Each argument goes into the field of the same role with no null check, and a second call
     * replaces all seven values.
     */
    public static void injectAll(BillingPayNowFragment instance, BillingPayNowPresenter presenter,
            FormatUtil formatUtil, ValidateUtil validateUtil, DateUtil dateUtil,
            AccountSyncManager accountSyncManager, SharedPreferencesHelper sharedPreferencesHelper,
            AnalyticsTracker analytics) {
        instance.presenter = presenter;
        instance.formatUtil = formatUtil;
        instance.validateUtil = validateUtil;
        instance.dateUtil = dateUtil;
        instance.accountSyncManager = accountSyncManager;
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
        instance.analytics = analytics;
    }
}
