/*
 * Holds the web view, a progress bar and a nested toolbar binding of a web page screen. Subclasses
 * supply all three through the protected constructor, which stores them after initialising
 * ViewDataBinding with the root and the local field count.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding2 toolbarBinding;

  protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, ProgressBar progressBar, ToolbarBinding2 toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.progressBar = progressBar;
    this.toolbarBinding = toolbarBinding;
  }
}
