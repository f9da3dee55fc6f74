/*
 * Binds a notification item layout made of an icon, a title, a body text and a
 * RoundedRelativeLayout container, built by inflating item_noti_centre_esim. The three-argument
 * inflate supplies DataBindingUtil's default component and defers to the four-argument one, which
 * inflates and binds through ViewDataBinding and casts the result to this abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

public abstract class ItemNotiCentreEsimBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewBody;

    /**
     * A RoundedRelativeLayout from the app's own utility package rather than a platform layout.
     */
    @NonNull
    public final RoundedRelativeLayout roundedLayout;

    protected ItemNotiCentreEsimBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView imageViewIcon, TextView textViewTitle, TextView textViewBody,
                                        RoundedRelativeLayout roundedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.textViewTitle = textViewTitle;
        this.textViewBody = textViewBody;
        this.roundedLayout = roundedLayout;
    }

    @NonNull
    public static ItemNotiCentreEsimBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNotiCentreEsimBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast from the ViewDataBinding that inflateInternal returns; a binding of
        // another type for this layout would throw ClassCastException.
        return (ItemNotiCentreEsimBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_noti_centre_esim, root, attachToRoot, component);
    }
}
