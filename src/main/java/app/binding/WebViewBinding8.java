/*
 * Holds a WebView, a progress bar and an included toolbar bound as ToolbarBinding2, all supplied
 * by a subclass through the protected constructor after ViewDataBinding is set up.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding8 extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Nested binding for the included toolbar; its views are reached through its own fields.
     */
    @NonNull
    public final ToolbarBinding2 includeToolbar;

    @NonNull
    public final WebView webView;

    protected WebViewBinding8(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar,
                              ToolbarBinding2 includeToolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.includeToolbar = includeToolbar;
        this.webView = webView;
    }
}
