/*
 * Holds the views of the supporting-documents screen and turns their clicks into calls on the
 * DocUploadViewModel set through setViewModel. Each of the four document buttons passes its own
 * slot index, 0 to 3, to triggerIndex. Skip calls triggerRefresh and proceed calls triggerRetry.
 * Clicks that arrive before a view model is set are dropped by the null checks. The three setters
 * only store their value and call invalidateAll, and no LiveData is registered, so executeBindings
 * has no view to update and just clears the dirty flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

/**
 * Binding of faceid_supporting_documents, the supporting documents screen: a scan button per document slot, skip and proceed.
 */
public class FragmentSupportingDocumentsBinding extends ViewDataBinding {
    public final android.widget.TextView title;
    public final android.widget.Button document0;
    public final android.widget.Button document1;
    public final android.widget.Button document2;
    public final android.widget.Button document3;
    public final android.widget.Button skip;
    public final android.widget.Button proceed;

    private app.faceid.viewmodel.DocUploadViewModel mViewModel;
    private valvono.DocumentViewModel mParentViewModel;
    private com.albelio.maxis.faceid.ui.SupportingDocumentsFragment mFragment;
    /**
     * Starts true so the first rebind pass runs. invalidateAll and onFieldChange set it and
     * executeBindings clears it, each under the binding's own lock.
     */
    private boolean mDirty = true;

    protected FragmentSupportingDocumentsBinding(View root, android.widget.TextView title, android.widget.Button document0, android.widget.Button document1, android.widget.Button document2, android.widget.Button document3, android.widget.Button skip, android.widget.Button proceed) {
        // No binding component and zero observable slots, which matches the absence of any
        // updateLiveDataRegistration call in this class.
        super((Object) null, root, 0);
        // Tags the root so DataBindingUtil.getBinding can find this binding from the view.
        setRootTag(root);
        this.title = title;
        this.document0 = document0;
        this.document1 = document1;
        this.document2 = document2;
        this.document3 = document3;
        this.skip = skip;
        this.proceed = proceed;
        // The listener reads mViewModel at click time, not at construction, so a view model set or
        // replaced later is used by the next click.
        document0.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.triggerIndex(0);
            }
        });
        document1.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.triggerIndex(1);
            }
        });
        document2.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.triggerIndex(2);
            }
        });
        document3.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.triggerIndex(3);
            }
        });
        skip.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.triggerRefresh();
            }
        });
        proceed.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.triggerRetry();
            }
        });
    }

    public static FragmentSupportingDocumentsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and the inflater never attaches the view.
        // Attachment happens just below, and only when asked and a parent exists.
        View root = inflater.inflate(R.layout.faceid_supporting_documents, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Views are looked up by id and passed by position. A missing id yields null, and the
        // constructor then fails when it sets that button's listener.
        return new FragmentSupportingDocumentsBinding(root,
                root.findViewById(R.id.faceid_title),
                root.findViewById(R.id.faceid_document0),
                root.findViewById(R.id.faceid_document1),
                root.findViewById(R.id.faceid_document2),
                root.findViewById(R.id.faceid_document3),
                root.findViewById(R.id.faceid_skip),
                root.findViewById(R.id.faceid_proceed));
    }

    public static FragmentSupportingDocumentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public app.faceid.viewmodel.DocUploadViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(app.faceid.viewmodel.DocUploadViewModel viewModel) {
        mViewModel = viewModel;
        // Marks the binding dirty and schedules a rebind. The listeners need no rebind, since they
        // read the field directly.
        invalidateAll();
    }

    public valvono.DocumentViewModel getParentViewModel() {
        return mParentViewModel;
    }

    public void setParentViewModel(valvono.DocumentViewModel parentViewModel) {
        mParentViewModel = parentViewModel;
        invalidateAll();
    }

    public com.albelio.maxis.faceid.ui.SupportingDocumentsFragment getFragment() {
        return mFragment;
    }

    public void setFragment(com.albelio.maxis.faceid.ui.SupportingDocumentsFragment fragment) {
        mFragment = fragment;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable by id, so setVariable calls have no effect and report false; use the
        // typed setters.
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
    }
}
