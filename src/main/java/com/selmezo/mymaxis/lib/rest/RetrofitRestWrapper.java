/*
 * Holds one outgoing request and its method name, and builds signed headers for it. The
 * constructor injects its helpers through the application's component, so they are ready for any
 * later call, and it derives a language id from the stored language. Each generateMsgHeader
 * overload reads a timestamp or the whole message and asks RestSignatureUtil for a signature keyed
 * to the method name. It returns a new header object. getGeneralServerRequestMessage puts such a
 * header back into the request.
 */
package com.selmezo.mymaxis.lib.rest;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;
import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.object.request.BaseRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.GeneralServerRequestMessage;
import com.selmezo.mymaxis.lib.rest.object.request.MessageHeader;
import com.selmezo.mymaxis.lib.rest.object.request.MessageHeaderAuthentication;
import com.selmezo.mymaxis.lib.rest.object.request.MessageHeaderWithoutVersion;
import com.selmezo.mymaxis.lib.rest.object.response.BaseErrorResponse;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.RestSignatureUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

public class RetrofitRestWrapper {
    /**
     * Fixed to UTC and the US locale, so day names, month names and the zone come out the same on
     * every device.
     */
    private static final DateTimeFormatter RFC1123_DATE_TIME_FORMATTER =
            DateTimeFormat
                    .forPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'")
                    .withZoneUTC()
                    .withLocale(Locale.US);
    private static final Logger LOG = LoggerFactory.getLogger(RetrofitRestWrapper.class);
    public final Object mRequest;
    private final String mMethod;
    public final AccountSyncManager mAccountSyncManager;

    @Inject
    RestSignatureUtil mRestSignatureUtil;

    @Inject
    DateUtil mDateUtil;

    @Inject
    ArtemisRevampApi mArtemisRevampApi;

    @Inject
    ValidateUtil mValidateUtil;

    @Inject
    DeviceUtil mDeviceUtil;

    private LibApplication mApplication;
    private final Context context;
    /**
     * Becomes "0" when the stored language is "ms", and "1" for anything else.
     */
    private String languageId = "1";

    /**
     * Filled by injection in the constructor. It is separate from the helper passed as a
     * constructor argument, which is only used to read the language.
     */
    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;

    public RetrofitRestWrapper(Object request, String method, Context context, SharedPreferencesHelper sharedPreferencesHelper) {
        this.mRequest = request;
        this.mMethod = method;
        this.context = context;
        // The application context must be a LibApplication, otherwise this cast throws. Injection
        // happens here, so the @Inject fields are filled before the rest of the constructor runs.
        this.mApplication = (LibApplication) context.getApplicationContext();
        this.mApplication.getComponent().inject(this);

        LOG.trace("dagger, mRestAsyncTask=[{}], mRestSignatureUtil=[{}], mDateUtil=[{}], mArtemisRevampApi=[{}], mValidateUtil=[{}]",
                mRestSignatureUtil, mDateUtil, mArtemisRevampApi, mValidateUtil);
        if (request != null) {
            LOG.trace("request, mRequest=[{}]", request.toString());
        }
        mAccountSyncManager = new AccountSyncManager(context);
        // getLanguage must not return null here, since equals is called on its result.
        String language = sharedPreferencesHelper.getLanguage();
        if (language.equals("ms")) {
            languageId = "0";
        } else {
            languageId = "1";
        }
    }

    /**
     * Jackson turns the request into a Map for signing. The timestamp comes from the given header
     * and is reformatted to UTC yyyyMMddHHmmss before signing. Only sig, timestamp and version are
     * copied into the new header, and the input header is not modified.
     */
    public MessageHeader generateMsgHeader(MessageHeader messageHeader, Object request) {
        ObjectMapper objectMapper = new ObjectMapper();
        Map payloadMap = objectMapper.convertValue(request, Map.class);

        String timestamp = messageHeader.timestamp;
        Date timestampDate = mDateUtil.convertStringToDate(timestamp, "yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSS'Z'");
        String timestampDateString = mDateUtil.convertDateToStringInUtcTimeZone(timestampDate, "yyyyMMddHHmmss");

        String sig = mRestSignatureUtil.generateSignature(this.getmMethod(), payloadMap, timestampDateString, "HMAC_SECRET_PLACEHOLDER", false);
        MessageHeader newMsgHeader = new MessageHeader();
        newMsgHeader.sig = sig;
        newMsgHeader.timestamp = messageHeader.timestamp;
        newMsgHeader.version = messageHeader.version;

        return newMsgHeader;
    }

    /**
     * The request must be a GeneralServerRequestMessage or the cast throws. The overload used is
     * chosen by the static type returned by the header getter. The same object is updated in place
     * and returned.
     */
    public GeneralServerRequestMessage getGeneralServerRequestMessage(Object request) {
        GeneralServerRequestMessage requestMessage = (GeneralServerRequestMessage) request;
        requestMessage.setMessageHeaderAuthentication(generateMsgHeader(requestMessage.getMessageHeaderAuthentication(), requestMessage));

        return requestMessage;
    }

    protected <RP extends BaseErrorResponse> Observable<RP>

    validateRevampRestApi(Observable<RP> restApiResultObservable) {
        return restApiResultObservable;
    }

    protected <RP extends BaseMXLResponseObject> Observable<RP>
    validateRevampMsRestApi(Observable<RP> restApiResultObservable) {

        return restApiResultObservable;
    }

    public String getmMethod() {
        return mMethod;
    }

    public Observable performRequest() {
        Observable restPayloadObservable = null;

        return restPayloadObservable;
    }

    /**
     * Same steps as the MessageHeader overload, except the result carries only sig and timestamp.
     */
    public MessageHeaderWithoutVersion generateMsgHeader(MessageHeaderWithoutVersion messageHeaderWithoutVersion,
            Object request) {
        ObjectMapper objectMapper = new ObjectMapper();
        Map payloadMap = objectMapper.convertValue(request, Map.class);

        String timestamp = messageHeaderWithoutVersion.timestamp;
        Date timestampDate = mDateUtil.convertStringToDate(timestamp, "yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSS'Z'");
        String timestampDateString = mDateUtil.convertDateToStringInUtcTimeZone(timestampDate, "yyyyMMddHHmmss");

        String sig = mRestSignatureUtil.generateSignature(this.getmMethod(), payloadMap, timestampDateString, "HMAC_SECRET_PLACEHOLDER", false);

        MessageHeaderWithoutVersion newMsgHeader = new MessageHeaderWithoutVersion();
        newMsgHeader.sig = sig;
        newMsgHeader.timestamp = messageHeaderWithoutVersion.timestamp;

        return newMsgHeader;
    }

    /**
     * Signs the whole BaseRequestMessage rather than a Map plus a timestamp. The cast throws for
     * any other request type.
     */
    public MessageHeaderAuthentication generateMsgHeader(MessageHeaderAuthentication messageHeader, Object request) {
        BaseRequestMessage requestMessage = (BaseRequestMessage) request;

        String newSignature = mRestSignatureUtil.generateSignature(requestMessage, this.getmMethod(),
                "HMAC_SECRET_PLACEHOLDER", false);

        MessageHeaderAuthentication header = new MessageHeaderAuthentication();
        header.signature = newSignature;
        header.version = messageHeader.version;
        header.partnerKey = messageHeader.getPartnerKey();
        // String concatenation turns a null access token into the text "null" rather than leaving
        // the field null.
        header.accesstoken = "" + requestMessage.getBody().getAccessToken();

        return header;
    }
}
