/*
 * Ties the face-ID status layout to a RefreshViewModel, whose triggerRefresh runs on a finish
 * click. The parent DocumentViewModel and the StatusFragment are held only for their getters. No
 * LiveData is registered and executeBindings writes no view, so each setter only marks the binding
 * dirty and schedules a rebind that resets the flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

/**
 * Binding of faceid_status, the face-ID success screen: its finish button.
 */
public class FragmentStatusBinding extends ViewDataBinding {
    public final android.widget.TextView title;
    public final android.widget.Button finish;

    private app.faceid.viewmodel.RefreshViewModel mViewModel;
    private valvono.DocumentViewModel mParentViewModel;
    private com.albelio.maxis.faceid.ui.StatusFragment mFragment;
    private boolean mDirty = true;

    protected FragmentStatusBinding(View root, android.widget.TextView title, android.widget.Button finish) {
        // No observable slots are reserved, because nothing here is observed.
        super((Object) null, root, 0);
        setRootTag(root);
        this.title = title;
        this.finish = finish;
        // The listener looks up mViewModel on each click; before setViewModel, or after it has
        // been set to null, a click does nothing.
        finish.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.triggerRefresh();
            }
        });
    }

    public static FragmentStatusBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.faceid_status, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentStatusBinding(root,
                root.findViewById(R.id.faceid_title),
                root.findViewById(R.id.faceid_finish));
    }

    public static FragmentStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public app.faceid.viewmodel.RefreshViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(app.faceid.viewmodel.RefreshViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public valvono.DocumentViewModel getParentViewModel() {
        return mParentViewModel;
    }

    public void setParentViewModel(valvono.DocumentViewModel parentViewModel) {
        mParentViewModel = parentViewModel;
        invalidateAll();
    }

    public com.albelio.maxis.faceid.ui.StatusFragment getFragment() {
        return mFragment;
    }

    public void setFragment(com.albelio.maxis.faceid.ui.StatusFragment fragment) {
        mFragment = fragment;
        // Storing the fragment changes nothing on screen; the rebind only clears the pending flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so all three variables must be set through their typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        // Returning true tells the base class that the change matters, so it schedules a rebind.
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
            // Only the flag is reset, since no variable feeds a view in this binding.
            mDirty = false;
        }
    }
}
