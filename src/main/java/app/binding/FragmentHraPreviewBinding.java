/*
 * Ties the HRA document preview layout to two view models: the image view shows the parent
 * DocumentViewModel's face image, and the two buttons call into a DocAuthViewModel.
 * setParentViewModel registers the face image LiveData as local field 0, so a new bitmap marks the
 * binding dirty. executeBindings then hands that bitmap to a helper that sets it on the image
 * view. The DocAuthViewModel and the HRAPreviewFragment are only stored; setting them forces a
 * rebind but changes nothing on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

/**
 * Binding of faceid_hra_preview, the HRA document preview screen: the scanned document and the bottom panel with the rescan and confirm buttons.
 */
public class FragmentHraPreviewBinding extends ViewDataBinding {
    public final android.widget.ImageView documentImage;
    public final android.widget.LinearLayout preview;
    public final android.widget.Button rescan;
    public final android.widget.Button confirm;

    private app.faceid.viewmodel.DocAuthViewModel mViewModel;
    private valvono.DocumentViewModel mParentViewModel;
    private com.albelio.maxis.faceid.ui.HRAPreviewFragment mFragment;
    private boolean mDirty = true;

    protected FragmentHraPreviewBinding(View root, android.widget.ImageView documentImage, android.widget.LinearLayout preview, android.widget.Button rescan, android.widget.Button confirm) {
        // One slot is reserved, filled by the face image LiveData in setParentViewModel.
        super((Object) null, root, 1);
        setRootTag(root);
        this.documentImage = documentImage;
        this.preview = preview;
        this.rescan = rescan;
        this.confirm = confirm;
        // Rescan calls triggerRefresh and confirm calls triggerRetry; both read mViewModel at
        // click time and do nothing while it is null.
        rescan.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.triggerRefresh();
            }
        });
        confirm.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.triggerRetry();
            }
        });
    }

    public static FragmentHraPreviewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.faceid_hra_preview, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentHraPreviewBinding(root,
                root.findViewById(R.id.faceid_document_image),
                root.findViewById(R.id.faceid_preview),
                root.findViewById(R.id.faceid_rescan),
                root.findViewById(R.id.faceid_confirm));
    }

    public static FragmentHraPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public app.faceid.viewmodel.DocAuthViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(app.faceid.viewmodel.DocAuthViewModel viewModel) {
        mViewModel = viewModel;
        // Setting this view model only schedules a rebind, since none of its data is observed.
        invalidateAll();
    }

    public valvono.DocumentViewModel getParentViewModel() {
        return mParentViewModel;
    }

    public void setParentViewModel(valvono.DocumentViewModel parentViewModel) {
        mParentViewModel = parentViewModel;
        // This is the only setter that observes LiveData, so it is the only source of automatic
        // rebinds; null unregisters the previous image source.
        updateLiveDataRegistration(0, mParentViewModel == null ? null : mParentViewModel.getFaceImage());
        invalidateAll();
    }

    public com.albelio.maxis.faceid.ui.HRAPreviewFragment getFragment() {
        return mFragment;
    }

    public void setFragment(com.albelio.maxis.faceid.ui.HRAPreviewFragment fragment) {
        mFragment = fragment;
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
            mDirty = false;
        }
        // Without a parent view model the helper receives null; otherwise the current LiveData
        // value is cast to Bitmap.
        Object v0 = mParentViewModel == null ? null : mParentViewModel.getFaceImage().getValue();
        app.image.ViewUtilsKtKt.setImageBitmap(documentImage, (android.graphics.Bitmap) v0);
    }
}
