/*
 * Declares an abstract data-binding holder for a recycler view, the binding of an included layout
 * and a title text, stored by the constructor in field order; the three parameter types differ, so
 * misordering fails to compile.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final ToolbarBinding5 includeEmpty;

    public final TextView tvTitle;

    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, ToolbarBinding5 includeEmpty, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.includeEmpty = includeEmpty;
        this.tvTitle = tvTitle;
    }
}
