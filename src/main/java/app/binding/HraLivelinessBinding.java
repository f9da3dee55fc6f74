/*
 * Holds the HRA liveliness screen's views, including the included timeout overlay, and links them
 * to a FaceCaptureViewModel. The scan button calls startCapture and the overlay's retry button
 * calls triggerRestart, each only when a view model is set. setViewModel registers the doc-type
 * state in observation slot 0 and the record-id state in slot 1. A change in either marks the
 * binding dirty, and executeBindings writes their text into the instruction and the instruction
 * hint. The camera preview, circles, progress ring and animation are exposed for the fragment to
 * drive and are not bound here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

/**
 * Binding of faceid_hra_liveliness, the HRA liveliness screen: the front camera preview inside its circles with the progress ring, the instruction texts, the animation, the scan button and the timeout overlay.
 */
public class HraLivelinessBinding extends ViewDataBinding {
    public final androidx.camera.view.PreviewView previewView;
    public final android.view.View outerCircle;
    public final android.view.View innerCircle;
    public final com.albelio.maxis.faceid.components.OvalProgressView progressView;
    public final android.widget.TextView instruction;
    public final android.widget.TextView instructionHint;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.Button scan;
    /**
     * Binding of the included overlay, built by HraLivelinessOverlayBinding.bind on the overlay's
     * root view.
     */
    public final HraLivelinessOverlayBinding overlay;

    private app.faceid.viewmodel.FaceCaptureViewModel mViewModel;
    private valvono.DocumentViewModel mParentViewModel;
    private boolean mDirty = true;

    protected HraLivelinessBinding(View root, androidx.camera.view.PreviewView previewView, android.view.View outerCircle, android.view.View innerCircle, com.albelio.maxis.faceid.components.OvalProgressView progressView, android.widget.TextView instruction, android.widget.TextView instructionHint, com.airbnb.lottie.LottieAnimationView lottieView, android.widget.Button scan, HraLivelinessOverlayBinding overlay) {
        // Two observable slots, matching the two registrations in setViewModel.
        super((Object) null, root, 2);
        setRootTag(root);
        this.previewView = previewView;
        this.outerCircle = outerCircle;
        this.innerCircle = innerCircle;
        this.progressView = progressView;
        this.instruction = instruction;
        this.instructionHint = instructionHint;
        this.lottieView = lottieView;
        this.scan = scan;
        this.overlay = overlay;
        scan.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.startCapture();
            }
        });
        // Wired through the overlay's binding, so the overlay and its retry button must be present
        // in this layout, or this call fails on a null view.
        overlay.retry.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.triggerRestart();
            }
        });
    }

    public static HraLivelinessBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.faceid_hra_liveliness, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new HraLivelinessBinding(root,
                root.findViewById(R.id.faceid_preview_view),
                root.findViewById(R.id.faceid_outer_circle),
                root.findViewById(R.id.faceid_inner_circle),
                root.findViewById(R.id.faceid_progress_view),
                root.findViewById(R.id.faceid_instruction),
                root.findViewById(R.id.faceid_instruction_hint),
                root.findViewById(R.id.faceid_lottie_view),
                root.findViewById(R.id.faceid_scan),
                HraLivelinessOverlayBinding.bind(root.findViewById(R.id.faceid_overlay)));
    }

    public static HraLivelinessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public app.faceid.viewmodel.FaceCaptureViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(app.faceid.viewmodel.FaceCaptureViewModel viewModel) {
        mViewModel = viewModel;
        // Slot numbers must stay within the two declared in the constructor. Both slots are
        // replaced each time the view model changes, or dropped when it is null.
        updateLiveDataRegistration(0, mViewModel == null ? null : mViewModel.getDocTypeState());
        updateLiveDataRegistration(1, mViewModel == null ? null : mViewModel.getRecordIdState());
        invalidateAll();
    }

    public valvono.DocumentViewModel getParentViewModel() {
        return mParentViewModel;
    }

    public void setParentViewModel(valvono.DocumentViewModel parentViewModel) {
        mParentViewModel = parentViewModel;
        // The parent view model feeds no view here; storing it only triggers a rebind.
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
            // Cleared first so that an update arriving while the two states are read schedules
            // another pass.
            mDirty = false;
        }
        Object v0 = mViewModel == null ? null : mViewModel.getDocTypeState().getValue();
        Object v1 = mViewModel == null ? null : mViewModel.getRecordIdState().getValue();
        // String.valueOf accepts any type, so a state of 42 reads "42". A null state, or no view
        // model, clears the text to empty.
        instruction.setText(v0 == null ? "" : String.valueOf(v0));
        instructionHint.setText(v1 == null ? "" : String.valueOf(v1));
    }
}
