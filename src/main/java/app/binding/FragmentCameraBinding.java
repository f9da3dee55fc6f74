/*
 * Ties the document camera layout to a ProcessingViewModel, whose startProcessing runs when the
 * capture button is clicked. The DocumentViewModel and the CameraFragment are stored only so that
 * the owner can read them back. No LiveData is registered and executeBindings writes no view, so
 * the rebind that each setter requests merely clears the dirty flag. The preview view is exposed
 * for the owner to use directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

/**
 * Binding of faceid_camera, the supporting document camera: the preview and the capture button.
 */
public class FragmentCameraBinding extends ViewDataBinding {
    public final androidx.camera.view.PreviewView cameraPreview;
    public final android.widget.Button capture;

    private app.faceid.viewmodel.ProcessingViewModel mViewModel;
    private valvono.DocumentViewModel mDocumentViewModel;
    private com.albelio.maxis.faceid.ui.CameraFragment mFragment;
    private boolean mDirty = true;

    protected FragmentCameraBinding(View root, androidx.camera.view.PreviewView cameraPreview, android.widget.Button capture) {
        // Zero observable slots are reserved, since nothing in this binding is observed for
        // changes.
        super((Object) null, root, 0);
        setRootTag(root);
        this.cameraPreview = cameraPreview;
        this.capture = capture;
        // The view model is looked up on each click, so a click that comes before setViewModel is
        // ignored.
        capture.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.startProcessing();
            }
        });
    }

    public static FragmentCameraBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.faceid_camera, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentCameraBinding(root,
                root.findViewById(R.id.faceid_camera_preview),
                root.findViewById(R.id.faceid_capture));
    }

    public static FragmentCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public app.faceid.viewmodel.ProcessingViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(app.faceid.viewmodel.ProcessingViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public valvono.DocumentViewModel getDocumentViewModel() {
        return mDocumentViewModel;
    }

    public void setDocumentViewModel(valvono.DocumentViewModel documentViewModel) {
        mDocumentViewModel = documentViewModel;
        // Storing the document view model only marks the binding dirty; none of its data is
        // observed or shown.
        invalidateAll();
    }

    public com.albelio.maxis.faceid.ui.CameraFragment getFragment() {
        return mFragment;
    }

    public void setFragment(com.albelio.maxis.faceid.ui.CameraFragment fragment) {
        mFragment = fragment;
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
            // Only the flag is reset here; hasPendingBindings then reports false until the next
            // setter call.
            mDirty = false;
        }
    }
}
