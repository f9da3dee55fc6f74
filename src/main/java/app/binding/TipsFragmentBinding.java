/*
 * Inflates the face-ID tips layout, keeps its title and acknowledge button, and routes acknowledge
 * clicks to the ResetViewModel's triggerReset. The view model field is read at click time, so it
 * may be set after inflation; while it is null, clicks do nothing. Nothing is observed, so
 * rebinding only clears the dirty flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

/**
 * Binding of faceid_tips, the face-ID tips screen: its acknowledge button.
 */
public class TipsFragmentBinding extends ViewDataBinding {
    public final android.widget.TextView title;
    public final android.widget.Button acknowledge;

    private app.faceid.viewmodel.ResetViewModel mViewModel;
    private boolean mDirty = true;

    protected TipsFragmentBinding(View root, android.widget.TextView title, android.widget.Button acknowledge) {
        // No binding component and zero local fields.
        super((Object) null, root, 0);
        setRootTag(root);
        this.title = title;
        this.acknowledge = acknowledge;
        acknowledge.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.triggerReset();
            }
        });
    }

    public static TipsFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching still gives the root layout params from
        // it; attaching is done by hand, and only when a parent exists.
        View root = inflater.inflate(R.layout.faceid_tips, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new TipsFragmentBinding(root,
                root.findViewById(R.id.faceid_title),
                root.findViewById(R.id.faceid_acknowledge));
    }

    public static TipsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public app.faceid.viewmodel.ResetViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(app.faceid.viewmodel.ResetViewModel viewModel) {
        mViewModel = viewModel;
        // The view model is not bound to any view; invalidating only marks a pending rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        // No field is registered in this class; if one were, returning true would request a
        // rebind.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
    }
}
