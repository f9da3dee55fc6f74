/*
 * Holds typed references to the views of the item_account_select layout: an ImageView, a
 * RecyclerView and a TextView, each stored once in a public final field by a subclass constructor.
 * The short inflate overload passes DataBindingUtil's default component to the long one, which
 * inflates the layout through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmezo.mymaxis.R;

public abstract class AccountSelectItemBinding2 extends androidx.databinding.ViewDataBinding {

    public final ImageView iconImage;


    public final RecyclerView recyclerView;

    public final TextView nameText;

    protected AccountSelectItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, RecyclerView recyclerView, TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
    }

    public static AccountSelectItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountSelectItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding built for this layout id is not an
        // AccountSelectItemBinding2.
        return (AccountSelectItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_account_select, root, attachToRoot, bindingComponent);
    }

}
