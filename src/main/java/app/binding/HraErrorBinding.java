/*
 * Holds the HRA face-ID error screen's views, fills the title and message from the FaceIDError in
 * the FaceIdNavViewModel's error LiveData, and forwards button taps to that view model.
 * setViewModel registers the error LiveData in observation slot 0. A new error then marks the
 * binding dirty through onFieldChange, and the next executeBindings pass rereads it. The continue
 * button calls emitNext and the video guide link calls emitRetry; both do nothing while no view
 * model is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

/**
 * Binding of faceid_hra_error, the HRA face-ID error screen: the error's title and message, the continue button and the video guide link.
 */
public class HraErrorBinding extends ViewDataBinding {
    public final android.widget.TextView errorTitle;
    public final android.widget.TextView errorMessage;
    public final android.widget.Button next;
    public final android.widget.TextView videoGuide;

    private app.faceid.viewmodel.FaceIdNavViewModel mViewModel;
    private valvono.DocumentViewModel mParentViewModel;
    private boolean mDirty = true;

    protected HraErrorBinding(View root, android.widget.TextView errorTitle, android.widget.TextView errorMessage, android.widget.Button next, android.widget.TextView videoGuide) {
        // One observable slot, used by the error LiveData registration in setViewModel.
        super((Object) null, root, 1);
        setRootTag(root);
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
        this.next = next;
        this.videoGuide = videoGuide;
        next.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.emitNext();
            }
        });
        videoGuide.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.emitRetry();
            }
        });
    }

    public static HraErrorBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.faceid_hra_error, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new HraErrorBinding(root,
                root.findViewById(R.id.faceid_error_title),
                root.findViewById(R.id.faceid_error_message),
                root.findViewById(R.id.faceid_next),
                root.findViewById(R.id.faceid_video_guide));
    }

    public static HraErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public app.faceid.viewmodel.FaceIdNavViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(app.faceid.viewmodel.FaceIdNavViewModel viewModel) {
        mViewModel = viewModel;
        // Replacing the view model moves slot 0 to the new error LiveData, and clearing it drops
        // the registration, before the rebind is requested.
        updateLiveDataRegistration(0, mViewModel == null ? null : mViewModel.getError());
        invalidateAll();
    }

    public valvono.DocumentViewModel getParentViewModel() {
        return mParentViewModel;
    }

    public void setParentViewModel(valvono.DocumentViewModel parentViewModel) {
        mParentViewModel = parentViewModel;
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
            // Cleared before the values are read, so a change that lands during this pass marks
            // the binding dirty again and gets its own pass.
            mDirty = false;
        }
        Object v0 = mViewModel == null ? null : mViewModel.getError().getValue();
        // The cast needs the error LiveData to hold a FaceIDError or null.
        com.albelio.maxis.faceid.models.FaceIDError e = (com.albelio.maxis.faceid.models.FaceIDError) v0;
        errorTitle.setText(e == null ? "" : getRoot().getContext().getString(e.getTitleRes()));
        // The explicit message wins, and the resource message is used only when getMessage is
        // null. For example, an error whose message is null but which has a message resource shows
        // that resource's text. No error at all clears both views to empty.
        errorMessage.setText(e == null ? "" : e.getMessage() != null ? e.getMessage() : getRoot().getContext().getString(e.getMessageRes()));
    }
}
