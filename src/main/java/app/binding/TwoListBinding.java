/*
 * Abstract base holding an icon, two RecyclerViews, a ToolbarBinding5 and a content layout as
 * public final fields, set once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoListBinding extends ViewDataBinding {

	public final LinearLayout contentLayout;
	public final RecyclerView firstList;
	public final ImageView iconView;
	public final RecyclerView secondList;
	public final ToolbarBinding5 toolbar;

	protected TwoListBinding(Object bindingComponent, View root, int localFieldCount,
			ImageView imgIcon, RecyclerView rvFirst, RecyclerView rvSecond,
			ToolbarBinding5 vToolbar, LinearLayout contentLayout) {
		super(bindingComponent, root, localFieldCount);
		// rvFirst goes to firstList and rvSecond to secondList. Both share a type, so a subclass
		// that swaps them still compiles.
		this.iconView = imgIcon;
		this.firstList = rvFirst;
		this.secondList = rvSecond;
		this.toolbar = vToolbar;
		this.contentLayout = contentLayout;
	}
}
