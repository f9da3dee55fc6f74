/*
 * Declares an abstract binding base that exposes a RecyclerView and its containing RelativeLayout,
 * which subclasses supply through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final RelativeLayout layoutContainer;

    /**
     * Container comes before list in the parameters, while the fields are declared list first, so
     * subclasses must pass them in this order.
     */
    protected RecyclerListBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout layoutContainer, RecyclerView itemsList) {
        super(bindingComponent, view, localFieldCount);
        this.layoutContainer = layoutContainer;
        this.itemsList = itemsList;
    }
}
