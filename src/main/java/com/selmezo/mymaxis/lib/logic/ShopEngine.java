/*
 * Keeps the local shop list and shop category JSON files in step with the server, and serves shop
 * data from the database. downloadShopList and downloadShopCategoryList download a file only when
 * its URL differs from the one last stored in preferences. Each finished file sets its flag in
 * mJsonStatusMap, and once both flags are true sendPost marks the sync inactive and posts a
 * ShopSyncPostEvent on RxBus. A download failure, or a JsonProcessTask onFail, goes to
 * onPostErrorSync, which clears both stored URLs and posts a ShopSyncErrorEvent. The two URL
 * request methods map error code 98 and invalid responses to error Observables.
 */
package com.selmezo.mymaxis.lib.logic;

import rx.Observer;
import rx.Observable;
import android.content.Context;

import com.selmezo.mymaxis.lib.adapter.rxbus.RxBus;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.ShopSyncErrorEvent;
import com.selmezo.mymaxis.lib.adapter.rxbus.event.ShopSyncPostEvent;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.rest.RetrofitRestWrapper;
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException;
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException;
import com.selmezo.mymaxis.lib.rest.object.request.GetShopCategoryListRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.GetShopCategoryListRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.GetShopListRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.GetShopListRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.MessageHeader;
import com.selmezo.mymaxis.lib.rest.object.response.GetShopCategoryListResponseMessage;
import com.selmezo.mymaxis.lib.rest.object.response.GetShopListResponseMessage;
import com.selmezo.mymaxis.lib.staticfile.JsonProcessTask;
import com.selmezo.mymaxis.lib.staticfile.StaticFileWrapperObservable;
import com.selmezo.mymaxis.lib.util.RegExUtil;
import com.selmezo.mymaxis.lib.util.Util;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class ShopEngine extends BaseEngine {

    private static final Logger LOG = LoggerFactory.getLogger(ShopEngine.class);

    private SharedPreferencesHelper mSharedPreferencesHelper;
    /**
     * Completion flag per JSON file name; the map only ever gains entries, so both keys are
     * present from construction onwards and sendPost can unbox them without a null check.
     */
    private Map<String, Boolean> mJsonStatusMap;
    private RegExUtil mRegExUtil;

    private Context mContext;

    public ShopEngine(@ApplicationContext Context context,
                      SharedPreferencesHelper sharedPreferencesHelper,
                      RegExUtil regExUtil) {
        super(context);
        this.mSharedPreferencesHelper = sharedPreferencesHelper;
        this.mRegExUtil = regExUtil;
        this.mContext = context;
        // Must run here because sendPost unboxes both flags and would throw on a missing key.
        resetJsonStatusMap();
    }

    /**
     * Flags stay true across syncs until this is called, so a later sync that downloads only one
     * file would still post success unless the map is reset first.
     */
    public void resetJsonStatusMap() {
        mJsonStatusMap = new HashMap<>();
        mJsonStatusMap.put("ShopList.json", false);
        mJsonStatusMap.put("ShopCategory.json", false);
    }

    private void onPostErrorSync() {
        // Clearing both stored URLs makes the next download call for each file fetch again,
        // because an empty stored URL always leads to performDownload.
        mSharedPreferencesHelper.setString("last_shop_list_url", "");
        mSharedPreferencesHelper.setString("last_shop_category_list_url", "");

        // Marks the sync inactive through the setString overload with a leading boolean, the same
        // one sendPost uses for this key.
        mSharedPreferencesHelper.setString(true, "shop_syncadapter_active", "false");
        RxBus.getInstance().post(new ShopSyncErrorEvent());
    }

    private void performDownload(String urlString, String jsonFile) {
        LOG.debug("performDownload fileName=[{}]", jsonFile);
        // The download runs on the io scheduler and its results arrive on the Android main thread,
        // so processJsonFile is started from the main thread.
        new StaticFileWrapperObservable(
                mContext,
                urlString,
                jsonFile,
                StaticFileWrapperObservable.FileType.JSON)
                .downloadJson()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The URL stored before the download started is cleared here, so a failed
                        // file is fetched again next time rather than treated as current.
                        onPostErrorSync();

                        LOG.error("performDownload onError: " + jsonFile, e);
                        Util.logExceptionWithChecking(context, e);
                    }

                    @Override
                    public void onNext(Map<String, String> localMap) {
                        // The local path is expected in the map under the key "localpath", which
                        // processJsonFile hands to the parsing task.
                        processJsonFile(urlString, jsonFile, localMap);
                    }
                });
    }

    private void processJsonFile(final String urlString, final String jsonFile, Map<String, String> localMap) {
        JsonProcessTask.Callback callback = new JsonProcessTask.Callback() {
            @Override
            public void onComplete(Map<String, Object> result) {
                // A null result leaves the flag false and posts nothing, so that sync ends with
                // neither a success nor an error event.
                if (result != null) {
                    mJsonStatusMap.put(jsonFile, true);
                    sendPost(mJsonStatusMap);
                }
            }

            @Override
            public void onFail(ErrorObject mErrorObject) {
                onPostErrorSync();
            }
        };

        // The single local path is the task's only argument.
        new JsonProcessTask(callback, context, jsonFile).execute(new String[]{localMap.get("localpath")});
    }

    private void sendPost(Map<String, Boolean> mJsonStatusMap) {
        boolean isShopCategorySyncFinish = mJsonStatusMap.get("ShopCategory.json");
        boolean isShopListJsonSyncFinish = mJsonStatusMap.get("ShopList.json");
        LOG.trace("shopDownloadStatus, isShopCategorySyncFinish=[{}], isShopListJsonSyncFinish=[{}]", isShopCategorySyncFinish, isShopListJsonSyncFinish);

        // Example: when ShopList.json finishes first, the flags are ShopList true and ShopCategory
        // false, so the sync is marked active; when ShopCategory.json then finishes, both are true
        // and the success event carries the map.
        if (isShopCategorySyncFinish && isShopListJsonSyncFinish) {
            mSharedPreferencesHelper.setString(true, "shop_syncadapter_active", "false");
            RxBus.getInstance().post(new ShopSyncPostEvent(mJsonStatusMap));
        } else {
            mSharedPreferencesHelper.setString(true, "shop_syncadapter_active", "true");
        }
    }

    /**
     * The new URL is stored before the download begins, and onPostErrorSync clears it again on
     * failure. When the stored and new URLs give the same extractString result between "http" and
     * "?", compared ignoring case, the file counts as current and only its flag is set.
     */
    public void downloadShopCategoryList(String url) {
        String lastShopCategoryListUrl = mSharedPreferencesHelper.getString("last_shop_category_list_url");

        if (mValidateUtil.isEmpty(lastShopCategoryListUrl)) {
            mSharedPreferencesHelper.setString("last_shop_category_list_url", url);
            performDownload(url, "ShopCategory.json");

        } else if (!mRegExUtil.extractString(lastShopCategoryListUrl, "http", "?")
                .equalsIgnoreCase(mRegExUtil.extractString(url, "http", "?"))) {
            mSharedPreferencesHelper.setString("last_shop_category_list_url", url);
            performDownload(url, "ShopCategory.json");

        } else {
            // An unchanged URL still goes through sendPost, so a sync in which neither URL changed
            // posts success at once.
            mJsonStatusMap.put("ShopCategory.json", true);
            sendPost(mJsonStatusMap);
        }
    }

    /**
     * Same flow as downloadShopCategoryList, keyed by last_shop_list_url and ShopList.json.
     */
    public void downloadShopList(String url) {
        String lastShopListUrl = mSharedPreferencesHelper.getString("last_shop_list_url");

        if (mValidateUtil.isEmpty(lastShopListUrl)) {
            mSharedPreferencesHelper.setString("last_shop_list_url", url);
            performDownload(url, "ShopList.json");

        } else if (!mRegExUtil.extractString(lastShopListUrl, "http", "?")
                .equalsIgnoreCase(mRegExUtil.extractString(url, "http", "?"))) {
            mSharedPreferencesHelper.setString("last_shop_list_url", url);
            performDownload(url, "ShopList.json");

        } else {
            mJsonStatusMap.put("ShopList.json", true);
            sendPost(mJsonStatusMap);
        }
    }

    /**
     * Database read only; no network request is made.
     */
    public Observable getShopCategoryListOffline() {
        return mDatabaseHelper.selectAllShopCategoryList();
    }

    /**
     * The request body combines fixed language and partner values, a new random reference number
     * on each call, and the session and device identity held by mAccountSyncManager.
     */
    public Observable getShopCategoryListUrl() {
        GetShopCategoryListRequestBody body = new GetShopCategoryListRequestBody();
        body.setLanguage("en-US");
        body.setPartnerKey("mymaxis");
        body.setReferenceNo(UUID.randomUUID().toString());
        body.setAccessToken(mAccountSyncManager.getUserDataAsString("session_userDeviceId"));
        body.setUdid(mAccountSyncManager.deviceUUID());
        body.setEmail(mAccountSyncManager.getEmail());

        MessageHeader header = new MessageHeader();
        Date date = new Date();
        // The header timestamp is the current time in UTC, with milliseconds and a literal Z
        // suffix.
        header.timestamp = mDateUtil.convertDateToStringInUtcTimeZone(date, "yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSS'Z'");

        GetShopCategoryListRequestMessage message = new GetShopCategoryListRequestMessage();
        message.setBody(body);
        message.setHeader(header);

        return new RetrofitRestWrapper(message, "GetShopCategoryList",
                mContext, mSharedPreferenceHelper).performRequest().flatMap(new rx.functions.Func1<GetShopCategoryListResponseMessage, Observable<GetShopCategoryListResponseMessage>>() {
            @Override
            public Observable<GetShopCategoryListResponseMessage> call(GetShopCategoryListResponseMessage responseMessage) {
                // Error code 98 is checked before general validation, so it yields
                // ScheduleDowntimeException instead of an ArtemisException.
                if ("98".equalsIgnoreCase(responseMessage.getBody().errorCode)) {
                    ScheduleDowntimeException scheduleDowntimeException = new ScheduleDowntimeException();
                    return Observable.error(scheduleDowntimeException);
                }
                // A response that fails validateResponseMsg is logged both locally and through
                // Util before the ArtemisException is emitted.
                if (validateResponseMsg("GetShopCategoryList", responseMessage)) {
                    return Observable.just(responseMessage);
                } else {
                    ErrorObject mErrorObject = createErrorObjectFromResponseMsg("GetShopCategoryList", responseMessage);
                    LOG.error("mErrorObject=[{}]", mErrorObject);
                    ArtemisException exception = new ArtemisException(mErrorObject);
                    Util.logExceptionWithChecking(context, new Throwable(exception.getErrorObject().toString()));
                    return Observable.error(exception);
                }
            }
        });
    }

    public Observable getShopListOffline() {
        return mDatabaseHelper.getShopDao().selectAllShop();
    }

    public Observable getShopListOfflineByCategory(String categoryId) {
        return mDatabaseHelper.selectShopListByCategoryObservable(categoryId);
    }

    /**
     * Same request shape and error mapping as getShopCategoryListUrl, sent to getShopList.
     */
    public Observable getShopListUrl() {
        GetShopListRequestBody body = new GetShopListRequestBody();
        body.setLanguage("en-US");
        body.setPartnerKey("mymaxis");
        body.setReferenceNo(UUID.randomUUID().toString());
        body.setAccessToken(mAccountSyncManager.getUserDataAsString("session_userDeviceId"));
        body.setUdid(mAccountSyncManager.deviceUUID());
        body.setEmail(mAccountSyncManager.getEmail());

        MessageHeader header = new MessageHeader();
        Date date = new Date();
        header.timestamp = mDateUtil.convertDateToStringInUtcTimeZone(date, "yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSS'Z'");

        GetShopListRequestMessage message = new GetShopListRequestMessage();
        message.setBody(body);
        message.setHeader(header);

        return new RetrofitRestWrapper(message, "getShopList", mContext, mSharedPreferenceHelper)
                .performRequest().flatMap(new rx.functions.Func1<GetShopListResponseMessage, Observable<GetShopListResponseMessage>>() {
                    @Override
                    public Observable<GetShopListResponseMessage> call(GetShopListResponseMessage responseMessage) {
                        if ("98".equalsIgnoreCase(responseMessage.getBody().errorCode)) {
                            ScheduleDowntimeException scheduleDowntimeException = new ScheduleDowntimeException();
                            return Observable.error(scheduleDowntimeException);
                        }
                        if (validateResponseMsg("getShopList", responseMessage)) {
                            return Observable.just(responseMessage);
                        } else {
                            ErrorObject mErrorObject = createErrorObjectFromResponseMsg("getShopList", responseMessage);
                            LOG.error("mErrorObject=[{}]", mErrorObject);
                            ArtemisException exception = new ArtemisException(mErrorObject);
                            Util.logExceptionWithChecking(context, new Throwable(exception.getErrorObject().toString()));
                            return Observable.error(exception);
                        }
                    }
                });
    }

    /**
     * Looks up a single shop by id in the local database; no network request is made.
     */
    public Observable getShopOffline(String id) {
        return mDatabaseHelper.getShopDao().selectShopById(id);
    }

}
