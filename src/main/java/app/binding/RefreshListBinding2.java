/*
 * Declares the abstract base binding for a refreshable list screen. It exposes thirteen view
 * references, including two lists, a nested toolbar binding and a swipe-to-refresh container, all
 * passed in once by a generated subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    @NonNull
    public final Button refreshButton;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView secondaryListView;
    /**
     * Holds the included toolbar layout's binding rather than a View, so its views are reached
     * through that binding's fields.
     */
    @NonNull
    public final ToolbarBinding2 headerBinding;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final CardView cardContainer;
    /**
     * This class never changes the container's refreshing state; callers drive it.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * All thirteen references are positional. The five TextView parameters share a type, as do the
     * two RecyclerView parameters, so a swapped pair compiles and binds the wrong view.
     */
    protected RefreshListBinding2(Object bindingComponent, View root, int localFieldCount
            , Button refreshButton
            , ImageView emptyImage
            , RecyclerView listView
            , RecyclerView secondaryListView
            , ToolbarBinding2 headerBinding
            , TextView summaryText
            , TextView dateText
            , TextView amountText
            , TextView statusText
            , TextView codeText
            , TextView messageText
            , CardView cardContainer
            , SwipeRefreshLayout refreshLayout
    ) {
        // localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(bindingComponent, root, localFieldCount);
        this.refreshButton = refreshButton;
        this.emptyImage = emptyImage;
        this.listView = listView;
        this.secondaryListView = secondaryListView;
        this.headerBinding = headerBinding;
        this.summaryText = summaryText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.codeText = codeText;
        this.messageText = messageText;
        this.cardContainer = cardContainer;
        this.refreshLayout = refreshLayout;
    }

}
