package com.selmezo.mymaxis.lib.logic;

import rx.Observable;
import android.content.Context;

import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper;
import com.selmezo.mymaxis.lib.rest.object.request.MobileNotificationRequestBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


/**
 * This class is responsible for Notification related logic and API request
 *
 * 1. Register, Deregister FCM Notification Token
 */
public class NotificationEngine extends BaseEngine {

    /**
     * Default Logger
     *
     */
    private static final Logger LOG = LoggerFactory.getLogger(NotificationEngine.class);

    /**
     * Default Constructor
     *
     * @param context
     */
    public NotificationEngine(Context context) {
        super(context);
        LOG.trace("dagger, mDateUtil=[{}]", mDateUtil);
    }

    /**
     * API FCM Device Registration/Deregistration
     * 1. Set the platform to Android
     * 2. Perform request
     *
     * @param token
     * @param requestCode
     */
    public Observable FCMmobileNotificationRegisterDeregister(String token, int requestCode) {
        // Registration and deregistration share this endpoint and body. requestCode is handed to
        // the wrapper unchanged and is the only input that tells the two calls apart.
        String url = "https://api-digital.provider.example:443/prod/api/v1.0/notification";

        MobileNotificationRequestBody requestBody = new MobileNotificationRequestBody();
        // The platform is always "android". Only the token comes from the caller, and it is set as
        // given, null included.
        requestBody.setOstype("android");
        requestBody.setToken(token);

        RetrofitRevampWrapper retrofitRevampWrapper = new RetrofitRevampWrapper(requestBody, url, context, requestCode, mSharedPreferenceUtil);
        Observable baseDataEvent = retrofitRevampWrapper.performRequest();
        return baseDataEvent;
    }
}
