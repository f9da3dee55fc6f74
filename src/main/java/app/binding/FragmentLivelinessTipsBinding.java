/*
 * Ties the liveliness tips layout to a PuzzleViewModel and the parent DocumentViewModel, with the
 * ready button as its only behaviour. On a click it reads the parent's current session id and
 * document type and passes them as strings to fetchPuzzle. Both view models must be set before the
 * click does anything. The setters only store them and request a rebind, which writes no view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;

/**
 * Binding of faceid_liveliness_tips, the liveliness tips screen: the ready button, which loads the puzzle of the session.
 */
public class FragmentLivelinessTipsBinding extends ViewDataBinding {
    public final android.widget.TextView title;
    public final android.widget.Button ready;

    private app.faceid.viewmodel.PuzzleViewModel mViewModel;
    private valvono.DocumentViewModel mParentViewModel;
    private boolean mDirty = true;

    protected FragmentLivelinessTipsBinding(View root, android.widget.TextView title, android.widget.Button ready) {
        // No observable slots are reserved; the click reads the parent's LiveData values directly
        // instead.
        super((Object) null, root, 0);
        setRootTag(root);
        this.title = title;
        this.ready = ready;
        ready.setOnClickListener(v -> {
            if (mViewModel != null) {
                // Values are read at click time and converted with String.valueOf, so a LiveData
                // holding null passes the four-letter string null, and a session id of 12345
                // passes the string 12345.
                if (mParentViewModel != null) mViewModel.fetchPuzzle(String.valueOf(mParentViewModel.getSessionId().getValue()), String.valueOf(mParentViewModel.getDocType().getValue()));
            }
        });
    }

    public static FragmentLivelinessTipsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.faceid_liveliness_tips, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentLivelinessTipsBinding(root,
                root.findViewById(R.id.faceid_title),
                root.findViewById(R.id.faceid_ready));
    }

    public static FragmentLivelinessTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public app.faceid.viewmodel.PuzzleViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(app.faceid.viewmodel.PuzzleViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public valvono.DocumentViewModel getParentViewModel() {
        return mParentViewModel;
    }

    public void setParentViewModel(valvono.DocumentViewModel parentViewModel) {
        mParentViewModel = parentViewModel;
        // Setting the parent marks the binding dirty but observes nothing, so a later session id
        // change is seen only at the next click.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so variables must be set through the typed setters.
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
            // Only the flag is cleared, because no view depends on either view model.
            mDirty = false;
        }
    }
}
