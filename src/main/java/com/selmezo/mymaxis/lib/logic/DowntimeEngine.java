/*
 * Offers three downtime-related request methods, none of which maps its response.
 * checkServerHealth and getDowntimeInfo build the same default message and post to the same URL.
 * They differ only in the preferences object they pass to the wrapper.
 * getUnscheduledDowntimeInfoOnline sends no message and gives the wrapper a name instead of a URL.
 */
package com.selmezo.mymaxis.lib.logic;

import rx.Observable;
import android.content.Context;

import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper;
import com.selmezo.mymaxis.lib.rest.object.request.GeneralServerRequestMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class DowntimeEngine extends BaseEngine {

    private static final Logger LOG = LoggerFactory.getLogger(DowntimeEngine.class);

    public DowntimeEngine(Context context) {
        super(context);
    }

    public Observable checkServerHealth() {

        GeneralServerRequestMessage requestMessage =
                new GeneralServerRequestMessage.GeneralServerRequestBuilder(
                        mAccountSyncManager).build();

        return new RetrofitRevampWrapper(requestMessage, "https://api-digital.carrier.example:443/prod/api/v4.0/bills/account",
                context, mSharedPreferenceUtil).performRequest();
    }

    public Observable getDowntimeInfo() {
        GeneralServerRequestMessage requestMessage =
                new GeneralServerRequestMessage.GeneralServerRequestBuilder(
                        mAccountSyncManager).build();

        return new RetrofitRevampWrapper(requestMessage, "https://api-digital.carrier.example:443/prod/api/v4.0/bills/account",
                context, mSharedPreferenceHelper).performRequest();
    }

    public Observable getUnscheduledDowntimeInfoOnline() {
        // The message is null and "UNSCHEDULED_DOWNTIME" takes the place of a URL, so what gets
        // sent is decided entirely inside RetrofitRevampWrapper.
        return new RetrofitRevampWrapper(null, "UNSCHEDULED_DOWNTIME", context, mSharedPreferenceUtil).performRequest();
    }

    public enum DowntimeEngineOperationType {
        /**
         * The only constant this enum defines.
         */
        GET_DOWNTIME_INFO
    }
}
