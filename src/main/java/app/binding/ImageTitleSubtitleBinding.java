/*
 * Declares an abstract data-binding holder for an icon and two texts. The constructor takes the
 * title before the subtitle, and because both are TextViews, a subclass that swaps them still
 * compiles but fills the wrong field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleSubtitleBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    protected ImageTitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivIcon, TextView tvTitle, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
