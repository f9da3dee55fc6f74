/*
 * Holds a nested toolbar binding, a progress bar and a web view. The constructor stores them once
 * for a screen that shows web content below a toolbar.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding5 extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding2 headerInclude;

  /**
   * Held next to webView, so callers can show progress while a page loads.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  protected WebViewBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding2 headerInclude, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
