/*
 * Fetches the home view data from the view/homeview/v4_6 endpoint through RetrofitRevampWrapper
 * and turns the response into either the response object or an error on the returned Observable.
 * Along the way it reports progress to the shared APIMonitor under the key "home" and stores the
 * display name through mAccountSyncManager. It also derives the isPrime flag from the first
 * primary plan subscription. That flag is set inside the flatMap step, so getPrime reflects a
 * response only after the returned Observable has emitted it.
 */
package com.selmezo.mymaxis.lib.logic;

import rx.functions.Func1;
import rx.Observable;
import android.content.Context;

import com.selmezo.mymaxis.lib.data.model.api.Data;
import com.selmezo.mymaxis.lib.data.model.api.PlanSubscription;
import com.selmezo.mymaxis.lib.data.model.api.Violation;
import com.selmezo.mymaxis.lib.logic.monitoring.APIMonitor;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.rest.RetrofitRevampWrapper;
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException;
import com.selmezo.mymaxis.lib.rest.exception.HomeErrorCode;
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException;
import com.selmezo.mymaxis.lib.rest.object.request.GeneralServerRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.response.GeneralServerResponse;
import com.selmezo.mymaxis.lib.util.Util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class HomeEngine extends BaseEngine {

    private static final Logger LOG = LoggerFactory.getLogger(HomeEngine.class);
    /**
     * Starts false and is changed only by setPrime; a response with no primary subscription leaves
     * the previous value in place.
     */
    private boolean isPrime = false;

    private APIMonitor apiMonitor;

    public HomeEngine(Context mContextHandler, APIMonitor apiMonitor) {
        super(mContextHandler);
        // Replaces the AccountSyncManager held by the base class with one built on this context;
        // the request builder and the display-name write below both use this instance.
        mAccountSyncManager = new AccountSyncManager(mContextHandler);
        this.apiMonitor = apiMonitor;
    }

    /**
     * The monitor is set to state 1 as soon as this method is called, before anything subscribes
     * to the returned Observable.
     */
    public Observable getHomeViewDataOnlineRetrofit() {
        try {
            // Monitor failures are caught and printed so they do not stop the request from being
            // built.
            apiMonitor.updateAPIState("home", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        GeneralServerRequestMessage generalServerRequestMessage;
        GeneralServerRequestMessage.GeneralServerRequestBuilder requestBuilder = new GeneralServerRequestMessage.GeneralServerRequestBuilder(
                mAccountSyncManager);

        // The builder is given only mAccountSyncManager; no other request fields are set here.
        generalServerRequestMessage = requestBuilder.build();
        return new RetrofitRevampWrapper(generalServerRequestMessage, "view/homeview/v4_6", context, mSharedPreferenceUtil)
                .performRequest().flatMap(new Func1<GeneralServerResponse<Data>, Observable<?>>() {
                    @Override
                    public Observable<?> call(GeneralServerResponse<Data> agrRetrofitObject) {

                        // Only the first violation is checked: codes 120, 119 and 103 become a
                        // HomeErrorCode carrying that violation and the endpoint name, with
                        // monitor state 2. For example, violations [119, 98] end here, while [98,
                        // 119] fall through to the next check.
                        if (agrRetrofitObject.getViolations() != null && agrRetrofitObject.getViolations().size() > 0
                                && (agrRetrofitObject.getViolations().get(0).getCode() == 120
                                || agrRetrofitObject.getViolations().get(0).getCode() == 119
                                || agrRetrofitObject.getViolations().get(0).getCode() == 103)) {
                            try {
                                apiMonitor.updateAPIState("home", 2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return Observable.error(new HomeErrorCode(agrRetrofitObject.getViolations().get(0), "view/homeview/v4_6"));
                        }

                        // Code 98 in the first violation is compared as text and becomes a
                        // ScheduleDowntimeException, with monitor state 3.
                        if (agrRetrofitObject.getViolations() != null && (agrRetrofitObject.getViolations().size() > 0 &&
                                "98".equalsIgnoreCase(agrRetrofitObject.getViolations().get(0).getCode() + ""))) {
                            try {
                                apiMonitor.updateAPIState("home", 3);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ScheduleDowntimeException scheduleDowntimeException = new ScheduleDowntimeException();
                            return Observable.error(scheduleDowntimeException);
                        }

                        // Any other response without response data becomes an ArtemisException
                        // built from the response, which is logged locally and through Util before
                        // being emitted as the error.
                        if (null == agrRetrofitObject || null == agrRetrofitObject.getResponsedata()) {
                            try {
                                apiMonitor.updateAPIState("home", 3);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ErrorObject mErrorObject = createErrorObjectFromResponseMsgRevamp("view/homeview/v4_6", agrRetrofitObject);
                            LOG.error("mErrorObject=[{}]", mErrorObject);
                            ArtemisException exception = new ArtemisException(mErrorObject);
                            Util.logExceptionWithChecking(context, new Throwable(exception.getErrorObject().toString()));
                            return Observable.error(exception);
                        } else {
                            // String concatenation turns a null display name into the text "null"
                            // rather than clearing the stored value.
                            mAccountSyncManager.setUserDataAsString("session_display_name", agrRetrofitObject.getResponsedata().getDisplayName() + "");

                            // The first subscription with getIsPrimary true decides the flag; the
                            // loop breaks after it, so any later primary entries are ignored.
                            if (agrRetrofitObject.getResponsedata().getPlanSubscriptions() != null && agrRetrofitObject.getResponsedata().getPlanSubscriptions().size() != 0) {
                                for (int i = 0; i < agrRetrofitObject.getResponsedata().getPlanSubscriptions().size(); i++) {
                                    if (agrRetrofitObject.getResponsedata().getPlanSubscriptions().get(i).getIsPrimary()) {
                                        setPrimeValueFromPlanSubscription(agrRetrofitObject.getResponsedata().getPlanSubscriptions().get(i));
                                        break;
                                    }
                                }
                            }
                            try {
                                apiMonitor.updateAPIState("home", 2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The whole response object is passed on unchanged, not just its data.
                            return Observable.just(agrRetrofitObject);
                        }
                    }
                });
    }

    /**
     * Prime means a limit of exactly 0 MB: a null limit gives false, 0 gives true, and any other
     * value, such as 500, gives false.
     */
    private void setPrimeValueFromPlanSubscription(PlanSubscription planSubscription) {
        if (planSubscription.getLimitInMB() == null) {
            setPrime(false);
        } else {
            if (planSubscription.getLimitInMB() == 0) {
                setPrime(true);
            } else {
                setPrime(false);
            }
        }
    }


    public boolean getPrime() {
        return isPrime;
    }

    public void setPrime(boolean isPrime) {
        this.isPrime = isPrime;
    }
}
