/*
 * Binds a card dialog layout to CardContainerBinding. mapBindings collects seven slots, five of
 * them keyed by id below, and the private constructor passes the close icon, the toolbar, the
 * card, the container frame and the footer to the parent. It also keeps the root LinearLayout and,
 * when slot 2 holds a view, a RootViewBinding over it. With no variables, the only changing state
 * is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public class CardDialogBinding extends CardContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 2 have no entry here; slot 2 is null-checked in the constructor before it is
        // wrapped.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.v_card, 3);
        sViewsWithIds.put(R.id.btn_close_card, 4);
        sViewsWithIds.put(R.id.v_footer, 5);
        sViewsWithIds.put(R.id.v_container, 6);
    }

    private final LinearLayout llLayout;

    public CardDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent,
                        root,
                        7,
                        sIncludedLayouts,
                        sViewsWithIds
                )
        );
    }

    private CardDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // ToolbarBinding2.bind runs only when slot 1 holds a view; otherwise the parent receives
        // null for the toolbar.
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[4],
                bindings[1] != null
                        ? ToolbarBinding2.bind((View) bindings[1])
                        : null,
                (CardView) bindings[3],
                (FrameLayout) bindings[6],
                (RoundedRelativeLayout) bindings[5]);
        // The field initializer has already run by this point, so the flag is set to -1 twice;
        // either way it is non-zero until the first executeBindings.
        this.mDirtyFlags = -1;
        this.llLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on root.
        this.llLayout.setTag(null);
        this.rootViewBinding = bindings[2] != null
                ? RootViewBinding.bind((View) bindings[2])
                : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // change made on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Null when slot 2 was empty after mapBindings; assigned once in the constructor.
     */
    private final RootViewBinding rootViewBinding;
    private long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
