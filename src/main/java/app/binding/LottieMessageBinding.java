/*
 * Binds a layout that shows a Lottie animation above a text message, inside a RelativeLayout root.
 * mapBindings fills three slots: 0 is the root, 1 the animation view and 2 the message TextView.
 * The animation and the message go to LottieTextBinding. The class itself keeps only the root and
 * a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selmezo.mymaxis.R;

public class LottieMessageBinding extends LottieTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    public LottieMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, because the table's highest index is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LottieMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches slot order here: animation from slot 1, message from slot 2.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // The root cast has no null check, so a missing root view fails at setTag.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 if invalidateAll had
            // not run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, with no view updates, since the layout has no expressions to
            // evaluate.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_squiggle, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
