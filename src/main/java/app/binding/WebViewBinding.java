/*
 * Holds a layout's WebView, its loading ProgressBar and an included toolbar binding, all passed in
 * once by a subclass and kept in final fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  public final ProgressBar loadingBar;

  public final ToolbarBinding2 includedBar;

  public final WebView webView;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingBar, ToolbarBinding2 includedBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBar = loadingBar;
    this.includedBar = includedBar;
    this.webView = webView;
  }
}
