/*
 * Ties the AI liveliness layout to a FaceRecognitionViewModel: the scan button starts capturing
 * through it, and the two instruction texts show the current values of its record id and image
 * data LiveData. setViewModel registers those LiveData as local fields 0 and 1. Each change then
 * marks the binding dirty and schedules a rebind, in which executeBindings copies both values in
 * as text. The parent DocumentViewModel is only stored and read back, and setting it just forces a
 * rebind. The camera preview, overlay, progress and animation views are exposed for the owning
 * screen to drive directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

/**
 * Binding of faceid_ai_liveliness, the AI liveliness screen: the front camera preview in its oval with the progress ring, the instruction texts, the animation and the scan button.
 */
public class FragmentAiLivelinessBinding extends ViewDataBinding {
    public final androidx.camera.view.PreviewView previewView;
    public final com.albelio.maxis.faceid.components.OvalMaskView previewOverlay;
    public final android.view.View progressBackground;
    public final com.albelio.maxis.faceid.components.OvalProgressView progressView;
    public final android.widget.TextView instruction;
    public final android.widget.TextView instructionHint;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.Button scan;

    private app.faceid.viewmodel.FaceRecognitionViewModel mViewModel;
    private valvono.DocumentViewModel mParentViewModel;
    private boolean mDirty = true;

    protected FragmentAiLivelinessBinding(View root, androidx.camera.view.PreviewView previewView, com.albelio.maxis.faceid.components.OvalMaskView previewOverlay, android.view.View progressBackground, com.albelio.maxis.faceid.components.OvalProgressView progressView, android.widget.TextView instruction, android.widget.TextView instructionHint, com.airbnb.lottie.LottieAnimationView animationView, android.widget.Button scan) {
        // Two observable slots are reserved, matching the two LiveData registrations made in
        // setViewModel.
        super((Object) null, root, 2);
        setRootTag(root);
        this.previewView = previewView;
        this.previewOverlay = previewOverlay;
        this.progressBackground = progressBackground;
        this.progressView = progressView;
        this.instruction = instruction;
        this.instructionHint = instructionHint;
        this.animationView = animationView;
        this.scan = scan;
        // The listener reads mViewModel at click time, so it works with a view model set after
        // construction and does nothing while none is set; the scan view must exist in the layout,
        // since it is dereferenced here.
        scan.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.startCapturing();
            }
        });
    }

    public static FragmentAiLivelinessBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.faceid_ai_liveliness, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentAiLivelinessBinding(root,
                root.findViewById(R.id.faceid_preview_view),
                root.findViewById(R.id.faceid_preview_overlay),
                root.findViewById(R.id.faceid_progress_background),
                root.findViewById(R.id.faceid_progress_view),
                root.findViewById(R.id.faceid_instruction),
                root.findViewById(R.id.faceid_instruction_hint),
                root.findViewById(R.id.faceid_animation_view),
                root.findViewById(R.id.faceid_scan));
    }

    public static FragmentAiLivelinessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public app.faceid.viewmodel.FaceRecognitionViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(app.faceid.viewmodel.FaceRecognitionViewModel viewModel) {
        mViewModel = viewModel;
        // The order of registration fixes the slot numbers; passing null unregisters the old
        // LiveData when the view model is cleared.
        updateLiveDataRegistration(0, mViewModel == null ? null : mViewModel.getRecordId());
        updateLiveDataRegistration(1, mViewModel == null ? null : mViewModel.getImageData());
        invalidateAll();
    }

    public valvono.DocumentViewModel getParentViewModel() {
        return mParentViewModel;
    }

    public void setParentViewModel(valvono.DocumentViewModel parentViewModel) {
        mParentViewModel = parentViewModel;
        // No LiveData is registered for the parent, so later changes inside it do not cause a
        // rebind.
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
        Object v0 = mViewModel == null ? null : mViewModel.getRecordId().getValue();
        Object v1 = mViewModel == null ? null : mViewModel.getImageData().getValue();
        // A null value, or no view model, gives an empty string rather than the text null; any
        // other value goes through String.valueOf, so an Integer 42 shows as 42.
        instruction.setText(v0 == null ? "" : String.valueOf(v0));
        instructionHint.setText(v1 == null ? "" : String.valueOf(v1));
    }
}
