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

/**
 * Abstract holder for the views of one data-bound layout. A concrete subclass looks the views up
 * and passes them in, and each field is assigned exactly once in the constructor below.
 */
public abstract class IncludeRefreshLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RootViewBinding includeHeader;

    @NonNull
    public final AccountHeaderBinding includeFooter;

    @NonNull
    public final ImageView imageViewTop;

    @NonNull
    public final ImageView imageViewBottom;

    @NonNull
    public final RelativeLayout relativeLayoutMain;

    @NonNull
    public final LinearLayout linearLayoutContent;

    @NonNull
    public final RelativeLayout relativeLayoutOverlay;

    @NonNull
    public final TextSwitch textSwitch;

    @NonNull
    public final ToolbarBinding5 includeDetail;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewSubtitle;

    @NonNull
    public final TextView textViewHint;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RelativeLayout relativeLayoutFooter;

    /**
     * Arguments are positional, so reordering these parameters needs the same change in every
     * subclass call. _localFieldCount is the number of observable fields the base class tracks for
     * change callbacks.
     */
    protected IncludeRefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RootViewBinding includeHeader, AccountHeaderBinding includeFooter, ImageView imageViewTop,
                                          ImageView imageViewBottom, RelativeLayout relativeLayoutMain, LinearLayout linearLayoutContent,
                                          RelativeLayout relativeLayoutOverlay, TextSwitch textSwitch, ToolbarBinding5 includeDetail,
                                          TextView textViewTitle, TextView textViewSubtitle, TextView textViewHint,
                                          SwipeRefreshLayout swipeRefreshLayout, RelativeLayout relativeLayoutFooter) {
        // The base class records the root view and component here. Nothing below checks for null,
        // so the caller must supply every view.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        this.includeFooter = includeFooter;
        this.imageViewTop = imageViewTop;
        this.imageViewBottom = imageViewBottom;
        this.relativeLayoutMain = relativeLayoutMain;
        this.linearLayoutContent = linearLayoutContent;
        this.relativeLayoutOverlay = relativeLayoutOverlay;
        this.textSwitch = textSwitch;
        this.includeDetail = includeDetail;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewHint = textViewHint;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.relativeLayoutFooter = relativeLayoutFooter;
    }
}
