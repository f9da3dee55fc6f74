/*
 * Binding for a document scan screen that inflates its layout directly and finds the camera
 * preview, two overlays and scan button by ID. Variables are set only through typed setters.
 * Setting the parent view model registers its document-type LiveData in local field 0, so a change
 * there marks the binding dirty and leads to executeBindings. That method shows either the
 * passport overlay or the ID overlay, based on the current document type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

/**
 * Binding of faceid_document_scan, the document scan screen: the camera preview under the MyKad or passport mask (by document type) and the scan button.
 */
public class DocumentScanBinding extends ViewDataBinding {
    public final androidx.camera.view.PreviewView cameraPreview;
    public final com.albelio.maxis.faceid.components.MyKadMask idOverlay;
    public final com.albelio.maxis.faceid.components.PassportMask passportOverlay;
    public final android.widget.Button scan;

    private app.faceid.viewmodel.DocProcessorViewModel mViewModel;
    private valvono.DocumentViewModel mParentViewModel;
    private com.albelio.maxis.faceid.ui.DocumentScanFragment mFragment;
    private boolean mDirty = true;

    protected DocumentScanBinding(View root, androidx.camera.view.PreviewView cameraPreview, com.albelio.maxis.faceid.components.MyKadMask idOverlay, com.albelio.maxis.faceid.components.PassportMask passportOverlay, android.widget.Button scan) {
        // No binding component, and one local field: the slot the document-type LiveData uses.
        super((Object) null, root, 1);
        setRootTag(root);
        this.cameraPreview = cameraPreview;
        this.idOverlay = idOverlay;
        this.passportOverlay = passportOverlay;
        this.scan = scan;
        // The click reads mViewModel when it happens, so a view model set later is used. With none
        // set, clicks do nothing.
        scan.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.startOrRetry();
            }
        });
    }

    public static DocumentScanBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that layout params still come from parent. The root is then added
        // by hand only when attachToParent is true and parent is not null.
        View root = inflater.inflate(R.layout.faceid_document_scan, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // findViewById returns null for an absent ID, and the constructor calls setOnClickListener
        // on scan. A layout without faceid_scan therefore fails with NullPointerException.
        return new DocumentScanBinding(root,
                root.findViewById(R.id.faceid_camera_preview),
                root.findViewById(R.id.faceid_id_overlay),
                root.findViewById(R.id.faceid_passport_overlay),
                root.findViewById(R.id.faceid_scan));
    }

    public static DocumentScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public app.faceid.viewmodel.DocProcessorViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(app.faceid.viewmodel.DocProcessorViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public valvono.DocumentViewModel getParentViewModel() {
        return mParentViewModel;
    }

    public void setParentViewModel(valvono.DocumentViewModel parentViewModel) {
        mParentViewModel = parentViewModel;
        // Replaces whatever LiveData slot 0 observed before; with a null parent, nothing is
        // observed.
        updateLiveDataRegistration(0, mParentViewModel == null ? null : mParentViewModel.getDocType());
        invalidateAll();
    }

    public com.albelio.maxis.faceid.ui.DocumentScanFragment getFragment() {
        return mFragment;
    }

    public void setFragment(com.albelio.maxis.faceid.ui.DocumentScanFragment fragment) {
        mFragment = fragment;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every ID, because variables are set only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Returning true tells ViewDataBinding that the change matters, so it requests a
            // rebind.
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
            mDirty = false;
        }
        Object v0 = mParentViewModel == null ? null : mParentViewModel.getDocType().getValue();
        // Only the exact string "Passport" selects the passport mask. For example, "passport" in
        // lower case, or null when no parent view model is set, shows the ID mask instead.
        boolean passport = "Passport".equals(v0);
        passportOverlay.setVisibility(passport ? View.VISIBLE : View.GONE);
        idOverlay.setVisibility(passport ? View.GONE : View.VISIBLE);
    }
}
