// Stand-in for the Qualtrics Digital SDK's survey screen (com.qualtrics:digital, not served here): a web
// view showing the survey page passed as the "targetURL" extra.
package com.qualtrics.digital;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class QualtricsSurveyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("targetURL");
        if (url != null) webView.loadUrl(url);
    }
}
