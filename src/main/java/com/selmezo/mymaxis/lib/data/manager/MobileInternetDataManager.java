/*
 * Serves mobile-internet data such as MSISDN details, quota sharing and quota subscriptions.
 * Cached copies are read through DatabaseHelper and online values come from MIEngine. The offline
 * methods wrap a value that has already been read, so their queries run on the caller's thread
 * when the method is called, not when the Observable is subscribed. The online calls return
 * MIEngine's Observables unchanged. The session MSISDN comes from AccountSyncManager user data
 * under the key session_msisdn.
 */
package com.selmezo.mymaxis.lib.data.manager;

import rx.Observable;
import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.GetQuotaSubscriptionModel;
import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingDetail;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSharingSubInfo;
import com.selmezo.mymaxis.lib.data.model.api.QuotaSoftLimit;
import com.selmezo.mymaxis.lib.logic.AccountEngine;
import com.selmezo.mymaxis.lib.logic.MIEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.object.response.SetSoftLimitResponseMessage;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class MobileInternetDataManager {
    private final DatabaseHelper mDatabaseHelper;
    private static final Logger LOG = LoggerFactory.getLogger(PurchasePassDataManager.class);
    private MIEngine mMIEngine;
    private AccountSyncManager mAccountSyncManager;

    public MobileInternetDataManager(DatabaseHelper databaseHelper,
                                     AccountSyncManager accountSyncManager,
                                     AccountEngine accountEngine,
                                     SharedPreferencesHelper sharedPreferencesHelper,
                                     MIEngine miEngine) {
        mDatabaseHelper = databaseHelper;
        mAccountSyncManager = accountSyncManager;
        mMIEngine = miEngine;
    }

    /**
     * The key lookup and the database query both happen immediately. The returned Observable emits
     * that single MSISDNDetails and then completes.
     */
    public Observable<MSISDNDetails> getMsisdnDetails(){

        return Observable.just(mDatabaseHelper.selectMsisdnDetailByMsisdn(mAccountSyncManager.getUserDataAsString
                ("session_msisdn")));
    }

    public MSISDNDetails getMsisdnDetailsByMsisdn(String msisdn){
        return mDatabaseHelper.selectMsisdnDetailByMsisdn(msisdn);
    }

    /**
     * The query runs inside the try while the argument to just is being built, so a query
     * exception is caught here and logged. It is replaced by an Observable of an empty list, and
     * the caller sees an empty list instead of an error.
     */
    public Observable<List<QuotaSharingDetail>> getQuotaSharingDetails(){
        try {
                return Observable.just(mDatabaseHelper.selectQuotaSharingDetailList());
        } catch (Exception e){
            LOG.error("getQuotaSharingDetails, " +e);
            return Observable.just(new ArrayList<>());
        }
    }

    public Observable<GetQuotaSubscriptionModel> getQuotaSubscription(){

        return mMIEngine.getQuotaSubscriptionOnlineRetrofit();
    }

    /**
     * Offline counterpart of getQuotaSubscription; the model is read from the database when this
     * method is called.
     */
    public Observable<GetQuotaSubscriptionModel> getQuotaSubscriptionOffline(){
        return Observable.just(mDatabaseHelper.selectGetQuotaSubscriptionModel());
    }

    public Observable<SetSoftLimitResponseMessage> setQuotaShareLimit(QuotaSoftLimit softLimit){

        return mMIEngine.setQuotaSoftLimit(softLimit);
    }

    /**
     * Writes straight to the database on the calling thread and returns nothing, so a failure
     * surfaces as an exception from this call.
     */
    public void updateQuotaShareSubInfo(QuotaSharingSubInfo subInfo){
        mDatabaseHelper.updateQuotaSharingSubInfo(subInfo);
    }
}
