/*
 * Gives typed access to the six text views of a case list item and inflates that item layout
 * through the data-binding library. Callers normally use the three-argument inflate, which
 * forwards to the four-argument version with DataBindingUtil's default component. That version
 * asks ViewDataBinding to inflate item_case and return the matching binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmezo.mymaxis.R;

public abstract class CaseItemBinding extends androidx.databinding.ViewDataBinding {

    public final TextView caseTitle;

    public final TextView caseStatus;

    public final TextView caseDate;

    public final TextView caseDescription;

    public final TextView caseReference;

    public final TextView caseAmount;

    protected CaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView caseTitle,
                              TextView caseStatus, TextView caseDate, TextView caseDescription,
                              TextView caseReference, TextView caseAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caseTitle = caseTitle;
        this.caseStatus = caseStatus;
        this.caseDate = caseDate;
        this.caseDescription = caseDescription;
        this.caseReference = caseReference;
        this.caseAmount = caseAmount;
    }

    /**
     * With attachToParent false, attachTo only supplies layout parameters and the caller adds the
     * row later; with true the row is added to attachTo.
     */
    public static CaseItemBinding inflate(LayoutInflater inflater, ViewGroup attachTo, boolean attachToParent) {
        return inflate(inflater, attachTo, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is typed by inference from the return type, so if the layout were bound to
        // another binding class this return would fail with a ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_case, root, attachToRoot, component);
    }

}
