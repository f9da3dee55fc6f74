/*
 * Holds the views of a list screen with a RecyclerView, a content layout, empty and error text
 * views, a progress bar and an included layout bound as ToolbarBinding2. A subclass passes them
 * all to the protected constructor, which hands the component, root and local field count to
 * ViewDataBinding first.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding of an included layout, typed ToolbarBinding2; its views are reached through
     * that binding's own fields.
     */
    @NonNull
    public final ToolbarBinding2 includeEmptyState;

    @NonNull
    public final TextView textViewEmpty;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView textViewError;

    @NonNull
    public final ProgressBar progressBar;

    protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recyclerView, ToolbarBinding2 includeEmptyState, TextView textViewEmpty,
                                   LinearLayout layoutContent, TextView textViewError, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.includeEmptyState = includeEmptyState;
        this.textViewEmpty = textViewEmpty;
        this.layoutContent = layoutContent;
        this.textViewError = textViewError;
        this.progressBar = progressBar;
    }
}
