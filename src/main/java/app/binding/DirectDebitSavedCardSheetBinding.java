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

/**
 * Abstract, with a subclass supplying the views through the constructor.
 */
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
     * Parameter order is primary, secondary, top, bottom, button row, list. This differs from
     * field order, so callers must keep it.
     */
    protected DirectDebitSavedCardSheetBinding(Object bindingComponent, View view, int localFieldCount, Button button, Button button2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.topLayout = relativeLayout;
        this.bottomLayout = relativeLayout2;
        this.buttonLayout = linearLayout;
        this.cardsList = recyclerView;
    }

    public static DirectDebitSavedCardSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default DataBindingComponent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DirectDebitSavedCardSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false mean the caller must attach the returned root, and
        // the root's layout attributes are not applied during inflation.
        return (DirectDebitSavedCardSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_direct_debit_saved_card_bottom_sheet, null, false, bindingComponent);
    }
}
