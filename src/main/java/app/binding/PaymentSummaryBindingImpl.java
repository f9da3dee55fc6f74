/*
 * Feeds PayNowBottomSheetBinding2 with the views of a sheet under a ConstraintLayout root. Those
 * views are linear layouts, a button, an EditText, an ImageView, two RecyclerViews, text views, a
 * RelativeLayout, a ProgressBar and a NestedScrollView. The public constructor collects 21 slots;
 * the private one casts slots 1 to 20 into the superclass's parameter order and keeps slot 0 as
 * its own root field. pendingFlags records whether a bind is due, and a bind changes no view
 * because no variables exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public class PaymentSummaryBindingImpl extends PayNowBottomSheetBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 are keyed by view id. Slot 0, the root, is absent because mapBindings
        // finds it by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.v_scroll, 2);
        sViewsWithIds.put(R.id.v_main, 3);
        sViewsWithIds.put(R.id.v_progress, 4);
        sViewsWithIds.put(R.id.btn_total_due, 5);
        sViewsWithIds.put(R.id.tv_total_due, 6);
        sViewsWithIds.put(R.id.btn_overdue, 7);
        sViewsWithIds.put(R.id.tv_overdue, 8);
        sViewsWithIds.put(R.id.btn_other, 9);
        sViewsWithIds.put(R.id.v_other_input, 10);
        sViewsWithIds.put(R.id.et_any_amount, 11);
        sViewsWithIds.put(R.id.tv_amount_error, 12);
        sViewsWithIds.put(R.id.v_bottom, 13);
        sViewsWithIds.put(R.id.v_saved_cards, 14);
        sViewsWithIds.put(R.id.rv_saved_cards, 15);
        sViewsWithIds.put(R.id.btn_payment_method, 16);
        sViewsWithIds.put(R.id.iv_payment_method_arrow, 17);
        sViewsWithIds.put(R.id.rv_payment_method, 18);
        sViewsWithIds.put(R.id.v_pay_now, 19);
        sViewsWithIds.put(R.id.btn_pay_now, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;

    public PaymentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot in sViewsWithIds, so index 20 fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PaymentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass constructor's order, not slot order: slot 9 comes first
        // and slot 2, the NestedScrollView, comes last. Reordering here without changing the
        // superclass would hand a view to the wrong field or fail a cast.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (Button) bindings[20]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[5]
            , (EditText) bindings[11]
            , (ImageView) bindings[17]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[19]
            , (ProgressBar) bindings[4]
            , (LinearLayout) bindings[14]
            , (NestedScrollView) bindings[2]
            );
        // Slot 0 is the root; it is kept here because the superclass takes only the children.
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after the view has been found.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 marks all work pending until invalidateAll sets it to 1; executeBindings sets it back to
     * 0.
     */
    private long pendingFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // Scheduling happens outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @android.annotation.SuppressLint("RestrictedApi")
    protected boolean onFieldChange(
        int localFieldId, Object variable, int variableId) {
        // Always false, because nothing observable is bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables, there is nothing to write; only the flag is cleared.
            pendingFlags = 0;
        }
    }

    /**
     * Reports every id as handled while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
