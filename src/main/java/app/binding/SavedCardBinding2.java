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

    protected SavedCardBinding2(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView, LinearLayout linearLayout, RoundedRelativeLayout roundedRelativeLayout) {
        super(obj, view, i);
        this.ivIcon = imageView;
        this.ivArrow = imageView2;
        this.tvTitle = textView;
        this.leftLayout = linearLayout;
        this.container = roundedRelativeLayout;
    }

    @Deprecated
    public static SavedCardBinding2 inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (SavedCardBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_saved_card_long, viewGroup, z, obj);
    }

    public static SavedCardBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passes whatever component is currently set as the default.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
