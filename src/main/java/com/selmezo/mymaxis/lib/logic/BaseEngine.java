/*
 * Base for engine classes. The constructor captures the context, builds its own
 * SharedPreferencesHelper and has the application's component inject the shared utilities. Two
 * protected helpers use those utilities to turn server error responses into ErrorObject values.
 * Each helper takes the first violation's code and message, rewrites placeholders in the message
 * from MapConstant.ERROR_MESSAGE, and returns either a signature error or a server error. Both
 * read mDateUtil, so injection must have run before they are called.
 */
package com.selmezo.mymaxis.lib.logic;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;
import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ArtemisRevampApi;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.rest.object.response.BaseErrorResponse;
import com.selmezo.mymaxis.lib.util.CacheUtil;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.FileUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.MapConstant;
import com.selmezo.mymaxis.lib.util.RestSignatureUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import java.util.Date;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseEngine extends LibApplication {
    private static final Logger LOG = LoggerFactory.getLogger(BaseEngine.class);

    protected final Context context;
    private final LibApplication mApplication;
    protected final SharedPreferencesHelper mSharedPreferenceHelper;

    /**
     * Package-private rather than private, because BaseEngine_MembersInjector assigns these fields
     * directly; they are filled during construction.
     */
    ValidateUtil mValidateUtil;

    DateUtil mDateUtil;

    FormatUtil mFormatUtil;

    FileUtil mFileUtil;

    CacheUtil mCacheUtil;

    DeviceUtil mDeviceUtil;

    ArtemisRevampApi mArtemisRevampApi;

    RestSignatureUtil mRestSignatureUtil;

    AccountSyncManager mAccountSyncManager;

    /**
     * Set by injection, apart from mSharedPreferenceHelper, which the constructor creates itself
     * with new.
     */
    SharedPreferencesHelper mSharedPreferenceUtil;

    public BaseEngine(Context context) {
        this.context = context;
        this.mSharedPreferenceHelper = new SharedPreferencesHelper(context);
        // Throws ClassCastException unless the application context is a LibApplication, the type
        // that supplies getComponent().
        mApplication = (LibApplication) context.getApplicationContext();
        // Because this runs inside the base constructor, the injected fields are already set when
        // any subclass constructor body starts.
        mApplication.getComponent().inject(this);
    }

    /**
     * No-op here; it is public and non-final, so subclasses can override it to release resources.
     */
    public void close() {
    }

    protected ErrorObject createErrorObjectFromMxlResponseMsg(String methodName, BaseMXLResponseObject baseMXLResponseObject) {
        String errorCode;
        String errorMsg;
        // Only the first violation counts; a null or empty list falls back to code -999 and a
        // generic message.
        if (baseMXLResponseObject.getViolations() != null && !baseMXLResponseObject.getViolations().isEmpty()) {
            errorMsg = baseMXLResponseObject.getViolations().get(0).getMessage();
            errorCode = String.valueOf(baseMXLResponseObject.getViolations().get(0).getCode());
        } else {
            errorCode = "-999";
            errorMsg = "Something went wrong. Please try again later!";
        }

        // Substitute the placeholders configured for this error code
        Map<String, String> errorCodeMap = MapConstant.ERROR_MESSAGE.get(errorCode);
        // replaceFirst treats each key as a regular expression and treats $ and backslash in the
        // replacement as special. An entry whose value equals the date pattern is not inserted
        // literally; instead, the current time formatted with that pattern in the local zone
        // replaces the key.
        if (errorCodeMap != null) {
            for (Map.Entry<String, String> entry : errorCodeMap.entrySet()) {
                if ("dd/MM/yyyy, h:mm a".equalsIgnoreCase(entry.getValue())) {
                    Date curDate = new Date();
                    String existDate = mDateUtil.convertDateToStringInLocalTimeZone(curDate, entry.getValue());
                    errorMsg = errorMsg.replaceFirst(entry.getKey(), existDate);
                } else {
                    errorMsg = errorMsg.replaceFirst(entry.getKey(), entry.getValue());
                }
            }
        }
        // A response flagged successful becomes a signature error and an unsuccessful one becomes
        // a server error; both carry methodName and the resolved code and message.
        return baseMXLResponseObject.isSuccessful() ? ErrorObject.createResponseSignatureError()
                .setMethodName(methodName)
                .setServerInfo(errorCode, errorMsg)
                : ErrorObject.createServerError()
                .setMethodName(methodName)
                .setServerInfo(errorCode, errorMsg);
    }

    protected ErrorObject createErrorObjectFromResponseMsgRevamp(String methodName, BaseErrorResponse baseErrorResponse) {
        String errorMsg = "";
        String errorCode = "";
        // With no violations, code and message stay empty.
        if (baseErrorResponse.getViolations() != null && baseErrorResponse.getViolations().size() > 0) {
            errorMsg = baseErrorResponse.getViolations().get(0).getUiMessage();
            // String concatenation turns the code into text, so a code of 101 becomes "101" for
            // the map lookup and the check below.
            errorCode = errorCode + baseErrorResponse.getViolations().get(0).getCode();
        }
        Map<String, String> errorCodeMap = MapConstant.ERROR_MESSAGE.get(errorCode);
        if (errorCodeMap != null) {
            for (Map.Entry<String, String> entry : errorCodeMap.entrySet()) {
                if ("dd/MM/yyyy, h:mm a".equalsIgnoreCase(entry.getValue())) {
                    Date curDate = new Date();
                    String existDate = mDateUtil.convertDateToStringInLocalTimeZone(curDate, entry.getValue());
                    errorMsg = errorMsg.replaceFirst(entry.getKey(), existDate);
                } else {
                    errorMsg = errorMsg.replaceFirst(entry.getKey(), entry.getValue());
                }
            }
        }
        // Unlike the method above, this one picks the error kind from the code, not a success
        // flag: "101" gives a signature error, and any other code, such as "500", gives a server
        // error.
        if ("101".equals(errorCode)) {
            return ErrorObject.createResponseSignatureError()
                    .setMethodName(methodName)
                    .setServerInfo(errorCode, errorMsg);
        }
        return ErrorObject.createServerError()
                .setMethodName(methodName)
                .setServerInfo(errorCode, errorMsg);
    }
}
