/*
 * Abstract base that holds a toolbar binding and a content LinearLayout as public final fields,
 * set once through a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {

	public final LinearLayout contentLayout;
	public final ToolbarBinding2 toolbar;

	protected ToolbarContainerBinding(Object bindingComponent, View root, int localFieldCount,
			ToolbarBinding2 vToolbar, LinearLayout llContent) {
		super(bindingComponent, root, localFieldCount);
		this.toolbar = vToolbar;
		this.contentLayout = llContent;
	}
}
