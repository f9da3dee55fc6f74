package com.selmezo.mymaxis.adapter;

import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.QuotaSharingUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import app.analytics.AnalyticsTracker;

/** Sets the injected fields of a MobileInternetAdapter (they are package-private). */
public final class MobileInternetAdapter_MembersInjector {

    private MobileInternetAdapter_MembersInjector() {
    }

    public static void injectValidateUtil(MobileInternetAdapter instance, ValidateUtil validateUtil) {
        instance.validateUtil = validateUtil;
    }

    public static void injectFormatUtil(MobileInternetAdapter instance, FormatUtil formatUtil) {
        instance.formatUtil = formatUtil;
    }

    public static void injectQuotaSharingUtil(MobileInternetAdapter instance, QuotaSharingUtil quotaSharingUtil) {
        instance.quotaSharingUtil = quotaSharingUtil;
    }

    public static void injectCustomByteTextUtility(MobileInternetAdapter instance, CustomByteTextUtility utility) {
        instance.customByteTextUtility = utility;
    }

    public static void injectAnalyticsTracker(MobileInternetAdapter instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
