package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a list screen with an AccountSelectorBinding, an included ToolbarBinding3
 * layout, a progress bar and a footer.
 */
public abstract class ListContentBinding2 extends ViewDataBinding {
    public final AccountSelectorBinding includeAccountDropdown;

    public final RelativeLayout layoutAccountHeader;

    public final RelativeLayout layoutStatements;

    public final RelativeLayout layoutBody;

    public final LinearLayout content;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final ToolbarBinding3 includeToolbar;

    public final TextView tvTitle;

    public final RelativeLayout layoutFooter;

    /**
     * Four RelativeLayouts (layoutAccountHeader, layoutStatements, layoutBody and layoutFooter) are matched by position.
     * Swapping any two compiles and binds the wrong view.
     */
    protected ListContentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AccountSelectorBinding includeAccountDropdown, RelativeLayout layoutAccountHeader, RelativeLayout layoutStatements,
            RelativeLayout layoutBody, LinearLayout content, ProgressBar progressBar, RecyclerView recyclerView,
            ToolbarBinding3 includeToolbar, TextView tvTitle, RelativeLayout layoutFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeAccountDropdown = includeAccountDropdown;
        this.layoutAccountHeader = layoutAccountHeader;
        this.layoutStatements = layoutStatements;
        this.layoutBody = layoutBody;
        this.content = content;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.includeToolbar = includeToolbar;
        this.tvTitle = tvTitle;
        this.layoutFooter = layoutFooter;
    }
}
