/*
 * Binds a legend-detail row of nine views to its superclass fields. The static table gives view
 * ids slots 1 to 8, the public constructor lets ViewDataBinding.mapBindings fill a nine-slot array
 * from the root, and the private constructor casts the slots and passes them on. The layout has no
 * variables and no observed fields, so the one dirty bit only records that a rebind was requested,
 * and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

public class DataPoolBinding2 extends LegendDetailsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array; index 0 is kept for the root view, so
        // numbering starts at 1.
        sViewsWithIds.put(R.id.v_legend_color, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.v_datapool, 3);
        sViewsWithIds.put(R.id.tv_balance, 4);
        sViewsWithIds.put(R.id.tv_balance_unit, 5);
        sViewsWithIds.put(R.id.tv_divider, 6);
        sViewsWithIds.put(R.id.tv_total, 7);
        sViewsWithIds.put(R.id.tv_total_unit, 8);
    }

    public DataPoolBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size 9 covers the root plus the eight ids mapped above; an id absent from the
        // layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DataPoolBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 says no observable fields are registered; the views follow the superclass's
        // parameter order, so the slot indices appear out of sequence.
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (LinearLayout) bindings[3],
                (CardView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit marks the whole layout for rebinding; hasPendingBindings reports true
            // until executeBindings sets it back to 0.
            dirtyFlags = 1;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
