/*
 * Builds and sends billing requests for accounts and e-bills, turns the server replies into app
 * models, and stores several of them in the local database. Most public methods follow the same
 * path: fill a request body with session values taken through the account sync manager, add a
 * header with a UTC timestamp, send it through RetrofitRestWrapper, then flatMap the reply. In
 * that flatMap, error code "98" becomes ScheduleDowntimeException, a reply that passes
 * validateResponseMsg is mapped, optionally stored and emitted, and any other reply becomes a
 * logged and reported ArtemisException. The e-bill validation method instead calls the API
 * interface directly and maps transport failures itself. Several methods read the MSISDN from
 * stored rows for the account, so those rows must exist before they are called.
 */
package com.selmezo.mymaxis.lib.logic;

import rx.functions.Func1;
import rx.Observable;
import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selmezo.mymaxis.lib.data.model.api.AccountDetail;
import com.selmezo.mymaxis.lib.data.model.api.BillingDetail;
import com.selmezo.mymaxis.lib.data.model.api.BillingInfo;
import com.selmezo.mymaxis.lib.data.model.api.EBillSubscriptionModel;
import com.selmezo.mymaxis.lib.data.model.api.GetLastPaidPaymentListModel;
import com.selmezo.mymaxis.lib.data.model.api.GetLatestEBillStatementSummaryModel;
import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails;
import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.rest.RetrofitRestWrapper;
import com.selmezo.mymaxis.lib.rest.exception.ArtemisException;
import com.selmezo.mymaxis.lib.rest.exception.ScheduleDowntimeException;
import com.selmezo.mymaxis.lib.rest.exception.TimeoutException;
import com.selmezo.mymaxis.lib.rest.object.request.DownloadEbillRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.DownloadEbillRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.GetAllBillingInfoRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.GetAllBillingInfoRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.GetBillingInfoRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.GetBillingInfoRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.GetDirectDebitManagementRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.GetDirectDebitManagementRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.GetLastPaidPaymentListRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.GetLastPaidPaymentListRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.GetLatestEBillStatementSummaryRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.GetLatestEBillStatementSummaryRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.MessageHeader;
import com.selmezo.mymaxis.lib.rest.object.request.MessageHeaderWithoutVersion;
import com.selmezo.mymaxis.lib.rest.object.request.SetEBillSubscriptionRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.SeteEbillSubscriptionRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.ValidateEbillSubscriptionRequestBody;
import com.selmezo.mymaxis.lib.rest.object.request.ValidateEbillSubscriptionRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.response.DownloadEbillResponseMessage;
import com.selmezo.mymaxis.lib.rest.object.response.GetAllBillingInfoResponseMessage;
import com.selmezo.mymaxis.lib.rest.object.response.GetBillingInfoResponseMessage;
import com.selmezo.mymaxis.lib.rest.object.response.GetDirectDebitManagementResponseMessage;
import com.selmezo.mymaxis.lib.rest.object.response.GetLastPaidPaymentListResponseMessage;
import com.selmezo.mymaxis.lib.rest.object.response.GetLatestEBillStatementSummaryResponseMessage;
import com.selmezo.mymaxis.lib.rest.object.response.SeteEbillSubscriptionResponseMessage;
import com.selmezo.mymaxis.lib.rest.object.response.ValidateEbillSubscriptionResponseMessage;
import com.selmezo.mymaxis.lib.util.Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


/**
 * Methods return raw Observable types, so the emitted type is set only by each flatMap: a list, a
 * single model, a detail object or the unchanged response message. Callers must cast to match the
 * method they subscribed to.
 */
public class BillingEngine extends BaseEngine {

    /**
     * Class-wide SLF4J logger shared by every request chain below, including the lambdas in the
     * e-bill validation flow.
     */
    private static final Logger LOG = LoggerFactory.getLogger(BillingEngine.class);
    /**
     * SLF4J pattern with one placeholder, which is filled by the error object's toString on every
     * failed-validation and transport-error path.
     */
    private static final String TAG_ERROR_OBJECT = "mErrorObject=[{}]";

    /**
     * The context is passed to the base engine and also used for a new AccountSyncManager. Every
     * request builder reads the access token, device UUID, email and MSISDN through that manager,
     * so it must be assigned before any public method runs.
     */
    public BillingEngine(@ApplicationContext Context context) {
        super(context);
        mAccountSyncManager = new AccountSyncManager(context);
        // Trace output of the date utility that formats every request header timestamp in this
        // class.
        LOG.trace("dagger, mDateUtil=[{}]", mDateUtil);
    }

    /**
     * method getAllBillingInfo
     * get all billing information online and save it to database
     *
     * @param accountDetailList accounts to query
     * @return list of billing info
     */
    public Observable getAllBillingInfo(List<AccountDetail> accountDetailList) {

        //  create request body
        GetAllBillingInfoRequestBody body = new GetAllBillingInfoRequestBody();
        // The access token field is filled from the stored session value under
        // "session_userDeviceId", not from a dedicated token getter. Every builder in this class
        // except the e-bill validation call's transport arguments does the same.
        body.setAccessToken(mAccountSyncManager.getUserDataAsString("session_userDeviceId"));
        body.setLanguage("en-US");
        body.setPartnerKey("mymaxis");
        // A new random UUID is made per call, so each request carries its own reference number.
        // The reference number in the reply is what gets copied into the models.
        body.setReferenceNo(UUID.randomUUID().toString());
        body.setUdid(mAccountSyncManager.deviceUUID());
        body.setAccountDetailList(accountDetailList);

        //  create message header
        MessageHeader header = new MessageHeader();
        Date date = new Date();
        // The pattern escapes every separator and ends in a literal Z, giving an ISO-8601 style
        // UTC string with millisecond precision, e.g. year-month-day, then T, then
        // hours:minutes:seconds.millis, then Z.
        header.timestamp = mDateUtil.convertDateToStringInUtcTimeZone(date, "yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSS'Z'");

        //  create request payload
        GetAllBillingInfoRequestMessage message = new GetAllBillingInfoRequestMessage();
        message.setBody(body);
        message.setHeader(header);

        // The string is the method name handed to the wrapper. The same name is passed to
        // validateResponseMsg and createErrorObjectFromResponseMsg below, so log and error entries
        // for one call share one label.
        RetrofitRestWrapper wrapper = new RetrofitRestWrapper(message, "getAllBillingInfo", context, mSharedPreferenceHelper);
        // Using flatMap rather than map lets each branch choose between a value emission and an
        // error emission, so a rejected reply ends the stream through onError instead of
        // delivering a model.
        return wrapper.performRequest()
                .flatMap(new Func1<GetAllBillingInfoResponseMessage, Observable<List<BillingInfo>>>() {
                    @Override
                    public Observable<List<BillingInfo>> call(GetAllBillingInfoResponseMessage getAllBillingInfoResponseMessage) {
                        List<BillingInfo> billingInfos;
                        // The downtime code is checked before validation, so a "98" reply never
                        // reaches validation, the error reporting or the database. Calling
                        // equalsIgnoreCase on the literal means a null error code simply fails the
                        // check instead of throwing.
                        if ("98".equalsIgnoreCase(getAllBillingInfoResponseMessage.getBody().errorCode)) {
                            return Observable.error(new ScheduleDowntimeException());
                        }
                        //  check validation of response message
                        if (validateResponseMsg("getAllBillingInfo", getAllBillingInfoResponseMessage)) {
                            // The list is built only after validation succeeds, so rejected
                            // replies store nothing.
                            billingInfos = new ArrayList<>();
                            // Each billing detail becomes its own BillingInfo, and the reply-level
                            // error code, reference number, result and sigInfo texts are repeated
                            // on every entry. For example, three details give three inserts and a
                            // list of three; an empty detail list gives an empty list and no
                            // inserts. No account number is set here, unlike the single-account
                            // call.
                            for (BillingDetail billingDetail : getAllBillingInfoResponseMessage.getBody().billingDetailList) {
                                BillingInfo billingInfo = new BillingInfo();
                                billingInfo.setBillingDetail(billingDetail);
                                billingInfo.setErrorCode(getAllBillingInfoResponseMessage.getBody().errorCode);
                                billingInfo.setReferenceNo(getAllBillingInfoResponseMessage.getBody().referenceNo);
                                billingInfo.setResult(getAllBillingInfoResponseMessage.getBody().result);
                                // The three result texts come from the reply's sigInfo part, not
                                // from its body.
                                billingInfo.setResultdescription(getAllBillingInfoResponseMessage.getSigInfo().resultdescription);
                                billingInfo.setResultuilanguage(getAllBillingInfoResponseMessage.getSigInfo().resultuilanguage);
                                billingInfo.setResultuimessage(getAllBillingInfoResponseMessage.getSigInfo().resultuimessage);
                                // The entry is added to the returned list before it is inserted,
                                // so both hold the same BillingInfo instance.
                                billingInfos.add(billingInfo);
                                //  save to database
                                mDatabaseHelper.insertBillingInfo(billingInfo);
                            }
                            // The whole list is emitted once, after every detail has been stored.
                            return Observable.just(billingInfos);
                        } else {
                            // On the failure path, the error object is logged and its text is
                            // passed to Util.logExceptionWithChecking as a plain Throwable. The
                            // ArtemisException wrapping that same object is what goes to Observable.l.
                            ErrorObject errorObject = createErrorObjectFromResponseMsg("getAllBillingInfo", getAllBillingInfoResponseMessage);
                            LOG.error(TAG_ERROR_OBJECT, errorObject);
                            ArtemisException artemisException = new ArtemisException(errorObject);
                            Util.logExceptionWithChecking(context, new Throwable(artemisException.getErrorObject().toString()));
                            return Observable.error(artemisException);
                        }
                    }
                });
    }

    /**
     * method getBillingDetailOffline
     *
     * @return billing detail
     */
    public BillingDetail getBillingDetailOffline() {
        // The account number comes from the stored session value, not from a parameter, so this
        // returns data for whichever account the session last recorded.
        String accountNo = mAccountSyncManager.getUserDataAsString("session_accountNo");
        BillingDetail billingDetail = null;
        // With a null or empty session account number, the database is not queried and the method
        // returns null.
        if (accountNo != null && accountNo.length() != 0) {
            // Reads back a BillingInfo that an earlier online call inserted and returns only its
            // detail part.
            billingDetail = mDatabaseHelper.selectBillingInfo(accountNo).getBillingDetail();
        }
        return billingDetail;
    }

    /**
     * method getBillingInfoOnline
     *
     * @param accountNo account no
     * @return billing info
     */
    public Observable getBillingInfoOnline(String accountNo) {

        //  create request body
        GetBillingInfoRequestBody body = new GetBillingInfoRequestBody();
        body.setAccessToken(mAccountSyncManager.getUserDataAsString("session_userDeviceId"));
        body.setLanguage("en-US");
        body.setPartnerKey("mymaxis");
        body.setReferenceNo(UUID.randomUUID().toString());
        body.setUdid(mAccountSyncManager.deviceUUID());
        // A single account is requested, paired with the session MSISDN rather than one passed in
        // by the caller.
        body.setAccountNo(accountNo);
        body.setMsisdn(mAccountSyncManager.getUserDataAsString("session_msisdn"));

        //  create message header
        MessageHeader header = new MessageHeader();
        Date date = new Date();
        header.timestamp = mDateUtil.convertDateToStringInUtcTimeZone(date, "yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSS'Z'");

        //  create request payload
        GetBillingInfoRequestMessage message = new GetBillingInfoRequestMessage();
        message.setBody(body);
        message.setHeader(header);

        RetrofitRestWrapper wrapper = new RetrofitRestWrapper(message, "getBillingInfo", context, mSharedPreferenceHelper);
        return wrapper.performRequest()
                .flatMap(new Func1<GetBillingInfoResponseMessage, Observable<BillingInfo>>() {
                    @Override
                    public Observable<BillingInfo> call(GetBillingInfoResponseMessage getBillingInfoResponseMessage) {
                        // Same downtime check as the list call: "98" is turned into
                        // ScheduleDowntimeException before validation or storage.
                        if ("98".equalsIgnoreCase(getBillingInfoResponseMessage.getBody().errorCode)) {
                            return Observable.error(new ScheduleDowntimeException());
                        }
                        //  check validation of response message
                        if (validateResponseMsg("getBillingInfo", getBillingInfoResponseMessage)) {
                            BillingInfo billingInfo = new BillingInfo();
                            billingInfo.setAccountNo(getBillingInfoResponseMessage.getBody().accountNo);
                            // The detail object is taken from the reply and stamped with the
                            // reply's account number before it is stored. As a result, both the
                            // BillingInfo and its detail carry the same account number.
                            BillingDetail billingDetail = getBillingInfoResponseMessage.getBody().billingDetail;
                            billingDetail.setAccountNo(getBillingInfoResponseMessage.getBody().accountNo);
                            billingInfo.setBillingDetail(billingDetail);
                            billingInfo.setErrorCode(getBillingInfoResponseMessage.getBody().errorCode);
                            billingInfo.setReferenceNo(getBillingInfoResponseMessage.getBody().referenceNo);
                            billingInfo.setResult(getBillingInfoResponseMessage.getBody().result);
                            billingInfo.setResultdescription(getBillingInfoResponseMessage.getSigInfo().resultdescription);
                            billingInfo.setResultuilanguage(getBillingInfoResponseMessage.getSigInfo().resultuilanguage);
                            billingInfo.setResultuimessage(getBillingInfoResponseMessage.getSigInfo().resultuimessage);
                            //  save to database
                            mDatabaseHelper.insertBillingInfo(billingInfo);
                            // Emits the single BillingInfo after it has been inserted, so a
                            // subscriber sees data that is already stored.
                            return Observable.just(billingInfo);
                        } else {
                            // The failure path matches the other methods: build the error object
                            // from the reply, log it, report its text, then emit the wrapping
                            // exception.
                            ErrorObject errorObject = createErrorObjectFromResponseMsg("getBillingInfo", getBillingInfoResponseMessage);
                            LOG.error(TAG_ERROR_OBJECT, errorObject);
                            ArtemisException artemisException = new ArtemisException(errorObject);
                            Util.logExceptionWithChecking(context, new Throwable(artemisException.getErrorObject().toString()));
                            return Observable.error(artemisException);
                        }
                    }
                });
    }

    /**
     * Sets the e-bill subscription.
     *
     * @param email     email
     * @param isOnline  whether to subscribe to e-bill
     * @param accountNo account no
     * @return response message
     */
    public Observable setEbillSubscription(final String email, final boolean isOnline, final String accountNo) {
        //  create request body
        SetEBillSubscriptionRequestBody body = new SetEBillSubscriptionRequestBody();
        body.setAccountNo(accountNo);
        body.setAccessToken(mAccountSyncManager.getUserDataAsString("session_userDeviceId"));
        body.setLanguage("en-US");
        // The caller's boolean is sent as the subscribe flag.
        body.setIsEbillSubscribe(isOnline);
        // The MSISDN is taken from the first stored MSISDN row for the account. The list must hold
        // at least one entry, otherwise get(0) throws here, synchronously, before any Observable
        // is created.
        String msisdn = mDatabaseHelper.selectListOfMsisdnDetailByAccountNo(accountNo).get(0).getMsisdn();
        body.setMsisdn(msisdn);
        body.setPartnerKey("mymaxis");
        body.setReferenceNo(UUID.randomUUID().toString());
        body.setEmail(email);
        // A second lookup by that MSISDN supplies the nickname. updatedBy is set only when the
        // nickname is neither null nor empty, and is otherwise left unset.
        MSISDNDetails selectMsisdnDetail = mDatabaseHelper.selectMsisdnDetailByMsisdn(msisdn);
        if (!TextUtils.isEmpty(selectMsisdnDetail.getNickName())) {
            body.setUpdatedBy(selectMsisdnDetail.getNickName());
        }
        body.setUdid(mAccountSyncManager.deviceUUID());

        //  create message header
        MessageHeaderWithoutVersion header = new MessageHeaderWithoutVersion();
        Date date = new Date();
        header.timestamp = mDateUtil.convertDateToStringInUtcTimeZone(date, "yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSS'Z'");

        //  create request payload
        SeteEbillSubscriptionRequestMessage message = new SeteEbillSubscriptionRequestMessage();
        message.setBody(body);
        message.setHeader(header);

        // The method label here starts with a capital S, and the same spelling is used for
        // validation and error objects in this chain.
        RetrofitRestWrapper wrapper = new RetrofitRestWrapper(message, "SetEbillSubscription", context, mSharedPreferenceHelper);
        return wrapper.performRequest()
                .flatMap(new Func1<SeteEbillSubscriptionResponseMessage, Observable<SeteEbillSubscriptionResponseMessage>>() {
                    @Override
                    public Observable<SeteEbillSubscriptionResponseMessage> call(SeteEbillSubscriptionResponseMessage seteEbillSubscriptionResponseMessage) {
                        // A downtime reply is returned before the local subscription status is
                        // touched.
                        if ("98".equalsIgnoreCase(seteEbillSubscriptionResponseMessage.getBody().errorCode)) {
                            return Observable.error(new ScheduleDowntimeException());
                        }
                        //  check validation of response message
                        if (validateResponseMsg("SetEbillSubscription", seteEbillSubscriptionResponseMessage)) {
                            //  mark the e-bill subscription status for this email in local database
                            mDatabaseHelper.updateEBillSubscriptionStatusWithEmail(email, "true");
                            // The raw response message is emitted. The only local effect is the
                            // status update keyed by the caller's email.
                            return Observable.just(seteEbillSubscriptionResponseMessage);
                        } else {
                            // Only a failed validation reaches this branch. A "98" reply has
                            // already returned above.
                            ErrorObject errorObject = createErrorObjectFromResponseMsg("SetEbillSubscription", seteEbillSubscriptionResponseMessage);
                            LOG.error(TAG_ERROR_OBJECT, errorObject);
                            ArtemisException artemisException = new ArtemisException(errorObject);
                            Util.logExceptionWithChecking(context, new Throwable(artemisException.getErrorObject().toString()));
                            return Observable.error(artemisException);
                        }
                    }
                });
    }

    /**
     * getLatestEBillStatementSummaryOnline
     *
     * @param accountNo   Account no
     * @param statementId Statement id
     * @return GetLatestEBillStatementSummaryModel
     */
    public Observable getLatestEBillStatementSummaryOnline(String accountNo, String statementId) {
        //  create request body
        GetLatestEBillStatementSummaryRequestBody body = new GetLatestEBillStatementSummaryRequestBody();
        body.setAccessToken(mAccountSyncManager.getUserDataAsString("session_userDeviceId"));
        body.setLanguage("en-US");
        body.setPartnerKey("mymaxis");
        body.setReferenceNo(UUID.randomUUID().toString());
        body.setUdid(mAccountSyncManager.deviceUUID());
        body.setAccountNo(accountNo);
        // The statement id is sent exactly as the caller passed it, next to the account number.
        body.setStatementId(statementId);

        //  create message header
        MessageHeader header = new MessageHeader();
        Date date = new Date();
        header.timestamp = mDateUtil.convertDateToStringInUtcTimeZone(date, "yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSS'Z'");

        //  create request payload
        GetLatestEBillStatementSummaryRequestMessage message = new GetLatestEBillStatementSummaryRequestMessage();
        message.setBody(body);
        message.setHeader(header);

        RetrofitRestWrapper wrapper = new RetrofitRestWrapper(message, "GetLatestEBillStatementSummary", context, mSharedPreferenceHelper);
        return wrapper.performRequest()
                .flatMap(new Func1<GetLatestEBillStatementSummaryResponseMessage, Observable<GetLatestEBillStatementSummaryModel>>() {
                    @Override
                    public Observable<GetLatestEBillStatementSummaryModel> call(GetLatestEBillStatementSummaryResponseMessage getLatestEBillStatementSummaryResponseMessage) {
                        if ("98".equalsIgnoreCase(getLatestEBillStatementSummaryResponseMessage.getBody().errorCode)) {
                            return Observable.error(new ScheduleDowntimeException());
                        }

                        //  check validation of response message
                        if (validateResponseMsg("GetLatestEBillStatementSummary", getLatestEBillStatementSummaryResponseMessage)) {
                            // The model copies only body fields. Unlike the billing and payment
                            // models, no sigInfo result texts are set on it.
                            GetLatestEBillStatementSummaryModel getLatestEBillStatementSummaryModel = new GetLatestEBillStatementSummaryModel();
                            getLatestEBillStatementSummaryModel.setErrorCode(getLatestEBillStatementSummaryResponseMessage.getBody().errorCode);
                            getLatestEBillStatementSummaryModel.setReferenceNo(getLatestEBillStatementSummaryResponseMessage.getBody().referenceNo);
                            getLatestEBillStatementSummaryModel.setAccountNo(getLatestEBillStatementSummaryResponseMessage.getBody().accountNo);
                            getLatestEBillStatementSummaryModel.setResult(getLatestEBillStatementSummaryResponseMessage.getBody().result);
                            getLatestEBillStatementSummaryModel.setStatementSummaryDetail(getLatestEBillStatementSummaryResponseMessage.getBody().statementSummaryDetail);
                            //  save to database
                            mDatabaseHelper.insertStatementSummaryDetail(getLatestEBillStatementSummaryModel);
                            // The same model instance that was just stored is emitted.
                            return Observable.just(getLatestEBillStatementSummaryModel);
                        } else {
                            // Error objects and log entries use the
                            // "GetLatestEBillStatementSummary" label, matching the wrapper call
                            // above.
                            ErrorObject errorObject = createErrorObjectFromResponseMsg("GetLatestEBillStatementSummary", getLatestEBillStatementSummaryResponseMessage);
                            LOG.error(TAG_ERROR_OBJECT, errorObject);
                            ArtemisException artemisException = new ArtemisException(errorObject);
                            Util.logExceptionWithChecking(context, new Throwable(artemisException.getErrorObject().toString()));
                            return Observable.error(artemisException);
                        }
                    }
                });
    }

    /**
     * method getLastPaidPaymentList
     *
     * @param accountNo account no
     * @param msisdn    msisdn
     */
    public Observable getLastPaidPaymentListOnline(String accountNo, String msisdn) {
        //  create request body
        GetLastPaidPaymentListRequestBody body = new GetLastPaidPaymentListRequestBody();
        body.setAccessToken(mAccountSyncManager.getUserDataAsString("session_userDeviceId"));
        body.setLanguage("en-US");
        body.setPartnerKey("mymaxis");
        body.setReferenceNo(UUID.randomUUID().toString());
        body.setUdid(mAccountSyncManager.deviceUUID());
        body.setAccountNo(accountNo);
        // Both the account number and the MSISDN come from the caller here, not from session
        // values.
        body.setMsisdn(msisdn);

        //  create message header
        MessageHeader header = new MessageHeader();
        Date date = new Date();
        header.timestamp = mDateUtil.convertDateToStringInUtcTimeZone(date, "yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSS'Z'");

        //  create request payload
        GetLastPaidPaymentListRequestMessage message = new GetLastPaidPaymentListRequestMessage();
        message.setBody(body);
        message.setHeader(header);

        RetrofitRestWrapper wrapper = new RetrofitRestWrapper(message, "getLastPaidPaymentList", context, mSharedPreferenceHelper);
        return wrapper.performRequest()
                .flatMap(new Func1<GetLastPaidPaymentListResponseMessage, Observable<?>>() {
                    @Override
                    public Observable<?> call(GetLastPaidPaymentListResponseMessage getLastPaidPaymentListResponseMessage) {
                        if ("98".equalsIgnoreCase(getLastPaidPaymentListResponseMessage.getBody().errorCode)) {
                            return Observable.error(new ScheduleDowntimeException());
                        }
                        //  check validation of response message
                        if (validateResponseMsg("getLastPaidPaymentList", getLastPaidPaymentListResponseMessage)) {
                            GetLastPaidPaymentListModel getLastPaidPaymentListModel = new GetLastPaidPaymentListModel();
                            getLastPaidPaymentListModel.setAccountno(getLastPaidPaymentListResponseMessage.getBody().accountNo);
                            getLastPaidPaymentListModel.setErrorCode(getLastPaidPaymentListResponseMessage.getBody().errorCode);
                            getLastPaidPaymentListModel.setReferenceNo(getLastPaidPaymentListResponseMessage.getBody().referenceNo);
                            getLastPaidPaymentListModel.setResult(getLastPaidPaymentListResponseMessage.getBody().result);
                            // The payment list from the reply body is set on the model, together
                            // with the body fields above and the sigInfo texts below.
                            getLastPaidPaymentListModel.setPaymentList(getLastPaidPaymentListResponseMessage.getBody().paymentList);
                            getLastPaidPaymentListModel.setResultdescription(getLastPaidPaymentListResponseMessage.getSigInfo().resultdescription);
                            getLastPaidPaymentListModel.setResultuilanguage(getLastPaidPaymentListResponseMessage.getSigInfo().resultuilanguage);
                            getLastPaidPaymentListModel.setResultuimessage(getLastPaidPaymentListResponseMessage.getSigInfo().resultuimessage);
                            //  save to database
                            mDatabaseHelper.insertGetLastPaidPaymentList(getLastPaidPaymentListModel);
                            // The payment list model is emitted after it has been inserted into
                            // the database.
                            return Observable.just(getLastPaidPaymentListModel);
                        } else {
                            ErrorObject errorObject = createErrorObjectFromResponseMsg("getLastPaidPaymentList", getLastPaidPaymentListResponseMessage);
                            LOG.error(TAG_ERROR_OBJECT, errorObject);
                            ArtemisException artemisException = new ArtemisException(errorObject);
                            Util.logExceptionWithChecking(context, new Throwable(artemisException.getErrorObject().toString()));
                            return Observable.error(artemisException);
                        }
                    }
                });
    }

    /**
     * Get Direct Debit Management URL online.
     *
     * @param accountNo Account No.
     * @return response message containing the URL.
     */
    public Observable getDirectDebitManagementUrl(String accountNo) {
        //  Create request body
        GetDirectDebitManagementRequestBody body = new GetDirectDebitManagementRequestBody();
        body.setAccountNo(accountNo);
        // The customer ID type is fixed to the account-number kind, which matches the account
        // number set on the line above.
        body.setCustomerIDType("ACCOUNTNUMBER");
        body.setAccessToken(mAccountSyncManager.getUserDataAsString("session_userDeviceId"));
        // Email comes from the account sync manager, and MSISDN from the session, so only the
        // account number varies by caller.
        body.setEmail(mAccountSyncManager.getEmail());
        body.setLanguage("en-US");
        body.setMsisdn(mAccountSyncManager.getUserDataAsString("session_msisdn"));
        body.setPartnerKey("mymaxis");
        body.setReferenceNo(UUID.randomUUID().toString());
        body.setUdid(mAccountSyncManager.deviceUUID());

        //  Create message header
        MessageHeader header = new MessageHeader();
        Date date = new Date();
        header.timestamp = mDateUtil.convertDateToStringInUtcTimeZone(date, "yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSS'Z'");

        //  Create request payload
        GetDirectDebitManagementRequestMessage message = new GetDirectDebitManagementRequestMessage();
        message.setBody(body);
        message.setHeader(header);

        RetrofitRestWrapper wrapper = new RetrofitRestWrapper(message, "getDirectDebitManagementUrl", context, mSharedPreferenceHelper);
        return wrapper.performRequest()
                .flatMap(new Func1<GetDirectDebitManagementResponseMessage, Observable<GetDirectDebitManagementResponseMessage>>() {
                    @Override
                    public Observable<GetDirectDebitManagementResponseMessage> call(GetDirectDebitManagementResponseMessage response) {
                        // This reply type exposes its error code through a getter, while the other
                        // replies expose a public field, but the downtime check is the same.
                        if ("98".equalsIgnoreCase(response.getBody().getErrorCode())) {
                            return Observable.error(new ScheduleDowntimeException());
                        }

                        //  Check validation of response message
                        if (validateResponseMsg("getDirectDebitManagementUrl", response)) {
                            // The validated reply is passed through unchanged and nothing is
                            // stored. Callers read the URL from the response message itself.
                            return Observable.just(response);
                        } else {
                            ErrorObject errorObject = createErrorObjectFromResponseMsg("getDirectDebitManagementUrl", response);
                            LOG.error(TAG_ERROR_OBJECT, errorObject);
                            ArtemisException artemisException = new ArtemisException(errorObject);
                            Util.logExceptionWithChecking(context, new Throwable(artemisException.getErrorObject().toString()));
                            return Observable.error(artemisException);
                        }
                    }
                });
    }

    /**
     * Observable validate ebill subscription online.
     *
     * @param accountNumber Account no
     * @return ValidateEbillSubscriptionDetail
     */
    public Observable observableValidateEbillSubscriptionOnline(String accountNumber) {
        //  create request body
        ValidateEbillSubscriptionRequestBody body = new ValidateEbillSubscriptionRequestBody();
        body.setAccountNo(accountNumber);
        body.setAccessToken(mAccountSyncManager.getUserDataAsString("session_userDeviceId"));
        body.setLanguage("en-US");
        body.setPartnerKey("mymaxis");
        body.setReferenceNo(UUID.randomUUID().toString());
        body.setUdid(mAccountSyncManager.deviceUUID());
        // Like setEbillSubscription, this needs at least one stored MSISDN row for the account and
        // uses the first one; an empty list throws before any request is made.
        body.setMsisdn(mDatabaseHelper.selectListOfMsisdnDetailByAccountNo(accountNumber).get(0).getMsisdn());

        //  create message header
        MessageHeader header = new MessageHeader();
        Date date = new Date();
        header.timestamp = mDateUtil.convertDateToStringInUtcTimeZone(date, "yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSS'Z'");

        //  create request payload
        ValidateEbillSubscriptionRequestMessage message = new ValidateEbillSubscriptionRequestMessage();
        message.setBody(body);
        // The header is not set as built. It goes through the base engine's generateMsgHeader
        // together with the method label and the body, and the returned header is what gets
        // attached.
        message.setHeader(generateMsgHeader("ValidateEbillSubscription", header, body));

        RetrofitRestWrapper wrapper = new RetrofitRestWrapper(message, "ValidateEbillSubscription", context, mSharedPreferenceHelper);
        wrapper.performRequest();
        //  "0" for Malay, "1" for any other language
        Observable<ValidateEbillSubscriptionResponseMessage> mObservable = mArtemisRevampApi.validateEbillSubscription(mAccountSyncManager.getAccessToken(), mAccountSyncManager.getPrimaryMsisdn(), mSharedPreferenceHelper.getLanguage().equals("ms") ? "0" : "1", message);

        // The reply stream comes straight from the API interface, called with the account
        // manager's access token, its primary MSISDN, the language code and the message. Transport
        // errors are therefore mapped here rather than left to the wrapper.
        return mObservable
                .onErrorResumeNext(throwable -> {
                    // Any upstream failure, not only a real timeout, becomes a TimeoutException
                    // whose error description is the throwable's message. Because this step comes
                    // before flatMap, errors raised later, such as downtime or failed validation,
                    // pass through unchanged.
                    ErrorObject errorObject = ErrorObject.createTimeoutError().setMethodName("ValidateEbillSubscription").setErrorDescription(throwable.getMessage());
                    LOG.error(TAG_ERROR_OBJECT, errorObject);
                    return Observable.error(new TimeoutException(errorObject));
                })
                .flatMap(response -> {
                    try {
                        // The reply is serialized to JSON with a new ObjectMapper for every
                        // response, and this runs even when trace logging is off, because the
                        // argument is built before the log call. If serialization fails, the error
                        // is only logged and processing goes on.
                        LOG.trace("{} <response>{}\n{} </response>", "ValidateEbillSubscription", new ObjectMapper().writeValueAsString(response), "ValidateEbillSubscription");
                    } catch (JsonProcessingException e) {
                        LOG.error(e.getMessage());
                    }

                    // The downtime check runs after the trace dump, so "98" replies still appear
                    // in the trace log.
                    if ("98".equalsIgnoreCase(response.getBody().errorCode)) {
                        return Observable.error(new ScheduleDowntimeException());
                    }
                    //  check validation of response message
                    if (validateResponseMsg("ValidateEbillSubscription", response)) {
                        // The full model, with detail, error code, reference number and result, is
                        // what gets stored.
                        EBillSubscriptionModel eBillSubscriptionModel = new EBillSubscriptionModel();
                        eBillSubscriptionModel.setValidateEbillSubscriptionDetail(response.getBody().validateEbillSubscriptionDetail);
                        eBillSubscriptionModel.setErrorCode(response.getBody().errorCode);
                        eBillSubscriptionModel.setReferenceNo(response.getBody().referenceNo);
                        eBillSubscriptionModel.setResult(response.getBody().result);
                        //  save to database
                        mDatabaseHelper.insertEbillSubscription(eBillSubscriptionModel);
                        // Only the validation detail is emitted, not the stored model, so
                        // subscribers never see the error code or reference number.
                        return Observable.just(eBillSubscriptionModel.getValidateEbillSubscriptionDetail());
                    } else {
                        // A validation failure follows the shared path: the error object is logged
                        // and reported, and the wrapping exception is emitted.
                        ErrorObject errorObject = createErrorObjectFromResponseMsg("ValidateEbillSubscription", response);
                        LOG.error(TAG_ERROR_OBJECT, errorObject);
                        ArtemisException artemisException = new ArtemisException(errorObject);
                        Util.logExceptionWithChecking(context, new Throwable(artemisException.getErrorObject().toString()));
                        return Observable.error(artemisException);
                    }
                });
    }


    /**
     * downloadEBill
     *
     * @param statementMonth statementMonth
     * @param accountNo      accountNo
     */
    public Observable downloadEBill(String statementMonth, String accountNo) {
        DownloadEbillRequestBody downloadEbillRequestBody = new DownloadEbillRequestBody();
        downloadEbillRequestBody.setAccessToken(mAccountSyncManager.getUserDataAsString("session_userDeviceId"));
        downloadEbillRequestBody.setLanguage("en-US");
        downloadEbillRequestBody.setPartnerKey("mymaxis");
        downloadEbillRequestBody.setReferenceNo(UUID.randomUUID().toString());
        downloadEbillRequestBody.setUdid(mAccountSyncManager.deviceUUID());
        downloadEbillRequestBody.setAccountNo(accountNo);
        // The statementMonth argument is sent as the statement id, so callers must pass it in
        // whatever form the statement id takes.
        downloadEbillRequestBody.setStatementId(statementMonth);
        // The session email goes into the request body together with the account number and
        // statement id.
        downloadEbillRequestBody.setEmail(mAccountSyncManager.getEmail());

        //  create message header
        MessageHeader header = new MessageHeader();
        Date date = new Date();
        header.timestamp = mDateUtil.convertDateToStringInUtcTimeZone(date, "yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSS'Z'");

        //  create request payload
        DownloadEbillRequestMessage downloadEbillRequestMessage = new DownloadEbillRequestMessage();
        downloadEbillRequestMessage.setBody(downloadEbillRequestBody);
        downloadEbillRequestMessage.setHeader(header);

        RetrofitRestWrapper wrapper = new RetrofitRestWrapper(downloadEbillRequestMessage, "DownloadEbill", context, mSharedPreferenceHelper);
        return wrapper.performRequest()
                .flatMap(new Func1<DownloadEbillResponseMessage, Observable<?>>() {
                    @Override
                    public Observable<?> call(DownloadEbillResponseMessage downloadEbillResponseMessage) {
                        // A downtime reply ends the stream with ScheduleDowntimeException before
                        // validation.
                        if ("98".equalsIgnoreCase(downloadEbillResponseMessage.getBody().errorCode)) {
                            return Observable.error(new ScheduleDowntimeException());
                        }
                        //  check validation of response message
                        if (validateResponseMsg("getBillingInfo", downloadEbillResponseMessage)) {
                            // The reply is emitted as is and nothing is written to the database.
                            // Callers take whatever download data it holds straight from the
                            // message.
                            return Observable.just(downloadEbillResponseMessage);
                        } else {
                            ErrorObject errorObject = createErrorObjectFromResponseMsg("getBillingInfo", downloadEbillResponseMessage);
                            LOG.error(TAG_ERROR_OBJECT, errorObject);
                            ArtemisException artemisException = new ArtemisException(errorObject);
                            Util.logExceptionWithChecking(context, new Throwable(artemisException.getErrorObject().toString()));
                            return Observable.error(artemisException);
                        }
                    }
                });
    }
}
