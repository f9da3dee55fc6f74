/*
 * Abstract base that keeps the views of a card layout with a toolbar as public final fields, set
 * once when a subclass passes them to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class CardContainerBinding extends ViewDataBinding {

	public final CardView cardView;
	public final FrameLayout contentLayout;
	public final ImageView iconView;
	public final RoundedRelativeLayout roundedLayout;
	public final ToolbarBinding2 toolbar;

	protected CardContainerBinding(Object bindingComponent, View root, int localFieldCount,
			ImageView ivIcon, ToolbarBinding2 vToolbar, CardView vContentCard, FrameLayout flContent,
			RoundedRelativeLayout containerLayout) {
		super(bindingComponent, root, localFieldCount);
		// Constructor order differs from field order: ivIcon, vToolbar, vContentCard, flContent
		// and containerLayout map to iconView, toolbar, cardView, contentLayout and roundedLayout.
		this.iconView = ivIcon;
		this.toolbar = vToolbar;
		this.cardView = vContentCard;
		this.contentLayout = flContent;
		this.roundedLayout = containerLayout;
	}
}
