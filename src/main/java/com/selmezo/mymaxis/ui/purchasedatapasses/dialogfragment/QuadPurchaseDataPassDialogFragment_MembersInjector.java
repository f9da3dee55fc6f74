package com.selmezo.mymaxis.ui.purchasedatapasses.dialogfragment;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import app.analytics.AnalyticsTracker;

/** Sets the injected fields of a QuadPurchaseDataPassDialogFragment (they are package-private). */
public final class QuadPurchaseDataPassDialogFragment_MembersInjector {

    private QuadPurchaseDataPassDialogFragment_MembersInjector() {
    }

    public static void injectHelpers(QuadPurchaseDataPassDialogFragment instance, AnalyticsTracker purchaseTracker,
            SharedPreferencesHelper sharedPreferencesHelper, FormatUtil formatUtil) {
        instance.purchaseTracker = purchaseTracker;
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
        instance.formatUtil = formatUtil;
    }
}
