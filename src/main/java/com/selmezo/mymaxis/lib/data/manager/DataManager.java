package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.logic.NotificationEngine;
import com.selmezo.mymaxis.lib.logic.SettingEngine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.d_2;

/**
 * Pass-through facade. Notification calls go to NotificationEngine and all other calls go to
 * SettingEngine. Results are returned unchanged.
 */
public class DataManager {
    private static final Logger LOG = LoggerFactory.getLogger(DataManager.class);

    private NotificationEngine mNotificationEngine;
    private SettingEngine mSettingEngine;

    public DataManager(NotificationEngine notificationEngine, SettingEngine settingEngine) {
        mNotificationEngine = notificationEngine;
        mSettingEngine = settingEngine;
    }

    /**
     * pushToken and notificationFlag are forwarded as given. No null or range check happens here.
     */
    public d_2 FCMmobileNotificationRegisterDeregister(String pushToken, int notificationFlag) {
        return mNotificationEngine.FCMmobileNotificationRegisterDeregister(pushToken, notificationFlag);
    }

    public d_2 getActivityHistoryRedirectionUrl() {
        return mSettingEngine.getActivityHistoryRedirectionUrl();
    }

    /**
     * accountNumber and billingYear reach the engine in this order, unvalidated.
     */
    public d_2 getAnnualStatement(String accountNumber, String billingYear) {
        return mSettingEngine.getAnnualStatement(accountNumber, billingYear);
    }

    public d_2 getBillingAddressRedirectionUrl() {
        return mSettingEngine.getBillingAddressRedirectionUrl();
    }

    public d_2 getContactDetails() {
        return mSettingEngine.getContactDetails();
    }

    public d_2 getMiraRedirectionUrl(String accountNumber, String msisdn) {
        return mSettingEngine.getMiraRedirectionUrl(accountNumber, msisdn);
    }

    public d_2 getProfileUrl() {
        return mSettingEngine.getProfileUrl();
    }

    public d_2 getServiceUrl() {
        return mSettingEngine.getServiceUrl();
    }
}
