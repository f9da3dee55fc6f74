/*
 * Holds typed references to the two TextViews and the RecyclerView of the
 * fragment_switch_line_bottom_sheet layout, which a subclass constructor passes in and stores in
 * public final fields. The short inflate overload supplies DataBindingUtil's default component to
 * the long one, which builds the layout through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public abstract class SwitchLineBottomSheetBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;

    public final RecyclerView recyclerView;

    public final TextView subtitleText;

    protected SwitchLineBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, RecyclerView recyclerView, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;

    }

    public static SwitchLineBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwitchLineBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for this layout id is not a
        // SwitchLineBottomSheetBinding.
        return (SwitchLineBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_switch_line_bottom_sheet, root, attachToRoot, bindingComponent);
    }
}
