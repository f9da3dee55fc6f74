/*
 * Answers every HTTP call from a bundled JSON asset instead of the network; intercept never calls
 * chain.proceed, so no request is sent. It takes the lowercased last path segment as the file
 * name, waits 2.5 seconds, reads json/<name>_response.json from the app assets and wraps the text
 * in a 200 response. Each endpoint therefore needs a matching asset file; if the file is missing,
 * the asset open throws an IOException out of intercept.
 */
package com.selmezo.mymaxis.lib.rest;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MockInterceptor implements Interceptor {

    private Context mContext;

    private final static Logger LOG = LoggerFactory.getLogger(MockInterceptor.class);

    public MockInterceptor(Context context) {
        mContext = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        // retrieve uri
        URI uri = chain.request().url().uri();
        LOG.debug("fetching uri: {}", uri.toString());

        // grab filename from path
        String filename = "validatesession";
        // Example: the path "/api/v1/GetBalance" splits into "", "api", "v1" and "getbalance", so
        // the file name is "getbalance". An empty path or "/" yields fewer than two parts and
        // keeps "validatesession". The fixed English locale keeps the lowercase form the same on
        // every device locale.
        String[] paths = uri.getPath().toLowerCase(Locale.ENGLISH).split("/");
        if (paths.length >= 2) {
            String lastDir = paths[paths.length - 2];
            String endpoint = paths[paths.length - 1];
            filename = endpoint;
        }

        // For "getbalance" this gives "json/getbalance_response.json", a path relative to the
        // asset root.
        String filepath = String.format("json/%s_response.json", filename);
        LOG.debug("fetching file: {}", filepath);

        // simulate network delay
        try {
            // Blocks the calling thread for 2500 ms to mimic latency; an interrupt is only logged,
            // and the mock response is still returned.
            Thread.sleep(2500);
        } catch (InterruptedException e) {
            LOG.error("Thread.sleep() => ", e);
        }

        // parse file to string response
        String responseString;
        InputStream is = null;
        try {
            is = mContext.getAssets().open(filepath);
            // The buffer is sized from available() and filled by one read, then turned into a
            // String.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            responseString = new String(buffer);
        }
        finally {
            // Closes the asset stream even when open or read fails, while the IOException still
            // propagates.
            if (is != null)
                is.close();
        }

        // The status is always 200 and the message line carries the whole JSON text; the body is
        // encoded as UTF-8 and given a JSON media type.
        return new Response.Builder()
                .code(200)
                .message(responseString)
                .request(chain.request())
                .protocol(Protocol.HTTP_1_0)
                .body(ResponseBody.create(MediaType.parse("application/json; charset=UTF-8"), responseString.getBytes("UTF-8")))
                .addHeader("Content-type", "application/json; charset=UTF-8")
                .build();
    }
}
