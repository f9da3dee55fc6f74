/*
 * Ties the face-ID start layout to a FaceIdSessionViewModel: clicking proceed calls its
 * triggerRefresh, and clicking the video guide text calls its triggerRetry. The parent
 * DocumentViewModel is only stored for reading back. No LiveData is registered and executeBindings
 * touches no view, so the rebinds the setters request only reset the dirty flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

/**
 * Binding of faceid_landing, the face-ID start screen: the start button (enabled once the session is loaded) and the video guide link.
 */
public class FragmentLandingBinding extends ViewDataBinding {
    public final android.widget.TextView title;
    public final android.widget.Button proceed;
    public final android.widget.TextView videoGuide;

    private app.faceid.viewmodel.FaceIdSessionViewModel mViewModel;
    private valvono.DocumentViewModel mParentViewModel;
    private boolean mDirty = true;

    protected FragmentLandingBinding(View root, android.widget.TextView title, android.widget.Button proceed, android.widget.TextView videoGuide) {
        // No observable slots are reserved, because neither setter observes LiveData.
        super((Object) null, root, 0);
        setRootTag(root);
        this.title = title;
        this.proceed = proceed;
        this.videoGuide = videoGuide;
        // Both listeners fetch mViewModel on each click, so they act on whichever view model was
        // set last and do nothing before one is set.
        proceed.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.triggerRefresh();
            }
        });
        videoGuide.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.triggerRetry();
            }
        });
    }

    public static FragmentLandingBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.faceid_landing, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentLandingBinding(root,
                root.findViewById(R.id.faceid_title),
                root.findViewById(R.id.faceid_proceed),
                root.findViewById(R.id.faceid_video_guide));
    }

    public static FragmentLandingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public app.faceid.viewmodel.FaceIdSessionViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(app.faceid.viewmodel.FaceIdSessionViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public valvono.DocumentViewModel getParentViewModel() {
        return mParentViewModel;
    }

    public void setParentViewModel(valvono.DocumentViewModel parentViewModel) {
        mParentViewModel = parentViewModel;
        // The parent is held only for getParentViewModel; setting it triggers a rebind that
        // changes no view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so both view models must come through their typed setters.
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
        // The flag is set under the lock before requestRebind, so hasPendingBindings already
        // reports true by the time the rebind is scheduled.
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
