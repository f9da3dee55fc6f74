package com.selmezo.mymaxis.lib.adapter.network;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MaxisWebViewClient extends WebViewClient {

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The handler is told to cancel the load.
        handler.cancel();
    }

}
