/*
 * Downloads shop data in two ordered steps: the category list, then the shop list. getData marks
 * the sync active and resets ShopEngine's status map. It then drives a one-item Observable whose
 * subscriber dispatches on a call name. Each step fetches a URL through ShopEngine on an io
 * thread, receives it on the main thread, and passes the URL to ShopEngine's download call. The
 * category step names the next step only from onCompleted, so the shop list is requested only
 * after the category request finishes without error. A failure in either step runs
 * onPostErrorSync.
 */
package com.selmezo.mymaxis.lib.adapter;

import android.content.Context;

import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.ShopSyncErrorEvent;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.logic.DigitalIDEngine;
import com.selmezo.mymaxis.lib.logic.SSOEngine;
import com.selmezo.mymaxis.lib.logic.ShopEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.object.response.GetShopCategoryListResponseMessage;
import com.selmezo.mymaxis.lib.rest.object.response.GetShopListResponseMessage;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShopAdapter {
    // constants
    private static final Logger LOG = LoggerFactory.getLogger(ShopAdapter.class);

    @Inject
    SharedPreferencesHelper mSharedPreferenceHelper;

    /**
     * Second helper field, filled from the same provider as mSharedPreferenceHelper; the sync flag
     * and URL resets below go through this one.
     */
    @Inject
    SharedPreferencesHelper mSharedPreferencesHelper;

    @Inject
    ValidateUtil mValidateUtil;

    @Inject
    AccountSyncManager mAccountSyncManager;

    @Inject
    ShopEngine mShopEngine;

    @Inject
    SSOEngine mSsoEngine;

    @Inject
    DigitalIDEngine digitalIDEngine;

    // composites
    private CompositeSubscription mCompositeSubscription;

    // external references
    private Context mContext;

    /**
     * Injection goes through LibApplication's component, so the context's application object must
     * be a LibApplication or the cast throws ClassCastException.
     */
    public ShopAdapter(Context context) {
        mContext = context;
        mAccountSyncManager = new AccountSyncManager(mContext);
        ((LibApplication) context.getApplicationContext()).getComponent().inject(this);

        // Collects the request subscriptions that getShopCategory and getShopList start.
        mCompositeSubscription = new CompositeSubscription();

        LOG.trace("dagger, mValidateUtil=[{}], mSharedPreferenceHelper=[{}], " +
                "mAccountSyncManager=[{}], mSsoEngine=[{}], mShopEngine=[{}]",
                mValidateUtil, mSharedPreferenceHelper, mAccountSyncManager,
                mSsoEngine, mShopEngine);
    }

    private void getData() {
        mSharedPreferencesHelper.setString(true, "shop_syncadapter_active", "true");
        mShopEngine.resetJsonStatusMap();

        // create and execute getShopCategory function
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> s) {
                // Emits only the first call name and never sends onCompleted, so the subscriber
                // stays open to receive the next step's name.
                s.onNext("ShopCategory.json");
            }
        }).subscribe(new Subscriber<String>() {
            @Override
            public void onError(Throwable e) {
                LOG.error("getData onError:", e);
            }

            @Override
            public void onCompleted() {
                LOG.info("Shop process completed");
            }

            @Override
            public void onNext(String callName) {
                switch (callName) {
                    // this is the anonymous subscriber itself, passed so that a finished step can
                    // push the next call name into this same switch.
                    case "ShopCategory.json": getShopCategory(this); break;
                    case "ShopList.json": getShopList(this); break;
                    default: LOG.error("Unknown process"); break;
                }
            }
        });
    }

    private void getShopCategory(final Subscriber<String> subscriber) {
        LOG.info("calling getShopCategory()");

        // subscribeOn(io) runs the URL request off the main thread, and observeOn(mainThread)
        // delivers the callbacks below on the main thread.
        mCompositeSubscription.add(mShopEngine.getShopCategoryListUrl()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetShopCategoryListResponseMessage>() {

            @Override
            public void onError(Throwable e) {
                LOG.error("getShopCategory onError:", e);
                // After a category failure onCompleted is not called, so the shop list step never
                // starts.
                onPostErrorSync();
            }

            @Override
            public void onNext(GetShopCategoryListResponseMessage message) {
                mShopEngine.downloadShopCategoryList(message.getBody().url);
            }

            @Override
            public void onCompleted() {
                // Completion of the category request starts the shop list step through the outer
                // subscriber.
                subscriber.onNext("ShopList.json");
            }
        }));
    }

    private void getShopList(final Subscriber<String> subscriber) {
        LOG.info("calling getShopList()");

        mCompositeSubscription.add(mShopEngine.getShopListUrl()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetShopListResponseMessage>() {

            @Override
            public void onError(Throwable e) {
                LOG.error("getShopList onError:", e);
                onPostErrorSync();
            }

            @Override
            public void onNext(GetShopListResponseMessage message) {
                mShopEngine.downloadShopList(message.getBody().url);
            }

            // The shop list is the last step, so nothing follows its completion.
            @Override
            public void onCompleted() {
            }
        }));
    }

    private void onPostErrorSync() {
        // Both stored list URLs are blanked together, whichever step failed.
        mSharedPreferencesHelper.setString("last_shop_list_url", "");
        mSharedPreferencesHelper.setString("last_shop_category_list_url", "");
        mSharedPreferencesHelper.setString(true, "shop_syncadapter_active", "false");
        RxBus.getInstance().post(new ShopSyncErrorEvent());
    }
}
