/*
 * Gives typed access to a list item made of two rounded containers, a check box, an icon, three
 * text views and an action button. It inflates item_noti_centre_auto_link through the data-binding
 * library. The three-argument inflate supplies DataBindingUtil's default component and defers to
 * the four-argument one, which lets ViewDataBinding inflate the layout and return the matching
 * binding. The protected constructor only stores the views that a concrete subclass passes in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class NotiCentreAutoLinkBinding extends androidx.databinding.ViewDataBinding {

    public final Button actionButton;

    /**
     * containerLayout and bannerLayout share a type and sit apart in the constructor's argument
     * list, so their positions there must match the subclass call or they will be bound the wrong
     * way round.
     */
    public final RoundedRelativeLayout containerLayout;

    public final CheckBox checkBox;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final TextView timestamp;

    public final RoundedRelativeLayout bannerLayout;

    /**
     * The base arguments go to ViewDataBinding; the eight view arguments are kept exactly as
     * passed.
     */
    protected NotiCentreAutoLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button actionButton, RoundedRelativeLayout containerLayout, CheckBox checkBox, ImageView icon, TextView title, TextView subtitle, TextView timestamp,
                                        RoundedRelativeLayout bannerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.checkBox = checkBox;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.bannerLayout = bannerLayout;
    }

    /**
     * attachTo supplies layout parameters for the row, and attachToParent decides whether the row
     * is also added to it.
     */
    public static NotiCentreAutoLinkBinding inflate(LayoutInflater inflater, ViewGroup attachTo, boolean attachToParent) {
        return inflate(inflater, attachTo, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Still the overload that does the work; the default-component overload above calls it.
     */
    @Deprecated
    public static NotiCentreAutoLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_noti_centre_auto_link, root, attachToRoot, component);
    }

}
