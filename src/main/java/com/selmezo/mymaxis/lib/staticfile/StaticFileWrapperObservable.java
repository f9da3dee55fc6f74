/*
 * Downloads the file at a configured URL over HTTP GET and writes it under the app's local folder,
 * in a pdf or json subfolder chosen by FileType. The constructor stores the settings and injects
 * FileUtil through the application's component. downloadJson returns an Observable whose
 * subscription does all the work. That work passes through shared instance fields: setInstream
 * opens the response stream, then setDownloadSize copies it to the file. Each helper reports
 * failure by writing a status into the result map and calling onError, and the caller checks that
 * status before going on. A finally block closes the buffers and the file and disconnects the
 * connection, whatever the outcome.
 */
package com.selmezo.mymaxis.lib.staticfile;

import com.selmezo.mymaxis.lib.util.BackendRedirect;
import android.content.Context;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext;
import com.selmezo.mymaxis.lib.util.Constants;
import com.selmezo.mymaxis.lib.util.FileUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;

/**
 * Downloads a static file and stores it in the app's local folder.
 */
@SuppressWarnings("unused")
public class StaticFileWrapperObservable {
    private static final Logger LOG = LoggerFactory.getLogger(StaticFileWrapperObservable.class);
    private LibApplication mApplication;

    /**
     * Values stored under SUCCES_STATUS_KEY; the caller compares against FAILED to stop after a
     * helper has already signalled onError.
     */
    private static final String SUCCESS = "success";
    private static final String FAILED = "failed";

    private static final String SUCCES_STATUS_KEY = "SUCCESS_KEY";
    private static final String ERR_TYPE_KEY = "ERR_TYPE_KEY";

    /**
     * Error categories stored under ERR_TYPE_KEY: timeouterr for a SocketTimeoutException,
     * servererr for stream failures in setInstream and for malformed URLs, and unknownerr for any
     * other exception caught in downloadJson.
     */
    private static final String ERR_TYPE_TIMEOUT = "timeouterr";
    private static final String ERR_TYPE_SERVERERR = "servererr";
    private static final String ERR_TYPE_UNKNOWN = "unknownerr";

    /**
     * Download resources are kept as fields so the helpers can reach them without parameters;
     * downloadJson assigns them and its finally block releases them.
     */
    FileOutputStream fileOutput = null;
    BufferedOutputStream bfOutput = null;
    BufferedInputStream bfInput = null;
    HttpURLConnection urlConnection = null;
    InputStream inStream = null;

    /**
     * Running byte total from setDownloadSize. It is reset before each copy, so it holds the size of
     * the latest download.
     */
    int downloadedSize = 0;
    /**
     * Byte count of the last read in setDownloadSize, which is -1 once the stream ends.
     */
    int bufferLength;

    private String mFileUrl;
    private String mFileName;
    private FileType mFileType;
    private Context mContext;

    /**
     * Set during the constructor's inject call and left null if that call fails; downloadJson
     * needs it to create every folder.
     */
    @Inject
    FileUtil mFileUtil;

    /**
     * defines the type of file to be downloaded.
     */
    public enum FileType {
        /**
         * Pdf type file, local path: <app dir>/<app name from native config>/pdf/
         */
        PDF,
        /**
         * JSON type file, local path: <app dir>/<app name from native config>/json/
         */
        JSON
    }

    /**
     * @param context      - context needs to be passed here to get the application instance from where we can get lib
     *                     components.
     * @param fileUrl      - url of the file to be downloaded.
     * @param fileName     - filename of the file to be downloaded.
     * @param fileCategory - category of file either json or pdf, constants provided as part of this class.
     */
    public StaticFileWrapperObservable(@ApplicationContext Context context, String fileUrl, String fileName, FileType fileCategory) {
        this.mFileUrl = fileUrl;
        this.mFileName = fileName;
        this.mFileType = fileCategory;
        mContext = context;
        // A null context makes getApplicationContext throw; the exception is only logged, so the
        // object is still built, but without injection and with mFileUtil null.
        try {
            mApplication = (LibApplication) context.getApplicationContext();
            mApplication.getComponent().inject(this);
        } catch (NullPointerException npe) {
            LOG.error("mContext Null", npe);
        }
        LOG.trace("dagger, mFileUtil=[{}]", mFileUtil);
    }

    /**
     * Each checkFor helper releases one resource only if it was opened. It logs a close failure
     * rather than rethrowing it, so the rest of the cleanup in downloadJson still runs.
     */
    private void checkForFailedInputBuffer(BufferedInputStream inBuff) {
        try {
            if (inBuff != null) {
                inBuff.close();
            }
        } catch (IOException e) {
            LOG.error("fail close input buffer", e);
        }
    }

    private void checkForFailedOutputBuffer(BufferedOutputStream outBuff) {
        try {
            if (outBuff != null) {
                outBuff.close();
            }
        } catch (IOException e) {
            LOG.error("fail close output buffer", e);
        }
    }

    /**
     * Disconnecting releases the socket; any Exception is swallowed here, not just IOException.
     */
    private void checkForFailedURLConnection(HttpURLConnection urlConn) {
        try {
            if (urlConn != null) {
                urlConn.disconnect();
            }
        } catch (Exception e) {
            LOG.error("fail disconnect urlConnection", e);
        }
    }

    /**
     * Runs last in the finally block. When bfOutput was created, closing it has already closed
     * this stream too, so this call matters when only the file stream exists.
     */
    private void checkforFailedCloseOutputFile(FileOutputStream fileOutput) {
        try {
            if (fileOutput != null) {
                fileOutput.close();
            }
        } catch (IOException e) {
            LOG.error("fail close output file", e);
        }
    }

    private void setSSLSocketFactory(final String fileUrl,
                                     final Subscriber<? super Map<String, String>> subscriber,
                                     Map<String, String> map) {
    }

    /**
     * Copies bfInput into bfOutput in 2048-byte chunks until read returns -1, adding each chunk to
     * downloadedSize; for example, reads of 2048, 2048 and 904 bytes leave 5000. Zero-length reads
     * are skipped without ending the loop. On an IOException it marks the map failed, tells a read
     * timeout apart from other I/O errors, and calls onError instead of throwing, so downloadJson
     * must check the map afterwards.
     */
    private void setDownloadSize(final Subscriber<? super Map<String, String>> subscriber,
                                 Map<String, String> map) {
        try {
            byte[] rawData = new byte[2048];
            while ((bufferLength = bfInput.read(rawData)) >= 0) {
                if (bufferLength > 0) {
                    bfOutput.write(rawData, 0, bufferLength);
                    downloadedSize += bufferLength;
                }
            }
        } catch (IOException err) {
            LOG.error(mFileUrl, err);
            map.put(SUCCES_STATUS_KEY, FAILED);
            map.put(ERR_TYPE_KEY, err instanceof SocketTimeoutException ? ERR_TYPE_TIMEOUT : ERR_TYPE_SERVERERR);
            subscriber.onError(err);
        }
    }

    /**
     * getInputStream is where the request is sent and the response is read. HttpURLConnection
     * hands the body back as the server sent it, so a gzip-encoded response is wrapped here to be
     * decompressed. Any IOException, including a timeout, is recorded as servererr and passed to
     * onError.
     */
    private void setInstream(final Subscriber<? super Map<String, String>> subscriber,
                             Map<String, String> map) {
        try {
            String contentEncoding = urlConnection.getContentEncoding();
            if (contentEncoding != null && "gzip".equalsIgnoreCase(contentEncoding)) {
                inStream = new GZIPInputStream(urlConnection.getInputStream());
            } else {
                inStream = urlConnection.getInputStream();
            }
        } catch (IOException err) {
            LOG.error(mFileUrl, err);
            map.put(SUCCES_STATUS_KEY, FAILED);
            map.put(ERR_TYPE_KEY, ERR_TYPE_SERVERERR);
            subscriber.onError(err);
        }
    }

    /*
        warning slow download
     */
    private void warnForLongDownloadTime(long deltaMillis, String fileName, String fileUrl) {
        // Whole seconds are logged after integer division: 2500 ms logs "used 2 secs", and
        // anything under 1000 ms logs nothing.
        if (deltaMillis >= 1000) {
            LOG.warn("used " + (deltaMillis / 1000) + " secs for download " + fileName + ", " + fileUrl);
        }
    }

    /**
     * method to call to download the file based on the properties passed to constructor.
     *
     * @return - observable emitting a map with the status, url and local path of the downloaded file.
     */
    public Observable<Map<String, String>> downloadJson() {
        // Nothing runs until subscription, and each subscription repeats the whole download on the
        // subscribing thread, since no scheduler is applied here.
        return Observable.create(new Observable.OnSubscribe<Map<String, String>>() {
            @Override
            public void call(final Subscriber<? super Map<String, String>> subscriber) {
                // Collects status and error info; it is emitted through onNext only on success,
                // while on failure the subscriber receives only the exception.
                Map<String, String> subscriberSettings = new HashMap<>();
                try {
                    // The target directory is the app_name_config folder under the root path, then
                    // pdf or json inside it; each level is created if missing.
                    String dbPath = Constants.LocalPath.getRootPath(mContext);
                    File fileDirInstance = new File(dbPath, mContext.getString(R.string.app_name_config));
                    mFileUtil.checkFolderAndCreateDirectory(fileDirInstance);
                    switch (mFileType) {
                        case PDF:
                            // File normalises the slashes in the child name, so the result is the
                            // pdf folder directly inside the app folder.
                            fileDirInstance = new File(fileDirInstance, "/" + "pdf" + "/");
                            mFileUtil.checkFolderAndCreateDirectory(fileDirInstance);
                            break;
                        case JSON:
                            fileDirInstance = new File(fileDirInstance, "/" + "json" + "/");
                            mFileUtil.checkFolderAndCreateDirectory(fileDirInstance);
                            break;
                    }
                    setSSLSocketFactory(mFileUrl, subscriber, subscriberSettings);
                    // The connection goes to the URL returned by BackendRedirect.redirect, while
                    // the unmodified mFileUrl is what gets logged and put in the result map.
                    URL url = new URL(BackendRedirect.redirect(mFileUrl));
                    urlConnection = (HttpURLConnection) url.openConnection();
                    // JSON headers are sent whatever the FileType; Connection: close asks the
                    // server not to keep the socket alive.
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setRequestProperty("Accept", "application/json");
                    urlConnection.setRequestProperty("Connection", "close");
                    urlConnection.setRequestProperty("Content-type", "application/json");
                    urlConnection.setRequestProperty("Accept-Encoding", "gzip");
                    // Allows 60 s to connect and 60 s between reads; a read timeout during copying
                    // surfaces in setDownloadSize as timeouterr.
                    urlConnection.setConnectTimeout(60000);
                    urlConnection.setReadTimeout(60000);

                    // Timing starts before setInstream sends the request, so the measured time
                    // covers the wait for the response plus the copy.
                    long stTime = System.currentTimeMillis();
                    setInstream(subscriber, subscriberSettings);
                    // A helper that marks FAILED has already called onError, so returning here
                    // avoids a second terminal event, and the finally block still cleans up.
                    if (FAILED.equals(subscriberSettings.get(SUCCES_STATUS_KEY))) {
                        return;
                    }

                    File outputfile = new File(fileDirInstance, mFileName);
                    // FileOutputStream truncates any existing file of the same name.
                    fileOutput = new FileOutputStream(outputfile);
                    bfOutput = new BufferedOutputStream(fileOutput);
                    bfInput = new BufferedInputStream(inStream);
                    downloadedSize = 0;
                    setDownloadSize(subscriber, subscriberSettings);
                    if (FAILED.equals(subscriberSettings.get(SUCCES_STATUS_KEY))) {
                        return;
                    }
                    // Flushing pushes buffered bytes into the file before success is reported; the
                    // streams themselves are closed in finally, after onCompleted.
                    bfOutput.flush();

                    LOG.info("Finished Downloaded File " + mFileName + ", size:" + downloadedSize);

                    long deltaTime = System.currentTimeMillis() - stTime;
                    warnForLongDownloadTime(deltaTime, mFileName, mFileUrl);

                    String fileIndex = outputfile.getAbsolutePath();
                    // Success map keys: prefixkey holds the file name, url the requested URL and
                    // localpath the absolute path of the written file.
                    subscriberSettings.put("prefixkey", mFileName);
                    subscriberSettings.put("url", mFileUrl);
                    subscriberSettings.put("localpath", fileIndex);
                    subscriberSettings.put(SUCCES_STATUS_KEY, SUCCESS);
                    subscriber.onNext(subscriberSettings);
                    subscriber.onCompleted();
                } catch (MalformedURLException err) {
                    LOG.error(mFileUrl, err);
                    subscriberSettings.put(SUCCES_STATUS_KEY, FAILED);
                    subscriberSettings.put(ERR_TYPE_KEY, ERR_TYPE_SERVERERR);
                    subscriber.onError(err);
                } catch (SocketTimeoutException err) {
                    LOG.error(mFileUrl, err);
                    subscriberSettings.put(SUCCES_STATUS_KEY, FAILED);
                    subscriberSettings.put(ERR_TYPE_KEY, ERR_TYPE_TIMEOUT);
                    subscriber.onError(err);
                } catch (Exception err) {
                    LOG.error(mFileUrl, err);
                    subscriberSettings.put(SUCCES_STATUS_KEY, FAILED);
                    subscriberSettings.put(ERR_TYPE_KEY, ERR_TYPE_UNKNOWN);
                    subscriber.onError(err);
                } finally {
                    checkForFailedOutputBuffer(bfOutput);
                    checkForFailedInputBuffer(bfInput);
                    checkForFailedURLConnection(urlConnection);
                    checkforFailedCloseOutputFile(fileOutput);
                }
            }
        });
    }


}
