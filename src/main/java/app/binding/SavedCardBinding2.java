package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.customroundedlayout.RoundedRelativeLayout;

/**
 * Base data binding for the long saved card item. inflateInternal decides the concrete class.
 */
public abstract class SavedCardBinding2 extends ViewDataBinding {
    public final RoundedRelativeLayout container;
    public final ImageView ivArrow;
    public final ImageView ivIcon;
    public final LinearLayout leftLayout;
    public final TextView tvTitle;

    protected SavedCardBinding2(Object bindingComponent, View view, int localFieldCount, ImageView imageView, ImageView imageView2, TextView textView, LinearLayout linearLayout, RoundedRelativeLayout roundedRelativeLayout) {
        super(bindingComponent, view, localFieldCount);
        this.ivIcon = imageView;
        this.ivArrow = imageView2;
        this.tvTitle = textView;
        this.leftLayout = linearLayout;
        this.container = roundedRelativeLayout;
    }

    @Deprecated
    public static SavedCardBinding2 inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (SavedCardBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_saved_card_long, viewGroup, attachToParent, bindingComponent);
    }

    public static SavedCardBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes whatever component is currently set as the default.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
