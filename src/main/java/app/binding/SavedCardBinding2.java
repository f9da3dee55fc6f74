/*
 * Abstract data-binding base for a saved-card row. The subclass passes in a RoundedRelativeLayout
 * container, a left LinearLayout, an icon, an arrow and a title. Both inflate methods go through
 * ViewDataBinding.inflateInternal with R.layout.item_saved_card_long.
 */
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

public abstract class SavedCardBinding2 extends ViewDataBinding {
    public final RoundedRelativeLayout container;
    public final ImageView ivArrow;
    public final ImageView ivIcon;
    public final LinearLayout leftLayout;
    public final TextView tvTitle;

    protected SavedCardBinding2(Object bindingComponent, View view, int localFieldCount, ImageView ivIcon, ImageView ivArrow, TextView tvTitle, LinearLayout leftLayout, RoundedRelativeLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
        this.leftLayout = leftLayout;
        this.container = container;
    }

    @Deprecated
    public static SavedCardBinding2 inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (SavedCardBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_saved_card_long, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent(), so callers need no component; attachToParent
     * goes through unchanged.
     */
    public static SavedCardBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
