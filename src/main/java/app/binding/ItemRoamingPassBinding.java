/*
 * Declares the view fields of the roaming pass item layout and builds instances by inflating that
 * layout through the data binding runtime. Concrete subclasses supply the views through the
 * protected constructor. Callers get the binding through inflate, which returns the subclass that
 * the runtime maps to this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class ItemRoamingPassBinding extends ViewDataBinding {

    public final View bottomDivider;

    public final RoundedRelativeLayout contentLayout;

    public final RoundedRelativeLayout detailLayout;

    public final ImageView hotlinkIcon;

    public final RelativeLayout headerLayout;

    public final LinearLayout bodyLayout;

    public final ImageView iconView;

    public final RoundedRelativeLayout overlayLayout;

    public final TextView priceText;

    public final TextView locationText;

    public final TextView valueText;

    public final TextView subtitleText;

    public final ConstraintLayout rootLayout;

    public final TextView tvRoamingPassDescription;

    public final View topDivider;

    /**
     * Views arrive in parameter order, which differs from the order the fields are declared in.
     * bottomDivider and topDivider come first, then the two images, the two content layouts, the
     * five text views, and last the header, overlay, root and body layouts. A subclass that passed
     * them in field order would bind the wrong views, and views of the same type would not fail
     * the casts.
     */
    protected ItemRoamingPassBinding(Object bindingComponent,
                                     View root,
                                     int localFieldCount,
                                     View bottomDivider,
                                     View topDivider,
                                     ImageView hotlinkIcon,
                                     ImageView iconView,
                                     RoundedRelativeLayout contentLayout,
                                     RoundedRelativeLayout detailLayout,
                                     TextView locationText,
                                     TextView priceText,
                                     TextView subtitleText,
                                     TextView tvRoamingPassDescription,
                                     TextView valueText,
                                     RelativeLayout headerLayout,
                                     RoundedRelativeLayout overlayLayout,
                                     ConstraintLayout rootLayout,
                                     LinearLayout bodyLayout) {

        // localFieldCount sets how many observable fields the base class tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.hotlinkIcon = hotlinkIcon;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.locationText = locationText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.tvRoamingPassDescription = tvRoamingPassDescription;
        this.valueText = valueText;
        this.headerLayout = headerLayout;
        this.overlayLayout = overlayLayout;
        this.rootLayout = rootLayout;
        this.bodyLayout = bodyLayout;
    }

    public static ItemRoamingPassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent set through DataBindingUtil. That
        // component is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRoamingPassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The runtime inflates item_roaming_pass and creates the binding class registered for it.
        // The cast fails if that class is not an ItemRoamingPassBinding.
        return (ItemRoamingPassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_roaming_pass, root, attachToRoot, component);
    }

}
