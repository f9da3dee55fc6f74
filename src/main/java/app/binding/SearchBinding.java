/*
 * Binds the search screen layout to the fields of SearchListBinding with the data binding library:
 * a toolbar, a search box, category and location tabs, a results list and an error text.
 * mapBindings fills 13 slots via viewIdIndex. The private constructor casts them into the
 * superclass, keeps slot 0 as the root LinearLayout and calls invalidateAll. dirtyFlags is the
 * only instance state: set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class SearchBinding extends SearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    /**
     * Assigns slots 1 to 12 by view id. Slot 0 has no entry and is read as the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings returns true until the first bind pass.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.toolbar, 1);
        viewIdIndex.put(R.id.editTextSearch, 2);
        viewIdIndex.put(R.id.buttonClear, 3);
        viewIdIndex.put(R.id.textViewCancel, 4);
        viewIdIndex.put(R.id.categoryTab, 5);
        viewIdIndex.put(R.id.imageViewCategory, 6);
        viewIdIndex.put(R.id.category, 7);
        viewIdIndex.put(R.id.locationTab, 8);
        viewIdIndex.put(R.id.imageLocation, 9);
        viewIdIndex.put(R.id.filter, 10);
        viewIdIndex.put(R.id.recyclerViewSearchDeal, 11);
        viewIdIndex.put(R.id.error, 12);
    }

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots cover indices 0 through 12, one past the highest registered index, 12 for
        // error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, bindingIncludes, viewIdIndex));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since 0 is passed as the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so a bind pass only resets the flags under the
            // shared lock.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order, not slot order. For example,
        // editTextSearch is slot 2 and goes fourth as the EditText, and recyclerViewSearchDeal is
        // slot 11 and goes tenth as the RecyclerView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[5]
                , (EditText) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[4]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set so the first scheduled bind sees a complete object.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
