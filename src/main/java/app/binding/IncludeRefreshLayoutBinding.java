/*
 * Holds typed references to a swipe-to-refresh screen around a card and account section, mixing
 * plain views such as images, text views and a TextSwitch with three nested bindings for included
 * layouts. A subclass supplies them all through the protected constructor, which passes the
 * binding component, root and local field count to ViewDataBinding before storing them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selmezo.mymaxis.util.TextSwitch;

public abstract class IncludeRefreshLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RootViewBinding includeHeader;

    @NonNull
    public final AccountSelectorBinding directDebitAccountSelector;

    @NonNull
    public final ImageView imgCardType;

    @NonNull
    public final ImageView imgLoading;

    @NonNull
    public final RelativeLayout clDirectDebit;

    @NonNull
    public final LinearLayout layoutAccountDropdown;

    @NonNull
    public final RelativeLayout clCardInfo;

    @NonNull
    public final TextSwitch tsDirectDebit;

    /**
     * Another nested binding, typed ToolbarBinding3, so the toolbar's views are reached through
     * its fields.
     */
    @NonNull
    public final ToolbarBinding3 toolbar;

    @NonNull
    public final TextView btnPayNow;

    @NonNull
    public final TextView tvCardNo;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final SwipeRefreshLayout srlDirectDebit;

    @NonNull
    public final RelativeLayout relativeLayoutFooter;

    protected IncludeRefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RootViewBinding includeHeader, AccountSelectorBinding directDebitAccountSelector, ImageView imgCardType,
                                          ImageView imgLoading, RelativeLayout clDirectDebit, LinearLayout layoutAccountDropdown,
                                          RelativeLayout clCardInfo, TextSwitch tsDirectDebit, ToolbarBinding3 toolbar,
                                          TextView btnPayNow, TextView tvCardNo, TextView tvTerms,
                                          SwipeRefreshLayout srlDirectDebit, RelativeLayout relativeLayoutFooter) {
        // ViewDataBinding must be built first; the fields are final and set only here, so they
        // never change after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        this.directDebitAccountSelector = directDebitAccountSelector;
        this.imgCardType = imgCardType;
        this.imgLoading = imgLoading;
        this.clDirectDebit = clDirectDebit;
        this.layoutAccountDropdown = layoutAccountDropdown;
        this.clCardInfo = clCardInfo;
        this.tsDirectDebit = tsDirectDebit;
        this.toolbar = toolbar;
        this.btnPayNow = btnPayNow;
        this.tvCardNo = tvCardNo;
        this.tvTerms = tvTerms;
        this.srlDirectDebit = srlDirectDebit;
        this.relativeLayoutFooter = relativeLayoutFooter;
    }
}
