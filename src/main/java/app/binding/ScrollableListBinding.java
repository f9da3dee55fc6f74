/*
 * Abstract base that exposes a list screen's views as public final fields. Among them are a
 * RecyclerView inside a NestedScrollView and the nested bindings toolbar, emptyState and
 * errorState, through which callers reach views inside other layouts. A subclass passes every view
 * once through the constructor, and the references never change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableListBinding extends ViewDataBinding {

	public final Button actionButton;
	/**
	 * Typed as a binding rather than a view, so its own child views are reached through it.
	 */
	public final PassItemBinding2 emptyState;
	public final RootViewBinding errorState;
	public final TextView footerText;
	public final LinearLayout headerLayout;
	public final LinearLayout bottomLayout;
	public final LinearLayout middleLayout;
	public final RecyclerView recyclerView;
	public final NestedScrollView scrollView;
	public final TextView subtitleText;
	public final ToolbarBinding2 toolbar;
	public final TextView titleText;
	public final TextView messageText;
	public final LinearLayout topLayout;

	/**
	 * Subclasses pass arguments in this order; some are renamed when stored: fragmentHistoryHeader
	 * becomes headerLayout, scrollView becomes scrollView, emptyHistory becomes emptyState.
	 */
	protected ScrollableListBinding(Object bindingComponent, View root, int localFieldCount,
			Button actionButton, RecyclerView recyclerView, ToolbarBinding2 toolbar,
			TextView titleText, TextView messageText, TextView subtitleText, TextView footerText,
			LinearLayout fragmentHistoryHeader, NestedScrollView scrollView,
			PassItemBinding2 emptyHistory, LinearLayout bottomLayout, LinearLayout middleLayout,
			LinearLayout topLayout, RootViewBinding errorState) {
		// Assignments follow parameter order. Subclasses must pass all fourteen views in exactly
		// this order, because several share a type and swapping them would still compile.
		super(bindingComponent, root, localFieldCount);
		this.actionButton = actionButton;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
		this.titleText = titleText;
		this.messageText = messageText;
		this.subtitleText = subtitleText;
		this.footerText = footerText;
		this.headerLayout = fragmentHistoryHeader;
		this.scrollView = scrollView;
		this.emptyState = emptyHistory;
		this.bottomLayout = bottomLayout;
		this.middleLayout = middleLayout;
		this.topLayout = topLayout;
		this.errorState = errorState;
	}
}
