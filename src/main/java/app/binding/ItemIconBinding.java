/*
 * Wraps a LinearLayout root holding a single ImageView. bind looks that image up by id and either
 * returns a binding holding both views or throws naming the absent id; there is no inflate method,
 * so the caller must already own the view tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.selmezo.mymaxis.R;

public final class ItemIconBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivItemIcon;

    private ItemIconBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivItemIcon) {
        this.rootLayout = rootLayout;
        this.ivItemIcon = ivItemIcon;
    }

    @NonNull
    public static ItemIconBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_item_icon;
            ImageView ivItemIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivItemIcon == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new ItemIconBinding((LinearLayout) rootView, ivItemIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
