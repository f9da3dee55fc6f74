/*
 * Abstract data-binding base holding final, public references to the views of a list screen with a
 * sticky index, a fast scroller and two included bindings. It finds no views itself. A subclass
 * resolves each view and passes it to the protected constructor, which forwards the component,
 * root and local field count to ViewDataBinding and stores the rest as given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.selmezo.mymaxis.util.RecyclerViewFastScroller;
import com.selmezo.mymaxis.util.stickyindex.StickyIndex;

public abstract class ContentListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * searchBar and toolbarSection hold bindings of included layouts, not views, so the views
     * inside them are reached through those objects.
     */
    public final AccountHeaderBinding searchBar;
    public final RecyclerViewFastScroller fastScroller;
    public final ImageView emptyIcon;
    public final RelativeLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final RecyclerView itemList;
    public final RecyclerView secondList;
    public final StickyIndex stickyIndex;
    public final SearchToolbarBinding toolbarSection;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final AppBarLayout appBar;
    public final ConstraintLayout rootLayout;
    public final LinearLayout actionsLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout bottomLayout;
    public final ProgressBar progressBar;
    public final CoordinatorLayout coordinator;

    /**
     * Arguments are stored in the order given, with no checks, so a null argument stays null in
     * the matching field. Subclasses must keep this parameter order, because many arguments share
     * a type and a swap would still compile.
     */
    protected ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AccountHeaderBinding searchBar
        , RecyclerViewFastScroller fastScroller
        , ImageView emptyIcon
        , RelativeLayout headerLayout
        , RelativeLayout contentLayout
        , RecyclerView itemList
        , RecyclerView secondList
        , StickyIndex stickyIndex
        , SearchToolbarBinding toolbarSection
        , TextView titleText
        , TextView subtitleText
        , TextView countText
        , AppBarLayout appBar
        , ConstraintLayout rootLayout
        , LinearLayout actionsLayout
        , LinearLayout footerLayout
        , LinearLayout bottomLayout
        , ProgressBar progressBar
        , CoordinatorLayout coordinator
    ) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass will
        // register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBar = searchBar;
        this.fastScroller = fastScroller;
        this.emptyIcon = emptyIcon;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.secondList = secondList;
        this.stickyIndex = stickyIndex;
        this.toolbarSection = toolbarSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.actionsLayout = actionsLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.coordinator = coordinator;
    }
}
