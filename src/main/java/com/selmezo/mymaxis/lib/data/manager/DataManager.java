/*
 * Gives callers one object for notification registration and settings lookups by forwarding each
 * call to one of two engines fixed at construction. Every method passes its arguments through
 * unchanged and returns the engine's Observable as it is. It adds no subscription, threading,
 * caching or error handling, so whatever the engine's Observable does on subscribe is what the
 * caller gets.
 */
package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.logic.NotificationEngine;
import com.selmezo.mymaxis.lib.logic.SettingEngine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class DataManager {
    private static final Logger LOG = LoggerFactory.getLogger(DataManager.class);

    private NotificationEngine mNotificationEngine;
    private SettingEngine mSettingEngine;

    /**
     * Both engines are stored as given; a null engine only shows up as a NullPointerException when
     * a method routed to it is called.
     */
    public DataManager(NotificationEngine notificationEngine, SettingEngine settingEngine) {
        mNotificationEngine = notificationEngine;
        mSettingEngine = settingEngine;
    }

    /**
     * The only method routed to the notification engine; every other method here goes to the
     * settings engine.
     */
    public Observable FCMmobileNotificationRegisterDeregister(String pushToken, int notificationFlag) {
        return mNotificationEngine.FCMmobileNotificationRegisterDeregister(pushToken, notificationFlag);
    }

    public Observable getActivityHistoryRedirectionUrl() {
        return mSettingEngine.getActivityHistoryRedirectionUrl();
    }

    public Observable getAnnualStatement(String accountNumber, String billingYear) {
        return mSettingEngine.getAnnualStatement(accountNumber, billingYear);
    }

    public Observable getBillingAddressRedirectionUrl() {
        return mSettingEngine.getBillingAddressRedirectionUrl();
    }

    public Observable getContactDetails() {
        return mSettingEngine.getContactDetails();
    }

    public Observable getMiraRedirectionUrl(String accountNumber, String msisdn) {
        return mSettingEngine.getMiraRedirectionUrl(accountNumber, msisdn);
    }

    public Observable getProfileUrl() {
        return mSettingEngine.getProfileUrl();
    }

    public Observable getServiceUrl() {
        return mSettingEngine.getServiceUrl();
    }
}
