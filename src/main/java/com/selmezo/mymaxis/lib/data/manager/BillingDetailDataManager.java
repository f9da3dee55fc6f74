/*
 * Gives billing screens one entry point. Most methods pass their arguments straight to
 * BillingRevampEngine or AccountEngineRevamp and return that engine's Observable.
 * downloadFileObservable instead performs an HTTP GET with API and channel headers and streams the
 * body into a file. While streaming it checks the bytes read so far for a server error object, and
 * it reports success or a classified failure as a single string map.
 */
package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.util.BackendRedirect;
import android.content.Context;
import android.os.Environment;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject;
import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;
import com.selmezo.mymaxis.lib.logic.BillingRevampEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.object.request.AnnualBillSummaryRequest;
import com.selmezo.mymaxis.lib.util.Constants;
import com.selmezo.mymaxis.lib.util.FileUtil;
import com.selmezo.mymaxis.lib.util.MaxisConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

public class BillingDetailDataManager {
    private static final Logger LOG = LoggerFactory.getLogger(BillingDetailDataManager.class);
    /**
     * Result-map key whose value is SUCCESS or FAILED; ERR_TYPE_KEY is present only alongside
     * FAILED.
     */
    private static final String SUCCES_STATUS_KEY = "SUCCESS_KEY";
    private static final String SUCCESS = "success";
    private static final String FAILED = "failed";
    private static final String ERR_TYPE_KEY = "ERR_TYPE_KEY";
    /**
     * Fixed failure codes for a socket timeout, any other IOException, and any other exception.
     * Exception: a message that parses into a response with violations is stored raw under
     * ERR_TYPE_KEY instead.
     */
    private static final String ERR_TYPE_TIMEOUT = "timeouterr";
    private static final String ERR_TYPE_SERVERERR = "servererr";
    private static final String ERR_TYPE_UNKNOWN = "unknownerr";

    private Context mContext;
    /**
     * Read only in setUrlConnection, to fetch the access token sent as Authorization.
     */
    private SharedPreferencesHelper mSharedPreferencesHelper;
    AccountSyncManager mAccountSyncManager;
    private BillingRevampEngine billingRevampEngine;
    private FileUtil mFileUtil;
    private AccountEngineRevamp accountEngineRevamp;

    public BillingDetailDataManager(@ApplicationContext Context context,
                                    SharedPreferencesHelper sharedPreferencesHelper,
                                    AccountSyncManager accountSyncManager,
                                    BillingRevampEngine billingRevampEngine,
                                    FileUtil fileUtil,
                                    AccountEngineRevamp accountEngineRevamp) {
        mContext = context;
        mSharedPreferencesHelper = sharedPreferencesHelper;
        mAccountSyncManager = accountSyncManager;
        this.billingRevampEngine = billingRevampEngine;
        mFileUtil = fileUtil;
        this.accountEngineRevamp = accountEngineRevamp;
    }

    public Observable annualBillSummary(AnnualBillSummaryRequest requestBody, String accountNumber, Boolean refreshToken) {
        return billingRevampEngine.annualBillSummary(requestBody,accountNumber,refreshToken);
    }

    public Observable deleteDirectDebitSubscription(String accountNumberSubscribtionId,
                                                    String quotationId,
                                                    Boolean refreshToken) {
        return billingRevampEngine.deleteDirectDebitSubscription(accountNumberSubscribtionId,
                quotationId, refreshToken);
    }

    /**
     * Each resource is closed in its own try, so one failure is logged and the rest are still
     * released. Null arguments are skipped, which lets callers pass streams that were never
     * opened. bos is closed before fos so its buffered bytes are flushed into the file stream
     * while that stream is still open.
     */
    private void closeDownloadFile(FileOutputStream fos,
                                   BufferedOutputStream bos,
                                   BufferedInputStream is,
                                   HttpURLConnection urlConnection) {
        if (bos != null) {
            try {
                bos.close();
            } catch (IOException e) {
                LOG.error("fail close output buffer", e);
            }
        }
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                LOG.error("fail close input buffer", e);
            }
        }
        if (urlConnection != null) {
            try {
                urlConnection.disconnect();
            } catch (Exception e) {
                LOG.error("fail disconnect urlConnection", e);
            }
        }
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                LOG.error("fail close output file", e);
            }
        }
    }

    /**
     * type must be non-null, since equalsIgnoreCase is called on it. "downloads" in any letter
     * case, e.g. "Downloads", selects the public Downloads directory; every other value selects a
     * pdf subfolder of the app cache path.
     */
    private File getFolder(String type) {
        if (type.equalsIgnoreCase("downloads")) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        } else {
            return new File(Constants.LocalPath.getCachePath(mContext), "/pdf/");
        }
    }

    /**
     * Integer division truncates, so 2500 ms logs "used 2 secs", and anything under 1000 ms logs
     * nothing.
     */
    private void logWarnDownload(long start, String fileName, String url) {
        long diff = System.currentTimeMillis() - start;
        if (diff >= 1000) {
            LOG.warn("used " + diff / 1000 + " secs for download "
                    + fileName + ", " + url);
        }
    }

    /**
     * Returns null instead of throwing when Jackson cannot read the text as BaseMXLResponseObject,
     * for example a binary PDF body or a JSON object cut off mid-stream.
     */
    private BaseMXLResponseObject parseResponse(String response) {
        try {
            return new ObjectMapper().readValue(response, BaseMXLResponseObject.class);
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * Writes the body to os and also keeps an in-memory copy, so after every chunk the whole body
     * read so far can be tested as an error response. If it parses with a non-empty violations
     * list, the method tries to delete the file and throws an Exception whose message is that
     * body. Otherwise it returns at end of stream.
     */
    private void readContentStream(File file,
                                   BufferedInputStream is, final BufferedOutputStream os,
                                   HttpURLConnection urlConnection, String fileName) throws Exception {
        is = new BufferedInputStream(urlConnection.getInputStream());
        int current = 0;
        int size = 0;
        int bufferSize = 2048;
        byte[] buf = new byte[bufferSize];
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // read returns -1 only at end of stream, and zero-byte reads are skipped below. Example: a
        // 5000-byte body may arrive as 2048, 2048 and 904 bytes, leaving size at 5000.
        while ((current = is.read(buf)) >= 0) {
            if (current > 0) {
                baos.write(buf, 0, current);
                os.write(buf, 0, current);
                size += current;
                // The server may send an error body instead of the file
                final String response = new String(baos.toByteArray(), StandardCharsets.UTF_8);
                // Parses the accumulated body, not just the latest chunk, so an error object split
                // across reads is recognised once its last part arrives; until then parsing yields
                // null and reading continues.
                BaseMXLResponseObject responseObject = parseResponse(response);
                if (responseObject != null) {
                    if (!responseObject.getViolations().isEmpty()) {
                        try {
                            // Deletion errors are swallowed so the error body is still thrown
                            // below.
                            file.delete();
                        } catch (Exception e) {
                        }
                        throw new Exception(response);
                    }
                }
            }
        }
        baos.close();
        LOG.info("Finished Downloaded File " + fileName + ", size:" + size);

    }


    /**
     * Sets headers and timeouts on a not-yet-connected connection and returns the same object.
     * Authorization is added only when refreshToken is true. The x-api-key value depends on
     * whether MaxisConfig.CHANNEL_NAME equals "mmb" in any case.
     */
    private HttpURLConnection setUrlConnection(HttpURLConnection urlConnection,
                                               boolean refreshToken,
                                               boolean isHfaChannel) {
        if (refreshToken) {
            urlConnection.setRequestProperty("Authorization", mSharedPreferencesHelper.getAccountManager().getAccessToken());
        }
        if ("mmb".equalsIgnoreCase(MaxisConfig.CHANNEL_NAME)) {
            urlConnection.setRequestProperty("x-api-key", "YOUR_MMB_API_KEY");
        } else {
            urlConnection.setRequestProperty("x-api-key", "YOUR_API_KEY");
        }
        urlConnection.setRequestProperty("x-apigw-api-id", "YOUR_APIGW_API_ID");
        urlConnection.setRequestProperty("channel", MaxisConfig.CHANNEL_NAME);
        // setRequestProperty replaces the channel value set above, so an HFA request sends only
        // "hfa".
        if (isHfaChannel) {
            urlConnection.setRequestProperty("channel", "hfa");
        }
        // Both limits are 60,000 ms; exceeding either surfaces as the SocketTimeoutException
        // handled in downloadFileObservable.
        urlConnection.setConnectTimeout(60 * 1000);
        urlConnection.setReadTimeout(60 * 1000);
        return urlConnection;
    }

    /**
     * Emits one map per subscription, and failures arrive through onNext as a FAILED map rather
     * than through onError. On success the map holds prefixkey (fileName), url (as passed, before
     * BackendRedirect), localpath (the absolute file path) and SUCCESS. refreshToken and
     * isHfaChannel are unboxed, so they must not be null.
     */
    public Observable<Map<String, String>> downloadFileObservable(final String fileName,
                                                                 final String url,
                                                                 final Boolean refreshToken,
                                                                 final String destination,
                                                                 final String channel,
                                                                 final Boolean isHfaChannel) {
        return Observable.create(subscriber -> {
            String errorType;
            Map<String, String> map = new HashMap<>();

            FileOutputStream fos = null;
            BufferedOutputStream bos = null;
            HttpURLConnection urlConnection = null;
            try {
                LOG.debug("Downloading file from: " + url);
                File folder = getFolder(destination);
                // The folder is created if missing before the file inside it is opened.
                mFileUtil.checkFolderAndCreateDirectory(folder);

                URL cURL = new URL(BackendRedirect.redirect(url));
                urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(cURL.openConnection());
                urlConnection.setRequestMethod("GET");
                // Must precede anything that connects, because request headers and timeouts cannot
                // be changed once connected.
                urlConnection = setUrlConnection(urlConnection, refreshToken, isHfaChannel);

                LOG.info("x-api-key: " + (urlConnection.getHeaderField("x-api-key") != null ? "****" : null));
                LOG.info("x-apigw-api-id: " + urlConnection.getHeaderField("x-apigw-api-id"));
                LOG.info("channel: " + urlConnection.getHeaderField("channel"));

                long start = System.currentTimeMillis();

                File file = new File(folder, fileName);
                // Creates the file, or truncates an existing one with the same name.
                fos = new FileOutputStream(file);
                bos = new BufferedOutputStream(fos);

                // null is passed because readContentStream opens its own input stream from the
                // connection.
                readContentStream(file, null, bos, urlConnection, fileName);

                logWarnDownload(start, fileName, url);

                String filePath = file.getAbsolutePath();
                map.put("prefixkey", fileName);
                map.put("url", url);
                map.put("localpath", filePath);
                map.put(SUCCES_STATUS_KEY, SUCCESS);
                subscriber.onNext(map);

            } catch (SocketTimeoutException stoe) {
                LOG.error(url, stoe);
                errorType = ERR_TYPE_TIMEOUT;
                map.put(SUCCES_STATUS_KEY, FAILED);
                map.put(ERR_TYPE_KEY, errorType);
                subscriber.onNext(map);
            } catch (IOException ioe) {
                LOG.error(url, ioe);
                errorType = ERR_TYPE_SERVERERR;
                map.put(SUCCES_STATUS_KEY, FAILED);
                map.put(ERR_TYPE_KEY, errorType);
                subscriber.onNext(map);
            } catch (Exception e) {
                LOG.error(url, e);
                BaseMXLResponseObject responseObject = parseResponse(e.getMessage());
                if (responseObject == null) {
                    errorType = ERR_TYPE_UNKNOWN;
                    map.put(SUCCES_STATUS_KEY, FAILED);
                    map.put(ERR_TYPE_KEY, errorType);
                } else if (responseObject.getViolations().isEmpty()) {
                    errorType = ERR_TYPE_UNKNOWN;
                    map.put(SUCCES_STATUS_KEY, FAILED);
                    map.put(ERR_TYPE_KEY, errorType);
                } else {
                    // The whole JSON body becomes the ERR_TYPE_KEY value, so callers must
                    // distinguish it from the three fixed codes.
                    errorType = e.getMessage();
                    map.put(SUCCES_STATUS_KEY, FAILED);
                    map.put(ERR_TYPE_KEY, errorType);
                }
                subscriber.onNext(map);
            } finally {
                // Runs after onNext on every path, including failures before any stream was
                // opened, where fos and bos are still null.
                closeDownloadFile(fos, bos, null, urlConnection);
            }
        });
    }

    public Observable enablePayDirectDebit(String accountNumber, String subscribtionId, String quoteId) {
        return billingRevampEngine.enablePayDirectDebit(accountNumber, subscribtionId, quoteId);
    }

    public Observable getAccountInfoOnline() {
        return accountEngineRevamp.getAccountInfo();
    }

    public Observable getBillMethod(String accountNumber, String subscribtionId, Boolean isPrevious) {
        return billingRevampEngine.getBillMethod(accountNumber, subscribtionId, isPrevious);
    }

    public Observable getCreditLimitUrl(String ban, String subscribtionId, Boolean oldBar) {
        return billingRevampEngine.getCreditLimit(ban, subscribtionId, oldBar);
    }

    public Observable getDigitalSpendLimitUrl(String ban, String subcribtionId, Boolean oldBar) {
        return billingRevampEngine.getDigitalSpendLimit(ban, subcribtionId, oldBar);
    }

    public Observable getEInvoiceRedirection(String accountNumber, String quoteId, String variant, String language) {
        return billingRevampEngine.getEInvoiceRedirection(accountNumber, quoteId, variant, language);
    }

    public Observable getLast3Payments(boolean isRefresh, String accountNumber, String subsId, Boolean oldBar) {
        return billingRevampEngine.getLast3Payments(isRefresh, accountNumber, subsId, oldBar);
    }

    public Observable getLast3PdfFiles(boolean isRefresh, String accountNumber, String subcribtionId, Boolean oldBar) {
        return billingRevampEngine.getLast3PdfFiles(isRefresh, accountNumber, subcribtionId, oldBar);
    }

    public Observable getLatestLineCharges(boolean isRefresh, String accountNumber, String subscId, Boolean oldBar) {
        return billingRevampEngine.getLatestLineCharges(isRefresh, accountNumber, subscId, oldBar);
    }

    public Observable getManageDirectDebitStatus(String accountNumber, String subcriptionId, Boolean oldBar) {
        return billingRevampEngine.getManageDirectDebitStatus(accountNumber, subcriptionId, oldBar);
    }

    /**
     * Takes only the account number; getManageDirectDebitURLQuad below calls a separate engine
     * method that also takes quotation id, channel and oldBar.
     */
    public Observable getManageDirectDebitURL(String accountNumber) {
        return billingRevampEngine.getDirectDebitURL(accountNumber);
    }

    public Observable getManageDirectDebitURLQuad(String accountNumber, String quotationId, String channel, Boolean oldBar) {
        return billingRevampEngine.getDirectDebitURLQuad(accountNumber, quotationId, channel, oldBar);
    }

    public Observable getManagePaymentUrl() {
        return billingRevampEngine.getPaymentMethodUrl();
    }

    public Observable getPTPUrl(String ban, String quotId) {
        return billingRevampEngine.getPTPUrl(ban, quotId);
    }

    public Observable getUnbilledLineCharges(boolean isRefresh, String accountNumber, String subsId, Boolean oldBar) {
        return billingRevampEngine.getUnbilledLineCharges(isRefresh, accountNumber, subsId, oldBar);
    }

    /**
     * Overload of the no-argument getAccountInfoOnline that goes to getAccountInfoForMsisdn
     * instead of getAccountInfo.
     */
    public Observable getAccountInfoOnline(String subcribtionId, String accountNumber, String status) {
        return accountEngineRevamp.getAccountInfoForMsisdn(subcribtionId, accountNumber, status);
    }

    /**
     * Forwards to the engine's downloadStatementPDF, leaving the transfer to that engine rather
     * than to downloadFileObservable.
     */
    public Observable downloadEBill(String accountNumber, String subscribtionId, String billingFilePath, Boolean oldBar) {
        return billingRevampEngine.downloadStatementPDF(accountNumber, subscribtionId, billingFilePath, oldBar);
    }
}
