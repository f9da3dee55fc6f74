/*
 * Holds the views of a list screen with a toolbar, a swipe-to-refresh list, a progress bar and
 * three text views. Its only logic is the constructor, which stores each reference in a public
 * final field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView messageText;

    /**
     * Takes the views in the same order as the fields; a subclass must resolve them from the
     * inflated layout first, since nothing here looks them up.
     */
    protected ListScreenBinding2(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , SwipeRefreshLayout refreshLayout
            , Toolbar toolbar
            , TextView titleText
            , TextView subtitleText
            , TextView messageText
    ) {
        // localFieldCount sets how many observed fields the superclass makes room for.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }
}
