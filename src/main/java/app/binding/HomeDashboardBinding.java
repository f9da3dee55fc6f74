/*
 * Holds typed references for a dashboard screen: three buttons, a recycler view, ten text views,
 * two nested bindings named loadingState and emptyState, a scroll view and several layouts. It is
 * an abstract data-binding class: a concrete subclass finds the views and passes them to the
 * constructor, which stores each one unchanged. Callers read the public final fields directly.
 * Nothing here fills text, switches states or listens for changes.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeDashboardBinding extends androidx.databinding.ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    /**
     * Typed as PassItemBinding2, a binding rather than a view; reach its views through that
     * object's own fields.
     */
    public final PassItemBinding2 loadingState;

    public final RecyclerView recyclerView;

    /**
     * Likewise a nested binding of type ToolbarBinding3, not a view.
     */
    public final ToolbarBinding3 emptyState;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView balanceText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView tvTermsBooster;

    public final TextView noticeText;

    public final TextView actionText;

    public final LinearLayout headerLayout;

    /**
     * A field of this binding, kept apart from getRoot, which ViewDataBinding answers from the
     * root view passed to the constructor.
     */
    public final ConstraintLayout rootLayout;

    public final NestedScrollView scrollView;

    public final LinearLayout itemsLayout;

    public final LinearLayout summaryLayout;

    public final LinearLayout detailsLayout;

    public final LinearLayout footerLayout;

    public final LinearLayout bottomLayout;

    public final TextView boosterHint;

    /**
     * Arguments arrive by position and many share a type, such as ten TextViews. A subclass call
     * that swaps two of them still compiles but binds the wrong views, so keep the argument order
     * in step with every call into this constructor.
     */
    protected HomeDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button primaryButton, Button secondaryButton, Button tertiaryButton, PassItemBinding2 loadingState,
                                   RecyclerView recyclerView, ToolbarBinding3 emptyState,
                                   TextView titleText, TextView subtitleText,
                                   TextView amountText, TextView balanceText, TextView dateText, TextView statusText,
                                   TextView tvTermsBooster, TextView noticeText, TextView actionText,
                                   LinearLayout headerLayout, ConstraintLayout rootLayout,
                                   NestedScrollView scrollView,
                                   LinearLayout itemsLayout, LinearLayout summaryLayout,
                                   LinearLayout detailsLayout,
                                   LinearLayout footerLayout, LinearLayout bottomLayout, TextView boosterHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.loadingState = loadingState;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.tvTermsBooster = tvTermsBooster;
        this.noticeText = noticeText;
        this.actionText = actionText;
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.itemsLayout = itemsLayout;
        this.summaryLayout = summaryLayout;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.boosterHint = boosterHint;
    }

}
