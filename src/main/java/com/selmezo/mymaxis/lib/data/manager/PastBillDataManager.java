/*
 * Downloads a past-bill PDF from a URL into local storage and reports the outcome to an RxJava
 * subscriber as a string map, alongside a direct pass-through to BillingEngine for requesting the
 * e-bill itself. downloadFileObservable drives the download in this order: pick and create the
 * target folder, open and configure the HTTP connection, stream the body into the file in 2 KB
 * chunks, log slow downloads, then release every stream and the connection in a finally block.
 * Failures never reach onError; each one is caught and emitted as a map whose status is "failed"
 * with an error-type code.
 */
package com.selmezo.mymaxis.lib.data.manager;

import com.selmezo.mymaxis.lib.util.BackendRedirect;
import rx.Subscriber;
import rx.Observer;
import rx.Observable;
import android.content.Context;
import android.os.Environment;

import com.selmezo.mymaxis.lib.data.local.DatabaseHelper;
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext;
import com.selmezo.mymaxis.lib.logic.BillingEngine;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.object.response.DownloadEbillResponseBody;
import com.selmezo.mymaxis.lib.util.Constants;
import com.selmezo.mymaxis.lib.util.FileUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class PastBillDataManager {
    private final DatabaseHelper mDatabaseHelper;
    private Context mContext;
    private BillingEngine mBillingEngine;
    private AccountSyncManager mAccountSyncManager;
    private FileUtil mFileUtil;

    /**
     * Keys and values of the result map; subscribers must match these exact strings, and
     * SUCCES_STATUS_KEY stores its status under the key "SUCCESS_KEY".
     */
    private static final String ERR_TYPE_KEY = "ERR_TYPE_KEY";
    private static final String SUCCES_STATUS_KEY = "SUCCESS_KEY";
    private static final String ERR_TYPE_TIMEOUT = "timeouterr";
    private static final String ERR_TYPE_UNKNOWN = "unknownerr";
    private static final String ERR_TYPE_SERVERERR = "servererr";
    private static final String FAILED = "failed";
    private static final String SUCCESS = "success";

    private static final Logger LOG = LoggerFactory.getLogger(PastBillDataManager.class);

    /**
     * FormatUtil and SharedPreferencesHelper are accepted so the signature lines up with the
     * injection factory's newInstance, but neither is stored.
     */
    public PastBillDataManager(@ApplicationContext Context context, SharedPreferencesHelper preferencesHelper,
                               DatabaseHelper databaseHelper, AccountSyncManager accountSyncManager,
                               BillingEngine billingEngine, FormatUtil formatUtil, FileUtil mFileUtil) {
        mContext = context;
        mDatabaseHelper = databaseHelper;
        mBillingEngine = billingEngine;
        mAccountSyncManager = accountSyncManager;
        this.mFileUtil = mFileUtil;
    }

    /**
     * The match is case-insensitive, so "Downloads" or "DOWNLOADS" gives the public Downloads
     * directory; any other value, including an empty string, gives the "pdf" subfolder of the app
     * cache path. A null path throws inside the caller's try and comes back as an "unknownerr"
     * result.
     */
    private File getDownloadFolder(String downloadPath){
        if(downloadPath.equalsIgnoreCase("downloads")) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        else {
            return new File(Constants.LocalPath.getCachePath(mContext), "/pdf/");
        }
    }

    /**
     * Warns only when the download took at least one second, and whole seconds are found by
     * integer division: 2500 ms logs "used 2 secs", while 999 ms logs nothing.
     */
    private void logWarnDownload(long startTime, String statementId, String url){
        long timeTaken = System.currentTimeMillis() - startTime;
        if(timeTaken >= 1000L){
            LOG.warn("used " + (timeTaken/1000L) + " secs for download " + statementId + ", " + url);
        }
    }

    /**
     * The buffered output stream is closed before the file stream so that pending buffered bytes
     * are flushed into the file; closing the file stream again afterwards has no further effect.
     */
    private void releaseDownloadStream(FileOutputStream fileOutputStream, BufferedOutputStream bufferedOutputStream, BufferedInputStream bufferedInputStream, HttpURLConnection urlConnection){
        try{
            if(bufferedOutputStream != null) bufferedOutputStream.close();
            if(bufferedInputStream != null) bufferedInputStream.close();
            if(fileOutputStream != null) fileOutputStream.close();
            if(urlConnection != null) urlConnection.disconnect();
        }catch(IOException e){
            LOG.error("fail close input/output buffer/file",e);
        }catch(Exception e){
            LOG.error("fail disconnect urlConnection", e);
        }
    }

    /**
     * read returns -1 at end of stream, which ends the loop, and zero-length reads are skipped.
     * For a 5000-byte body the reads are 2048, 2048 and 904 bytes, giving readTotal 5000.
     */
    private void readContentStream(BufferedInputStream inputStream, BufferedOutputStream outputStream, HttpURLConnection urlConnection, String statementId) throws IOException{
        if (inputStream == null) inputStream = new BufferedInputStream(urlConnection.getInputStream());
        byte[] buffer = new byte[2048];
        int data;
        int readTotal = 0;
        while ((data = inputStream.read(buffer)) >= 0) {
            if(data > 0) {
                outputStream.write(buffer, 0, data);
                readTotal += data;
            }
        }
        LOG.info("Finished Downloaded File " + statementId + ", size:" + readTotal);
    }

    /**
     * A timeout on either the connect or the read raises SocketTimeoutException, which the
     * download maps to "timeouterr".
     */
    private HttpURLConnection setUrlConnection(HttpURLConnection urlConnection){
        urlConnection.setRequestProperty("Accept", "application/json");
        urlConnection.setRequestProperty("Connection", "close");
        urlConnection.setRequestProperty("Content-type", "application/json");
        urlConnection.setConnectTimeout(60000);
        urlConnection.setReadTimeout(60000);
        return urlConnection;
    }

    /**
     * Delegates straight to BillingEngine and touches no state of this class.
     */
    public Observable downloadEbill(String billingDate, String downloadType){
        return mBillingEngine.downloadEBill(billingDate, downloadType);
    }

    /**
     * The body runs on whatever thread subscribes, so callers choose the thread with subscribeOn.
     * Each subscription performs its own download and emits exactly one map.
     */
    public Observable<Map<String, String>> downloadFileObservable(final DownloadEbillResponseBody urlDetails, final String downloadPath){
        return Observable.create(new Observable.OnSubscribe<Map<String, String>>() {
            @Override
            public void call(Subscriber<? super Map<String, String>> subscriber) {
                // The ".pdf" suffix is added before use, so the log lines, the file name and the
                // "prefixkey" value all carry the extension.
                String statementId = urlDetails.statementId + ".pdf";
                String url = urlDetails.url;
                FileOutputStream fileOutputStream = null;
                BufferedOutputStream outputStream = null;
                BufferedInputStream inputStream = null;
                HttpURLConnection urlConnection = null;
                Map<String, String> statementMap = new HashMap<>();
                try{
                    File folder = getDownloadFolder(downloadPath);
                    mFileUtil.checkFolderAndCreateDirectory(folder);
                    // Only the connection goes to the address returned by BackendRedirect; the
                    // logs and the "url" entry in the result keep the original address.
                    urlConnection = (HttpURLConnection) new URL(BackendRedirect.redirect(url)).openConnection();
                    urlConnection.setRequestMethod("GET");
                    urlConnection = setUrlConnection(urlConnection);
                    final long counterLog = System.currentTimeMillis();
                    File file = new File(folder, statementId);
                    // Creating the output stream creates the file or truncates an existing one of
                    // the same name, so a repeat download of one statement overwrites it.
                    fileOutputStream = new FileOutputStream(file);
                    outputStream = new BufferedOutputStream(fileOutputStream);
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                    readContentStream(inputStream, outputStream, urlConnection, statementId);
                    logWarnDownload(counterLog, statementId, url);
                    String path = file.getAbsolutePath();
                    // Only a successful map carries "prefixkey", "url" and "localpath"; a failure
                    // map holds just the status and the error type.
                    statementMap.put("prefixkey", statementId);
                    statementMap.put("url", url);
                    statementMap.put("localpath", path);
                    statementMap.put(SUCCES_STATUS_KEY, SUCCESS);
                    ((Observer) subscriber).onNext(statementMap);
                }catch (MalformedURLException e){
                    LOG.error(url, e);
                    statementMap.put(SUCCES_STATUS_KEY, FAILED);
                    statementMap.put(ERR_TYPE_KEY, ERR_TYPE_SERVERERR);
                    ((Observer) subscriber).onNext(statementMap);
                }catch (SocketTimeoutException e){
                    LOG.error(url, e);
                    statementMap.put(SUCCES_STATUS_KEY, FAILED);
                    statementMap.put(ERR_TYPE_KEY, ERR_TYPE_TIMEOUT);
                    ((Observer) subscriber).onNext(statementMap);
                }catch (IOException e){
                    LOG.error(url, e);
                    statementMap.put(SUCCES_STATUS_KEY, FAILED);
                    statementMap.put(ERR_TYPE_KEY, ERR_TYPE_SERVERERR);
                    ((Observer) subscriber).onNext(statementMap);
                }catch (Exception e){
                    LOG.error(url, e);
                    statementMap.put(SUCCES_STATUS_KEY, FAILED);
                    statementMap.put(ERR_TYPE_KEY, ERR_TYPE_UNKNOWN);
                    ((Observer) subscriber).onNext(statementMap);
                }finally {
                    // Runs after every outcome; if a stream was never opened it is still null, and
                    // release skips it.
                    releaseDownloadStream(fileOutputStream, outputStream, inputStream, urlConnection);
                }
            }
        });
    }
}
