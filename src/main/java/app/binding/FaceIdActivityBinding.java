/*
 * Ties the face-ID activity layout to a DocumentViewModel so that the progress bar follows that
 * view model's processing LiveData. inflate builds the view tree and picks out the three views.
 * setViewModel registers the LiveData under local field 0 and marks the binding dirty, and
 * onFieldChange marks it dirty again on each LiveData change. executeBindings clears the flag and
 * writes the bar's visibility. The mDirty flag, guarded by the binding's own lock, is the state
 * these paths share.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

/**
 * Binding of faceid_activity, the face-ID activity: toolbar, the flow's navigation host and a progress overlay shown while the shared view model is processing.
 */
public class FaceIdActivityBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.fragment.app.FragmentContainerView navHost;
    public final android.widget.ProgressBar progressBar;

    private valvono.DocumentViewModel mViewModel;
    private boolean mDirty = true;

    protected FaceIdActivityBinding(View root, androidx.appcompat.widget.Toolbar toolbar, androidx.fragment.app.FragmentContainerView navHost, android.widget.ProgressBar progressBar) {
        // The last argument reserves one observable slot, which setViewModel fills with the
        // processing LiveData.
        super((Object) null, root, 1);
        this.toolbar = toolbar;
        this.navHost = navHost;
        this.progressBar = progressBar;
        setRootTag(root);
    }

    public static FaceIdActivityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout params;
        // attaching is then done by hand, so a true flag with a null parent leaves the root
        // detached.
        View root = inflater.inflate(R.layout.faceid_activity, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FaceIdActivityBinding(root,
                root.findViewById(R.id.faceid_toolbar),
                root.findViewById(R.id.faceid_nav_host),
                root.findViewById(R.id.faceid_progress_bar));
    }

    public static FaceIdActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public valvono.DocumentViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(valvono.DocumentViewModel viewModel) {
        mViewModel = viewModel;
        // Passing null drops the previous observer; LiveData changes only reach the binding once a
        // lifecycle owner has been set on it.
        updateLiveDataRegistration(0, mViewModel == null ? null : mViewModel.getProcessing());
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, so the view model can only be supplied through
        // setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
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
            // Clearing the flag before reading the value means a change that arrives during
            // binding marks it dirty again and gets another pass.
            mDirty = false;
        }
        Object v0 = mViewModel == null ? null : mViewModel.getProcessing().getValue();
        // Only Boolean.TRUE shows the bar: false, null or a missing view model all give GONE.
        progressBar.setVisibility(Boolean.TRUE.equals(v0) ? View.VISIBLE : View.GONE);
    }
}
