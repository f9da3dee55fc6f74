/*
 * Abstract data-binding base that stores the WebView supplied by a concrete subclass and passes
 * the rest to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding7 extends ViewDataBinding{

    protected WebViewBinding7(Object bindingComponent, View root, int localFieldId
      ,WebView webView
    ) {
      super(bindingComponent, root, localFieldId);
      this.webView = webView;
  }

  public final WebView webView;
  }
