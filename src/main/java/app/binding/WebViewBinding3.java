/*
 * Abstract base keeping a WebView, a ProgressBar, a toolbar binding and an error binding as public
 * final fields, which a subclass sets once through the constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {

	public final RootViewBinding errorLayout;
	public final ProgressBar progressBar;
	public final ToolbarBinding2 toolbar;
	public final WebView webView;

	protected WebViewBinding3(Object bindingComponent, View root, int localFieldCount,
			ProgressBar pgProgress, ToolbarBinding2 vToolbar, RootViewBinding vError, WebView webView) {
		super(bindingComponent, root, localFieldCount);
		this.progressBar = pgProgress;
		this.toolbar = vToolbar;
		// vError is stored as errorLayout, a RootViewBinding, so its child views are reached
		// through that binding.
		this.errorLayout = vError;
		this.webView = webView;
	}
}
