package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a list screen with an AccountHeaderBinding, an included ToolbarBinding5
 * layout, a progress bar and a footer.
 */
public abstract class ListContentBinding2 extends ViewDataBinding {
    public final AccountHeaderBinding includeToolbar;

    public final RelativeLayout layoutA;

    public final RelativeLayout layoutB;

    public final RelativeLayout layoutC;

    public final LinearLayout content;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final ToolbarBinding5 includeEmpty;

    public final TextView tvTitle;

    public final RelativeLayout layoutFooter;

    /**
     * Four RelativeLayouts (layoutA, layoutB, layoutC and layoutFooter) are matched by position.
     * Swapping any two compiles and binds the wrong view.
     */
    protected ListContentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AccountHeaderBinding includeToolbar, RelativeLayout layoutA, RelativeLayout layoutB,
            RelativeLayout layoutC, LinearLayout content, ProgressBar progressBar, RecyclerView recyclerView,
            ToolbarBinding5 includeEmpty, TextView tvTitle, RelativeLayout layoutFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.content = content;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.includeEmpty = includeEmpty;
        this.tvTitle = tvTitle;
        this.layoutFooter = layoutFooter;
    }
}
