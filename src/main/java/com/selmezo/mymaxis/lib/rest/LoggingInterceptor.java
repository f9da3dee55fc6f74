/*
 * Sits in an OkHttp chain and logs each outgoing request and its raw response. It then checks the
 * response signature and hands a rewritten response downstream. intercept reads the whole response
 * body and parses it as JSON. It rebuilds a signature from the request URL, the body object and
 * the siginfo timestamp using the injected RestSignatureUtil and DateUtil, and compares it with
 * the server's sig. The outcome is added to the JSON as isResponseSigOk before the body is
 * replaced.
 */
package com.selmezo.mymaxis.lib.rest;

import android.util.Log;

import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.RestSignatureUtil;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggingInterceptor implements Interceptor {
    private static final String TAG = LoggingInterceptor.class.getSimpleName();
    private static final Logger LOG = LoggerFactory.getLogger(LoggingInterceptor.class);

    private RestSignatureUtil mRestSignatureUtil;
    private DateUtil mDateUtil;

    public LoggingInterceptor(RestSignatureUtil mRestSignatureUtil, DateUtil mDateUtil) {
        this.mRestSignatureUtil = mRestSignatureUtil;
        this.mDateUtil = mDateUtil;
        LOG.trace("dagger, mRestSignatureUtil=[{}], mDateUtil=[{}]", mRestSignatureUtil, mDateUtil);
    }

    /**
     * Works on a rebuilt request, writes its body into an okio Buffer and reads it back as UTF-8
     * text. An IOException yields the text "did not work" instead of propagating.
     */
    public static String bodyToString(final Request request) {

        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        System.nanoTime();
        String content = "request\n";

        String requestLog = String.format("Sending request %s on %s%n%s",
                request.url(), chain.connection(), request.headers());

        // Only POST requests get their body added to the log, so bodyToString is called only for
        // them.
        if (request.method().compareToIgnoreCase("post") == 0) {
            content += "\n" + requestLog;
            content += "\n" + bodyToString(request);
        } else {
            content += requestLog;
        }

        Log.d("TAG", content);

        Response response = chain.proceed(request);

        System.nanoTime();

        // bytes() consumes the response body, which is why the response returned at the end has to
        // be rebuilt with a new body.
        String responseString = new String(response.body().bytes());

        StringBuilder logBuilder = new StringBuilder();
        logBuilder
                .append(request.url()).append(" <rawresponse>")
                .append(responseString).append("\n")
                .append(request.url()).append(" </rawresponse>");

        LOG.debug(logBuilder.toString());

        JSONObject mainJsonObject = null;
        boolean isResponseSigOk = false;
        String x2zSignature;

        try {
            mainJsonObject = new JSONObject(responseString);
            JSONObject siginfoJson = mainJsonObject.optJSONObject("siginfo");
            JSONObject bodyJson = mainJsonObject.optJSONObject("body");
            // Both objects are required. Throwing here jumps to the catch, and because
            // mainJsonObject is already set, the response still gets isResponseSigOk false.
            if (siginfoJson == null || bodyJson == null) {
                throw new JSONException("siginfo or body missing");
            }
            String timestamp = siginfoJson.optString("timestamp", "");
            // The server timestamp is parsed from its ISO-style form and reformatted in UTC as
            // yyyyMMddHHmmss, the form the signature is computed over.
            Date timestampDate = mDateUtil.convertStringToDate(timestamp, "yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSS'Z'");
            String timestampDateString = mDateUtil.convertDateToStringInUtcTimeZone(timestampDate, "yyyyMMddHHmmss");

            String sig = siginfoJson.optString("sig", "");

            String errorcode = bodyJson.optString("errorcode", "");
            // Error codes 100 and 113 are checked with the variant that has no postfix. Every
            // other code, including an empty or missing one, uses the keyed generateSignature.
            if("100".equalsIgnoreCase(errorcode) || "113".equalsIgnoreCase(errorcode)) {
                x2zSignature = mRestSignatureUtil.generateSignatureWithoutPostfix(request.url().toString(), bodyJson, timestampDateString);
            } else {
                x2zSignature = mRestSignatureUtil.generateSignature(request.url().toString(), bodyJson, timestampDateString, "HMAC_SECRET_PLACEHOLDER");
            }

            // A missing sig reads as the empty string, so the check fails unless the generated
            // signature is also empty.
            isResponseSigOk = sig.equals(x2zSignature);
            // The length test uses the compact JSON, while the printed text is indented by 4.
            // Longer bodies go to standard output and shorter ones to the debug logger.
            if (mainJsonObject.toString().length() > 2500){
                System.out.println(TAG + " <response>" + mainJsonObject.toString(4) + "\n </response>");
            } else {
                LOG.debug(request.url() + " <response>" + mainJsonObject.toString(4) + "\n" + request.url() + " </response>");
            }

        } catch (JSONException e) {
            LOG.error(request.url().toString() + "Fail to convert to Json");
        }

        String modifiedResponse;
        // mainJsonObject is null only when the body failed to parse as a JSON object. In that case
        // the raw text passes through untouched, with no isResponseSigOk field.
        if (mainJsonObject != null) {
            try {
                mainJsonObject.put("isResponseSigOk", isResponseSigOk);
                modifiedResponse = mainJsonObject.toString();
            } catch (JSONException e) {
                // Used if put fails: puts the flag text in front of the raw response from its
                // second character on.
                modifiedResponse = "{\"isResponseSigOk\":false," + responseString.substring(1, responseString.length());
            }
        } else {
            modifiedResponse = responseString;
        }

        // The original content type is kept, so downstream converters see the same media type.
        return response.newBuilder()
                .body(ResponseBody.create(response.body().contentType(),
                        modifiedResponse))
                .build();
    }
}
