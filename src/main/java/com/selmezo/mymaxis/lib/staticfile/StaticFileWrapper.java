/*
 * Downloads one remote file on a background AsyncTask and saves it under the app's config folder,
 * in a json or pdf subfolder chosen by FileType. The URL is first passed through BackendRedirect.
 * doInBackground never throws to the caller for an Exception: it encodes the outcome in a string
 * map, either the saved file's details or a failure flag with an error category. onPostExecute
 * then turns that map into a single Callback call. The optional callback sees onPreExecute, then
 * exactly one of onDownloaded or onDownloadFailed.
 */
package com.selmezo.mymaxis.lib.staticfile;

import com.selmezo.mymaxis.lib.util.BackendRedirect;
import android.content.Context;
import android.os.AsyncTask;

import com.selmezo.mymaxis.lib.injection.application.LibApplication;
import com.selmezo.mymaxis.lib.injection.scope.ApplicationContext;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.lib.util.Constants;
import com.selmezo.mymaxis.lib.util.FileUtil;

import com.selmezo.mymaxis.R;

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

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StaticFileWrapper extends AsyncTask<Void, Void, Map<String, String>> {
    private static final Logger LOG = LoggerFactory.getLogger(StaticFileWrapper.class);

    /**
     * The error-type values are only read back by onPostExecute, to choose which ErrorObject
     * factory to use.
     */
    private static final String ERR_TYPE_KEY = "ERR_TYPE_KEY";
    private static final String ERR_TYPE_UNKNOWN = "unknownerr";
    private static final String ERR_TYPE_SERVERERR = "servererr";
    private static final String ERR_TYPE_TIMEOUT = "timeouterr";

    /**
     * Holds SUCCESS on the happy path or FAILED in every catch branch, and onPostExecute tests it
     * first.
     */
    private static final String SUCCES_STATUS_KEY = "SUCCESS_KEY";

    private static final String FAILED = "failed";
    private static final String SUCCESS = "success";
    private final LibApplication mApplication;

    public enum FileType {
        PDF, JSON;
    }

    private String mFileUrl;
    private String mFileName;
    private FileType mFileType;
    private Callback mCallback;
    @Inject
    FileUtil mFileUtil;
    private Context mContext;

    /**
     * With no callback, the download still runs and saves the file, but onPreExecute and
     * onPostExecute do nothing. The context's application must be a LibApplication, or the cast
     * throws ClassCastException. Injection fills mFileUtil before any work starts. prefixName is
     * used as the saved file's name as it stands.
     */
    public StaticFileWrapper(@ApplicationContext Context context, String fileUrl, String prefixName, FileType fileType) {
        mFileUrl = fileUrl;
        mFileName = prefixName;
        mFileType = fileType;

        mContext = context;
        mApplication = (LibApplication)context.getApplicationContext();
        mApplication.getComponent().inject(this);

        LOG.trace("dagger, mFileUtil=[{}]", mFileUtil);
    }

    /**
     * Same as the other constructor, but also stores the callback that receives progress and
     * result.
     */
    public StaticFileWrapper(@ApplicationContext Context context, String fileUrl, String prefixName, FileType fileType, Callback callback) {
        mFileUrl = fileUrl;
        mFileName = prefixName;
        mFileType = fileType;
        mCallback = callback;
        mContext = context;
        mApplication = (LibApplication)context.getApplicationContext();
        mApplication.getComponent().inject(this);

        LOG.trace("dagger, mFileUtil=[{}]", mFileUtil);
    }

    /**
     * Each close helper accepts null, for streams never opened, and logs rather than rethrows, so
     * the finally block always reaches the remaining cleanup steps.
     */
    private void checkForFailedInputBuffer(BufferedInputStream bufferedInputStream) {
        if (bufferedInputStream != null) {
            try {
                bufferedInputStream.close();
            } catch (IOException e) {
                LOG.error("fail close input buffer", e);
            }
        }
    }

    private void checkForFailedOutputBuffer(BufferedOutputStream bufferedOutputStream) {
        if (bufferedOutputStream != null) {
            try {
                bufferedOutputStream.close();
            } catch (IOException e) {
                LOG.error("fail close output buffer", e);
            }
        }
    }

    private void checkForFailedURLConnection(HttpURLConnection urlConnection) {
        if (urlConnection != null) {
            try {
                urlConnection.disconnect();
            } catch (Exception e) {
                LOG.error("fail disconnect urlConnection", e);
            }
        }
    }

    private void checkforFailedCloseOutputFile(FileOutputStream fileOutputStream) {
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                LOG.error("fail close output file", e);
            }
        }
    }

    @Override
    protected void onPreExecute() {
        // AsyncTask runs this on the main thread before doInBackground starts.
        if (mCallback != null) {
            mCallback.onPreExecute();
        }
    }

    @Override
    protected Map<String, String> doInBackground(Void... params) {
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        HttpURLConnection urlConnection = null;

        Map<String, String> result = new HashMap<>();

        try {
            File rootPath = new File(Constants.LocalPath.getRootPath(mContext), mContext.getString(R.string.app_name_config));
            mFileUtil.checkFolderAndCreateDirectory(rootPath);

            // A null mFileType makes the switch throw NullPointerException, which the generic
            // catch reports as an unknown error.
            switch (mFileType) {
                case JSON:
                    // Creating each level checks the folder first, so the file lands in
                    // root/app_name_config/json, or pdf, and these folders exist.
                    rootPath = new File(rootPath, "/json/");
                    mFileUtil.checkFolderAndCreateDirectory(rootPath);
                    break;
                case PDF:
                    rootPath = new File(rootPath, "/pdf/");
                    mFileUtil.checkFolderAndCreateDirectory(rootPath);
                    break;
                default:
                    break;
            }

            // An invalid redirected URL throws MalformedURLException and is reported as a server
            // error, not an unknown one.
            URL url = new URL(BackendRedirect.redirect(mFileUrl));

            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("Connection", "close");
            urlConnection.setRequestProperty("Content-type", "application/json");

            // Each limit is 60 seconds. Going past either throws SocketTimeoutException, which
            // maps to the timeout category.
            urlConnection.setConnectTimeout(60000);
            urlConnection.setReadTimeout(60000);

            long start = System.currentTimeMillis();
            File downloadedFile = new File(rootPath, mFileName);
            // The target file is opened and truncated before the response is read, so a failed
            // download leaves an empty or partial file at that path.
            fileOutputStream = new FileOutputStream(downloadedFile);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

            // HttpURLConnection throws an IOException here for error status codes, which the code
            // reports as a server error.
            bufferedInputStream = new BufferedInputStream(urlConnection.getInputStream());
            byte[] data = new byte[2048];
            int read = 0;
            int size = 0;
            // read returns -1 only at end of stream, and zero-length reads are skipped. For
            // example, a 5000-byte body arrives as 2048, 2048 and 904 bytes, giving size 5000.
            while ((read = bufferedInputStream.read(data)) >= 0) {
                if (read > 0) {
                    bufferedOutputStream.write(data, 0, read);
                    size += read;
                }
            }
            LOG.info("Finished Downloaded File " + mFileName + ", size:" + size);
            long ts = System.currentTimeMillis() - start;
            // Integer division truncates: a 2500 ms download logs "used 2 secs".
            if (ts >= 1000L) {
                LOG.warn("used " + ts / 1000L + " secs for download " + mFileName + ", " + mFileUrl);
            }

            String localPath = downloadedFile.getAbsolutePath();
            // Callers read these keys from the map passed to onDownloaded: the file name, the URL
            // before redirecting, and the absolute saved path.
            result.put("prefixkey", mFileName);
            result.put("url", mFileUrl);
            result.put("localpath", localPath);
            result.put(SUCCES_STATUS_KEY, SUCCESS);
        } catch (MalformedURLException e) {
            LOG.error(mFileUrl, e);
            result.put(SUCCES_STATUS_KEY, FAILED);
            result.put(ERR_TYPE_KEY, ERR_TYPE_SERVERERR);
        } catch (SocketTimeoutException e) {
            LOG.error(mFileUrl, e);
            result.put(SUCCES_STATUS_KEY, FAILED);
            result.put(ERR_TYPE_KEY, ERR_TYPE_TIMEOUT);
        } catch (IOException e) {
            LOG.error(mFileUrl, e);
            result.put(SUCCES_STATUS_KEY, FAILED);
            result.put(ERR_TYPE_KEY, ERR_TYPE_SERVERERR);
        } catch (Exception e) {
            LOG.error(mFileUrl, e);
            result.put(SUCCES_STATUS_KEY, FAILED);
            result.put(ERR_TYPE_KEY, ERR_TYPE_UNKNOWN);
        } finally {
            // The buffered output is closed before the file stream, so buffered bytes are flushed
            // into the file first. Closing the BufferedOutputStream also closes the underlying
            // file stream.
            checkForFailedOutputBuffer(bufferedOutputStream);
            checkForFailedInputBuffer(bufferedInputStream);
            checkForFailedURLConnection(urlConnection);
            checkforFailedCloseOutputFile(fileOutputStream);
        }

        return result;
    }

    @Override
    protected void onPostExecute(Map<String, String> result) {
        if (mCallback == null) {
            return;
        }
        if (SUCCESS.equals(result.get(SUCCES_STATUS_KEY))) {
            mCallback.onDownloaded(result);
        } else if (ERR_TYPE_TIMEOUT.equals(result.get(ERR_TYPE_KEY))) {
            mCallback.onDownloadFailed(ErrorObject.createTimeoutError().setMethodName(mFileUrl));
        } else if (ERR_TYPE_SERVERERR.equals(result.get(ERR_TYPE_KEY))) {
            mCallback.onDownloadFailed(ErrorObject.createServerError().setMethodName(mFileUrl));
        } else {
            mCallback.onDownloadFailed(ErrorObject.createUknownError().setMethodName(mFileUrl));
        }
    }

    /**
     * These callback methods run on the main thread, because AsyncTask calls them from
     * onPreExecute and onPostExecute.
     */
    public interface Callback {
        void onPreExecute();

        void onDownloaded(Map<String, String> result);

        void onDownloadFailed(ErrorObject error);
    }
}
