/*
 * Declares a data-binding base for a bottom sheet of saved cards, holding a card list, two buttons
 * and the layouts around them. Subclasses pass the views to the constructor, and callers obtain an
 * instance through either inflate overload. Both overloads end in the same layout inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public abstract class DirectDebitSavedCardSheetBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RecyclerView cardsList;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Parameter order is primary, secondary, top, bottom, primaryButton row, list. This differs from
     * field order, so callers must keep it.
     */
    protected DirectDebitSavedCardSheetBinding(Object bindingComponent, View view, int localFieldCount, Button primaryButton, Button secondaryButton, RelativeLayout topLayout, RelativeLayout bottomLayout, LinearLayout buttonLayout, RecyclerView cardsList) {
        super(bindingComponent, view, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.buttonLayout = buttonLayout;
        this.cardsList = cardsList;
    }

    /**
     * Uses the library's default binding component, so it behaves like the two-argument form
     * called with that default.
     */
    public static DirectDebitSavedCardSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DirectDebitSavedCardSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the returned root is detached and
        // the caller must add it to a container. The cast assumes the layout's binding class is
        // this type or a subclass. A null bindingComponent is accepted.
        return (DirectDebitSavedCardSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_direct_debit_saved_card_bottom_sheet, null, false, bindingComponent);
    }
}
