/*
 * Inflates the document scan layout, finds seven views by id and wires them to two view models.
 * The start and scan buttons call the DocumentViewModel held in mViewModel, read at click time, so
 * a view model set after inflation still receives clicks and a null one makes them do nothing. The
 * main view model's doc type LiveData is observed in local field 0; a change marks the binding
 * dirty, and executeBindings then shows exactly one of the two masks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

/**
 * Binding of faceid_scan_document, the HRA document scan screen: the camera preview under the MyKad or passport mask (by document type), the guide animation and the bottom card with the start and scan buttons.
 */
public class ScanDocumentBinding extends ViewDataBinding {
    public final androidx.camera.view.PreviewView previewView;
    public final com.albelio.maxis.faceid.components.MyKadMaskHRA clearMaskIC;
    public final com.albelio.maxis.faceid.components.PassportMaskHRA clearMaskPassport;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.LinearLayout interactiveCardView;
    public final android.widget.Button start;
    public final android.widget.Button scan;

    private app.faceid.viewmodel.DocumentViewModel mViewModel;
    private valvono.DocumentViewModel mMainViewModel;
    private boolean mDirty = true;

    protected ScanDocumentBinding(View root, androidx.camera.view.PreviewView previewView, com.albelio.maxis.faceid.components.MyKadMaskHRA clearMaskIC, com.albelio.maxis.faceid.components.PassportMaskHRA clearMaskPassport, com.airbnb.lottie.LottieAnimationView lottieView, android.widget.LinearLayout interactiveCardView, android.widget.Button start, android.widget.Button scan) {
        // One local field, slot 0, reserved for the doc type LiveData registered in
        // setMainViewModel.
        super((Object) null, root, 1);
        setRootTag(root);
        this.previewView = previewView;
        this.clearMaskIC = clearMaskIC;
        this.clearMaskPassport = clearMaskPassport;
        this.lottieView = lottieView;
        this.interactiveCardView = interactiveCardView;
        this.start = start;
        this.scan = scan;
        start.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.triggerRefresh();
            }
        });
        scan.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.onRetryClicked();
            }
        });
    }

    public static ScanDocumentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params; the view
        // is added by hand only when asked and a parent exists.
        View root = inflater.inflate(R.layout.faceid_scan_document, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // findViewById returns null for an absent id; a null start or scan button throws when the
        // constructor sets its listener.
        return new ScanDocumentBinding(root,
                root.findViewById(R.id.faceid_preview_view),
                root.findViewById(R.id.faceid_clear_mask_i_c),
                root.findViewById(R.id.faceid_clear_mask_passport),
                root.findViewById(R.id.faceid_lottie_view),
                root.findViewById(R.id.faceid_interactive_card_view),
                root.findViewById(R.id.faceid_start),
                root.findViewById(R.id.faceid_scan));
    }

    public static ScanDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public app.faceid.viewmodel.DocumentViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(app.faceid.viewmodel.DocumentViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public valvono.DocumentViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public void setMainViewModel(valvono.DocumentViewModel mainViewModel) {
        mMainViewModel = mainViewModel;
        // Passing null drops the previous registration. As with any LiveData in data binding,
        // updates arrive only once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, mMainViewModel == null ? null : mMainViewModel.getDocType());
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; returning true makes the base class request a
        // rebind.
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
        Object v0 = mMainViewModel == null ? null : mMainViewModel.getDocType().getValue();
        // Comparing from the constant copes with a null value. Example: "Passport" shows the
        // passport mask and hides the IC mask; null, including a missing main view model, or any
        // other value shows the IC mask.
        boolean passport = "Passport".equals(v0);
        clearMaskPassport.setVisibility(passport ? View.VISIBLE : View.GONE);
        clearMaskIC.setVisibility(passport ? View.GONE : View.VISIBLE);
    }
}
